/*
 * Describes the request-scoped AccessTokenCredential produced by
 * OidcTokenCredentialProducer.currentAccessToken. Injection points get a client proxy from
 * get(CreationalContext); that proxy is built once and then reused. create makes the actual
 * credential: it fetches the producer instance through declaringProviderSupplier and calls its
 * producer method. The constructor fixes the set of bean types. equals and hashCode rest only on
 * the fixed identifier string.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;
import io.quarkus.oidc.AccessTokenCredential;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

public class OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean
        implements InjectableBean, Supplier {

    private final Set<Type> types;
    /**
     * The field is volatile so that a proxy stored by one thread is fully visible to other threads
     * that read it in proxy().
     */
    private volatile OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_ClientProxy proxy;

    private OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_ClientProxy proxy() {
        // The field is read once into a local so the null check and the return see the same
        // reference. After the first store, every call returns the stored proxy.
        OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_ClientProxy(
                    this);
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Supplies the declaring producer bean. create uses it as an InjectableReferenceProvider and
     * getDeclaringBean uses it as an InjectableBean, so the supplied object must be both.
     */
    private final Supplier declaringProviderSupplier;

    public OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean(
            Supplier declaringProviderSupplier) {
        try {
            // Each type is loaded through this thread's context class loader, and the true flag
            // initializes the class as it is loaded.
            final ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;

            // These are the five types the credential can be injected as. The HashSet is wrapped
            // read-only, so its order means nothing and callers of getTypes cannot change it.
            Set<Type> types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.security.credential.TokenCredential", true, contextClassLoader));
            types.add(Class.forName("io.quarkus.security.credential.Credential", true, contextClassLoader));
            types.add(Class.forName("io.quarkus.oidc.AccessTokenCredential", true, contextClassLoader));
            types.add(Class.forName("io.quarkus.oidc.OidcTokenCredential", true, contextClassLoader));
            types.add(Class.forName("java.lang.Object", true, contextClassLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "3dd6a1e4fb05b9c5f4e22a930c2e595aa7d5ae63";
    }

    /**
     * Used as a Supplier, the bean hands back itself rather than a credential.
     */
    public Object get() {
        return this;
    }

    public AccessTokenCredential create(CreationalContext context) {
        try {
            // A fresh child context owned by this bean. It is passed to the declaring provider
            // when asking for the producer reference.
            CreationalContextImpl childContext = new CreationalContextImpl((Contextual) this);
            // The provider's reference is cast to ClientProxy and unwrapped with
            // arc_contextualInstance. currentAccessToken then runs on the underlying producer
            // instance.
            OidcTokenCredentialProducer producer = (OidcTokenCredentialProducer) (((ClientProxy) (((InjectableReferenceProvider) (this.declaringProviderSupplier
                    .get())).get((CreationalContext) childContext))).arc_contextualInstance());
            AccessTokenCredential credential = producer.currentAccessToken();
            // A request-scoped product may not be null, so a null token fails with
            // IllegalProductException. The catch below passes that exception on unchanged.
            if (credential != null) {
                return credential;
            } else {
                throw new IllegalProductException(
                        "Normal scoped producer method may not return null: io.quarkus.oidc.runtime.OidcTokenCredentialProducer.currentAccessToken()");
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns the shared proxy instead of calling create. The context argument is not used.
     */
    public AccessTokenCredential get(CreationalContext context) {
        return (AccessTokenCredential) proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        return RequestScoped.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return OidcTokenCredentialProducer.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    /**
     * Returns true for this same object, or for any InjectableBean whose getIdentifier matches
     * this bean's string. It returns false for null and for objects that are not beans. For
     * example, a separate descriptor object that reports the same identifier is equal to this one,
     * even though it is a different object.
     */
    public boolean equals(Object other) {
        boolean result;
        if (!Objects.referenceEquals(this, other)) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    result = "3dd6a1e4fb05b9c5f4e22a930c2e595aa7d5ae63".equals(((InjectableBean) other).getIdentifier());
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

    /**
     * Hashes the same string that equals compares, so beans that are equal also share a hash code.
     */
    public int hashCode() {
        return "3dd6a1e4fb05b9c5f4e22a930c2e595aa7d5ae63".hashCode();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
