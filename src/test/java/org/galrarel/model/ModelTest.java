/*
 * Checks the model types against Jackson and bean validation. Operations, references, a paged
 * reference response and three kinds of content are written to JSON, read back and compared with
 * the originals. Validation results are compared as sets of violating property paths, and the path
 * form of a content key is checked both ways.
 */
package org.galrarel.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import java.time.Instant;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import javax.validation.ConstraintViolation;
import javax.validation.Validator;
import org.hibernate.validator.messageinterpolation.ParameterMessageInterpolator;
import org.junit.jupiter.api.Test;

class ModelTest {
  private final ObjectMapper mapper = new ObjectMapper().registerModule(new JavaTimeModule());
  private final Validator validator =
      javax.validation.Validation.byDefaultProvider()
          .configure()
          .messageInterpolator(new ParameterMessageInterpolator())
          .buildValidatorFactory()
          .getValidator();

  /**
   * Writes through writerFor(as), so the declared supertype, such as Reference or Content, decides
   * the type information in the JSON, then reads back as that type; the JSON goes into the failure
   * message, and the result is returned so callers can check its concrete class.
   */
  private <T> T roundTrip(T value, Class<? super T> as) throws Exception {
    String json = mapper.writerFor(as).writeValueAsString(value);
    @SuppressWarnings("unchecked")
    T back = (T) mapper.readValue(json, as);
    assertEquals(value, back, json);
    return back;
  }

  @Test
  void operationsRoundTrip() throws Exception {
    ContentKey key = ContentKey.of("db", "t");
    Operations ops =
        ImmutableOperations.builder()
            .commitMeta(
                ImmutableCommitMeta.builder()
                    .message("m")
                    .commitTime(Instant.parse("2021-11-01T10:00:00Z"))
                    .putProperties("p", "v")
                    .build())
            .addOperations(
                Operation.Put.of(key, IcebergTable.of("s3://x"), IcebergTable.of("s3://w")),
                Operation.Delete.of(key),
                Operation.Unchanged.of(key))
            .build();
    String json = mapper.writeValueAsString(ops);
    // Operation subtypes are told apart by an upper-case type property, and the next line expects
    // the commit time as an ISO-8601 string.
    assertTrue(json.contains("\"type\":\"PUT\"") && json.contains("\"type\":\"UNCHANGED\""), json);
    assertTrue(json.contains("\"commitTime\":\"2021-11-01T10:00:00Z\""), json);
    roundTrip(ops, Operations.class);
  }

  @Test
  void referencesAndContentsRoundTrip() throws Exception {
    Branch main = Branch.of("main", "0123456789abcdef");
    assertTrue(roundTrip(main, Reference.class) instanceof Branch);
    // A tag with a null hash still round-trips and comes back as a Tag.
    assertTrue(roundTrip(Tag.of("v1", null), Reference.class) instanceof Tag);
    ReferencesResponse page =
        ImmutableReferencesResponse.builder().hasMore(true).token("t").addReferences(main).build();
    assertTrue(
        mapper.writeValueAsString(roundTrip(page, ReferencesResponse.class)).contains("\"hasMore\":true"));
    List<Content> contents =
        List.of(
            IcebergTable.of("s3://x"),
            ImmutableDeltaLakeTable.builder().addMetadataLocationHistory("a").build(),
            ImmutableSqlView.builder().sqlText("select 1").dialect(SqlView.Dialect.SPARK).build());
    for (Content content : contents) {
      assertEquals(content.getType(), roundTrip(content, Content.class).getType());
    }
  }

  @Test
  void validationRefusesBadNamesAndEmptyKeys() {
    assertEquals(Set.of(), violations(Branch.of("feature/a_b-1.x", "0123456789abcdef")));
    // Two dots in a row make the name invalid while the null hash adds no violation; on the next
    // line the hash xyz is refused.
    assertEquals(Set.of("name"), violations(Branch.of("a..b", null)));
    assertEquals(Set.of("hash"), violations(Tag.of("t", "xyz")));
    assertEquals(Set.of("elements"), violations(ContentKey.of()));
    // A violation inside lists is reported with indexes down to the element: here the empty first
    // key element of the first operation.
    assertEquals(
        Set.of("operations[0].key.elements[0].<list element>"),
        violations(
            ImmutableOperations.builder()
                .commitMeta(CommitMeta.fromMessage("m"))
                .addOperations(Operation.Delete.of(ContentKey.of("")))
                .build()));
  }

  @Test
  void contentKeyPathForm() {
    ContentKey key = ContentKey.of("a.b", "c", "d");
    // In path form a dot inside an element becomes the character 0x1D and elements are joined by
    // dots, so (a.b, c, d) becomes a, 0x1D, b.c.d, while toString and the namespace name keep the
    // plain dots.
    assertEquals("a\u001Db.c.d", key.toPathString());
    assertEquals(key, ContentKey.fromPathString(key.toPathString()));
    assertEquals("a.b.c", key.getNamespace().getName());
    assertEquals("a.b.c.d", key.toString());
  }

  /**
   * Only the property paths are kept as strings, so two violations on the same path count once.
   */
  private Set<String> violations(Object value) {
    return validator.validate(value).stream()
        .map(ConstraintViolation::getPropertyPath)
        .map(Object::toString)
        .collect(Collectors.toSet());
  }
}
