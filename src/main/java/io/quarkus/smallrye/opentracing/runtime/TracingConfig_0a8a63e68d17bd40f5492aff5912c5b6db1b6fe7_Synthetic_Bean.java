/*
 * Describes a synthetic TracingConfig bean that hands out the config root held in the static
 * Config.TracingConfig field instead of constructing anything. create returns that field's value,
 * or fails with CreationException while the field is still null. get registers every value it
 * returns with the caller's creational context as a dependent object.
 */
package io.quarkus.smallrye.opentracing.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.generated.Config;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class TracingConfig_0a8a63e68d17bd40f5492aff5912c5b6db1b6fe7_Synthetic_Bean implements InjectableBean, Supplier {
	private final Set types;
	/**
	 * Always the empty map set in the constructor. Nothing here adds entries.
	 */
	private final Map params;
	@SuppressWarnings("unchecked")
	public TracingConfig_0a8a63e68d17bd40f5492aff5912c5b6db1b6fe7_Synthetic_Bean() {
		try {

			ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
			types = Sets.of(new Class[]{Class.forName("io.quarkus.smallrye.opentracing.runtime.TracingConfig", true, contextClassLoader)});
			params = Collections.emptyMap();

		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}

	}
	public String getIdentifier() {
		return "0a8a63e68d17bd40f5492aff5912c5b6db1b6fe7";
	}
	public Object get() {
		return this;
	}
	public TracingConfig create(CreationalContext context) {
		try {

			// The static field is read on every call, so once it is set, later calls succeed with
			// whatever object it holds.
			TracingConfig config = Config.TracingConfig;
			if (config != null) {
				return config;
			} else {
				// The exception passes through rethrow and then through the outer catch without
				// being wrapped.
				throw rethrow(new CreationException("Config root [io.quarkus.smallrye.opentracing.runtime.TracingConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet."));
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	public TracingConfig get(CreationalContext context) {
		TracingConfig config = this.create(context);
		// Unlike TracerProducer_Bean.get, this registration with the parent context is
		// unconditional.
		CreationalContextImpl.addDependencyToParent(this, config, context);
		return config;
	}
	public Set getTypes() {
		return types;
	}
	public Class getBeanClass() {
		return TracingConfig.class;
	}
	public InjectableBean.Kind getKind() {
		return InjectableBean.Kind.SYNTHETIC;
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
				return "0a8a63e68d17bd40f5492aff5912c5b6db1b6fe7".equals(((InjectableBean)o).getIdentifier());
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	public int hashCode() {
		return 1824769943;
	}
	/**
	 * Throws the throwable unchanged. The erased T lets checked exceptions pass without wrapping.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
