package org.galrarel.server.providers;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import io.quarkus.jackson.ObjectMapperCustomizer;

import javax.inject.Singleton;

/**
 * Registers on the framework's ObjectMapper the Java time support that the model's Instant fields
 * (CommitMeta's commit and author times) need.
 */
@Singleton
public class RegisterObjectMapper implements ObjectMapperCustomizer {

  @Override
  public void customize(ObjectMapper objectMapper) {
    // Affects only the framework's mapper. JsonStoreWorker builds its own and registers the same
    // module there.
    objectMapper.registerModule(new JavaTimeModule());
  }
}
