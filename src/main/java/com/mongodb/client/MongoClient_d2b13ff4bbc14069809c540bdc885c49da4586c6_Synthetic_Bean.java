/*
 * Registers an application-scoped injectable bean for the MongoDB client, whose instance comes
 * from a supplier stored in ArcRecorder.supplierMap. Injection points get a lazily built client
 * proxy from get(CreationalContext), while create looks up the supplier and returns the client it
 * yields. The constructor resolves the bean's types once. Equality and hashing both rest only on
 * the fixed identifier string.
 */
package com.mongodb.client;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Map params;

    @Override
    public MongoClient create(CreationalContext creationalContext) {
        try {
            // The lookup returns null until a supplier is put in the map under this key, and
            // creation then fails with the message below.
            Object supplier = ArcRecorder.supplierMap.get("com_mongodb_client_MongoClient_3cb728d15a0a04006cc75d03f784feb2bba9a5fb");
            if (supplier != null) {
                return (MongoClient) ((Supplier) supplier).get();
            }
            throw new CreationException("Synthetic bean instance for com.mongodb.client.MongoClient not initialized yet: com_mongodb_client_MongoClient_3cb728d15a0a04006cc75d03f784feb2bba9a5fb\n" +
                    "	- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n" +
                    "	- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, including the CreationException above,
            // without wrapping it.
            throw rethrow(th);
        }
    }

    @Override
    public Class getBeanClass() {
        return MongoClient.class;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    /**
     * As a Supplier, the bean returns itself, not a client.
     */
    @Override
    public Object get() {
        return this;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public String getIdentifier() {
        return "d2b13ff4bbc14069809c540bdc885c49da4586c6";
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    /**
     * Volatile so that a proxy written by one thread is seen fully constructed by others that read
     * the field.
     */
    private volatile MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_ClientProxy proxy;

    // Lazily creates the client proxy on first access
    private MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_ClientProxy proxy() {
        // Reads the field once into a local so the check and the return use the same value.
        MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Callers get the proxy, which holds this bean, rather than a client.
     */
    public MongoClient get(CreationalContext creationalContext) {
        return proxy();
    }

    public MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            Set typeSet = new HashSet();
            // Loads and initializes the client type through the thread's context class loader, so
            // the type set holds the class that loader sees. Any failure propagates unwrapped via
            // rethrow.
            Class mongoClientClass = Class.forName("com.mongodb.client.MongoClient", true, cl);
            typeSet.add(mongoClientClass);
            this.types = Collections.unmodifiableSet(typeSet);
            this.params = Collections.emptyMap();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public boolean equals(Object obj) {
        // Any InjectableBean that reports the same identifier counts as equal, which matches
        // hashCode below, since it hashes only that identifier.
        return Objects.referenceEquals(this, obj) || (obj != null ? ((obj instanceof InjectableBean)
                ? "d2b13ff4bbc14069809c540bdc885c49da4586c6".equals(((InjectableBean) obj).getIdentifier())
                : false) : false);
    }

    public int hashCode() {
        return "d2b13ff4bbc14069809c540bdc885c49da4586c6".hashCode();
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without being declared. The
     * RuntimeException return type lets callers write throw rethrow(th), so the compiler treats
     * that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
