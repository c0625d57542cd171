/*
 * Represents a three-element tuple: an untyped Object written as CustomType.TIMEUUID, then an
 * Integer and a Boolean. Each element is an optional Apollo Input set through the Builder.
 * marshaller() writes only the defined elements, in the order item0, item1, item2, and keeps
 * explicit nulls. equals and the cached hashCode both combine all three Inputs.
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

public final class TupleTimeUuidIntBooleanInput implements InputType {
  /**
   * Declared as Object, so the compiler accepts any value here. When marshalled, the writer
   * receives whatever the caller stored, tagged with CustomType.TIMEUUID.
   */
  private final Input<Object> item0;

  private final Input<Integer> item1;

  private final Input<Boolean> item2;

  /**
   * Result of hashCode(); it is valid once $hashCodeMemoized is true.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * Stores the Builder's Inputs as given; they are never null when created through the Builder.
   */
  TupleTimeUuidIntBooleanInput(Input<Object> item0, Input<Integer> item1, Input<Boolean> item2) {
    this.item0 = item0;
    this.item1 = item1;
    this.item2 = item2;
  }

  public @Nullable Object item0() {
    return item0.value;
  }

  public @Nullable Integer item1() {
    return item1.value;
  }

  public @Nullable Boolean item2() {
    return item2.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The first element goes through writeCustom with CustomType.TIMEUUID, while item1 and
        // item2 use the writer's built-in int and boolean writes.
        if (item0.defined) {
          writer.writeCustom("item0", CustomType.TIMEUUID, item0.value != null ? item0.value  : null);
        }
        if (item1.defined) {
          writer.writeInt("item1", item1.value);
        }
        if (item2.defined) {
          writer.writeBoolean("item2", item2.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Combines three Input hashes: start at 1, then for each of item0, item1 and item2 multiply by
    // 1000003 and XOR that hash. Int overflow wraps, and the result is cached.
    if (!$hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= item0.hashCode();
      h$ *= 1000003;
      h$ ^= item1.hashCode();
      h$ *= 1000003;
      h$ ^= item2.hashCode();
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
    // True only for another instance of this final class whose three Inputs are each equal; null
    // and other types give false.
    if (o instanceof TupleTimeUuidIntBooleanInput) {
     TupleTimeUuidIntBooleanInput that = (TupleTimeUuidIntBooleanInput) o;
     return this.item0.equals(that.item0)
         && this.item1.equals(that.item1)
         && this.item2.equals(that.item2);
    }
    return false;
  }

  public static final class Builder {
    private Input<Object> item0 = Input.absent();

    private Input<Integer> item1 = Input.absent();

    private Input<Boolean> item2 = Input.absent();

    Builder() {
    }

    /**
     * Takes any Object because item0 is untyped. A null argument yields a defined Input carrying
     * null, not an absent one.
     */
    public Builder item0(@Nullable Object item0) {
      this.item0 = Input.fromNullable(item0);
      return this;
    }

    public Builder item1(@Nullable Integer item1) {
      this.item1 = Input.fromNullable(item1);
      return this;
    }

    public Builder item2(@Nullable Boolean item2) {
      this.item2 = Input.fromNullable(item2);
      return this;
    }

    /**
     * Accepts a ready Input, such as Input.absent() to clear item0; a null Input reference is
     * rejected.
     */
    public Builder item0Input(@NotNull Input<Object> item0) {
      this.item0 = Utils.checkNotNull(item0, "item0 == null");
      return this;
    }

    public Builder item1Input(@NotNull Input<Integer> item1) {
      this.item1 = Utils.checkNotNull(item1, "item1 == null");
      return this;
    }

    public Builder item2Input(@NotNull Input<Boolean> item2) {
      this.item2 = Utils.checkNotNull(item2, "item2 == null");
      return this;
    }

    /**
     * Returns a new tuple built from the current Inputs; the Builder stays usable afterwards.
     */
    public TupleTimeUuidIntBooleanInput build() {
      return new TupleTimeUuidIntBooleanInput(item0, item1, item2);
    }
  }
}
