/*
 * Synthetic CDI bean that exposes an OASFilter whose instance is produced by a supplier registered
 * in ArcRecorder.supplierMap, not by a constructor. The constructor only resolves the bean's type
 * set. Each create call looks up that supplier and fails with a CreationException while it is
 * absent. get ties every new instance to the caller's creational context. Identity for equals
 * comes solely from the identifier string.
 */
package org.eclipse.microprofile.openapi;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class OASFilter_65dcbd64f728cd968c77b7f68856ee661bc9bb62_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;

    private final Map params;

    public OASFilter_65dcbd64f728cd968c77b7f68856ee661bc9bb62_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The type set holds only OASFilter, loaded and initialized through the thread's
            // context class loader.
            types = Sets.of(new Object[]{Class.forName("org.eclipse.microprofile.openapi.OASFilter", true, cl)});
            params = Collections.emptyMap();
        } catch (Throwable e) {
            // Any failure, including ClassNotFoundException, is rethrown as is, without wrapping.
            throw rethrow(e);
        }
    }

    public String getIdentifier() {
        return "65dcbd64f728cd968c77b7f68856ee661bc9bb62";
    }

    /**
     * Returning itself lets this bean be handed out wherever a Supplier of the bean is expected.
     */
    public Object get() {
        return this;
    }

    public OASFilter create(CreationalContext context) {
        try {
            // The supplier map entry exists only after the recorder has stored it, so a lookup
            // before then yields null and falls through to the exception below.
            Object p = ArcRecorder.supplierMap.get("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c");
            if (p != null) {
                return ((OASFilter) ((Supplier) p).get());
            }
            throw new CreationException(
                    "Synthetic bean instance for org.eclipse.microprofile.openapi.OASFilter not initialized yet: org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c\n" +
                            "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n" +
                            "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public OASFilter get(CreationalContext context) {
        OASFilter instance = this.create(context);
        // Registers the new instance with the parent context, so the instance is released together
        // with the object that requested it.
        CreationalContextImpl.addDependencyToParent(this, instance, context);
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return OASFilter.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other != null) {
            if (other instanceof InjectableBean) {
                // Any InjectableBean reporting the same identifier counts as equal, whatever its
                // class.
                return "65dcbd64f728cd968c77b7f68856ee661bc9bb62".equals(((InjectableBean)other).getIdentifier());
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        return -1905609529;
    }

    /**
     * The unchecked cast to T lets checked exceptions escape without a throws clause; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;

    }
}
