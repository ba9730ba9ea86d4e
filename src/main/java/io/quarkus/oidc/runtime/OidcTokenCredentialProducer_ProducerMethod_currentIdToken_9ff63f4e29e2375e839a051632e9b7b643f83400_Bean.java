/*
 * Describes the request-scoped IdTokenCredential made by
 * OidcTokenCredentialProducer.currentIdToken. Whoever asks for a reference through
 * get(CreationalContext) receives one lazily built client proxy that is then reused. create
 * produces the real credential: it reaches the producer through declaringProviderSupplier, unwraps
 * its client proxy and calls currentIdToken, and a null result is refused. The bean types are
 * loaded once in the constructor. Bean identity depends only on the fixed identifier string.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;
import io.quarkus.oidc.IdTokenCredential;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

public class OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean
        implements InjectableBean, Supplier {

    private final Set<Type> types;
    /**
     * Created on first use and then reused. volatile makes a proxy stored by one thread visible to
     * other threads.
     */
    private volatile OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_ClientProxy proxy;

    private OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_ClientProxy proxy() {
        // A single read of the field serves both the test and the return value. Once the field is
        // set, this method always returns the stored proxy.
        OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_ClientProxy(
                    this);
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Used in two roles: as an InjectableReferenceProvider in create, and as an InjectableBean in
     * getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;

    public OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean(
            Supplier declaringProviderSupplier) {
        try {
            // Class.forName with true loads and initializes each type through the context class
            // loader of the thread that builds the bean.
            final ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;

            // The set holds five injectable types. It is made unmodifiable before it is stored, so
            // getTypes callers cannot change it.
            Set<Type> types = new HashSet<Type>();
            types.add(Class.forName("io.quarkus.security.credential.TokenCredential", true, contextClassLoader));
            types.add(Class.forName("io.quarkus.security.credential.Credential", true, contextClassLoader));
            types.add(Class.forName("io.quarkus.oidc.OidcTokenCredential", true, contextClassLoader));
            types.add(Class.forName("java.lang.Object", true, contextClassLoader));
            types.add(Class.forName("io.quarkus.oidc.IdTokenCredential", true, contextClassLoader));
            this.types = Collections.unmodifiableSet(types);
        } catch (Throwable e) {
            // Any failure to load a type, including the checked ClassNotFoundException, leaves the
            // constructor as is through rethrow, with no wrapper added.
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "4f77e5be354912e31393ecaf756d77e207ea1969";
    }

    /**
     * Used as a Supplier, this bean returns itself rather than producing a credential.
     */
    public Object get() {
        return this;
    }

    public IdTokenCredential create(CreationalContext context) {
        try {
            // A new child creational context with this bean as its contextual. The declaring
            // provider uses it to hand out the producer reference.
            CreationalContextImpl childContext = new CreationalContextImpl((Contextual) this);
            // The reference from the provider is a ClientProxy. arc_contextualInstance unwraps it
            // so that currentIdToken is called on the producer instance itself.
            OidcTokenCredentialProducer producer = (OidcTokenCredentialProducer) (((ClientProxy) (((InjectableReferenceProvider) (this.declaringProviderSupplier
                    .get())).get((CreationalContext) childContext))).arc_contextualInstance());
            IdTokenCredential credential = producer.currentIdToken();
            // Null is refused because the product is normal scoped. The IllegalProductException
            // thrown here goes through the catch and rethrow unchanged.
            if (credential != null) {
                return credential;
            } else {
                throw new IllegalProductException(
                        "Normal scoped producer method may not return null: io.quarkus.oidc.runtime.OidcTokenCredentialProducer.currentIdToken()");
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Always returns the one shared proxy and never calls create directly. The context parameter
     * is ignored.
     */
    public IdTokenCredential get(CreationalContext context) {
        return (IdTokenCredential) proxy();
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
     * Returns true for this same object, or for any InjectableBean reporting the same identifier
     * string. It returns false for null and for objects that are not beans. So a second descriptor
     * object with this identifier compares equal to this one.
     */
    public boolean equals(Object other) {
        boolean result;
        if (!Objects.referenceEquals(this, other)) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    result = "4f77e5be354912e31393ecaf756d77e207ea1969".equals(((InjectableBean) other).getIdentifier());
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
        // Hashes the identifier string that equals uses, which keeps the two consistent.
        return "4f77e5be354912e31393ecaf756d77e207ea1969".hashCode();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable propagates as is. The
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }

}
