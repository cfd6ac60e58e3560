/*
 * Forwards OpenApiDocumentService calls to the instance its bean resolves, looking it up on every
 * call. The proxy extends the service, so the document getters fall back to the inherited code
 * whenever bean is null, as it is during the superclass constructor.
 */
package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.openapi.runtime.io.Format;

import org.eclipse.microprofile.config.ConfigProvider;

public class OpenApiDocumentService_ClientProxy extends OpenApiDocumentService implements ClientProxy {
    private final OpenApiDocumentService_Bean bean;

    public OpenApiDocumentService_ClientProxy(OpenApiDocumentService_Bean bean) {
        // The superclass needs constructor arguments, so this passes null and the current
        // MicroProfile Config. The proxy's own state is only bean.
        super(null, ConfigProvider.getConfig());
        this.bean = bean;
    }

    private OpenApiDocumentService arc$delegate() {
        return (OpenApiDocumentService) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public byte[] getJsonDocument() {
        return bean != null ? arc$delegate().getJsonDocument() : super.getJsonDocument();
    }

    public byte[] getYamlDocument() {
        return bean != null ? arc$delegate().getYamlDocument() : super.getYamlDocument();
    }

    public byte[] getDocument(Format format) {
        return bean != null ? arc$delegate().getDocument(format) : super.getDocument(format);
    }

    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }
}
