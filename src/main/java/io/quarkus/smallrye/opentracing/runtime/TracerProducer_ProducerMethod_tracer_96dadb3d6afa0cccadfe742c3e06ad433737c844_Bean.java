/*
 * Describes the application-scoped Tracer bean produced by TracerProducer.tracer(). create fetches
 * the declaring TracerProducer through declaringProviderSupplier under its own creational context,
 * calls tracer(), destroys that producer instance and returns the tracer. get returns a single
 * lazily built client proxy. The bean resolves as Tracer, Closeable, AutoCloseable and Object.
 */
package io.quarkus.smallrye.opentracing.runtime;

import io.opentracing.Tracer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.IllegalProductException;

public class TracerProducer_ProducerMethod_tracer_96dadb3d6afa0cccadfe742c3e06ad433737c844_Bean implements InjectableBean, Supplier {
	private final Set types;
	private volatile TracerProducer_ProducerMethod_tracer_96dadb3d6afa0cccadfe742c3e06ad433737c844_ClientProxy proxy;
	/**
	 * Yields the declaring TracerProducer bean. It is used as the reference provider in create and
	 * returned by getDeclaringBean.
	 */
	private final Supplier declaringProviderSupplier;
	/**
	 * Builds the proxy on the first call and stores it, so later calls return the stored proxy.
	 */
	private TracerProducer_ProducerMethod_tracer_96dadb3d6afa0cccadfe742c3e06ad433737c844_ClientProxy proxy() {
		TracerProducer_ProducerMethod_tracer_96dadb3d6afa0cccadfe742c3e06ad433737c844_ClientProxy proxy = this.proxy;
		if (proxy == null) {
			proxy = new TracerProducer_ProducerMethod_tracer_96dadb3d6afa0cccadfe742c3e06ad433737c844_ClientProxy(this);
			this.proxy = proxy;
		}
		return proxy;
	}
	@SuppressWarnings("unchecked")
	public TracerProducer_ProducerMethod_tracer_96dadb3d6afa0cccadfe742c3e06ad433737c844_Bean(Supplier declaringProviderSupplier) {
		try {

			ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
			this.declaringProviderSupplier = declaringProviderSupplier;
			types = Sets.of(new Class[]{Class.forName("java.lang.AutoCloseable", true, contextClassLoader), Class.forName("io.opentracing.Tracer", true, contextClassLoader), Class.forName("java.io.Closeable", true, contextClassLoader), Class.forName("java.lang.Object", true, contextClassLoader)});

		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}

	}
	public String getIdentifier() {
		return "4165681622a549beeafccac14440c13d3cf73b1f";
	}
	public Object get() {
		return this;
	}
	public Tracer create(CreationalContext context) {
		try {

			// The declaring instance gets a new context rooted at this bean, not a child of
			// context. Destroying it afterwards therefore only involves what this lookup created.
			CreationalContextImpl declaringContext = new CreationalContextImpl(this);
			Object declaringProvider = declaringProviderSupplier.get();
			Object producer = ((InjectableReferenceProvider)declaringProvider).get(declaringContext);
			Tracer tracer = ((TracerProducer)producer).tracer();
			// A null result is refused, since this bean is normal scoped and must yield an object.
			if (tracer != null) {
				((InjectableBean)declaringProvider).destroy(producer, declaringContext);
				return tracer;
			} else {
				// The exception is thrown through rethrow, then caught by the outer catch and
				// passed on unchanged.
				throw rethrow(new IllegalProductException("Normal scoped producer method may not return null: " + "io.quarkus.smallrye.opentracing.runtime.TracerProducer.tracer()"));
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	/**
	 * Ignores context and returns the shared proxy rather than a tracer built by create.
	 */
	public Tracer get(CreationalContext context) {
		return this.proxy();
	}
	public Set getTypes() {
		return types;
	}
	public Class getScope() {
		return ApplicationScoped.class;
	}
	/**
	 * Reads the supplier on each call instead of keeping the bean in a field.
	 */
	public InjectableBean getDeclaringBean() {
		return (InjectableBean)declaringProviderSupplier.get();
	}
	public Class getBeanClass() {
		return TracerProducer.class;
	}
	public InjectableBean.Kind getKind() {
		return InjectableBean.Kind.PRODUCER_METHOD;
	}
	/**
	 * Two beans are equal when the other InjectableBean reports the same identifier string. Null
	 * and objects that are not beans are unequal.
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (o != null) {
			if (o instanceof InjectableBean) {
				return "4165681622a549beeafccac14440c13d3cf73b1f".equals(((InjectableBean)o).getIdentifier());
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	public int hashCode() {
		return -1710763516;
	}
	/**
	 * Throws the throwable unchanged. The erased T lets checked exceptions pass without wrapping.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
