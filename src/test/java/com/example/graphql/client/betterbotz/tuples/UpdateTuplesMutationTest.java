/*
 * Runs GraphQL tuple updates against a started node to check how the ifExists flag changes the
 * applied result. The first test creates the betterbotz keyspace, builds one row with three tuple
 * columns, and sends the update three times through one reused builder. The second test sends an
 * update to a keyspace path that does not exist and checks the error.
 */
package com.example.graphql.client.betterbotz.tuples;

import static io.stargate.it.storage.GraphqlCalls.mutate;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.example.graphql.client.betterbotz.type.MutationOptions;
import com.example.graphql.client.betterbotz.type.TupleBigIntInput;
import com.example.graphql.client.betterbotz.type.TupleFloat32Float32Input;
import com.example.graphql.client.betterbotz.type.TupleTimeUuidIntBooleanInput;
import com.example.graphql.client.betterbotz.type.Tuplx65_sInput;
import com.example.graphql.client.schema.CreateKeyspaceMutation;
import io.stargate.it.storage.StargateConnectionInfo;
import io.stargate.it.storage.StargateExtension;
import io.stargate.it.storage.StargateSpec;
import java.util.Optional;
import java.util.UUID;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(StargateExtension.class)
@StargateSpec
class UpdateTuplesMutationTest {
  /**
   * Fails the test with the GraphQL errors shown if there are any, then unwraps the data and the
   * update field; if either is missing, orElseThrow throws NoSuchElementException.
   */
  private static Optional<Boolean> applied(Response<Optional<UpdateTuplesMutation.Data>> response) {
    assertFalse(response.hasErrors(), () -> String.valueOf(response.getErrors()));
    return response.getData().orElseThrow().getUpdateTuplx65_s().orElseThrow().getApplied();
  }

  @Test
  void updateTuplesWithAndWithoutIfExists(StargateConnectionInfo node) throws Exception {
    mutate(node, "/graphql-schema", CreateKeyspaceMutation.builder().name("betterbotz").build());
    Tuplx65_sInput row =
        Tuplx65_sInput.builder()
            .id(UUID.randomUUID())
            .tuple1(TupleBigIntInput.builder().item0(1L).build())
            .tuple2(TupleFloat32Float32Input.builder().item0(1.5f).item1(2.5f).build())
            .tuple3(
                TupleTimeUuidIntBooleanInput.builder()
                    .item0(UUID.fromString("a8d5f6d0-1234-11ec-8000-000000000001"))
                    .item1(3)
                    .item2(true)
                    .build())
            .build();
    // The builder is reused, so each flag change below carries over to every later build.
    UpdateTuplesMutation.Builder update =
        UpdateTuplesMutation.builder().value(row).options(MutationOptions.builder().build());

    // With ifExists the update is conditional, and the row with a fresh random id is not stored
    // yet, so applied is expected to be false.
    assertEquals(Optional.of(false), applied(mutate(node, "/graphql/betterbotz", update.ifExists(true).build())));
    // Input.absent() clears the flag set in the call above, so the field is left out of the
    // request; the test expects this update to apply.
    assertEquals(Optional.of(true), applied(mutate(node, "/graphql/betterbotz", update.ifExistsInput(Input.absent()).build())));
    // The same conditional update now finds the row written by the call above, so applied is
    // expected to be true.
    assertEquals(Optional.of(true), applied(mutate(node, "/graphql/betterbotz", update.ifExists(true).build())));
  }

  @Test
  void aKeyspaceThatDoesNotExistIsAnError(StargateConnectionInfo node) throws Exception {
    Response<Optional<UpdateTuplesMutation.Data>> response =
        mutate(
            node,
            "/graphql/nowhere",
            UpdateTuplesMutation.builder().value(Tuplx65_sInput.builder().id(UUID.randomUUID()).build()).build());
    // The keyspace is taken from the request path, so the error names nowhere.
    assertTrue(response.getErrors().get(0).getMessage().contains("Keyspace 'nowhere' does not exist"));
  }
}
