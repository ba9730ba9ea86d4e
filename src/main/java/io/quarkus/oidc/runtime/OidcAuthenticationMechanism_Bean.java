/*
 * Describes an application-scoped bean for OidcAuthenticationMechanism. The constructor fixes the
 * bean's type set. create builds a real instance, injects its resolver from a supplied provider,
 * then calls init. get never returns that instance directly. It returns one shared client proxy,
 * which locates the contextual instance when used. Equality and hashing rest on a fixed identifier
 * string.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class OidcAuthenticationMechanism_Bean implements InjectableBean, Supplier {

    private final Set<Type> types;
    /**
     * Created on first use. It is volatile so a proxy written by one thread is visible to others.
     * Threads racing past the null check may each build one, and the field keeps the last write.
     */
    private volatile OidcAuthenticationMechanism_ClientProxy proxy;

    private OidcAuthenticationMechanism_ClientProxy proxy() {
        // The volatile field is read once into a local, so the null check and the return see the
        // same value.
        OidcAuthenticationMechanism_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new OidcAuthenticationMechanism_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    private final Supplier injectProviderSupplier;

    public OidcAuthenticationMechanism_Bean(Supplier injectProviderSupplier) {
        try {
            // Each type is loaded with initialization through the calling thread's context class
            // loader. A failure such as ClassNotFoundException leaves via rethrow, unwrapped.
            final ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("java.lang.Object", true, contextClassLoader));
            types.add(Class.forName("io.quarkus.oidc.runtime.OidcAuthenticationMechanism", true, contextClassLoader));
            types.add(
                    Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism", true,
                            contextClassLoader));
            // Wrapped as unmodifiable so callers of getTypes cannot alter the bean's types.
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "f8992592a95b9655a9e9ffaf405c704a8f0593cb";
    }

    public Object get() {
        return this;
    }

    /**
     * The order matters here: the resolver field is filled before init runs, so init can use it.
     * The child creational context ties the injected reference to this bean's context.
     */
    public OidcAuthenticationMechanism create(CreationalContext context) {
        try {
            OidcAuthenticationMechanism mechanism = new OidcAuthenticationMechanism();
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) (injectProviderSupplier.get());
                CreationalContextImpl childContext = CreationalContextImpl.child(
                        provider,
                        context);
                mechanism.resolver = (DefaultTenantConfigResolver) (provider.get((CreationalContext) childContext));
            } catch (RuntimeException e) {
                throw new RuntimeException(
                        "Error injecting io.quarkus.oidc.runtime.DefaultTenantConfigResolver io.quarkus.oidc.runtime.OidcAuthenticationMechanism.resolver",
                        e);
            }
            mechanism.init();
            return mechanism;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The context is ignored. Every caller gets the same proxy, which looks up the live instance
     * on each call.
     */
    public OidcAuthenticationMechanism get(CreationalContext context) {
        return (OidcAuthenticationMechanism) proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return OidcAuthenticationMechanism.class;
    }

    /**
     * Any InjectableBean reporting the same identifier counts as equal, matching hashCode below.
     */
    public boolean equals(Object other) {
        boolean result;
        if (!Objects.referenceEquals(this, other)) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    result = "f8992592a95b9655a9e9ffaf405c704a8f0593cb".equals(((InjectableBean) other).getIdentifier());
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    public int hashCode() {
        return "f8992592a95b9655a9e9ffaf405c704a8f0593cb".hashCode();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable escapes undeclared. The RuntimeException
        // return type exists only so callers can write throw rethrow(e).
        throw (T) thrown;
    }

}
