/*
 * Stands in for an HttpServerRequest wherever one is injected, forwarding each interface method to
 * the object that ClientProxies.getDelegate returns for the held bean. The delegate is looked up
 * again on every call and never stored, so one proxy instance can be shared while the object
 * behind it is whatever the container holds for that bean when the call is made. Only
 * arc_contextualInstance and arc_bean give access to the resolved object or to the bean itself.
 * Every other method is a one-line pass-through that returns the delegate's result unchanged.
 */
package io.quarkus.vertx.http.runtime;

import io.netty.handler.codec.DecoderResult;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.core.AsyncResult;
import io.vertx.core.Future;
import io.vertx.core.Handler;
import io.vertx.core.MultiMap;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.http.*;
import io.vertx.core.net.NetSocket;
import io.vertx.core.net.SocketAddress;
import io.vertx.core.streams.Pipe;
import io.vertx.core.streams.WriteStream;
import java.util.Map;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.security.cert.X509Certificate;

public class CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_ClientProxy implements HttpServerRequest, ClientProxy {
    /**
     * The bean whose current instance every call resolves; it is the only state, so the proxy
     * itself carries no request data.
     */
    private final CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean bean;

    public CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_ClientProxy(CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean bean) {
        this.bean = bean;
    }

    /**
     * Looks up the delegate through ClientProxies on each invocation instead of caching it; a
     * cached reference would keep pointing at whatever object was current when the proxy was first
     * used.
     */
    private HttpServerRequest arc$delegate() {
        return (HttpServerRequest) ClientProxies.getDelegate(bean);
    }

    /**
     * Returns the resolved object itself, the same way the RoutingContext producer bean in this
     * package unwraps its CurrentVertxRequest proxy before calling it.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    /**
     * Returns the held bean without resolving anything, so no delegate lookup takes place.
     */
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Forwarded like the rest, so printing the proxy shows the delegate's text and triggers a
     * delegate lookup.
     */
    public String toString() {
        return arc$delegate().toString();
    }

    public String absoluteURI() {
        return arc$delegate().absoluteURI();
    }

    public Future<Buffer> body() {
        return arc$delegate().body();
    }

    /**
     * Fluent methods such as this return the delegate's return value, not this proxy, so a chained
     * call continues on the resolved object directly.
     */
    public HttpServerRequest body(Handler<AsyncResult<Buffer>> handler) {
        return arc$delegate().body(handler);
    }

    public HttpServerRequest bodyHandler(Handler<Buffer> handler) {
        return arc$delegate().bodyHandler(handler);
    }

    public long bytesRead() {
        return arc$delegate().bytesRead();
    }

    public HttpConnection connection() {
        return arc$delegate().connection();
    }

    public int cookieCount() {
        return arc$delegate().cookieCount();
    }

    public Map<String, Cookie> cookieMap() {
        return arc$delegate().cookieMap();
    }

    public HttpServerRequest customFrameHandler(Handler<HttpFrame> handler) {
        return arc$delegate().customFrameHandler(handler);
    }

    public DecoderResult decoderResult() {
        return arc$delegate().decoderResult();
    }

    public Future<Void> end() {
        return arc$delegate().end();
    }

    public void end(Handler<AsyncResult<Void>> handler) {
        arc$delegate().end(handler);
    }

    public HttpServerRequest endHandler(Handler<Void> handler) {
        return arc$delegate().endHandler(handler);
    }

    public HttpServerRequest exceptionHandler(Handler<Throwable> handler) {
        return arc$delegate().exceptionHandler(handler);
    }

    /**
     * fetch, pause and resume act on the delegate resolved at call time; a pause and a later
     * resume through this proxy reach the same object only if the lookup still yields it.
     */
    public HttpServerRequest fetch(long longValue) {
        return arc$delegate().fetch(longValue);
    }

    public MultiMap formAttributes() {
        return arc$delegate().formAttributes();
    }

    public Cookie getCookie(String string) {
        return arc$delegate().getCookie(string);
    }

    public String getFormAttribute(String string) {
        return arc$delegate().getFormAttribute(string);
    }

    public String getHeader(String string) {
        return arc$delegate().getHeader(string);
    }

    public String getHeader(CharSequence charSequence) {
        return arc$delegate().getHeader(charSequence);
    }

    public String getParam(String string) {
        return arc$delegate().getParam(string);
    }

    public HttpServerRequest handler(Handler<Buffer> handler) {
        return arc$delegate().handler(handler);
    }

    public MultiMap headers() {
        return arc$delegate().headers();
    }

    public String host() {
        return arc$delegate().host();
    }

    public boolean isEnded() {
        return arc$delegate().isEnded();
    }

    public boolean isExpectMultipart() {
        return arc$delegate().isExpectMultipart();
    }

    public boolean isSSL() {
        return arc$delegate().isSSL();
    }

    public SocketAddress localAddress() {
        return arc$delegate().localAddress();
    }

    public HttpMethod method() {
        return arc$delegate().method();
    }

    public MultiMap params() {
        return arc$delegate().params();
    }

    public String path() {
        return arc$delegate().path();
    }

    public HttpServerRequest pause() {
        return arc$delegate().pause();
    }

    /**
     * The checked SSLPeerUnverifiedException is declared because the overridden interface method
     * declares it, and the proxy adds no handling, so the delegate's exception passes straight
     * through.
     */
    public X509Certificate[] peerCertificateChain() throws SSLPeerUnverifiedException {
        return arc$delegate().peerCertificateChain();
    }

    public Pipe<Buffer> pipe() {
        return arc$delegate().pipe();
    }

    public Future<Void> pipeTo(WriteStream<Buffer> writeStream) {
        return arc$delegate().pipeTo(writeStream);
    }

    /**
     * Handler variants return void, so unlike the fluent methods there is nothing to pass back;
     * completion is reported only to the handler given to the delegate.
     */
    public void pipeTo(WriteStream<Buffer> writeStream, Handler<AsyncResult<Void>> handler) {
        arc$delegate().pipeTo(writeStream, handler);
    }

    public String query() {
        return arc$delegate().query();
    }

    public SocketAddress remoteAddress() {
        return arc$delegate().remoteAddress();
    }

    /**
     * Returns the delegate's response object, not a proxy, so a held reference stays tied to that
     * specific response.
     */
    public HttpServerResponse response() {
        return arc$delegate().response();
    }

    public HttpServerRequest resume() {
        return arc$delegate().resume();
    }

    public HttpServerRequest routed(String string) {
        return arc$delegate().routed(string);
    }

    public String scheme() {
        return arc$delegate().scheme();
    }

    public HttpServerRequest setExpectMultipart(boolean booleanValue) {
        return arc$delegate().setExpectMultipart(booleanValue);
    }

    public SSLSession sslSession() {
        return arc$delegate().sslSession();
    }

    public int streamId() {
        return arc$delegate().streamId();
    }

    public StreamPriority streamPriority() {
        return arc$delegate().streamPriority();
    }

    public HttpServerRequest streamPriorityHandler(Handler<StreamPriority> handler) {
        return arc$delegate().streamPriorityHandler(handler);
    }

    public Future<NetSocket> toNetSocket() {
        return arc$delegate().toNetSocket();
    }

    public void toNetSocket(Handler<AsyncResult<NetSocket>> handler) {
        arc$delegate().toNetSocket(handler);
    }

    public Future<ServerWebSocket> toWebSocket() {
        return arc$delegate().toWebSocket();
    }

    public void toWebSocket(Handler<AsyncResult<ServerWebSocket>> handler) {
        arc$delegate().toWebSocket(handler);
    }

    public HttpServerRequest uploadHandler(Handler<HttpServerFileUpload> handler) {
        return arc$delegate().uploadHandler(handler);
    }

    public String uri() {
        return arc$delegate().uri();
    }

    public HttpVersion version() {
        return arc$delegate().version();
    }
}
