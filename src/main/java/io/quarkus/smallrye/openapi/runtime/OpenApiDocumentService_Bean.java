/*
 * Describes the application-scoped OpenApiDocumentService bean to the container. The constructor
 * records the injection point for the OASFilter constructor argument and keeps a separate supplier
 * for the Config argument. create resolves both arguments through their providers and calls the
 * constructor, while get returns one lazily built client proxy instead of an instance. Equality
 * rests on a fixed identifier string rather than object identity.
 */
package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.openapi.OASFilter;

public class OpenApiDocumentService_Bean implements InjectableBean, Supplier {
	private final Set types;
	/**
	 * Proxy handed out by get. It is volatile so that a proxy stored by one thread is visible to
	 * others.
	 */
	private volatile OpenApiDocumentService_ClientProxy proxy;
	private final Supplier injectProviderSupplier1;
	private final Supplier injectProviderSupplier2;
	private OpenApiDocumentService_ClientProxy proxy() {
		// The field is read once into a local, so the null check and the return see the same
		// value.
		OpenApiDocumentService_ClientProxy proxy = this.proxy;
		if (proxy == null) {
			proxy = new OpenApiDocumentService_ClientProxy(this);
			this.proxy = proxy;
		}
		return proxy;
	}
	/**
	 * supplier resolves the OASFilter argument and injectProviderSupplier2 provides the Config
	 * argument. Any failure, checked or not, leaves the constructor unchanged through rethrow.
	 */
	@SuppressWarnings("unchecked")
	public OpenApiDocumentService_Bean(Supplier supplier, Supplier injectProviderSupplier2) {
		try {

			ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
			Object qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
			Object annotations = new HashSet();
			// The two-argument constructor becomes the injection point's member. Parameter
			// position 0 in the provider below matches its OASFilter parameter.
			Object constructor = Reflections.findConstructor(OpenApiDocumentService.class, new Class[]{OASFilter.class, Config.class});
			Object injectedType = Class.forName("org.eclipse.microprofile.openapi.OASFilter", true, contextClassLoader);
			// Wraps the resolving supplier so the current injection point is available during
			// resolution: type OASFilter, default qualifiers, no annotations, constructor
			// parameter 0.
			CurrentInjectionPointProvider provider = new CurrentInjectionPointProvider(this, supplier, (Type)injectedType, (Set)qualifiers, (Set)annotations, (Member)constructor, 0);
			Object fixedSupplier = new FixedValueSupplier(provider);
			injectProviderSupplier1 = ((Supplier)fixedSupplier);
			this.injectProviderSupplier2 = injectProviderSupplier2;
			// Types this bean can be resolved by. Loading them through the context class loader
			// makes a missing class fail at construction.
			types = Sets.of(new Class[]{Class.forName("io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService", true, contextClassLoader), Class.forName("java.lang.Object", true, contextClassLoader), Class.forName("io.quarkus.smallrye.openapi.runtime.OpenApiDocumentHolder", true, contextClassLoader)});

		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}

	}
	public String getIdentifier() {
		return "957542775937a949171db7a161b0fe6392bf6a7b";
	}
	public Object get() {
		return this;
	}
	/**
	 * Resolves the filter first and then the config. Each is resolved under its own child of
	 * context, so dependent objects made for either argument are recorded against this creation.
	 */
	public OpenApiDocumentService create(CreationalContext context) {
		Object provider = injectProviderSupplier1.get();
		CreationalContextImpl filterContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
		Object filter = ((InjectableReferenceProvider)provider).get(filterContext);
		provider = injectProviderSupplier2.get();
		CreationalContextImpl configContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
		Object config = ((InjectableReferenceProvider)provider).get(configContext);
		return new OpenApiDocumentService((OASFilter)filter, (Config)config);
	}
	/**
	 * Ignores context and never calls create. Every caller gets the same proxy.
	 */
	public OpenApiDocumentService get(CreationalContext context) {
		return this.proxy();
	}
	public Set getTypes() {
		return types;
	}
	public Class getScope() {
		return ApplicationScoped.class;
	}
	public Class getBeanClass() {
		return OpenApiDocumentService.class;
	}
	/**
	 * Returns true when the other object is an InjectableBean reporting the same identifier
	 * string. Null and objects that are not beans are unequal.
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (o != null) {
			if (o instanceof InjectableBean) {
				return "957542775937a949171db7a161b0fe6392bf6a7b".equals(((InjectableBean)o).getIdentifier());
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	/**
	 * Returns a fixed value, so every instance of this class hashes alike.
	 */
	public int hashCode() {
		return 592461491;
	}
	/**
	 * Throws thrown as it is. Because T is erased, a checked throwable escapes without wrapping or
	 * a throws clause. The RuntimeException return type only lets callers write throw
	 * rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
