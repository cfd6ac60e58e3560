/*
 * Describes the TracerProducer class as a bean with no injected state. create calls the
 * no-argument constructor, and get builds a fresh instance on every call rather than caching one.
 */
package io.quarkus.smallrye.opentracing.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class TracerProducer_Bean implements InjectableBean, Supplier {
	private final Set types;
	@SuppressWarnings("unchecked")
	public TracerProducer_Bean() {
		try {

			ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
			types = Sets.of(new Class[]{Class.forName("io.quarkus.smallrye.opentracing.runtime.TracerProducer", true, contextClassLoader), Class.forName("java.lang.Object", true, contextClassLoader)});

		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}

	}
	public String getIdentifier() {
		return "973a1beddeae237cee4e617764c3aa39ccd87595";
	}
	public Object get() {
		return this;
	}
	public TracerProducer create(CreationalContext context) {
		return new TracerProducer();
	}
	/**
	 * Each call creates a new producer. It is registered with the parent context only when that
	 * context reports dependent instances. context must be a CreationalContextImpl, otherwise the
	 * cast fails.
	 */
	public TracerProducer get(CreationalContext context) {
		TracerProducer producer = this.create(context);
		if (!((CreationalContextImpl)context).hasDependentInstances()) {
			return producer;
		} else {
			CreationalContextImpl.addDependencyToParent(this, producer, context);
			return producer;
		}
	}
	public Set getTypes() {
		return types;
	}
	public Class getBeanClass() {
		return TracerProducer.class;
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
				return "973a1beddeae237cee4e617764c3aa39ccd87595".equals(((InjectableBean)o).getIdentifier());
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	public int hashCode() {
		return 336303516;
	}
	/**
	 * Throws the throwable unchanged. The erased T lets checked exceptions pass without wrapping.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
