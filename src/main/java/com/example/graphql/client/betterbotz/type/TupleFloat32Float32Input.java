/*
 * Represents a two-element tuple of 32-bit floats. Each element is an optional Apollo Input of
 * Float, set through the Builder and written by marshaller() as CustomType.FLOAT32 under the keys
 * item0 and item1. An element never set is omitted from the output, and one set to null is written
 * as null. equals and a cached hashCode compare both Inputs.
 */
package com.example.graphql.client.betterbotz.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TupleFloat32Float32Input implements InputType {
  private final Input<Float> item0;

  private final Input<Float> item1;

  /**
   * Cached hash, read only after $hashCodeMemoized becomes true.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  TupleFloat32Float32Input(Input<Float> item0, Input<Float> item1) {
    this.item0 = item0;
    this.item1 = item1;
  }

  public @Nullable Float item0() {
    return item0.value;
  }

  public @Nullable Float item1() {
    return item1.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The floats go through writeCustom with CustomType.FLOAT32 rather than a built-in numeric
        // write, so the writer receives each Float together with that custom type.
        if (item0.defined) {
          writer.writeCustom("item0", CustomType.FLOAT32, item0.value != null ? item0.value  : null);
        }
        if (item1.defined) {
          writer.writeCustom("item1", CustomType.FLOAT32, item1.value != null ? item1.value  : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Starts from 1, multiplies by 1000003 and XORs item0's hash, then repeats for item1, giving
    // ((1000003 ^ h0) * 1000003) ^ h1 in wrapping int arithmetic. The result is stored after the
    // first call.
    if (!$hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= item0.hashCode();
      h$ *= 1000003;
      h$ ^= item1.hashCode();
      $hashCode = h$;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TupleFloat32Float32Input) {
     TupleFloat32Float32Input that = (TupleFloat32Float32Input) o;
     return this.item0.equals(that.item0)
         && this.item1.equals(that.item1);
    }
    return false;
  }

  public static final class Builder {
    private Input<Float> item0 = Input.absent();

    private Input<Float> item1 = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable keeps a null argument as a defined null, so item0(null) differs from
     * never calling item0.
     */
    public Builder item0(@Nullable Float item0) {
      this.item0 = Input.fromNullable(item0);
      return this;
    }

    public Builder item1(@Nullable Float item1) {
      this.item1 = Input.fromNullable(item1);
      return this;
    }

    /**
     * Accepts a prepared Input, for example Input.absent() to make item0 unset again; a null Input
     * reference is refused.
     */
    public Builder item0Input(@NotNull Input<Float> item0) {
      this.item0 = Utils.checkNotNull(item0, "item0 == null");
      return this;
    }

    public Builder item1Input(@NotNull Input<Float> item1) {
      this.item1 = Utils.checkNotNull(item1, "item1 == null");
      return this;
    }

    public TupleFloat32Float32Input build() {
      return new TupleFloat32Float32Input(item0, item1);
    }
  }
}
