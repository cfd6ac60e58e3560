/*
 * Client proxy for the ObjectMapper context resolver bean. getContext and toString look up the
 * bean's current instance on each call and forward to it. They fall back to the inherited methods
 * only while bean is still null, as it is during the superclass constructor.
 */
package io.quarkus.resteasy.common.runtime.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

public class QuarkusObjectMapperContextResolver_ClientProxy extends QuarkusObjectMapperContextResolver implements ClientProxy {
    private final QuarkusObjectMapperContextResolver_Bean bean;

    public QuarkusObjectMapperContextResolver_ClientProxy(QuarkusObjectMapperContextResolver_Bean bean) {
        this.bean = bean;
    }

    private QuarkusObjectMapperContextResolver arc$delegate() {
        return (QuarkusObjectMapperContextResolver) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public ObjectMapper getContext(Class<?> type) {
        return bean != null ? arc$delegate().getContext(type) : super.getContext(type);
    }

    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }
}
