/*
 * Publishes the request-scoped producer method currentUserInfo of OidcTokenCredentialProducer as a
 * bean typed UserInfo, AbstractJsonObjectResponse and Object. get(context) returns a client proxy
 * made once on demand. create(context) obtains the declaring producer's underlying instance, calls
 * currentUserInfo and throws if it returns null. Bean identity is a fixed identifier string
 * checked by equals.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.oidc.UserInfo;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

public class OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean
        implements InjectableBean, Supplier {

    /**
     * Yields the declaring bean; must implement both InjectableReferenceProvider and
     * InjectableBean, given the casts in create and getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;
    private final Set types;
    /**
     * Volatile so a proxy published by one thread is seen fully by others; no lock guards its
     * creation.
     */
    private volatile OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_ClientProxy proxy;

    public OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean(
            Supplier declaringProviderSupplier) {
        try {
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The three injectable types, loaded through the context class loader; failures
            // surface unchanged through rethrow.
            this.types = Sets.of(
                    Class.forName("io.quarkus.oidc.UserInfo", true, classLoader),
                    Class.forName("java.lang.Object", true, classLoader),
                    Class.forName("io.quarkus.oidc.runtime.AbstractJsonObjectResponse", true, classLoader));
        } catch (final Throwable e) {
            throw rethrow(e);
        }
    }

    private OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_ClientProxy proxy() {
        // One read of the volatile field, reused for the null test and the return value.
        OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_ClientProxy(
                    this);
            this.proxy = proxy;
        }
        return proxy;
    }

    @Override
    public String getIdentifier() {
        return "2800eef68bb2c64164f2fe38a20c1762afecfd4d";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public UserInfo create(final CreationalContext context) {
        // Creational context owned by this bean, used only to fetch the declaring producer's
        // reference.
        final CreationalContextImpl<OidcTokenCredentialProducer> ctx = new CreationalContextImpl(this);

        OidcTokenCredentialProducer target = (OidcTokenCredentialProducer) ((ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(ctx)).arc_contextualInstance();
        // The producer's client proxy was unwrapped by arc_contextualInstance just above, so this
        // call runs directly on the real producer.
        UserInfo result = target.currentUserInfo();
        // Only a non-null UserInfo is returned; null leads to IllegalProductException, as a
        // normal-scoped producer may not return null.
        if (result != null) {
            return result;
        }
        throw new IllegalProductException("Normal scoped producer method may not return null: " +
                "io.quarkus.oidc.runtime.OidcTokenCredentialProducer.currentUserInfo()");
    }

    @Override
    public UserInfo get(final CreationalContext context) {
        // Hands back the shared proxy regardless of the context passed in.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Request scope; each request gets its own UserInfo via create while injection points keep
        // the same proxy.
        return RequestScoped.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // Fetched anew from the supplier on each call.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return OidcTokenCredentialProducer.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            // Equal when the other InjectableBean reports this identifier.
            return "2800eef68bb2c64164f2fe38a20c1762afecfd4d".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 2101001733;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
