/*
 * Lets a UserInfo be injected while the real object is looked up on each call. As a UserInfo
 * subclass it fits any UserInfo injection point, but it holds only the bean. Every overridden
 * method gets the bean's current instance through arc$delegate and forwards the call to it. The
 * proxy therefore carries no user data of its own, and each call reaches whatever instance the
 * bean's context holds at that moment.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.oidc.UserInfo;

import java.util.Map;
import java.util.Set;

import javax.json.JsonArray;
import javax.json.JsonObject;
import javax.json.JsonValue;

public class OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_ClientProxy extends UserInfo implements ClientProxy {
    private final OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean bean;

    public OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_ClientProxy(OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean bean) {
        this.bean = bean;
    }

    private UserInfo arc$delegate() {
        // The instance is asked for anew on every call and never stored, so the proxy keeps no
        // reference to an instance between calls.
        return (UserInfo) ClientProxies.getDelegate(bean);
    }

    /**
     * Gives the framework the real object behind the proxy, resolved the same way as for forwarded
     * calls.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String getUserInfoString() {
        // bean is null while the UserInfo constructor runs, because this.bean is not yet assigned,
        // and also if null was passed in. Then the call falls back to the inherited method instead
        // of resolving a delegate. The same test guards every forwarding method below.
        return bean != null ? arc$delegate().getUserInfoString() : super.getUserInfoString();
    }

    public Object get(String name) {
        return bean != null ? arc$delegate().get(name) : super.get(name);
    }

    public Boolean getBoolean(String name) {
        return bean != null ? arc$delegate().getBoolean(name) : super.getBoolean(name);
    }

    public Long getLong(String name) {
        return bean != null ? arc$delegate().getLong(name) : super.getLong(name);
    }

    public boolean contains(String propertyName) {
        return bean != null ? arc$delegate().contains(propertyName) : super.contains(propertyName);
    }

    public JsonObject getObject(String name) {
        return bean != null ? arc$delegate().getObject(name) : super.getObject(name);
    }

    public JsonArray getArray(String name) {
        return bean != null ? arc$delegate().getArray(name) : super.getArray(name);
    }

    public String getString(String name) {
        return bean != null ? arc$delegate().getString(name) : super.getString(name);
    }

    protected String getNonNullJsonString() {
        return bean != null ? arc$delegate().getNonNullJsonString() : super.getNonNullJsonString();
    }

    public JsonObject getJsonObject() {
        return bean != null ? arc$delegate().getJsonObject() : super.getJsonObject();
    }

    public Set<String> getPropertyNames() {
        return bean != null ? arc$delegate().getPropertyNames() : super.getPropertyNames();
    }

    public Set<Map.Entry<String, JsonValue>> getAllProperties() {
        return bean != null ? arc$delegate().getAllProperties() : super.getAllProperties();
    }

    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }
}
