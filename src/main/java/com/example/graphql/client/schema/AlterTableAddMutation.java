/*
 * Describes a GraphQL mutation that adds columns to a table in a keyspace and reads back one
 * nullable boolean result. The three arguments live in an immutable Variables object, built either
 * by the constructor or by the Builder, and both reject null arguments. To send the request,
 * composeRequestBody passes the operation to OperationRequestBodyComposer, which writes the
 * arguments through the Variables marshaller. To read the reply, parse passes the bytes to
 * SimpleOperationResponseParser, which uses Data.Mapper and the single field descriptor in
 * Data.$responseFields. Data marshals itself back through that same descriptor, so reading and
 * writing use one field definition.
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
import com.example.graphql.client.schema.type.ColumnInput;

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

public final class AlterTableAddMutation implements Mutation<AlterTableAddMutation.Data, Optional<AlterTableAddMutation.Data>, AlterTableAddMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); it stands for the document below, so the two must
   * be kept in step if the document text changes.
   */
  public static final String OPERATION_ID = "f37ddf51b10d589dcad8e6cfc0eaff92ab08e216fb0af2918e472847bb33b5d4";

  /**
   * The document declares all three variables non-null (String!, [ColumnInput]!), which matches
   * the null checks in the constructor and Builder; minify compacts the text once, when the class
   * loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AlterTableAdd($keyspaceName: String!, $tableName: String!, $toAdd: [ColumnInput]!) {\n"
        + "  alterTableAdd(keyspaceName: $keyspaceName, tableName: $tableName, toAdd: $toAdd)\n"
        + "}"
  );

  /**
   * Returned by name(); it must match the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AlterTableAdd";
    }
  };

  private final AlterTableAddMutation.Variables variables;

  /**
   * Each argument is checked for null before Variables is built. The list is stored as given, so
   * its elements may still be null, and the marshaller writes such elements as null items.
   */
  public AlterTableAddMutation(@NotNull String keyspaceName, @NotNull String tableName,
      @NotNull List<ColumnInput> toAdd) {
    Utils.checkNotNull(keyspaceName, "keyspaceName == null");
    Utils.checkNotNull(tableName, "tableName == null");
    Utils.checkNotNull(toAdd, "toAdd == null");
    variables = new AlterTableAddMutation.Variables(keyspaceName, tableName, toAdd);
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
  public Optional<AlterTableAddMutation.Data> wrapData(AlterTableAddMutation.Data data) {
    // Turns possibly null data into an Optional, so callers get Optional.empty() instead of null.
    return Optional.ofNullable(data);
  }

  @Override
  public AlterTableAddMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AlterTableAddMutation.Data> responseFieldMapper() {
    // A new mapper on each call; it keeps no state and only reads the field described by
    // Data.$responseFields.
    return new AlterTableAddMutation.Data.Mapper();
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
  public Response<Optional<AlterTableAddMutation.Data>> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here; the parser reads the data through
    // responseFieldMapper() and wraps the result through wrapData.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Helper method to build a response for this operation.
   */
  @NotNull
  @Override
  public Response<Optional<AlterTableAddMutation.Data>> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<Optional<AlterTableAddMutation.Data>> parse(@NotNull BufferedSource source
      ) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<Optional<AlterTableAddMutation.Data>> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic persisted query, with the query document included, in the same flag
    // order as the three-argument overload.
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
   * Fields start as null; build() repeats the constructor's checks, so a setter that was never
   * called makes build() fail with that field's message.
   */
  public static final class Builder {
    @NotNull
    private String keyspaceName;

    @NotNull
    private String tableName;

    @NotNull
    private List<ColumnInput> toAdd;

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

    public Builder toAdd(@NotNull List<ColumnInput> toAdd) {
      this.toAdd = toAdd;
      return this;
    }

    public AlterTableAddMutation build() {
      Utils.checkNotNull(keyspaceName, "keyspaceName == null");
      Utils.checkNotNull(tableName, "tableName == null");
      Utils.checkNotNull(toAdd, "toAdd == null");
      return new AlterTableAddMutation(keyspaceName, tableName, toAdd);
    }
  }

  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String keyspaceName;

    @NotNull
    private final String tableName;

    @NotNull
    private final List<ColumnInput> toAdd;

    /**
     * Holds the same three values under their GraphQL variable names; LinkedHashMap keeps them in
     * the order they are put: keyspaceName, tableName, toAdd.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String keyspaceName, @NotNull String tableName,
        @NotNull List<ColumnInput> toAdd) {
      this.keyspaceName = keyspaceName;
      this.tableName = tableName;
      this.toAdd = toAdd;
      this.valueMap.put("keyspaceName", keyspaceName);
      this.valueMap.put("tableName", tableName);
      this.valueMap.put("toAdd", toAdd);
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
    public List<ColumnInput> toAdd() {
      return toAdd;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or replace variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes each variable under the name the document declares. Each non-null ColumnInput
      // writes itself through its own marshaller, and a null element becomes a null list item.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("keyspaceName", keyspaceName);
          writer.writeString("tableName", tableName);
          writer.writeList("toAdd", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ColumnInput $item : toAdd) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single response field is a Boolean whose response name and field name are both
     * "alterTableAdd". Its arguments point to the three variables by name, it is marked optional
     * (true), and it has no conditions. The Mapper and the marshaller both index it as [0].
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("alterTableAdd", "alterTableAdd", new UnmodifiableMapBuilder<String, Object>(3)
        .put("keyspaceName", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "keyspaceName")
        .build())
        .put("tableName", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "tableName")
        .build())
        .put("toAdd", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "toAdd")
        .build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Empty when the reader returned null for the field; never itself null, because the
     * constructor always wraps.
     */
    final Optional<Boolean> alterTableAdd;

    /**
     * Cached string; Data is immutable, so computing it once is enough. volatile lets other
     * threads see the cached value. A race only computes the same string twice.
     */
    private transient volatile String $toString;

    /**
     * Written before $hashCodeMemoized is set. Because both are volatile, a thread that sees the
     * flag as true also sees this value.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Boolean alterTableAdd) {
      this.alterTableAdd = Optional.ofNullable(alterTableAdd);
    }

    public Optional<Boolean> getAlterTableAdd() {
      return this.alterTableAdd;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Unwraps the Optional back into a nullable Boolean, so marshalling and then mapping
          // again gives an equal Data.
          writer.writeBoolean($responseFields[0], alterTableAdd.isPresent() ? alterTableAdd.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "alterTableAdd=" + alterTableAdd
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AlterTableAddMutation.Data) {
        AlterTableAddMutation.Data that = (AlterTableAddMutation.Data) o;
        return this.alterTableAdd.equals(that.alterTableAdd);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and then reused. For an empty value, Optional.empty().hashCode()
      // is 0, so h = 1000003 ^ 0 = 1000003. For Optional.of(true), Boolean's hash of 1231 gives
      // 1000003 ^ 1231 = 1001100.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= alterTableAdd.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }



    public Builder toBuilder() {
      AlterTableAddMutation.Data.Builder builder = new AlterTableAddMutation.Data.Builder();
      // Copies the unwrapped value, so toBuilder().build() returns a Data equal to this one.
      builder.alterTableAdd = alterTableAdd.isPresent() ? alterTableAdd.get() : null;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<AlterTableAddMutation.Data> {
      @Override
      public AlterTableAddMutation.Data map(ResponseReader reader) {
        // A null Boolean from the reader becomes Optional.empty() inside the constructor.
        final Boolean alterTableAdd = reader.readBoolean($responseFields[0]);
        return new AlterTableAddMutation.Data(alterTableAdd);
      }
    }

    public static final class Builder {
      @Nullable
      private Boolean alterTableAdd;

      Builder() {
      }

      public Builder alterTableAdd(@Nullable Boolean alterTableAdd) {
        this.alterTableAdd = alterTableAdd;
        return this;
      }

      /**
       * No null check here, because the result field is nullable.
       */
      public AlterTableAddMutation.Data build() {
        return new AlterTableAddMutation.Data(alterTableAdd);
      }
    }
  }
}
