/*
 * Registers Jackson's JavaTimeModule, Jdk8Module and ParameterNamesModule on each ObjectMapper
 * passed to customize.
 */
package io.quarkus.jackson.customizer;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.fasterxml.jackson.module.paramnames.ParameterNamesModule;

import io.quarkus.jackson.ObjectMapperCustomizer;

/** Registers the Jackson modules found on the class path, ahead of the application's customizers. */
public class RegisterSerializersAndDeserializersCustomizer implements ObjectMapperCustomizer {
    /**
     * Each call creates new module instances.
     */
    public void customize(ObjectMapper objectMapper) {
        objectMapper.registerModule(new JavaTimeModule());
        objectMapper.registerModule(new Jdk8Module());
        objectMapper.registerModule(new ParameterNamesModule());
    }

    /**
     * Returns the ObjectMapperCustomizer constant QUARKUS_CUSTOMIZER_PRIORITY rather than a value
     * of its own, so its place among customizers follows that constant.
     */
    public int priority() {
        return QUARKUS_CUSTOMIZER_PRIORITY;
    }
}
