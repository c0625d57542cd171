/*
 * Represents one GraphQL mutation that asks the server to create a table in a keyspace and reads
 * back a nullable boolean named createTable. Arguments come in through Builder or the constructor
 * and are held by Variables, which keeps them both as an ordered map and as a marshaller that
 * writes only the optional inputs that were set. composeRequestBody sends the minified document
 * together with those variables. The parse methods hand the response to the library parser, which
 * reads it through Data.Mapper and wraps the resulting Data in an Optional. Instances are
 * immutable once built, apart from the lazily cached strings and hashes in Data.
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
import com.example.graphql.client.schema.type.ClusteringKeyInput;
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

public final class CreateTableMutation implements Mutation<CreateTableMutation.Data, Optional<CreateTableMutation.Data>, CreateTableMutation.Variables> {
    /**
     * operationId() returns this value. If the document changes, this value must change with it,
     * or persisted-query lookups will use a stale id.
     */
    public static final String OPERATION_ID = "c9cc8bcb8dd7f5e767965318f7655d4ce845ff9d4765d9ec7bbee95ea1dbcfbe";
    /**
     * Minified once when the class loads. The variable names here must match the keys written by
     * Variables and the argument map in Data.$responseFields, or the server receives variables the
     * document never references.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CreateTable($keyspaceName: String!, $tableName: String!, $partitionKeys: [ColumnInput]!, $clusteringKeys: [ClusteringKeyInput], $values: [ColumnInput], $ifNotExists: Boolean) {\n  createTable(keyspaceName: $keyspaceName, tableName: $tableName, partitionKeys: $partitionKeys, clusteringKeys: $clusteringKeys, values: $values, ifNotExists: $ifNotExists)\n}");
    /**
     * Returns the same name that the mutation declares in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "CreateTable";
        }
    };
    private final Variables variables;

    /**
     * Each of the six arguments is passed to checkNotNull, so a null fails before Variables is
     * built. The three optional arguments are wrapped in Input so that an absent value can be told
     * apart from an explicit null.
     */
    public CreateTableMutation(@NotNull String keyspaceName, @NotNull String tableName, @NotNull List<ColumnInput> partitionKeys, @NotNull Input<List<ClusteringKeyInput>> clusteringKeys, @NotNull Input<List<ColumnInput>> values, @NotNull Input<Boolean> ifNotExists) {
        Utils.checkNotNull(keyspaceName, "keyspaceName == null");
        Utils.checkNotNull(tableName, "tableName == null");
        Utils.checkNotNull(partitionKeys, "partitionKeys == null");
        Utils.checkNotNull(clusteringKeys, "clusteringKeys == null");
        Utils.checkNotNull(values, "values == null");
        Utils.checkNotNull(ifNotExists, "ifNotExists == null");
        this.variables = new Variables(keyspaceName, tableName, partitionKeys, clusteringKeys, values, ifNotExists);
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * A response with no data object, such as one that carries only errors, becomes Optional.empty
     * instead of null.
     */
    public Optional<Data> wrapData(Data data) {
        return Optional.ofNullable(data);
    }

    public Variables variables() {
        return this.variables;
    }

    /**
     * A new Mapper is made on each call; it holds no state, so this costs only the allocation.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    @NotNull
    public Response<Optional<Data>> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The library parser reads the response through responseFieldMapper and wraps the result
        // with wrapData.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @NotNull
    public Response<Optional<Data>> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Writes the bytes into a fresh okio Buffer so they can be read through the BufferedSource
        // overload.
        return this.parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @NotNull
    public Response<Optional<Data>> parse(@NotNull BufferedSource source) throws IOException {
        return this.parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    public Response<Optional<Data>> parse(@NotNull ByteString byteString) throws IOException {
        return this.parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // false and true mean automatic persisted queries are off and the full document text is
        // included.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @NotNull
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // With autoPersistQueries true and withQueryDocument false, the body carries the operation
        // id but no document text, so the server must already know OPERATION_ID.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * The three required fields start as null and are checked only in build(). The optional inputs
     * default to Input.absent(), so any that are never set are left out of the request.
     */
    public static final class Builder {
        @NotNull
        private String keyspaceName;
        @NotNull
        private String tableName;
        @NotNull
        private List<ColumnInput> partitionKeys;
        private Input<List<ClusteringKeyInput>> clusteringKeys = Input.absent();
        private Input<List<ColumnInput>> values = Input.absent();
        private Input<Boolean> ifNotExists = Input.absent();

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

        public Builder partitionKeys(@NotNull List<ColumnInput> partitionKeys) {
            this.partitionKeys = partitionKeys;
            return this;
        }

        /**
         * fromNullable treats null as absent, so passing null omits the variable. To send an
         * explicit null, use clusteringKeysInput with a defined Input.
         */
        public Builder clusteringKeys(@Nullable List<ClusteringKeyInput> clusteringKeys) {
            this.clusteringKeys = Input.fromNullable(clusteringKeys);
            return this;
        }

        public Builder values(@Nullable List<ColumnInput> values) {
            this.values = Input.fromNullable(values);
            return this;
        }

        public Builder ifNotExists(@Nullable Boolean ifNotExists) {
            this.ifNotExists = Input.fromNullable(ifNotExists);
            return this;
        }

        /**
         * Rejects a null wrapper, but accepts any Input, including a defined one that holds null.
         */
        public Builder clusteringKeysInput(@NotNull Input<List<ClusteringKeyInput>> clusteringKeys) {
            this.clusteringKeys = Utils.checkNotNull(clusteringKeys, "clusteringKeys == null");
            return this;
        }

        public Builder valuesInput(@NotNull Input<List<ColumnInput>> values) {
            this.values = Utils.checkNotNull(values, "values == null");
            return this;
        }

        public Builder ifNotExistsInput(@NotNull Input<Boolean> ifNotExists) {
            this.ifNotExists = Utils.checkNotNull(ifNotExists, "ifNotExists == null");
            return this;
        }

        /**
         * The setters for required fields do not check for null, so a missing or null
         * keyspaceName, tableName or partitionKeys is reported here instead.
         */
        public CreateTableMutation build() {
            Utils.checkNotNull(this.keyspaceName, "keyspaceName == null");
            Utils.checkNotNull(this.tableName, "tableName == null");
            Utils.checkNotNull(this.partitionKeys, "partitionKeys == null");
            return new CreateTableMutation(this.keyspaceName, this.tableName, this.partitionKeys, this.clusteringKeys, this.values, this.ifNotExists);
        }
    }

    public static final class Variables extends Operation.Variables {
        @NotNull
        private final String keyspaceName;
        @NotNull
        private final String tableName;
        @NotNull
        private final List<ColumnInput> partitionKeys;
        private final Input<List<ClusteringKeyInput>> clusteringKeys;
        private final Input<List<ColumnInput>> values;
        private final Input<Boolean> ifNotExists;
        /**
         * Insertion order is keyspaceName, tableName, partitionKeys, and then whichever optional
         * inputs are defined. The map is transient, so Java serialization does not carry it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@NotNull String keyspaceName, @NotNull String tableName, @NotNull List<ColumnInput> partitionKeys, Input<List<ClusteringKeyInput>> clusteringKeys, Input<List<ColumnInput>> values, Input<Boolean> ifNotExists) {
            this.keyspaceName = keyspaceName;
            this.tableName = tableName;
            this.partitionKeys = partitionKeys;
            this.clusteringKeys = clusteringKeys;
            this.values = values;
            this.ifNotExists = ifNotExists;
            this.valueMap.put("keyspaceName", keyspaceName);
            this.valueMap.put("tableName", tableName);
            this.valueMap.put("partitionKeys", partitionKeys);
            // An absent input gets no entry at all. A defined input holding null is stored under
            // its key with a null value, so containsKey tells the two cases apart.
            if (clusteringKeys.defined) {
                this.valueMap.put("clusteringKeys", clusteringKeys.value);
            }

            if (values.defined) {
                this.valueMap.put("values", values.value);
            }

            if (ifNotExists.defined) {
                this.valueMap.put("ifNotExists", ifNotExists.value);
            }

        }

        @NotNull
        public String keyspaceName() {
            return this.keyspaceName;
        }

        @NotNull
        public String tableName() {
            return this.tableName;
        }

        @NotNull
        public List<ColumnInput> partitionKeys() {
            return this.partitionKeys;
        }

        public Input<List<ClusteringKeyInput>> clusteringKeys() {
            return this.clusteringKeys;
        }

        public Input<List<ColumnInput>> values() {
            return this.values;
        }

        public Input<Boolean> ifNotExists() {
            return this.ifNotExists;
        }

        /**
         * A read-only view of the live map, not a copy.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            // Writes fields in the same order as valueMap. The three required fields are always
            // written, and each optional field is written only when its Input is defined.
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("keyspaceName", Variables.this.keyspaceName);
                    writer.writeString("tableName", Variables.this.tableName);
                    writer.writeList("partitionKeys", new InputFieldWriter.ListWriter() {
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (ColumnInput $item : Variables.this.partitionKeys) {
                                // A null element is written as a null object rather than skipped,
                                // so the list keeps its length and positions.
                                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                            }

                        }
                    });
                    if (Variables.this.clusteringKeys.defined) {
                        // If the input is defined but holds null, a null ListWriter is passed,
                        // which sends an explicit null for the whole list.
                        writer.writeList("clusteringKeys", Variables.this.clusteringKeys.value != null ? new InputFieldWriter.ListWriter() {
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (ClusteringKeyInput $item : Variables.this.clusteringKeys.value) {
                                    listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                                }

                            }
                        } : null);
                    }

                    if (Variables.this.values.defined) {
                        writer.writeList("values", Variables.this.values.value != null ? new InputFieldWriter.ListWriter() {
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (ColumnInput $item : Variables.this.values.value) {
                                    listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                                }

                            }
                        } : null);
                    }

                    if (Variables.this.ifNotExists.defined) {
                        // The value may be null when the Input was defined with null, which writes
                        // an explicit null.
                        writer.writeBoolean("ifNotExists", Variables.this.ifNotExists.value);
                    }

                }
            };
        }
    }

    /**
     * The whole typed result of the mutation. Equality and the hash depend only on createTable.
     */
    public static class Data implements Operation.Data {
        /**
         * The single response field is a boolean under the alias and name createTable, marked
         * optional by the true flag and carrying no conditions. Each argument maps to a variable
         * reference by the same name, for example tableName maps to kind Variable and variableName
         * tableName.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forBoolean("createTable", "createTable", new UnmodifiableMapBuilder<String, Object>(6).put("keyspaceName", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "keyspaceName").build()).put("tableName", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "tableName").build()).put("partitionKeys", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "partitionKeys").build()).put("clusteringKeys", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "clusteringKeys").build()).put("values", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "values").build()).put("ifNotExists", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "ifNotExists").build()).build(), true, Collections.emptyList())};
        /**
         * The Optional itself is never null; it is empty when the server returned null.
         */
        final Optional<Boolean> createTable;
        /**
         * These caches are volatile so other threads see the computed values. Threads that race to
         * compute them produce equal results, so a duplicated computation is harmless.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(@Nullable Boolean createTable) {
            this.createTable = Optional.ofNullable(createTable);
        }

        public Optional<Boolean> getCreateTable() {
            return this.createTable;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Unwraps the Optional back to a nullable Boolean, so an empty value is
                    // written as null.
                    writer.writeBoolean(Data.$responseFields[0], Data.this.createTable.isPresent() ? Data.this.createTable.get() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{createTable=" + this.createTable + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Data) {
                    Data that = (Data)o;
                    // Compares Optionals, so two instances that both hold null are equal.
                    return this.createTable.equals(that.createTable);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            // $hashCode is stored before the volatile flag is set, so a thread that sees the flag
            // as true also sees the stored hash. For an empty Optional, whose hash is 0, the
            // result is 1 * 1000003 ^ 0 = 1000003.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.createTable.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public Builder toBuilder() {
            // Copies the current value into a new Builder. An empty Optional becomes null, which
            // build() turns back into an empty Optional.
            return new Builder().createTable(this.createTable.isPresent() ? this.createTable.get() : null);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public Data map(ResponseReader reader) {
                // Yields null when the field is null in the response, which the constructor turns
                // into Optional.empty.
                Boolean createTable = reader.readBoolean(Data.$responseFields[0]);
                return new Data(createTable);
            }
        }

        public static final class Builder {
            @Nullable
            private Boolean createTable;

            Builder() {
            }

            public Builder createTable(@Nullable Boolean createTable) {
                this.createTable = createTable;
                return this;
            }

            /**
             * No checks are made, because createTable is nullable and may be left unset.
             */
            public Data build() {
                return new Data(this.createTable);
            }
        }
    }
}
