/*
 * Holds one input value made of a required basic type and optional info, and writes it out for a
 * GraphQL request. The Builder sets both fields, and build() requires basic. The marshaller writes
 * info through its own marshaller, only when it is defined, and then writes basic as its raw
 * string. Equality compares both fields, and the hash over them is computed once and cached.
 */
package com.example.graphql.client.schema.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Input type for DataType.
 */
public final class DataTypeInput implements InputType {
  /**
   * When absent, the field is left out of the request; when defined but null, it is sent as an
   * explicit null.
   */
  private final Input<DataTypeInfoInput> info;

  private final @NotNull BasicType basic;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DataTypeInput(Input<DataTypeInfoInput> info, @NotNull BasicType basic) {
    this.info = info;
    this.basic = basic;
  }

  /**
   * Returns null both when info is absent and when it was set to null.
   */
  public @Nullable DataTypeInfoInput info() {
    return this.info.value;
  }

  public @NotNull BasicType basic() {
    return this.basic;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (info.defined) {
          // A defined null writes a null object here instead of skipping the field.
          writer.writeObject("info", info.value != null ? info.value.marshaller() : null);
        }
        writer.writeString("basic", basic.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Folds in info and then basic, each time multiplying by 1000003 and XORing in the field's
      // hash, starting from 1.
      int h = 1;
      h *= 1000003;
      h ^= info.hashCode();
      h *= 1000003;
      h ^= basic.hashCode();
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
    if (o instanceof DataTypeInput) {
      DataTypeInput that = (DataTypeInput) o;
      return this.info.equals(that.info)
       && this.basic.equals(that.basic);
    }
    return false;
  }

  public static final class Builder {
    private Input<DataTypeInfoInput> info = Input.absent();

    private @NotNull BasicType basic;

    Builder() {
    }

    public Builder info(@Nullable DataTypeInfoInput info) {
      this.info = Input.fromNullable(info);
      return this;
    }

    public Builder basic(@NotNull BasicType basic) {
      this.basic = basic;
      return this;
    }

    /**
     * Passing Input.absent() here removes info again after it was set with info().
     */
    public Builder infoInput(@NotNull Input<DataTypeInfoInput> info) {
      this.info = Utils.checkNotNull(info, "info == null");
      return this;
    }

    /**
     * basic has no default, so building without ever calling basic() throws.
     */
    public DataTypeInput build() {
      Utils.checkNotNull(basic, "basic == null");
      return new DataTypeInput(info, basic);
    }
  }
}
