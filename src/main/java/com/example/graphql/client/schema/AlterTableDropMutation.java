/*
 * Describes a GraphQL mutation that drops named columns from a table in a keyspace and reads back
 * one nullable boolean result. The constructor or the Builder checks the three arguments for null
 * and stores them in an immutable Variables object. composeRequestBody gives the operation to
 * OperationRequestBodyComposer, which serialises the arguments through Variables' marshaller.
 * parse gives the response bytes to SimpleOperationResponseParser, which builds Data through
 * Data.Mapper using the one entry in Data.$responseFields. Data writes itself back through the
 * same entry, so both directions agree on the field.
 */
package com.example.graphql.client.schema;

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
import java.util.List;
import java.util.Map;
import java.util.Optional;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlterTableDropMutation implements Mutation<AlterTableDropMutation.Data, Optional<AlterTableDropMutation.Data>, AlterTableDropMutation.Variables> {
  /**
   * Identifier returned by operationId(); it corresponds to the document below and must change
   * along with it.
   */
  public static final String OPERATION_ID = "e8c427f6f18830d038117b6aea996da28a29d60697c9c8fb6c8b4b498b14222b";

  /**
   * All three variables are declared non-null ([String]! for the column names), which matches the
   * checks in the constructor and Builder; the text is minified once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AlterTableDrop($keyspaceName: String!, $tableName: String!, $toDrop: [String]!) {\n"
        + "  alterTableDrop(keyspaceName: $keyspaceName, tableName: $tableName, toDrop: $toDrop)\n"
        + "}"
  );

  /**
   * Returned by name(); it matches the operation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AlterTableDrop";
    }
  };

  private final AlterTableDropMutation.Variables variables;

  /**
   * The arguments are checked for null before Variables is created. The list is kept as passed, so
   * null elements are still allowed and are written as null items.
   */
  public AlterTableDropMutation(@NotNull String keyspaceName, @NotNull String tableName,
      @NotNull List<String> toDrop) {
    Utils.checkNotNull(keyspaceName, "keyspaceName == null");
    Utils.checkNotNull(tableName, "tableName == null");
    Utils.checkNotNull(toDrop, "toDrop == null");
    variables = new AlterTableDropMutation.Variables(keyspaceName, tableName, toDrop);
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
  public Optional<AlterTableDropMutation.Data> wrapData(AlterTableDropMutation.Data data) {
    // Wraps nullable data, so callers see Optional.empty() rather than null.
    return Optional.ofNullable(data);
  }

  @Override
  public AlterTableDropMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AlterTableDropMutation.Data> responseFieldMapper() {
    // Built fresh on each call; the mapper holds no state and reads only $responseFields[0].
    return new AlterTableDropMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Helper method to build a response for this operation.
   */
  @NotNull
  @Override
  public Response<Optional<AlterTableDropMutation.Data>> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All other parse overloads end here; the parser uses responseFieldMapper() for the data and
    // wrapData for the wrapped result.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Helper method to build a response for this operation.
   */
  @NotNull
  @Override
  public Response<Optional<AlterTableDropMutation.Data>> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so they can be read as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<Optional<AlterTableDropMutation.Data>> parse(@NotNull BufferedSource source
      ) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<Optional<AlterTableDropMutation.Data>> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Default flags: no automatic persisted query, and the query document is sent.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean
      withQueryDocument, @NotNull
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Fields stay null until their setter is called; build() checks all three, so an unset field
   * fails at build time with its name in the message.
   */
  public static final class Builder {
    @NotNull
    private String keyspaceName;

    @NotNull
    private String tableName;

    @NotNull
    private List<String> toDrop;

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

    public Builder toDrop(@NotNull List<String> toDrop) {
      this.toDrop = toDrop;
      return this;
    }

    public AlterTableDropMutation build() {
      Utils.checkNotNull(keyspaceName, "keyspaceName == null");
      Utils.checkNotNull(tableName, "tableName == null");
      Utils.checkNotNull(toDrop, "toDrop == null");
      return new AlterTableDropMutation(keyspaceName, tableName, toDrop);
    }
  }

  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String keyspaceName;

    @NotNull
    private final String tableName;

    @NotNull
    private final List<String> toDrop;

    /**
     * The same three values keyed by GraphQL variable name; LinkedHashMap keeps the insertion
     * order keyspaceName, tableName, toDrop.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String keyspaceName, @NotNull String tableName, @NotNull List<String> toDrop) {
      this.keyspaceName = keyspaceName;
      this.tableName = tableName;
      this.toDrop = toDrop;
      this.valueMap.put("keyspaceName", keyspaceName);
      this.valueMap.put("tableName", tableName);
      this.valueMap.put("toDrop", toDrop);
    }

    @NotNull
    public String keyspaceName() {
      return keyspaceName;
    }

    @NotNull
    public String tableName() {
      return tableName;
    }

    @NotNull
    public List<String> toDrop() {
      return toDrop;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variables under the names declared in the document. Each column name is written
      // as a plain string item, in list order.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("keyspaceName", keyspaceName);
          writer.writeString("tableName", tableName);
          writer.writeList("toDrop", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : toDrop) {
                listItemWriter.writeString($item);
              }
            }
          });
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One Boolean response field, named "alterTableDrop" as both response name and field name. Its
     * arguments refer to the three variables by name, it is marked optional (true), and it has no
     * conditions. It is read and written as [0].
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("alterTableDrop", "alterTableDrop", new UnmodifiableMapBuilder<String, Object>(3)
        .put("keyspaceName", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "keyspaceName")
        .build())
        .put("tableName", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "tableName")
        .build())
        .put("toDrop", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "toDrop")
        .build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Optional.empty() when the reader yields null; the constructor always wraps, so this field is
     * never null.
     */
    final Optional<Boolean> alterTableDrop;

    /**
     * Lazily cached string, safe to reuse because Data never changes; volatile publishes it to
     * other threads, and a race only repeats the work.
     */
    private transient volatile String $toString;

    /**
     * Assigned before $hashCodeMemoized; because both are volatile, a reader that sees the flag as
     * true also sees this hash.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Boolean alterTableDrop) {
      this.alterTableDrop = Optional.ofNullable(alterTableDrop);
    }

    public Optional<Boolean> getAlterTableDrop() {
      return this.alterTableDrop;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Converts the Optional back into a nullable Boolean, so a marshal-then-map round trip
          // gives an equal Data.
          writer.writeBoolean($responseFields[0], alterTableDrop.isPresent() ? alterTableDrop.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "alterTableDrop=" + alterTableDrop
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AlterTableDropMutation.Data) {
        AlterTableDropMutation.Data that = (AlterTableDropMutation.Data) o;
        return this.alterTableDrop.equals(that.alterTableDrop);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on first use only. An empty value gives 1000003 ^ 0 = 1000003. Optional.of(true)
      // uses Boolean's hash of 1231, giving 1000003 ^ 1231 = 1001100.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= alterTableDrop.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }



    public Builder toBuilder() {
      AlterTableDropMutation.Data.Builder builder = new AlterTableDropMutation.Data.Builder();
      // Stores the unwrapped value, so building from this Builder gives back an equal Data.
      builder.alterTableDrop = alterTableDrop.isPresent() ? alterTableDrop.get() : null;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<AlterTableDropMutation.Data> {
      @Override
      public AlterTableDropMutation.Data map(ResponseReader reader) {
        // A null from the reader is turned into Optional.empty() by the constructor.
        final Boolean alterTableDrop = reader.readBoolean($responseFields[0]);
        return new AlterTableDropMutation.Data(alterTableDrop);
      }
    }

    public static final class Builder {
      @Nullable
      private Boolean alterTableDrop;

      Builder() {
      }

      public Builder alterTableDrop(@Nullable Boolean alterTableDrop) {
        this.alterTableDrop = alterTableDrop;
        return this;
      }

      /**
       * No check is needed, because a null result is allowed.
       */
      public AlterTableDropMutation.Data build() {
        return new AlterTableDropMutation.Data(alterTableDrop);
      }
    }
  }
}
