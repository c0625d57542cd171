/*
 * Represents a pair of Integers as two optional Apollo Inputs, item0 and item1, built through
 * Builder and written by marshaller() with writeInt. Elements that were never set are left out of
 * the output, and elements set to null are written with a null value. equals and the memoized
 * hashCode both depend on exactly these two Inputs.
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

public final class TupleIntIntInput implements InputType {
  private final Input<Integer> item0;

  private final Input<Integer> item1;

  /**
   * Holds the computed hash; it is only meaningful after $hashCodeMemoized is set.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * Package-private. The Builder always supplies non-null Inputs, and the marshaller, hashCode and
   * equals rely on that.
   */
  TupleIntIntInput(Input<Integer> item0, Input<Integer> item1) {
    this.item0 = item0;
    this.item1 = item1;
  }

  public @Nullable Integer item0() {
    return item0.value;
  }

  public @Nullable Integer item1() {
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
        // Integers use the writer's built-in writeInt. item0.value may be null when item0 was set
        // through item0(null).
        if (item0.defined) {
          writer.writeInt("item0", item0.value);
        }
        if (item1.defined) {
          writer.writeInt("item1", item1.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Uses the same scheme as the other input types: h$ = ((1 * 1000003) ^ hash(item0)) * 1000003
    // ^ hash(item1). Int overflow wraps silently, and the result is then cached.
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
    if (o instanceof TupleIntIntInput) {
     TupleIntIntInput that = (TupleIntIntInput) o;
     return this.item0.equals(that.item0)
         && this.item1.equals(that.item1);
    }
    return false;
  }

  public static final class Builder {
    private Input<Integer> item0 = Input.absent();

    private Input<Integer> item1 = Input.absent();

    Builder() {
    }

    /**
     * A null argument still produces a defined Input, so the element is written as null rather
     * than omitted.
     */
    public Builder item0(@Nullable Integer item0) {
      this.item0 = Input.fromNullable(item0);
      return this;
    }

    public Builder item1(@Nullable Integer item1) {
      this.item1 = Input.fromNullable(item1);
      return this;
    }

    /**
     * Use this with Input.absent() to reset item0 to unset; a null Input reference is rejected.
     */
    public Builder item0Input(@NotNull Input<Integer> item0) {
      this.item0 = Utils.checkNotNull(item0, "item0 == null");
      return this;
    }

    public Builder item1Input(@NotNull Input<Integer> item1) {
      this.item1 = Utils.checkNotNull(item1, "item1 == null");
      return this;
    }

    public TupleIntIntInput build() {
      return new TupleIntIntInput(item0, item1);
    }
  }
}
