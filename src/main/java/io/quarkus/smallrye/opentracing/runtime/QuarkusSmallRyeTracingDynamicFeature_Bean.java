/*
 * Describes a singleton QuarkusSmallRyeTracingDynamicFeature bean whose tracingConfig field is
 * filled by field injection. The constructor records the injection point for that field and wraps
 * the supplier that resolves it. create calls the no-argument constructor and then sets the field
 * through that provider. get asks the container's active Singleton context for the instance,
 * passing this bean and a fresh creational context. Equality follows the identifier string.
 */
package io.quarkus.smallrye.opentracing.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;
import javax.inject.Singleton;

public class QuarkusSmallRyeTracingDynamicFeature_Bean implements InjectableBean, Supplier {
	private final Set types;
	/**
	 * Provider for the tracingConfig field, wrapped so the injection point is visible while it
	 * resolves.
	 */
	private final Supplier injectProviderSupplier1;
	@SuppressWarnings("unchecked")
	public QuarkusSmallRyeTracingDynamicFeature_Bean(Supplier supplier) {
		try {

			ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
			Object qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
			HashSet annotations = new HashSet();
			// The field carries the Inject annotation, so that literal is the injection point's
			// only annotation.
			annotations.add(InjectLiteral.INSTANCE);
			Object field = Reflections.findField(QuarkusSmallRyeTracingDynamicFeature.class, "tracingConfig");
			Object injectedType = Class.forName("io.quarkus.smallrye.opentracing.runtime.TracingConfig", true, contextClassLoader);
			// Position -1 marks a field injection point rather than a constructor or method
			// parameter.
			CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this, supplier, (Type)injectedType, (Set)qualifiers, annotations, (Member)field, -1);
			Object fixedSupplier = new FixedValueSupplier(provider);
			injectProviderSupplier1 = ((Supplier)fixedSupplier);
			types = Sets.of(new Class[]{Class.forName("java.lang.Object", true, contextClassLoader), Class.forName("io.quarkus.smallrye.opentracing.runtime.QuarkusSmallRyeTracingDynamicFeature", true, contextClassLoader)});

		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}

	}
	public String getIdentifier() {
		return "bfaa28475249c889d9a05cda75b4973c1537748c";
	}
	public Object get() {
		return this;
	}
	/**
	 * The field is assigned after construction, so the constructor body still sees tracingConfig
	 * unset.
	 */
	public QuarkusSmallRyeTracingDynamicFeature create(CreationalContext context) {
		try {

			QuarkusSmallRyeTracingDynamicFeature feature = new QuarkusSmallRyeTracingDynamicFeature();

			try {
				Object provider = injectProviderSupplier1.get();
				// The child context ties any dependent objects created for TracingConfig to the
				// context that creates this bean.
				CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
				feature.tracingConfig = (TracingConfig)((InjectableReferenceProvider)provider).get(childContext);

			} catch (RuntimeException e) {
				// A runtime failure during injection is wrapped with a message naming the field
				// type and the field. Checked throwables skip this catch and leave through the
				// outer one unchanged.
				throw rethrow(new RuntimeException("Error injecting io.quarkus.smallrye.opentracing.runtime.TracingConfig " + "io.quarkus.smallrye.opentracing.runtime.QuarkusSmallRyeTracingDynamicFeature.tracingConfig", e));
			}

			return feature;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	/**
	 * The Singleton context receives this bean together with a new creational context, which it
	 * can use if it has to create the instance.
	 */
	public QuarkusSmallRyeTracingDynamicFeature get(CreationalContext context) {
		ArcContainer container = Arc.container();
		CreationalContextImpl creationalContext = new CreationalContextImpl(this);
		return (QuarkusSmallRyeTracingDynamicFeature)container.getActiveContext(Singleton.class).get(this, creationalContext);
	}
	public Set getTypes() {
		return types;
	}
	public Class getScope() {
		return Singleton.class;
	}
	public Class getBeanClass() {
		return QuarkusSmallRyeTracingDynamicFeature.class;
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
				return "bfaa28475249c889d9a05cda75b4973c1537748c".equals(((InjectableBean)o).getIdentifier());
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	public int hashCode() {
		return -1992862654;
	}
	/**
	 * Throws the throwable unchanged. The erased T lets checked exceptions pass without wrapping.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
