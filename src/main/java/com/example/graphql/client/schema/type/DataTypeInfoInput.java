/*
 * Holds the optional name and the optional list of element types that go with a DataTypeInput's
 * basic type, and writes them as a GraphQL input object. Each field is an Input wrapper. A field
 * is either absent, and then left out of the request, or defined, with a value or an explicit
 * null. The Builder starts both fields absent and its setters mark them defined. The marshaller
 * writes only defined fields, and hashCode is computed on the first call and then cached in two
 * volatile fields.
 */
package com.example.graphql.client.schema.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * What a basic type leaves open: the name of a user-defined type, or the element types of a list,
 * set, map or tuple.
 */
public final class DataTypeInfoInput implements InputType {
  private final Input<String> name;

  private final Input<List<DataTypeInput>> subTypes;

  /**
   * Holds the cached hash, which is only returned once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so code outside this package creates instances through builder().
   */
  DataTypeInfoInput(Input<String> name, Input<List<DataTypeInput>> subTypes) {
    this.name = name;
    this.subTypes = subTypes;
  }

  public @Nullable String name() {
    return this.name.value;
  }

  public @Nullable List<DataTypeInput> subTypes() {
    return this.subTypes.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent field is left out entirely; a defined one is written even when its value is
        // null.
        if (name.defined) {
          writer.writeString("name", name.value);
        }
        if (subTypes.defined) {
          // A defined null list is written as null, not as an empty list, and each null element is
          // written as a null object.
          writer.writeList("subTypes", subTypes.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (DataTypeInput $item : subTypes.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // h starts at 1, and for each field it is multiplied by 1000003 and then XORed with that
    // wrapper's hash; the result is stored so later calls skip the work.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= subTypes.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DataTypeInfoInput) {
      DataTypeInfoInput that = (DataTypeInfoInput) o;
      // Compares the Input wrappers with Input.equals, not only the values they hold.
      return this.name.equals(that.name)
       && this.subTypes.equals(that.subTypes);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> name = Input.absent();

    private Input<List<DataTypeInput>> subTypes = Input.absent();

    Builder() {
    }

    /**
     * A null argument still marks the field as defined, so the marshaller sends an explicit null;
     * only a field never set stays absent.
     */
    public Builder name(@Nullable String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder subTypes(@Nullable List<DataTypeInput> subTypes) {
      this.subTypes = Input.fromNullable(subTypes);
      return this;
    }

    /**
     * Takes the wrapper as is, so Input.absent() can clear a field set earlier; a null wrapper is
     * rejected with the message "name == null".
     */
    public Builder nameInput(@NotNull Input<String> name) {
      this.name = Utils.checkNotNull(name, "name == null");
      return this;
    }

    public Builder subTypesInput(@NotNull Input<List<DataTypeInput>> subTypes) {
      this.subTypes = Utils.checkNotNull(subTypes, "subTypes == null");
      return this;
    }

    public DataTypeInfoInput build() {
      return new DataTypeInfoInput(name, subTypes);
    }
  }
}
