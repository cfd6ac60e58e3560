/*
 * Implements the OpenTracing Tracer by forwarding every method, toString included, to the tracer
 * the producer bean currently resolves. Nothing is cached. The proxy has no superclass constructor
 * that could call a method before bean is set, so its methods do not check bean.
 */
package io.quarkus.smallrye.opentracing.runtime;

import io.opentracing.Scope;
import io.opentracing.ScopeManager;
import io.opentracing.Span;
import io.opentracing.SpanContext;
import io.opentracing.Tracer;
import io.opentracing.propagation.Format;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

public class TracerProducer_ProducerMethod_tracer_96dadb3d6afa0cccadfe742c3e06ad433737c844_ClientProxy implements Tracer, ClientProxy {
    private final TracerProducer_ProducerMethod_tracer_96dadb3d6afa0cccadfe742c3e06ad433737c844_Bean bean;

    public TracerProducer_ProducerMethod_tracer_96dadb3d6afa0cccadfe742c3e06ad433737c844_ClientProxy(TracerProducer_ProducerMethod_tracer_96dadb3d6afa0cccadfe742c3e06ad433737c844_Bean bean) {
        this.bean = bean;
    }

    private Tracer arc$delegate() {
        // Resolved per call, so span building and activation always use the tracer in the current
        // scope.
        return (Tracer) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public <C> SpanContext extract(Format<C> format, C value) {
        return arc$delegate().extract(format, value);
    }

    public void close() {
        // close acts on the shared delegate, so it affects every holder of this proxy.
        arc$delegate().close();
    }

    public ScopeManager scopeManager() {
        return arc$delegate().scopeManager();
    }

    public Span activeSpan() {
        return arc$delegate().activeSpan();
    }

    public Scope activateSpan(Span span) {
        return arc$delegate().activateSpan(span);
    }

    public Tracer.SpanBuilder buildSpan(String string) {
        return arc$delegate().buildSpan(string);
    }

    public <C> void inject(SpanContext spanContext, Format<C> format, C value) {
        arc$delegate().inject(spanContext, format, value);
    }

    public String toString() {
        return arc$delegate().toString();
    }
}
