/*
 * Makes the request-scoped producer method currentTokenIntrospection of
 * OidcTokenCredentialProducer injectable as TokenIntrospection, AbstractJsonObjectResponse or
 * Object. Callers of get(context) receive a single client proxy that is built lazily and kept in a
 * volatile field. create(context) reaches the producer's real instance through the declaring
 * provider and returns what currentTokenIntrospection gives, rejecting null. Equality compares
 * fixed identifier strings, and the hash code is a constant.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.oidc.TokenIntrospection;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

public class OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_Bean
        implements InjectableBean, Supplier {

    /**
     * Source of the declaring producer bean, consulted on every create and getDeclaringBean call
     * rather than cached.
     */
    private final Supplier declaringProviderSupplier;
    private final Set types;
    /**
     * Lazily set by proxy(); stays null until the first get(context) call.
     */
    private volatile OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_ClientProxy proxy;

    public OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_Bean(
            Supplier declaringProviderSupplier) {
        try {
            // The type classes resolve through the thread's context class loader and are
            // initialized; a ClassNotFoundException or initializer error is rethrown unchecked.
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.types = Sets.of(
                    Class.forName("io.quarkus.oidc.TokenIntrospection", true, classLoader), Class.forName("java.lang.Object", true,
                            classLoader),
                    Class.forName("io.quarkus.oidc.runtime.AbstractJsonObjectResponse", true, classLoader));
        } catch (final Throwable e) {
            throw rethrow(e);
        }
    }

    private OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_ClientProxy proxy() {
        // A local copy keeps the check and the return on one read of the volatile field.
        OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_ClientProxy(
                    this);
            this.proxy = proxy;
        }
        return proxy;
    }

    @Override
    public String getIdentifier() {
        return "452437f7998c9d6e611fb4d96933d7187267b50e";
    }

    @Override
    public Object get() {
        // Returning this lets the bean act as its own Supplier.
        return this;
    }

    @Override
    public TokenIntrospection create(final CreationalContext context) {
        final CreationalContextImpl<OidcTokenCredentialProducer> ctx = new CreationalContextImpl(this);

        // A new creational context tied to this bean is passed to the provider; its client proxy
        // is then unwrapped so the producer method is invoked on the actual instance.
        OidcTokenCredentialProducer target = (OidcTokenCredentialProducer) ((ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(ctx)).arc_contextualInstance();
        TokenIntrospection result = target.currentTokenIntrospection();
        // Null is refused because a normal-scoped producer cannot yield null; an
        // IllegalProductException naming the method is thrown instead.
        if (result != null) {
            return result;
        }
        throw new IllegalProductException("Normal scoped producer method may not return null: " +
                "io.quarkus.oidc.runtime.OidcTokenCredentialProducer.currentTokenIntrospection()");
    }

    @Override
    public TokenIntrospection get(final CreationalContext context) {
        // The context argument is ignored; every caller shares the same proxy, which reaches the
        // request's instance.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Request scope makes this a normal-scoped bean, which ties in with both the proxy in
        // get(context) and the null check in create.
        return RequestScoped.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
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
            // Equal to any InjectableBean whose getIdentifier returns this exact string.
            return "452437f7998c9d6e611fb4d96933d7187267b50e".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fixed value, not derived from any field.
        return 1021987957;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
