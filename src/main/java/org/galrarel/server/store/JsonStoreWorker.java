/*
 * Converts Content values and CommitMeta records to JSON bytes and back with one shared
 * ObjectMapper, and reads a content's type from the value itself. Both directions wrap Jackson's
 * IOException in UncheckedIOException, so a store caller gets an unchecked failure when bytes are
 * not valid JSON for the type.
 */
package org.galrarel.server.store;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import java.io.IOException;
import java.io.UncheckedIOException;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.versioned.StoreWorker;

/** Stores the model's contents and commit metadata as their JSON. */
public class JsonStoreWorker implements StoreWorker<Content, CommitMeta, Content.Type> {

  /**
   * JavaTimeModule lets the mapper write and read java.time values such as Instant.
   */
  private static final ObjectMapper MAPPER =
      new ObjectMapper().registerModule(new JavaTimeModule());

  @Override
  public byte[] toStoreValue(Content value) {
    return write(value, Content.class);
  }

  @Override
  public Content valueFromStore(byte[] bytes) {
    return read(bytes, Content.class);
  }

  @Override
  public byte[] toStoreMetadata(CommitMeta metadata) {
    return write(metadata, CommitMeta.class);
  }

  @Override
  public CommitMeta metadataFromStore(byte[] bytes) {
    return read(bytes, CommitMeta.class);
  }

  @Override
  public Content.Type getType(Content value) {
    return value.getType();
  }

  @Override
  public Class<Content.Type> getValueTypeClass() {
    return Content.Type.class;
  }

  private static <T> byte[] write(T value, Class<T> type) {
    try {
      // writerFor serializes with the declared type rather than the runtime class, so a subclass
      // of Content is written as Content.
      return MAPPER.writerFor(type).writeValueAsBytes(value);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private static <T> T read(byte[] bytes, Class<T> type) {
    try {
      return MAPPER.readValue(bytes, type);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
