/*
 * Subclass of ConfigProducer that forwards each overridden method to the contextual ConfigProducer
 * of its bean. These methods fetch the SmallRyeConfig and turn the property named by an
 * InjectionPoint into strings, numbers, booleans, characters, Optionals, Suppliers, collections,
 * maps or a ConfigValue. The instance is looked up again on every call, so the proxy holds no
 * configuration state of its own. Every forwarded method first checks bean, which is null only
 * while the superclass constructor runs, and then uses the inherited method instead.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.config.ConfigValue;
import io.smallrye.config.SmallRyeConfig;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.InjectionPoint;

/**
 * The overridden methods are protected, so only classes in io.smallrye.config.inject or subclasses
 * can call them through this proxy.
 */
public class ConfigProducer_ClientProxy extends ConfigProducer implements ClientProxy {
    private final ConfigProducer_Bean bean;

    public ConfigProducer_ClientProxy(ConfigProducer_Bean bean) {
        this.bean = bean;
    }

    private ConfigProducer arc$delegate() {
        // Called on every forwarded method; the result is not cached, so each call reaches the
        // instance the context currently holds.
        return (ConfigProducer) ClientProxies.getDelegate(bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    protected SmallRyeConfig getConfig() {
        // bean is assigned only after super() returns, so a call made from the ConfigProducer
        // constructor takes the super branch.
        return bean != null ? arc$delegate().getConfig() : super.getConfig();
    }

    protected String produceStringConfigProperty(InjectionPoint ip) {
        // The InjectionPoint is passed through unchanged, so the delegate reads the property name
        // and default from the original injection point.
        return bean != null ? arc$delegate().produceStringConfigProperty(ip) : super.produceStringConfigProperty(ip);
    }

    protected Long getLongValue(InjectionPoint ip) {
        // The boxed return type means the delegate's result, including any null it returns,
        // reaches the caller as is.
        return bean != null ? arc$delegate().getLongValue(ip) : super.getLongValue(ip);
    }

    protected Integer getIntegerValue(InjectionPoint ip) {
        return bean != null ? arc$delegate().getIntegerValue(ip) : super.getIntegerValue(ip);
    }

    protected Float produceFloatConfigProperty(InjectionPoint ip) {
        // The numeric, boolean, short, byte and character methods below each forward the same way,
        // one method per target type.
        return bean != null ? arc$delegate().produceFloatConfigProperty(ip) : super.produceFloatConfigProperty(ip);
    }

    protected Double produceDoubleConfigProperty(InjectionPoint ip) {
        return bean != null ? arc$delegate().produceDoubleConfigProperty(ip) : super.produceDoubleConfigProperty(ip);
    }

    protected Boolean produceBooleanConfigProperty(InjectionPoint ip) {
        return bean != null ? arc$delegate().produceBooleanConfigProperty(ip) : super.produceBooleanConfigProperty(ip);
    }

    protected Short produceShortConfigProperty(InjectionPoint ip) {
        return bean != null ? arc$delegate().produceShortConfigProperty(ip) : super.produceShortConfigProperty(ip);
    }

    protected Byte produceByteConfigProperty(InjectionPoint ip) {
        return bean != null ? arc$delegate().produceByteConfigProperty(ip) : super.produceByteConfigProperty(ip);
    }

    protected Character produceCharacterConfigProperty(InjectionPoint ip) {
        return bean != null ? arc$delegate().produceCharacterConfigProperty(ip) : super.produceCharacterConfigProperty(ip);
    }

    protected <T> Optional<T> produceOptionalConfigValue(InjectionPoint ip) {
        // The element type T comes from the caller's generic context; the proxy only passes the
        // call on, and the delegate decides how to convert the value.
        return bean != null ? arc$delegate().produceOptionalConfigValue(ip) : super.produceOptionalConfigValue(ip);
    }

    protected <T> Supplier<T> produceSupplierConfigValue(InjectionPoint ip) {
        return bean != null ? arc$delegate().produceSupplierConfigValue(ip) : super.produceSupplierConfigValue(ip);
    }

    protected <T> Set<T> producesSetConfigProperty(InjectionPoint ip) {
        return bean != null ? arc$delegate().producesSetConfigProperty(ip) : super.producesSetConfigProperty(ip);
    }

    protected <T> List<T> producesListConfigProperty(InjectionPoint ip) {
        return bean != null ? arc$delegate().producesListConfigProperty(ip) : super.producesListConfigProperty(ip);
    }

    protected <K, V> Map<K, V> producesMapConfigProperty(InjectionPoint ip) {
        // Both key and value types are inferred at the call site, and the forwarded call keeps
        // them.
        return bean != null ? arc$delegate().producesMapConfigProperty(ip) : super.producesMapConfigProperty(ip);
    }

    protected OptionalInt produceOptionalIntConfigProperty(InjectionPoint ip) {
        // The primitive-specialised Optional results are forwarded unchanged.
        return bean != null ? arc$delegate().produceOptionalIntConfigProperty(ip) : super.produceOptionalIntConfigProperty(ip);
    }

    protected OptionalLong produceOptionalLongConfigProperty(InjectionPoint ip) {
        return bean != null ? arc$delegate().produceOptionalLongConfigProperty(ip) : super.produceOptionalLongConfigProperty(ip);
    }

    protected OptionalDouble produceOptionalDoubleConfigProperty(InjectionPoint ip) {
        return bean != null ? arc$delegate().produceOptionalDoubleConfigProperty(ip) : super.produceOptionalDoubleConfigProperty(ip);
    }

    protected ConfigValue produceConfigValue(InjectionPoint ip) {
        // Returns the delegate's ConfigValue, which carries the raw lookup result rather than a
        // converted value.
        return bean != null ? arc$delegate().produceConfigValue(ip) : super.produceConfigValue(ip);
    }

    public String toString() {
        // Forwarded, so a log line that prints the proxy shows the contextual ConfigProducer
        // instead of the proxy object.
        return bean != null ? arc$delegate().toString() : super.toString();
    }
}
