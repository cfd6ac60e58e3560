/*
 * Fills the public static config-root fields by reflection from a SmallRyeConfig built anew for
 * each read. read builds the config with the program's mappings and two low-ordinal sources and
 * installs it as the current config. It then walks each root field whose phase matches the read.
 * group walks a root's instance fields, value resolves each one by kind (map, nested group,
 * optional group or single value), and converter picks how a single value's string becomes the
 * field's type. Defaults met on the way go into DEFAULTS, which backs one of the sources and is
 * shared by every read.
 */
package io.quarkus.runtime.generated;

import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.logging.sentry.SentryConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig;
import io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig;
import io.quarkus.micrometer.runtime.config.runtime.VertxConfig;
import io.quarkus.mongodb.runtime.MongodbConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.runtime.annotations.ConvertWith;
import io.quarkus.runtime.annotations.DefaultConverter;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.ConfigurationRuntimeConfig;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.util.StringUtil;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.smallrye.opentracing.runtime.TracingConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.Converters;
import io.smallrye.config.PropertiesConfigSource;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.eclipse.microprofile.config.spi.Converter;

import org.galrarel.server.config.QuarkusNessieAuthenticationConfig;
import org.galrarel.server.config.QuarkusNessieAuthorizationConfig;
import org.galrarel.server.config.QuarkusServerConfig;
import org.galrarel.server.config.QuarkusVersionStoreAdvancedConfig;
import org.galrarel.server.config.VersionStoreConfig;

/**
 * The framework's config roots that the startup steps and synthetic beans read, filled by reflection
 * from SmallRyeConfig the way the framework names them: build-time roots when the class initializes,
 * run-time roots in {@link #readConfig()}. Each field is filled by its type, so a new root is one field.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Config {
    // There is one field per config root. Its type alone decides the root's path and phase; the
    // field name plays no part.
    public static ConfigurationRuntimeConfig ConfigurationRuntimeConfig;
    public static ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static DynamodbConfig DynamodbConfig;
    public static HibernateValidatorBuildTimeConfig HibernateValidatorBuildTimeConfig;
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static HttpClientConfig HttpClientConfig;
    public static HttpConfiguration HttpConfiguration_2;
    public static HttpServerConfig HttpServerConfig;
    public static LiveReloadConfig LiveReloadConfig_2;
    public static LocalesBuildTimeConfig LocalesBuildTimeConfig;
    public static LogBuildTimeConfig LogBuildTimeConfig;
    public static LogConfig LogConfig;
    public static MongodbConfig MongodbConfig;
    public static OidcConfig OidcConfig;
    public static OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static PrometheusRuntimeConfig PrometheusRuntimeConfig;
    public static SentryConfig SentryConfig_2;
    public static ShutdownConfig ShutdownConfig;
    public static SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig_2;
    public static TlsConfig TlsConfig;
    public static TracingConfig TracingConfig;
    public static VertxConfig VertxConfig;
    public static VertxConfiguration VertxConfiguration;
    public static ThreadPoolConfig ThreadPoolConfig;
    public static BannerRuntimeConfig BannerRuntimeConfig;
    public static JacksonBuildTimeConfig JacksonBuildTimeConfig;
    public static MicrometerConfig MicrometerConfig;

    /** The program's config mappings, each under the prefix its synthetic bean names. */
    private static final Object[] MAPPINGS = {
        QuarkusVersionStoreAdvancedConfig.class, "nessie.version.store.advanced",
        QuarkusServerConfig.class, "nessie.server",
        QuarkusNessieAuthenticationConfig.class, "nessie.server.authentication",
        QuarkusNessieAuthorizationConfig.class, "nessie.server.authorization",
        VersionStoreConfig.class, "nessie.version.store",
        VersionStoreConfig.RocksVersionStoreConfig.class, "nessie.version.store.rocks"};

    /** The roots' default values, seen through the config as its lowest source. */
    private static final Map<String, String> DEFAULTS = new ConcurrentHashMap<>();

    static {
        // Class initialization reads every root whose phase is not RUN_TIME, so those fields are
        // set before any caller can reach them.
        read(false);
    }

    private Config() {
    }

    // The method has no body; a call only triggers the class initialization above if it has not
    // yet run.
    public static void ensureInitialized() {
    }

    public static void readConfig() {
        // Reads only the RUN_TIME roots; the build-time fields keep the values set at class
        // initialization.
        read(true);
    }

    private static void read(boolean runTime) {
        // In MicroProfile Config a higher ordinal wins. The defaults source at MIN_VALUE + 100
        // therefore outranks the HTTP host source at MIN_VALUE and yields to any source with a
        // higher ordinal.
        SmallRyeConfigBuilder builder = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).withSources(
                new HttpHostConfigSource(Integer.MIN_VALUE),
                new PropertiesConfigSource(DEFAULTS, "Config root defaults", Integer.MIN_VALUE + 100));
        // MAPPINGS alternates class and prefix, so the loop steps by two and the array's length
        // must stay even.
        for (int i = 0; i < MAPPINGS.length; i += 2) {
            builder.withMapping((Class) MAPPINGS[i], (String) MAPPINGS[i + 1]);
        }
        SmallRyeConfig config = builder.build();
        // The new config becomes the framework's current one, and the config the resolver holds is
        // released. An IllegalStateException from that release is ignored so reading goes on.
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        try {
            resolver.releaseConfig(resolver.getConfig());
        } catch (IllegalStateException none) {
        }
        try {
            // getFields returns only public fields, so the private MAPPINGS and DEFAULTS never
            // reach this loop. Every public field's type must carry @ConfigRoot.
            for (Field field : Config.class.getFields()) {
                ConfigRoot root = field.getType().getAnnotation(ConfigRoot.class);
                if ((root.phase() == ConfigPhase.RUN_TIME) == runTime) {
                    // With the default name, the suffix is stripped from the type's simple name
                    // before hyphenating. ThreadPoolConfig becomes ThreadPool, then thread-pool,
                    // and a type named HttpBuildTimeConfig would give http.
                    String name = root.name().equals(ConfigItem.HYPHENATED_ELEMENT_NAME) ? StringUtil.hyphenate(
                            field.getType().getSimpleName().replaceFirst("(Runtime|BuildTime)?Config(uration)?$", "")) : root.name();
                    // A root named PARENT sits directly at its prefix; any other name is appended.
                    // For example, prefix quarkus and name thread-pool give quarkus.thread-pool.
                    field.set(null, group(config, field.getType(), name.equals(ConfigItem.PARENT) ? root.prefix() : root.prefix() + "." + name));
                }
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures surface as IllegalStateException; during class initialization
            // that fails the whole class.
            throw new IllegalStateException(e);
        }
    }

    private static Object group(SmallRyeConfig config, Class<?> type, String path) throws ReflectiveOperationException {
        // Groups are built through their no-arg constructor, made accessible so that a non-public
        // one still works.
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object group = constructor.newInstance();
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Fields of superclasses are filled too, but a field that is static or final is
                // skipped; either modifier alone is enough.
                if ((field.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) != 0) {
                    continue;
                }
                ConfigItem item = field.getAnnotation(ConfigItem.class);
                String name = name(field);
                // An explicit default wins. Without one, a primitive boolean gets false and any
                // other primitive gets 0, so an unset primitive still has a value to convert;
                // object fields get no default.
                String def = item != null && !item.defaultValue().equals(ConfigItem.NO_DEFAULT) ? item.defaultValue()
                        : field.getType() == boolean.class ? "false" : field.getType().isPrimitive() ? "0" : null;
                field.setAccessible(true);
                // A field whose name is empty lives at the group's own path. Only then does it get
                // the group's taken names, so a map placed there skips keys that belong to sibling
                // items.
                field.set(group, value(config, field, field.getGenericType(), name.isEmpty() ? path : path + "." + name,
                        def, name.isEmpty() ? names(type) : Set.of()));
            }
        }
        return group;
    }

    /** A field's property name relative to its group, "" for one at the group's own level. */
    private static String name(Field field) {
        ConfigItem item = field.getAnnotation(ConfigItem.class);
        String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
        // Example: an unannotated field maxPoolSize maps to max-pool-size, while ELEMENT_NAME
        // keeps maxPoolSize as written.
        return name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME) ? StringUtil.hyphenate(field.getName())
                : name.equals(ConfigItem.ELEMENT_NAME) ? field.getName() : name.equals(ConfigItem.PARENT) ? "" : name;
    }

    /** The first name segments a group's own items take, which a map at the group's level must not take as keys. */
    private static Set<String> names(Class<?> type) {
        Set<String> names = new HashSet<>();
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                String name = name(field);
                if (!name.isEmpty()) {
                    // Only the first segment counts, so an item named a.b reserves a. A nested
                    // group at the same level adds its own names in turn.
                    names.add(name.split("\\.")[0]);
                } else if (field.getType().isAnnotationPresent(ConfigGroup.class)) {
                    names.addAll(names(field.getType()));
                }
            }
        }
        return names;
    }

    private static Object value(SmallRyeConfig config, Field field, Type type, String path, String def, Set<String> taken)
            throws ReflectiveOperationException {
        Class<?> raw = raw(type);
        boolean optionalGroup = raw == Optional.class && raw(arg(type, 0)).isAnnotationPresent(ConfigGroup.class);
        if (raw == Map.class) {
            boolean groups = raw(arg(type, 1)).isAnnotationPresent(ConfigGroup.class);
            Map<String, Object> map = new HashMap<>();
            for (String property : config.getPropertyNames()) {
                if (property.startsWith(path + ".")) {
                    String rest = property.substring(path.length() + 1);
                    // A key is the first segment after the path, or a quoted segment kept whole
                    // with its quotes. Under path quarkus.log.category, the property
                    // quarkus.log.category."io.x".level gives key "io.x". It is stored without the
                    // quotes and its entry is read from quarkus.log.category."io.x".
                    String key = rest.startsWith("\"") ? rest.substring(0, rest.indexOf('"', 1) + 1) : rest.split("\\.")[0];
                    // Keys taken by the group's own items are skipped. A map of groups also skips
                    // a bare key with nothing below it, since rest must be longer than key.
                    // putIfAbsent builds each key once even when many properties share it.
                    if (!taken.contains(key) && (!groups || rest.length() > key.length())) {
                        map.putIfAbsent(key.replace("\"", ""), value(config, field, arg(type, 1), path + "." + key, def, Set.of()));
                    }
                }
            }
            return map;
        } else if (raw.isAnnotationPresent(ConfigGroup.class)) {
            return group(config, raw, path);
        } else if (optionalGroup) {
            for (String property : config.getPropertyNames()) {
                if (property.startsWith(path + ".")) {
                    // An optional group is present as soon as any property exists below its path,
                    // and is then built as a whole; otherwise it is empty.
                    return Optional.of(group(config, raw(arg(type, 0)), path));
                }
            }
            return Optional.empty();
        }
        if (def != null) {
            // The first default recorded for a path stays. DEFAULTS backs the defaults source of
            // each read that follows.
            DEFAULTS.putIfAbsent(path, def);
        }
        String value = config.getConfigValue(path).getValue();
        // A missing value reaches the converter as an empty string, not null.
        return converter(config, field, type).convert(value == null ? "" : value);
    }

    private static Converter converter(SmallRyeConfig config, Field field, Type type) throws ReflectiveOperationException {
        Class<?> raw = raw(type);
        // Class<?> is parameterized but is converted as a single value. Optional wraps the element
        // converter. Any other parameterized type is read as a collection: an ArrayList for List
        // and a HashSet otherwise.
        if (type instanceof ParameterizedType && raw != Class.class) {
            Converter item = converter(config, field, arg(type, 0));
            return raw == Optional.class ? Converters.newOptionalConverter(item)
                    : Converters.newCollectionConverter(item, raw == List.class ? ArrayList::new : HashSet::new);
        }
        ConvertWith with = field.getAnnotation(ConvertWith.class);
        // An explicit @ConvertWith is instantiated by its no-arg constructor, except when it names
        // HyphenateEnumConverter, which falls through to the enum case below.
        if (with != null && with.value() != (Class) HyphenateEnumConverter.class) {
            return with.value().getDeclaredConstructor().newInstance();
        }
        // Enums use the hyphenating converter unless @DefaultConverter is present; every other
        // type uses the converter the config holds for its raw class.
        return raw.isEnum() && field.getAnnotation(DefaultConverter.class) == null ? new HyphenateEnumConverter(raw)
                : config.requireConverter(raw);
    }

    private static Class<?> raw(Type type) {
        return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
    }

    private static Type arg(Type type, int index) {
        return ((ParameterizedType) type).getActualTypeArguments()[index];
    }
}
