/*
 * Exercises the schema GraphQL endpoint against one set of nodes shared by every test in the
 * class, creating keyspaces and tables and then altering and dropping them. The nodes and their
 * schema persist from test to test, so each test works in a keyspace with its own name. The
 * helpers build column types and pull the single Boolean field out of whichever mutation answered.
 * They also check a success (no errors, true) or a refusal (an error containing the given text and
 * no value).
 */
package com.example.graphql.client.schema;

import static io.stargate.it.storage.GraphqlCalls.mutate;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.apollographql.apollo.api.Response;
import com.example.graphql.client.schema.type.BasicType;
import com.example.graphql.client.schema.type.ClusteringKeyInput;
import com.example.graphql.client.schema.type.ColumnInput;
import com.example.graphql.client.schema.type.DataCenterInput;
import com.example.graphql.client.schema.type.DataTypeInfoInput;
import com.example.graphql.client.schema.type.DataTypeInput;
import io.stargate.it.storage.StargateConnectionInfo;
import io.stargate.it.storage.StargateExtension;
import io.stargate.it.storage.StargateSpec;
import java.util.List;
import java.util.Optional;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(StargateExtension.class)
@StargateSpec(shared = true)
class SchemaMutationsTest {
  private static final String SCHEMA = "/graphql-schema";

  /**
   * Wraps a basic type with no DataTypeInfoInput, which is enough for scalar columns.
   */
  private static DataTypeInput type(BasicType basic) {
    return DataTypeInput.builder().basic(basic).build();
  }

  private static ColumnInput column(String name, DataTypeInput type) {
    return ColumnInput.builder().name(name).type(type).build();
  }

  /** The single Boolean a schema mutation answers, or empty when it answers with errors. */
  private static Optional<Boolean> answer(Response<? extends Optional<?>> response) {
    // Chooses the field by the data class. Any class not tested above is taken as
    // DropTableMutation.Data, and any other class would fail that cast.
    Object data = response.getData().orElseThrow();
    if (data instanceof CreateKeyspaceMutation.Data) return ((CreateKeyspaceMutation.Data) data).getCreateKeyspace();
    if (data instanceof CreateTableMutation.Data) return ((CreateTableMutation.Data) data).getCreateTable();
    if (data instanceof AlterTableAddMutation.Data) return ((AlterTableAddMutation.Data) data).getAlterTableAdd();
    if (data instanceof AlterTableDropMutation.Data) return ((AlterTableDropMutation.Data) data).getAlterTableDrop();
    return ((DropTableMutation.Data) data).getDropTable();
  }

  private static void assertDone(Response<? extends Optional<?>> response) {
    assertFalse(response.hasErrors(), () -> String.valueOf(response.getErrors()));
    assertEquals(Optional.of(true), answer(response));
  }

  private static void assertRefused(Response<? extends Optional<?>> response, String message) {
    assertTrue(response.hasErrors());
    assertTrue(response.getErrors().get(0).getMessage().contains(message), response.getErrors().toString());
    // Even a refused mutation must return data, since getData().orElseThrow() runs first; only its
    // field is empty.
    assertEquals(Optional.empty(), answer(response));
  }

  /**
   * Both mutations must succeed, so a test calls this only once per keyspace name.
   */
  private static void createKeyspaceAndTable(StargateConnectionInfo node, String keyspace)
      throws Exception {
    assertDone(mutate(node, SCHEMA, CreateKeyspaceMutation.builder().name(keyspace).replicas(1).build()));
    // The orders table has id (uuid) as partition key, placed (timestamp) as clustering key sorted
    // DESC, and price (decimal) and tags as values. tags is a LIST whose DataTypeInfoInput carries
    // TEXT as its single sub-type.
    assertDone(
        mutate(
            node,
            SCHEMA,
            CreateTableMutation.builder()
                .keyspaceName(keyspace)
                .tableName("orders")
                .partitionKeys(List.of(column("id", type(BasicType.UUID))))
                .clusteringKeys(
                    List.of(
                        ClusteringKeyInput.builder()
                            .name("placed")
                            .type(type(BasicType.TIMESTAMP))
                            .order("DESC")
                            .build()))
                .values(
                    List.of(
                        column("price", type(BasicType.DECIMAL)),
                        column(
                            "tags",
                            DataTypeInput.builder()
                                .basic(BasicType.LIST)
                                .info(DataTypeInfoInput.builder().subTypes(List.of(type(BasicType.TEXT))).build())
                                .build())))
                .build()));
  }

  @Test
  void createKeyspace(StargateConnectionInfo node) throws Exception {
    assertDone(mutate(node, SCHEMA, CreateKeyspaceMutation.builder().name("with_replicas").replicas(1).build()));
    // Uses the node's own datacenter name, datacenter1 for these nodes, with three replicas.
    CreateKeyspaceMutation withDatacenters =
        CreateKeyspaceMutation.builder()
            .name("with_datacenters")
            .datacenters(List.of(DataCenterInput.builder().name(node.datacenter()).replicas(3).build()))
            .build();
    assertDone(mutate(node, SCHEMA, withDatacenters));

    // Sending the same mutation again is refused because the keyspace now exists.
    assertRefused(mutate(node, SCHEMA, withDatacenters), "Keyspace 'with_datacenters' already exists");
    // With ifNotExists the repeat answers true even though the keyspace is already there.
    assertDone(mutate(node, SCHEMA, CreateKeyspaceMutation.builder().name("with_datacenters").ifNotExists(true).build()));
  }

  @Test
  void createTable(StargateConnectionInfo node) throws Exception {
    createKeyspaceAndTable(node, "create_table");

    // This builder is reused: the second build below carries ifNotExists(true) as well as the same
    // keyspace and table.
    CreateTableMutation.Builder again =
        CreateTableMutation.builder()
            .keyspaceName("create_table")
            .tableName("orders")
            .partitionKeys(List.of(column("id", type(BasicType.UUID))));
    // The orders table from createKeyspaceAndTable already exists, so a plain create is refused.
    assertRefused(mutate(node, SCHEMA, again.build()), "Table 'orders' already exists");
    assertDone(mutate(node, SCHEMA, again.ifNotExists(true).build()));
  }

  @Test
  void tableInAMissingKeyspaceIsAnError(StargateConnectionInfo node) throws Exception {
    CreateTableMutation mutation =
        CreateTableMutation.builder()
            .keyspaceName("missing")
            .tableName("orders")
            .partitionKeys(List.of(column("id", type(BasicType.UUID))))
            .ifNotExists(true)
            .build();
    // ifNotExists does not help when the keyspace itself is missing; the error names the keyspace.
    assertRefused(mutate(node, SCHEMA, mutation), "Keyspace 'missing' does not exist");
  }

  @Test
  void alterTableAdd(StargateConnectionInfo node) throws Exception {
    createKeyspaceAndTable(node, "alter_add");
    AlterTableAddMutation add =
        AlterTableAddMutation.builder()
            .keyspaceName("alter_add")
            .tableName("orders")
            .toAdd(List.of(column("note", type(BasicType.TEXT))))
            .build();
    assertDone(mutate(node, SCHEMA, add));
    // Adding the same column a second time is refused.
    assertRefused(mutate(node, SCHEMA, add), "Column 'note' already exists");
  }

  @Test
  void alterTableDrop(StargateConnectionInfo node) throws Exception {
    createKeyspaceAndTable(node, "alter_drop");
    AlterTableDropMutation drop =
        AlterTableDropMutation.builder().keyspaceName("alter_drop").tableName("orders").toDrop(List.of("price")).build();
    // Drops the price column; repeating the drop fails because the column is gone.
    assertDone(mutate(node, SCHEMA, drop));
    assertRefused(mutate(node, SCHEMA, drop), "Column 'price' does not exist");
  }

  @Test
  void dropTable(StargateConnectionInfo node) throws Exception {
    createKeyspaceAndTable(node, "drop_table");
    // This builder is reused, so ifExists(true), set at the end, also stays on it for any later
    // build.
    DropTableMutation.Builder drop = DropTableMutation.builder().keyspaceName("drop_table").tableName("orders");
    assertDone(mutate(node, SCHEMA, drop.build()));
    // A second plain drop is refused, while the ifExists variant below still answers true with the
    // table already gone.
    assertRefused(mutate(node, SCHEMA, drop.build()), "Table 'orders' does not exist");
    assertDone(mutate(node, SCHEMA, drop.ifExists(true).build()));
  }
}
