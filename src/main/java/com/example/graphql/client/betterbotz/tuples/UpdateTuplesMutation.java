/*
 * Defines an Apollo GraphQL mutation that sends updateTuplx65_s with a required value argument and
 * optional ifExists and options arguments, then reads back the __typename and applied fields.
 * Callers build an instance through Builder or the constructor, which freezes the arguments into a
 * Variables object. OperationRequestBodyComposer turns the query document and the Variables
 * marshaller into a request body. Parsing a response goes through SimpleOperationResponseParser,
 * which uses Data.Mapper and then UpdateTuplx65_s.Mapper to build Data, and wrapData then wraps
 * that result in an Optional. Data and UpdateTuplx65_s hold final fields, cache their toString and
 * hashCode, and provide builders for making modified copies.
 */
package com.example.graphql.client.betterbotz.tuples;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.example.graphql.client.betterbotz.type.MutationOptions;
import com.example.graphql.client.betterbotz.type.Tuplx65_sInput;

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

public final class UpdateTuplesMutation implements Mutation<UpdateTuplesMutation.Data, Optional<UpdateTuplesMutation.Data>, UpdateTuplesMutation.Variables> {
  /**
   * Fixed identifier for this operation, returned unchanged by operationId().
   */
  public static final String OPERATION_ID = "e4e0eed3d04eeb893a92b4527c4fa675b4799db8ba038543760d7e07738eba96";

  /**
   * Minified once at class load. The variable names value, ifExists and options must stay in step
   * with the keys written by Variables and the argument map in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UpdateTuples($value: Tuplx65_sInput!, $ifExists: Boolean, $options: MutationOptions) {\n"
        + "  updateTuplx65_s(value: $value, ifExists: $ifExists, options: $options) {\n"
        + "    __typename\n"
        + "    applied\n"
        + "  }\n"
        + "}");

  /**
   * Matches the operation name declared in the query document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateTuples";
    }
  };

  private final UpdateTuplesMutation.Variables variables;

  /**
   * All three parameters must be non-null, but ifExists and options may be Input.absent(), which
   * leaves them out of the request variables.
   */
  public UpdateTuplesMutation(@NotNull Tuplx65_sInput value, @NotNull Input<Boolean> ifExists,
      @NotNull Input<MutationOptions> options) {
    Utils.checkNotNull(value, "value == null");
    Utils.checkNotNull(ifExists, "ifExists == null");
    Utils.checkNotNull(options, "options == null");
    variables = new UpdateTuplesMutation.Variables(value, ifExists, options);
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
  public Optional<UpdateTuplesMutation.Data> wrapData(UpdateTuplesMutation.Data data) {
    // A null Data becomes Optional.empty() instead of null, so callers of parse never have to
    // null-check the wrapped data.
    return Optional.ofNullable(data);
  }

  @Override
  public UpdateTuplesMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateTuplesMutation.Data> responseFieldMapper() {
    // A new mapper is created on each call, and each one carries its own nested UpdateTuplx65_s
    // mapper.
    return new UpdateTuplesMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public @NotNull Response<Optional<UpdateTuplesMutation.Data>> parse(
      @NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws
      IOException {
    // Reads the response JSON using this operation's responseFieldMapper and wrapData, with scalar
    // values converted through the given adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<Optional<UpdateTuplesMutation.Data>> parse(
      @NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws
      IOException {
    // Copies the bytes into a fresh okio Buffer so the BufferedSource overload can do the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public @NotNull Response<Optional<UpdateTuplesMutation.Data>> parse(
      @NotNull BufferedSource source) throws IOException {
    // The overloads that take no adapters fall back to ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull Response<Optional<UpdateTuplesMutation.Data>> parse(
      @NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull ByteString composeRequestBody(
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries is false and withQueryDocument is true, so the full query document is
    // always sent along with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public @NotNull ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true,
        ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public @NotNull ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * value has no default and is checked only in build(). ifExists and options start as
   * Input.absent(), so leaving them unset omits them from the request entirely.
   */
  public static final class Builder {
    private @NotNull Tuplx65_sInput value;

    private Input<Boolean> ifExists = Input.absent();

    private Input<MutationOptions> options = Input.absent();

    Builder() {
    }

    public Builder value(@NotNull Tuplx65_sInput value) {
      this.value = value;
      return this;
    }

    /**
     * Input.fromNullable marks the input as defined even when given null. Calling ifExists(null)
     * therefore sends an explicit null, whereas never calling it omits the field.
     */
    public Builder ifExists(@Nullable Boolean ifExists) {
      this.ifExists = Input.fromNullable(ifExists);
      return this;
    }

    /**
     * As with ifExists, passing null here sends options as an explicit null instead of omitting
     * it.
     */
    public Builder options(@Nullable MutationOptions options) {
      this.options = Input.fromNullable(options);
      return this;
    }

    /**
     * Sets {@link Input} for {@link #ifExists} variable
     */
    public Builder ifExistsInput(@NotNull Input<Boolean> ifExists) {
      this.ifExists = Utils.checkNotNull(ifExists, "ifExists == null");
      return this;
    }

    /**
     * Sets {@link Input} for {@link #options} variable
     */
    public Builder optionsInput(@NotNull Input<MutationOptions> options) {
      this.options = Utils.checkNotNull(options, "options == null");
      return this;
    }

    /**
     * The value check happens here because the value setter accepts null without complaint.
     */
    public UpdateTuplesMutation build() {
      Utils.checkNotNull(value, "value == null");
      return new UpdateTuplesMutation(value, ifExists, options);
    }
  }

  /**
   * Holds the argument values for one operation instance. valueMap is filled once in the
   * constructor and is transient, so it is not part of the serialized state.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull Tuplx65_sInput value;

    private final Input<Boolean> ifExists;

    private final Input<MutationOptions> options;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Tuplx65_sInput value, Input<Boolean> ifExists,
        Input<MutationOptions> options) {
      this.value = value;
      this.ifExists = ifExists;
      this.options = options;
      // value is always present in the map and comes first, because LinkedHashMap keeps insertion
      // order.
      this.valueMap.put("value", value);
      // Absent inputs get no key at all, while a defined input holding null gets a key mapped to
      // null.
      if (ifExists.defined) {
        this.valueMap.put("ifExists", ifExists.value);
      }
      if (options.defined) {
        this.valueMap.put("options", options.value);
      }
    }

    public @NotNull Tuplx65_sInput value() {
      return value;
    }

    public Input<Boolean> ifExists() {
      return ifExists;
    }

    public Input<MutationOptions> options() {
      return options;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers receive a read-only view, so the map cannot be changed from outside.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined-or-absent rule as valueMap, so the JSON variables and valueMap
          // always agree on which keys appear.
          writer.writeObject("value", value.marshaller());
          if (ifExists.defined) {
            writer.writeBoolean("ifExists", ifExists.value);
          }
          if (options.defined) {
            // A defined but null options value is written as null instead of calling marshaller()
            // on a null object.
            writer.writeObject("options", options.value != null ? options.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single response field, marked optional by true. Each argument is a Variable
     * reference, so its value is resolved from Variables rather than being inlined.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateTuplx65_s", "updateTuplx65_s",
          new UnmodifiableMapBuilder<String, Object>(3)
          .put("value", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "value")
          .build())
          .put("ifExists", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "ifExists")
          .build())
          .put("options", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "options")
          .build())
          .build(), true,
          Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * A null response field is held as Optional.empty().
     */
    final Optional<UpdateTuplx65_s> updateTuplx65_s;

    /**
     * These caches are volatile and filled lazily. A race between threads only makes them compute
     * the same value twice, because every field they read is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable UpdateTuplx65_s updateTuplx65_s) {
      this.updateTuplx65_s = Optional.ofNullable(updateTuplx65_s);
    }

    public Optional<UpdateTuplx65_s> getUpdateTuplx65_s() {
      return this.updateTuplx65_s;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An empty field is written as null.
          writer.writeObject($responseFields[0], updateTuplx65_s.isPresent() ? updateTuplx65_s.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateTuplx65_s=" + updateTuplx65_s
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Comparing the Optionals means two Data objects that both lack the field count as equal.
        return this.updateTuplx65_s.equals(that.updateTuplx65_s);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, then XORs in the field hash. With an empty field,
      // whose Optional hash is 0, the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= updateTuplx65_s.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Unwraps the Optional back into a nullable value for the builder.
      return new Builder()
        .updateTuplx65_s(updateTuplx65_s.isPresent() ? this.updateTuplx65_s.get(): null);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested read.
       */
      final UpdateTuplx65_s.Mapper updateTuplx65_sFieldMapper = new UpdateTuplx65_s.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested ObjectReader hands the object's reader to the shared UpdateTuplx65_s mapper.
        final UpdateTuplx65_s updateTuplx65_s = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateTuplx65_s>() {
          @Override
          public UpdateTuplx65_s read(ResponseReader reader) {
            return updateTuplx65_sFieldMapper.map(reader);
          }
        });
        return new Data(updateTuplx65_s);
      }
    }

    public static final class Builder {
      private @Nullable UpdateTuplx65_s updateTuplx65_s;

      Builder() {
      }

      public Builder updateTuplx65_s(@Nullable UpdateTuplx65_s updateTuplx65_s) {
        this.updateTuplx65_s = updateTuplx65_s;
        return this;
      }

      /**
       * Starts from a copy of the current value, or a fresh builder if none is set, then applies
       * the mutator and stores the rebuilt object. Repeated calls therefore build on earlier
       * changes.
       */
      public Builder updateTuplx65_s(@NotNull Mutator<UpdateTuplx65_s.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        UpdateTuplx65_s.Builder builder = this.updateTuplx65_s != null ? this.updateTuplx65_s.toBuilder() : UpdateTuplx65_s.builder();
        mutator.accept(builder);
        this.updateTuplx65_s = builder.build();
        return this;
      }

      public Data build() {
        return new Data(updateTuplx65_s);
      }
    }
  }

  public static class UpdateTuplx65_s {
    /**
     * __typename is required (false) and applied is optional (true). The marshaller and Mapper
     * refer to these fields by index 0 and 1, so their order must not change.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("applied", "applied", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final Optional<Boolean> applied;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateTuplx65_s(@NotNull String __typename, @Nullable Boolean applied) {
      // A missing __typename makes construction fail, including when a response omits it during
      // mapping.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.applied = Optional.ofNullable(applied);
    }

    public @NotNull String get__typename() {
      return this.__typename;
    }

    /**
     * Whether the UpdateTuplx65_s operation was applied or not.
     */
    public Optional<Boolean> getApplied() {
      return this.applied;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // An empty applied is written as null, which the optional flag on the field allows.
          writer.writeBoolean($responseFields[1], applied.isPresent() ? applied.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateTuplx65_s{"
          + "__typename=" + __typename + ", "
          + "applied=" + applied
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateTuplx65_s) {
        UpdateTuplx65_s that = (UpdateTuplx65_s) o;
        return this.__typename.equals(that.__typename)
         && this.applied.equals(that.applied);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two-field version of the same scheme: ((1 * 1000003) ^ typenameHash) * 1000003 ^
        // appliedHash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= applied.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .applied(applied.isPresent() ? this.applied.get(): null);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateTuplx65_s> {
      @Override
      public UpdateTuplx65_s map(ResponseReader reader) {
        // Fields are read in declaration order. A null __typename from the reader makes the
        // constructor below throw.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean applied = reader.readBoolean($responseFields[1]);
        return new UpdateTuplx65_s(__typename, applied);
      }
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable Boolean applied;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * Whether the UpdateTuplx65_s operation was applied or not.
       */
      public Builder applied(@Nullable Boolean applied) {
        this.applied = applied;
        return this;
      }

      public UpdateTuplx65_s build() {
        // The __typename setter accepts null, so this check is what enforces the required field
        // before construction.
        Utils.checkNotNull(__typename, "__typename == null");
        return new UpdateTuplx65_s(__typename, applied);
      }
    }
  }
}
