/*
 * Routes objectMapper(...) to the ObjectMapperProducer instance that ClientProxies.getDelegate
 * resolves for the held bean, looking it up on every call. arc_contextualInstance exposes that
 * instance so the producer method bean can call it without going through the proxy.
 */
package io.quarkus.jackson.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.jackson.ObjectMapperCustomizer;
import javax.enterprise.inject.Instance;

public class ObjectMapperProducer_ClientProxy extends ObjectMapperProducer implements ClientProxy {
    private final ObjectMapperProducer_Bean bean;

    public ObjectMapperProducer_ClientProxy(ObjectMapperProducer_Bean bean) {
        this.bean = bean;
    }

    private ObjectMapperProducer arc$delegate() {
        return (ObjectMapperProducer) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * If bean is null, as while the superclass constructor runs before the field is set, methods
     * use the superclass code.
     */
    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    public ObjectMapper objectMapper(Instance<ObjectMapperCustomizer> instance, JacksonBuildTimeConfig jacksonBuildTimeConfig) {
        return bean != null ? arc$delegate().objectMapper(instance, jacksonBuildTimeConfig) : super.objectMapper(instance, jacksonBuildTimeConfig);
    }
}
