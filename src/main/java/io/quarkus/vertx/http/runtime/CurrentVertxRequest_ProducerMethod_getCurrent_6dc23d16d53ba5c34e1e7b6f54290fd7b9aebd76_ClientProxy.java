/*
 * Stands in for the request-scoped RoutingContext, forwarding each RoutingContext method to the
 * object ClientProxies.getDelegate resolves for the producer bean on every call. That bean's
 * create reads the context from CurrentVertxRequest, so the object reached depends on the request
 * active when the call is made, not when the proxy was injected. Nothing is cached here: the
 * single bean field is the only state, and the ClientProxy hooks give access to the resolved
 * object and to the bean.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.core.AsyncResult;
import io.vertx.core.Future;
import io.vertx.core.Handler;
import io.vertx.core.MultiMap;
import io.vertx.core.Vertx;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.http.Cookie;
import io.vertx.core.http.HttpMethod;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.core.http.HttpServerResponse;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.auth.User;
import io.vertx.ext.web.FileUpload;
import io.vertx.ext.web.LanguageHeader;
import io.vertx.ext.web.ParsedHeaderValues;
import io.vertx.ext.web.Route;
import io.vertx.ext.web.RoutingContext;
import io.vertx.ext.web.Session;
import java.nio.charset.Charset;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_ClientProxy implements RoutingContext, ClientProxy {
    /**
     * Set once; the bean's RequestScoped scope is what makes each call land on the current
     * request's RoutingContext.
     */
    private final CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean bean;

    public CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_ClientProxy(CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean bean) {
        this.bean = bean;
    }

    /**
     * Resolves on every call; storing the result would pin the proxy to the first request that
     * used it.
     */
    private RoutingContext arc$delegate() {
        return (RoutingContext) ClientProxies.getDelegate(bean);
    }

    /**
     * Returns the RoutingContext resolved right now, so a caller can keep using that object
     * without going through the proxy.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    /**
     * Returns the producer bean, with no lookup.
     */
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Forwarded, so printing the proxy needs a resolvable delegate and shows the delegate's text.
     */
    public String toString() {
        return arc$delegate().toString();
    }

    public List<LanguageHeader> acceptableLanguages() {
        return arc$delegate().acceptableLanguages();
    }

    /**
     * The int id comes from the delegate; passing it to removeBodyEndHandler through this proxy
     * reaches the same handler list only while the same request is current.
     */
    public int addBodyEndHandler(Handler<Void> handler) {
        return arc$delegate().addBodyEndHandler(handler);
    }

    /**
     * Fluent methods return the delegate's return value, not this proxy, so chained calls run on
     * the resolved RoutingContext without further lookups.
     */
    public RoutingContext addCookie(Cookie cookie) {
        return arc$delegate().addCookie(cookie);
    }

    /**
     * addEndHandler has a Future form and a handler form; both forward unchanged and differ only
     * in how the delegate reports completion.
     */
    public Future<Void> addEndHandler() {
        return arc$delegate().addEndHandler();
    }

    public int addEndHandler(Handler<AsyncResult<Void>> handler) {
        return arc$delegate().addEndHandler(handler);
    }

    public int addHeadersEndHandler(Handler<Void> handler) {
        return arc$delegate().addHeadersEndHandler(handler);
    }

    public RoutingContext attachment(String string) {
        return arc$delegate().attachment(string);
    }

    public void clearUser() {
        arc$delegate().clearUser();
    }

    public int cookieCount() {
        return arc$delegate().cookieCount();
    }

    public Map<String, Cookie> cookieMap() {
        return arc$delegate().cookieMap();
    }

    public Route currentRoute() {
        return arc$delegate().currentRoute();
    }

    public Map<String, Object> data() {
        return arc$delegate().data();
    }

    /**
     * Each of the six end overloads forwards as is; those taking a handler return the delegate's
     * RoutingContext, the others its Future.
     */
    public Future<Void> end() {
        return arc$delegate().end();
    }

    public Future<Void> end(String string) {
        return arc$delegate().end(string);
    }

    public RoutingContext end(Handler<AsyncResult<Void>> handler) {
        return arc$delegate().end(handler);
    }

    public Future<Void> end(Buffer buffer) {
        return arc$delegate().end(buffer);
    }

    public RoutingContext end(String string, Handler<AsyncResult<Void>> handler) {
        return arc$delegate().end(string, handler);
    }

    public RoutingContext end(Buffer buffer, Handler<AsyncResult<Void>> handler) {
        return arc$delegate().end(buffer, handler);
    }

    public RoutingContext etag(String string) {
        return arc$delegate().etag(string);
    }

    /**
     * The three fail overloads forward the status code, the throwable or both; no defaulting is
     * done here.
     */
    public void fail(Throwable throwable) {
        arc$delegate().fail(throwable);
    }

    public void fail(int intValue) {
        arc$delegate().fail(intValue);
    }

    public void fail(int intValue, Throwable throwable) {
        arc$delegate().fail(intValue, throwable);
    }

    public boolean failed() {
        return arc$delegate().failed();
    }

    public Throwable failure() {
        return arc$delegate().failure();
    }

    public Set<FileUpload> fileUploads() {
        return arc$delegate().fileUploads();
    }

    /**
     * The generic result type is inferred at the call site and erased, so a wrong expected type
     * shows up as a ClassCastException where the value is used, not inside this method.
     */
    public <T> T get(String string) {
        return arc$delegate().get(string);
    }

    /**
     * The default argument is passed through as is; any fallback when the key is absent is left to
     * the delegate.
     */
    public <T> T get(String string, T object) {
        return arc$delegate().get(string, object);
    }

    public String getAcceptableContentType() {
        return arc$delegate().getAcceptableContentType();
    }

    public Buffer getBody() {
        return arc$delegate().getBody();
    }

    public JsonObject getBodyAsJson() {
        return arc$delegate().getBodyAsJson();
    }

    public JsonObject getBodyAsJson(int intValue) {
        return arc$delegate().getBodyAsJson(intValue);
    }

    public JsonArray getBodyAsJsonArray() {
        return arc$delegate().getBodyAsJsonArray();
    }

    public JsonArray getBodyAsJsonArray(int intValue) {
        return arc$delegate().getBodyAsJsonArray(intValue);
    }

    public String getBodyAsString() {
        return arc$delegate().getBodyAsString();
    }

    public String getBodyAsString(String string) {
        return arc$delegate().getBodyAsString(string);
    }

    public Cookie getCookie(String string) {
        return arc$delegate().getCookie(string);
    }

    public boolean is(String string) {
        return arc$delegate().is(string);
    }

    public boolean isFresh() {
        return arc$delegate().isFresh();
    }

    public boolean isSessionAccessed() {
        return arc$delegate().isSessionAccessed();
    }

    public Future<Void> json(Object object) {
        return arc$delegate().json(object);
    }

    public RoutingContext json(Object object, Handler<AsyncResult<Void>> handler) {
        return arc$delegate().json(object, handler);
    }

    public RoutingContext lastModified(String string) {
        return arc$delegate().lastModified(string);
    }

    public RoutingContext lastModified(Instant instant) {
        return arc$delegate().lastModified(instant);
    }

    public String mountPoint() {
        return arc$delegate().mountPoint();
    }

    /**
     * next() re-resolves the delegate like every other call, so invoking it from code running
     * under a different request reaches the context that is current there.
     */
    public void next() {
        arc$delegate().next();
    }

    public String normalisedPath() {
        return arc$delegate().normalisedPath();
    }

    public String normalizedPath() {
        return arc$delegate().normalizedPath();
    }

    public ParsedHeaderValues parsedHeaders() {
        return arc$delegate().parsedHeaders();
    }

    public String pathParam(String string) {
        return arc$delegate().pathParam(string);
    }

    public Map<String, String> pathParams() {
        return arc$delegate().pathParams();
    }

    public LanguageHeader preferredLanguage() {
        return arc$delegate().preferredLanguage();
    }

    /**
     * put, get and remove share the delegate's data map, so values set in one call are visible to
     * later calls only while they resolve to the same RoutingContext.
     */
    public RoutingContext put(String string, Object object) {
        return arc$delegate().put(string, object);
    }

    public List<String> queryParam(String string) {
        return arc$delegate().queryParam(string);
    }

    public MultiMap queryParams() {
        return arc$delegate().queryParams();
    }

    public MultiMap queryParams(Charset charset) {
        return arc$delegate().queryParams(charset);
    }

    public Future<Void> redirect(String string) {
        return arc$delegate().redirect(string);
    }

    public RoutingContext redirect(String string, Handler<AsyncResult<Void>> handler) {
        return arc$delegate().redirect(string, handler);
    }

    public <T> T remove(String string) {
        return arc$delegate().remove(string);
    }

    /**
     * Removal by id mirrors the add methods above and returns the delegate's boolean.
     */
    public boolean removeBodyEndHandler(int intValue) {
        return arc$delegate().removeBodyEndHandler(intValue);
    }

    public Cookie removeCookie(String string) {
        return arc$delegate().removeCookie(string);
    }

    public Cookie removeCookie(String string, boolean booleanValue) {
        return arc$delegate().removeCookie(string, booleanValue);
    }

    public boolean removeEndHandler(int intValue) {
        return arc$delegate().removeEndHandler(intValue);
    }

    public boolean removeHeadersEndHandler(int intValue) {
        return arc$delegate().removeHeadersEndHandler(intValue);
    }

    /**
     * request() and response() return the delegate's objects, not proxies, so a held reference
     * stays tied to that one request.
     */
    public HttpServerRequest request() {
        return arc$delegate().request();
    }

    public void reroute(String string) {
        arc$delegate().reroute(string);
    }

    /**
     * Forwards both the method and the path for rerouting; the one-argument form above leaves the
     * method choice to the delegate.
     */
    public void reroute(HttpMethod httpMethod, String string) {
        arc$delegate().reroute(httpMethod, string);
    }

    public HttpServerResponse response() {
        return arc$delegate().response();
    }

    public Session session() {
        return arc$delegate().session();
    }

    public void setAcceptableContentType(String string) {
        arc$delegate().setAcceptableContentType(string);
    }

    public void setBody(Buffer buffer) {
        arc$delegate().setBody(buffer);
    }

    public void setSession(Session session) {
        arc$delegate().setSession(session);
    }

    /**
     * setUser, setSession and setBody write into the resolved context, so a proxy holder in
     * another request sees that request's values instead.
     */
    public void setUser(User user) {
        arc$delegate().setUser(user);
    }

    public int statusCode() {
        return arc$delegate().statusCode();
    }

    public User user() {
        return arc$delegate().user();
    }

    /**
     * The Vertx instance is whatever the delegate returns; this proxy does no lookup of its own
     * here.
     */
    public Vertx vertx() {
        return arc$delegate().vertx();
    }
}
