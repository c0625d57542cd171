/*
 * Checks the JSON that generated input types write through their marshallers, with no server
 * involved. json() wraps an input's fields in one object, and each test compares that text with
 * the expected string. The tests show that absent fields are left out, explicit nulls are kept,
 * and nested objects, lists and custom scalars are written in place.
 */
package com.example.graphql.client.betterbotz.type;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.json.InputFieldJsonWriter;
import com.apollographql.apollo.api.internal.json.JsonWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import okio.Buffer;
import org.junit.jupiter.api.Test;

class InputTypesTest {
  /** Writes an input object as a request body does: explicit nulls are kept. */
  static String json(InputType input) throws IOException {
    Buffer buffer = new Buffer();
    JsonWriter writer = JsonWriter.of(buffer);
    // Without this the writer drops null values, and the explicit nulls the tests expect would not
    // appear.
    writer.setSerializeNulls(true);
    // The marshaller writes only name/value pairs, so the object's braces are opened and closed
    // here.
    writer.beginObject();
    input.marshaller().marshal(new InputFieldJsonWriter(writer, ScalarTypeAdapters.DEFAULT));
    writer.endObject();
    // Closing flushes the writer into the buffer before the buffer is read.
    writer.close();
    return buffer.readUtf8();
  }

  @Test
  void absentFieldsAreLeftOutAndExplicitNullsAreSent() throws IOException {
    // prodName is set, id is set to an explicit null, and every other filter field is never set,
    // so only these three appear in the output.
    OrdersFilterInput filter =
        OrdersFilterInput.builder()
            .prodName(StringFilterInput.builder().eq("Basic").build())
            .id(null)
            .price(DecimalFilterInput.builder().in(Arrays.asList(new BigDecimal("1.5"), null)).build())
            .build();
    assertEquals("{\"prodName\":{\"eq\":\"Basic\"},\"id\":null,\"price\":{\"in\":[1.5,null]}}", json(filter));
  }

  @Test
  void nestedObjectsListsAndCustomScalarsAreWritten() throws IOException {
    UUID id = UUID.fromString("00000000-0000-0000-0000-000000000001");
    // bs holds one set object and one null, which are written as {"i":2} and null.
    UdtsInput udts =
        UdtsInput.builder()
            .a(AUdtInput.builder().b(BUdtInput.builder().i(1).build()).build())
            .bs(Arrays.asList(BUdtInput.builder().i(2).build(), null))
            .build();
    assertEquals("{\"a\":{\"b\":{\"i\":1}},\"bs\":[{\"i\":2},null]}", json(udts));

    // in is a list of lists of entries, so the output nests two arrays.
    ListEntryIntKeyStringValueFilterInput entries =
        ListEntryIntKeyStringValueFilterInput.builder()
            .in(List.of(List.of(EntryIntKeyStringValueInput.builder().key(1).value("a").build())))
            .build();
    assertEquals("{\"in\":[[{\"key\":1,\"value\":\"a\"}]]}", json(entries));

    // The UUID key is written as its string form, as the expected text built from id shows, and
    // value(null) is a defined null, so "value":null appears inside the entry.
    EntryUuidKeyListEntryBigIntKeyStringValueInputValueInput entry =
        EntryUuidKeyListEntryBigIntKeyStringValueInputValueInput.builder()
            .key(id)
            .value(List.of(EntryBigIntKeyStringValueInput.builder().key(7L).value(null).build()))
            .build();
    assertEquals("{\"key\":\"" + id + "\",\"value\":[{\"key\":7,\"value\":null}]}", json(entry));

    // Only id and tuple1 are set, so no other tuple fields appear.
    Tuplx65_sInput tuples =
        Tuplx65_sInput.builder().id(id).tuple1(TupleBigIntInput.builder().item0(3L).build()).build();
    assertEquals("{\"id\":\"" + id + "\",\"tuple1\":{\"item0\":3}}", json(tuples));
  }
}
