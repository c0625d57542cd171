/*
 * Builds the request for a GraphQL mutation that creates a keyspace from a required name and
 * optional if-not-exists flag, replica count and data-center list, and parses the single nullable
 * Boolean the server returns. Callers fill the Builder or call the constructor, which wrap the
 * optional arguments as Input values. Variables records only defined inputs in both its value map
 * and its marshaller, so unset arguments are left out of the request. composeRequestBody pairs the
 * minified document with those variables, and parse routes the response through Data.Mapper into
 * Data, which wrapData then wraps in Optional.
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
import com.example.graphql.client.schema.type.DataCenterInput;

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

public final class CreateKeyspaceMutation implements Mutation<CreateKeyspaceMutation.Data, Optional<CreateKeyspaceMutation.Data>, CreateKeyspaceMutation.Variables> {
  public static final String OPERATION_ID = "49c473442301a5d4075f40129ca86d5d8e90e35a62aecc06302b85652ea9777c";

  /**
   * The variable names declared in this document must match the keys written by Variables and the
   * variable names in Data.$responseFields; renaming one without the others breaks the binding.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateKeyspace($name: String!, $ifNotExists: Boolean, $replicas: Int, $datacenters: [DataCenterInput]) {\n"
        + "  createKeyspace(name: $name, ifNotExists: $ifNotExists, replicas: $replicas, datacenters: $datacenters)\n"
        + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateKeyspace";
    }
  };

  private final CreateKeyspaceMutation.Variables variables;

  /**
   * All four arguments must be non-null. An argument that should not be sent is passed as
   * Input.absent(), not null.
   */
  public CreateKeyspaceMutation(@NotNull String name, @NotNull Input<Boolean> ifNotExists,
      @NotNull Input<Integer> replicas, @NotNull Input<List<DataCenterInput>> datacenters) {
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(ifNotExists, "ifNotExists == null");
    Utils.checkNotNull(replicas, "replicas == null");
    Utils.checkNotNull(datacenters, "datacenters == null");
    variables = new CreateKeyspaceMutation.Variables(name, ifNotExists, replicas, datacenters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * A null Data, for example from a response that carries only errors, becomes Optional.empty().
   */
  @Override
  public Optional<CreateKeyspaceMutation.Data> wrapData(CreateKeyspaceMutation.Data data) {
    return Optional.ofNullable(data);
  }

  @Override
  public CreateKeyspaceMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateKeyspaceMutation.Data> responseFieldMapper() {
    return new CreateKeyspaceMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<Optional<CreateKeyspaceMutation.Data>> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The library parser builds Data through responseFieldMapper and then passes it through
    // wrapData.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Optional<CreateKeyspaceMutation.Data>> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the ByteString overloads share the BufferedSource
    // parsing path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Optional<CreateKeyspaceMutation.Data>> parse(@NotNull BufferedSource source) throws IOException {
    // The default adapters are enough here, because the operation uses only built-in scalars and
    // an input object type.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Optional<CreateKeyspaceMutation.Data>> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Automatic persisted queries are off and the full query document is included, so the server
    // does not need to know OPERATION_ID.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The caller chooses both flags. With withQueryDocument false, the request carries no query
    // text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Every optional field starts absent, so any setter left uncalled keeps that argument out of the
   * request. name has no default and is checked only in build().
   */
  public static final class Builder {
    private @NotNull String name;

    private Input<Boolean> ifNotExists = Input.absent();

    private Input<Integer> replicas = Input.absent();

    private Input<List<DataCenterInput>> datacenters = Input.absent();

    Builder() {
    }

    public Builder name(@NotNull String name) {
      this.name = name;
      return this;
    }

    /**
     * Input.fromNullable marks the input as defined even when the value is null. So
     * ifNotExists(null) sends an explicit null, while never calling the setter sends nothing.
     */
    public Builder ifNotExists(@Nullable Boolean ifNotExists) {
      this.ifNotExists = Input.fromNullable(ifNotExists);
      return this;
    }

    public Builder replicas(@Nullable Integer replicas) {
      this.replicas = Input.fromNullable(replicas);
      return this;
    }

    public Builder datacenters(@Nullable List<DataCenterInput> datacenters) {
      this.datacenters = Input.fromNullable(datacenters);
      return this;
    }

    /**
     * These Input overloads accept Input.absent() to undo an earlier setter call. A null Input is
     * rejected at once, not at build().
     */
    public Builder ifNotExistsInput(@NotNull Input<Boolean> ifNotExists) {
      this.ifNotExists = Utils.checkNotNull(ifNotExists, "ifNotExists == null");
      return this;
    }

    public Builder replicasInput(@NotNull Input<Integer> replicas) {
      this.replicas = Utils.checkNotNull(replicas, "replicas == null");
      return this;
    }

    public Builder datacentersInput(@NotNull Input<List<DataCenterInput>> datacenters) {
      this.datacenters = Utils.checkNotNull(datacenters, "datacenters == null");
      return this;
    }

    /**
     * name is checked here rather than in the setter, so setters can be called in any order. A
     * builder whose name was never set fails at this call.
     */
    public CreateKeyspaceMutation build() {
      Utils.checkNotNull(name, "name == null");
      return new CreateKeyspaceMutation(name, ifNotExists, replicas, datacenters);
    }
  }

  /**
   * The same rule governs valueMap and the marshaller: name is always included, and each optional
   * argument is included only when its Input is defined.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String name;

    private final Input<Boolean> ifNotExists;

    private final Input<Integer> replicas;

    private final Input<List<DataCenterInput>> datacenters;

    /**
     * LinkedHashMap keeps the order name, ifNotExists, replicas, datacenters. transient leaves the
     * map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String name, Input<Boolean> ifNotExists, Input<Integer> replicas,
        Input<List<DataCenterInput>> datacenters) {
      this.name = name;
      this.ifNotExists = ifNotExists;
      this.replicas = replicas;
      this.datacenters = datacenters;
      this.valueMap.put("name", name);
      // A defined input with a null value is still put, so the key maps to null rather than being
      // missing.
      if (ifNotExists.defined) {
        this.valueMap.put("ifNotExists", ifNotExists.value);
      }
      if (replicas.defined) {
        this.valueMap.put("replicas", replicas.value);
      }
      if (datacenters.defined) {
        this.valueMap.put("datacenters", datacenters.value);
      }
    }

    @NotNull
    public String name() {
      return name;
    }

    public Input<Boolean> ifNotExists() {
      return ifNotExists;
    }

    public Input<Integer> replicas() {
      return replicas;
    }

    public Input<List<DataCenterInput>> datacenters() {
      return datacenters;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The conditions below mirror the constructor's valueMap checks, so the map and the
          // written JSON list the same arguments.
          writer.writeString("name", name);
          if (CreateKeyspaceMutation.Variables.this.ifNotExists.defined) {
            writer.writeBoolean("ifNotExists", CreateKeyspaceMutation.Variables.this.ifNotExists.value);
          }
          if (CreateKeyspaceMutation.Variables.this.replicas.defined) {
            writer.writeInt("replicas", CreateKeyspaceMutation.Variables.this.replicas.value);
          }
          if (CreateKeyspaceMutation.Variables.this.datacenters.defined) {
            // A defined but null list is written as an explicit null. Otherwise each element
            // writes itself through its own marshaller, and null elements are written as null. For
            // example, [dcA, null] yields two entries in the same order.
            writer.writeList("datacenters", CreateKeyspaceMutation.Variables.this.datacenters.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (DataCenterInput $item : CreateKeyspaceMutation.Variables.this.datacenters.value) {
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one descriptor for the Boolean createKeyspace field, whose arguments are bound to the
     * operation variables by name. true marks the field as optional. Both the marshaller and
     * Mapper index element 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("createKeyspace", "createKeyspace", new UnmodifiableMapBuilder<String, Object>(4)
        .put("name", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "name")
        .build())
        .put("ifNotExists", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "ifNotExists")
        .build())
        .put("replicas", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "replicas")
        .build())
        .put("datacenters", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "datacenters")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The constructor wraps the value with Optional.ofNullable, so this field itself is never
     * null.
     */
    final Optional<Boolean> createKeyspace;

    /**
     * The cached string, hash and flag are volatile so other threads see them once set. Two
     * threads may both compute the value, but they get the same result because createKeyspace is
     * final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 cannot mark "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Boolean createKeyspace) {
      this.createKeyspace = Optional.ofNullable(createKeyspace);
    }

    public Optional<Boolean> getCreateKeyspace() {
      return this.createKeyspace;
    }

    @Override
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // The marshaller unwraps the Optional back to a nullable Boolean, so an empty value is
          // written as null.
          writer.writeBoolean($responseFields[0], createKeyspace.isPresent() ? createKeyspace.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createKeyspace=" + createKeyspace
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateKeyspaceMutation.Data) {
        CreateKeyspaceMutation.Data that = (CreateKeyspaceMutation.Data) o;
        // Equality depends only on createKeyspace. Optional.equals compares the contained values,
        // and two empty Optionals are equal.
        return this.createKeyspace.equals(that.createKeyspace);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Mixes the field hash into a fixed seed. An empty Optional hashes to 0, so h becomes
        // 1000003. A present TRUE gives 1000003 XOR 1231.
        int h = 1;
        h *= 1000003;
        h ^= createKeyspace.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the current value into a new Builder, so callers can derive a modified Data without
     * changing this one.
     */
    public CreateKeyspaceMutation.Data.Builder toBuilder() {
      return new CreateKeyspaceMutation.Data.Builder()
        .createKeyspace(createKeyspace.isPresent() ? createKeyspace.get() : null);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<CreateKeyspaceMutation.Data> {
      @Override
      public CreateKeyspaceMutation.Data map(ResponseReader reader) {
        // A null or missing field yields null here, which the constructor turns into an empty
        // Optional.
        final Boolean createKeyspace = reader.readBoolean($responseFields[0]);
        return new CreateKeyspaceMutation.Data(createKeyspace);
      }
    }

    public static final class Builder {
      private @Nullable Boolean createKeyspace;

      Builder() {
      }

      public Builder createKeyspace(@Nullable Boolean createKeyspace) {
        this.createKeyspace = createKeyspace;
        return this;
      }

      /**
       * Calling build() without first calling createKeyspace gives a Data whose createKeyspace is
       * empty.
       */
      public CreateKeyspaceMutation.Data build() {
        return new CreateKeyspaceMutation.Data(createKeyspace);
      }
    }
  }
}
