/*
 * Builds and runs a GraphQL mutation that drops a table in a keyspace. The constructor or the
 * Builder checks the arguments and stores them in Variables, which gives them out both as a value
 * map and through a marshaller for the request body that OperationRequestBodyComposer writes.
 * Every parse overload ends in SimpleOperationResponseParser, which reads the single boolean
 * dropTable field with the Data.Mapper from responseFieldMapper(); wrapData then puts the result
 * in an Optional. Data can also write itself back through its own marshaller, and it caches its
 * string form and hash code.
 */
package com.example.graphql.client.schema;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DropTableMutation implements Mutation<DropTableMutation.Data, Optional<DropTableMutation.Data>, DropTableMutation.Variables> {
  /**
   * Returned unchanged by operationId(), so the request can name the operation without relying on
   * the document text.
   */
  public static final String OPERATION_ID = "562e2ff062b9586183d16210c95eed01f778416b2c56b67d944fb78afa3642bd";

  /**
   * Minified once when the class loads; the three variable names declared here must match the keys
   * that Variables writes and the names that Data.$responseFields binds to.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DropTable($keyspaceName: String!, $tableName: String!, $ifExists: Boolean) {\n"
        + "  dropTable(keyspaceName: $keyspaceName, tableName: $tableName, ifExists: $ifExists)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DropTable";
    }
  };

  private final DropTableMutation.Variables variables;

  /**
   * A null for any of the three arguments is rejected, but an absent Input for ifExists is
   * accepted and means that variable is left out of the request.
   */
  public DropTableMutation(@NotNull String keyspaceName, @NotNull String tableName,
      @NotNull Input<Boolean> ifExists) {
    Utils.checkNotNull(keyspaceName, "keyspaceName == null");
    Utils.checkNotNull(tableName, "tableName == null");
    Utils.checkNotNull(ifExists, "ifExists == null");
    variables = new DropTableMutation.Variables(keyspaceName, tableName, ifExists);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Optional<DropTableMutation.Data> wrapData(DropTableMutation.Data data) {
    // A null Data, as when the response carries no data, becomes an empty Optional rather than
    // null.
    return Optional.ofNullable(data);
  }

  @Override
  public DropTableMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DropTableMutation.Data> responseFieldMapper() {
    return new DropTableMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public @NotNull Response<Optional<DropTableMutation.Data>> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all reach this one, either directly or through the
    // ByteString overload.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<Optional<DropTableMutation.Data>> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that ByteString input takes the same BufferedSource
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<Optional<DropTableMutation.Data>> parse(@NotNull BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<Optional<DropTableMutation.Data>> parse(@NotNull ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Uses autoPersistQueries false and withQueryDocument true, so the full document text is
    // always sent, the same as the no-argument overload.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public @NotNull ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * keyspaceName and tableName have no defaults, and build() throws if either was never set;
   * ifExists starts absent, so it is omitted unless set.
   */
  public static final class Builder {
    private @NotNull String keyspaceName;

    private @NotNull String tableName;

    private Input<Boolean> ifExists = Input.absent();

    Builder() {
    }

    public Builder keyspaceName(@NotNull String keyspaceName) {
      this.keyspaceName = keyspaceName;
      return this;
    }

    public Builder tableName(@NotNull String tableName) {
      this.tableName = tableName;
      return this;
    }

    /**
     * Passing null here still makes the Input defined, so the variable is sent as an explicit null
     * rather than left out.
     */
    public Builder ifExists(@Nullable Boolean ifExists) {
      this.ifExists = Input.fromNullable(ifExists);
      return this;
    }

    /**
     * Accepts Input.absent(), which lets a caller take ifExists back out after setting it.
     */
    public Builder ifExistsInput(@NotNull Input<Boolean> ifExists) {
      this.ifExists = Utils.checkNotNull(ifExists, "ifExists == null");
      return this;
    }

    public DropTableMutation build() {
      Utils.checkNotNull(keyspaceName, "keyspaceName == null");
      Utils.checkNotNull(tableName, "tableName == null");
      return new DropTableMutation(keyspaceName, tableName, ifExists);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String keyspaceName;

    private final @NotNull String tableName;

    private final Input<Boolean> ifExists;

    /**
     * A LinkedHashMap keeps the keys in insertion order: keyspaceName, tableName, then ifExists
     * when present.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String keyspaceName, @NotNull String tableName,
        Input<Boolean> ifExists) {
      this.keyspaceName = keyspaceName;
      this.tableName = tableName;
      this.ifExists = ifExists;
      this.valueMap.put("keyspaceName", keyspaceName);
      this.valueMap.put("tableName", tableName);
      // Only a defined Input adds the key, so absent leaves ifExists out of the map, while a
      // defined null maps it to null.
      if (ifExists.defined) {
        this.valueMap.put("ifExists", ifExists.value);
      }
    }

    public @NotNull String keyspaceName() {
      return keyspaceName;
    }

    public @NotNull String tableName() {
      return tableName;
    }

    public Input<Boolean> ifExists() {
      return ifExists;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the variables sent with the request.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("keyspaceName", keyspaceName);
          writer.writeString("tableName", tableName);
          // Follows the same rule as valueMap: when ifExists is absent, no field is written at
          // all.
          if (ifExists.defined) {
            writer.writeBoolean("ifExists", ifExists.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one nullable boolean field, dropTable, whose three arguments are bound by name to the
     * operation variables; Mapper and marshaller both reach it through index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("dropTable", "dropTable", new UnmodifiableMapBuilder<String, Object>(3)
        .put("keyspaceName", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "keyspaceName")
        .build())
        .put("tableName", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "tableName")
        .build())
        .put("ifExists", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "ifExists")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null itself; a null from the server or the constructor becomes Optional.empty().
     */
    final Optional<Boolean> dropTable;

    /**
     * Built on first use; if two threads race, each builds the same string, so the cache stays
     * consistent.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Boolean dropTable) {
      this.dropTable = Optional.ofNullable(dropTable);
    }

    public Optional<Boolean> getDropTable() {
      return this.dropTable;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Unwraps the Optional back to a nullable Boolean, so an empty value is written as null.
          writer.writeBoolean($responseFields[0], dropTable.isPresent() ? dropTable.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "dropTable=" + dropTable
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DropTableMutation.Data) {
        DropTableMutation.Data that = (DropTableMutation.Data) o;
        return this.dropTable.equals(that.dropTable);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the volatile flag is set, so a thread that sees the flag as true
      // also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starts from 1, multiplies by 1000003 and then XORs in the field's hash; with this one
        // field the result is 1000003 ^ dropTable.hashCode().
        h *= 1000003;
        h ^= dropTable.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Gives a builder seeded with this value, so a changed copy can be built while this instance
      // stays the same.
      return new Builder().dropTable(dropTable.isPresent() ? dropTable.get() : null);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<DropTableMutation.Data> {
      @Override
      public DropTableMutation.Data map(ResponseReader reader) {
        // This is null when the server sends null, and the constructor then turns it into an empty
        // Optional.
        final Boolean dropTable = reader.readBoolean($responseFields[0]);
        return new DropTableMutation.Data(dropTable);
      }
    }

    public static final class Builder {
      private @Nullable Boolean dropTable;

      Builder() {
      }

      public Builder dropTable(@Nullable Boolean dropTable) {
        this.dropTable = dropTable;
        return this;
      }

      public DropTableMutation.Data build() {
        return new DropTableMutation.Data(dropTable);
      }
    }
  }
}
