/*
 * Describes the OidcConfigurationMetadata produced by OidcConfigurationMetadataProducer.produce()
 * as a request-scoped bean of kind PRODUCER_METHOD. create gets a reference to the declaring bean,
 * which is a client proxy, takes the current contextual instance from that proxy, and calls
 * produce on it. A null result is turned into an IllegalProductException. get(CreationalContext)
 * returns one shared client proxy. getDeclaringBean gives back the declaring bean itself through
 * the same supplier that create uses.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.oidc.OidcConfigurationMetadata;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

/**
 * Bean class for the producer method of the {@link javax.enterprise.context.RequestScoped} bean with
 * bean class {@link io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer} and a producer method
 * {@link io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer#produce()}.
 */
public class OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean
        implements InjectableBean, Supplier {
    /**
     * Holds OidcConfigurationMetadata and Object, the types this product can be injected as; the
     * producer class is not among them.
     */
    private final Set types;

    /**
     * Cached client proxy; volatile, so a value stored by one thread is seen by other threads that
     * read it in proxy().
     */
    private volatile OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_ClientProxy proxy;

    /**
     * Its get() result is used two ways: as an InjectableReferenceProvider in create, and as an
     * InjectableBean in getDeclaringBean.
     */
    private final Supplier declaringProviderSupplier;

    /**
     * Builds the proxy only while the field is null; after that, every call returns the stored
     * one.
     */
    private OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_ClientProxy proxy() {
        OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_ClientProxy result = this.proxy;
        if (result == null) {
            result = new OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_ClientProxy(
                    this);
            this.proxy = result;
        }
        return result;
    }

    public OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean(
            Supplier declaringProviderSupplier) {
        try {
            ClassLoader tccl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.types = Sets.of(
                    Class.forName("io.quarkus.oidc.OidcConfigurationMetadata",
                            true, tccl),
                    Class.forName("java.lang.Object", true, tccl));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "b6752e4aa9abb93af1de352bc7a5e68261ab926a";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public OidcConfigurationMetadata create(CreationalContext creationalContext) {
        try {
            // Makes a fresh context owned by this bean instead of a child of the argument, so the
            // creational context passed to create is not used in this method.
            CreationalContextImpl declaringContext = new CreationalContextImpl(
                    this);
            // The declaring provider returns a proxy; arc_contextualInstance unwraps it to the
            // instance for the current request, and produce is called on that instance directly.
            OidcConfigurationMetadata r = ((io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer) ((ClientProxy) ((InjectableReferenceProvider) declaringProviderSupplier
                    .get())
                    .get(declaringContext))
                            .arc_contextualInstance())
                                    .produce();

            // A normal-scoped product must not be null, so null is refused here instead of being
            // stored behind the proxy.
            if (r != null) {
                return r;
            } else {
                throw sneakyThrow(
                        new IllegalProductException(
                                "Normal scoped producer method may not return null: io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer.produce()"));
            }
        } catch (Throwable e) {
            // Rethrows everything unchanged, including the IllegalProductException thrown just
            // above.
            throw sneakyThrow(e);
        }
    }

    @Override
    public OidcConfigurationMetadata get(CreationalContext creationalContext) {
        // Returns the shared proxy and ignores the context argument.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return RequestScoped.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // Casts the same supplier result that create treats as a reference provider; the object
        // has to satisfy both roles.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        // Reports the declaring class, not the product type, as the bean class.
        return OidcConfigurationMetadataProducer.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }

        if (!(o instanceof InjectableBean)) {
            return false;
        }

        // Equality depends only on the identifier, so any InjectableBean that reports this string
        // counts as equal.
        return "b6752e4aa9abb93af1de352bc7a5e68261ab926a"
                .equals(((InjectableBean) o).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 30181281;
    }

    /**
     * T is erased, so the unchecked cast throws any Throwable unchanged; the return type only lets
     * callers write "throw sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(
            Throwable t) throws T {
        throw (T) t;
    }
}
