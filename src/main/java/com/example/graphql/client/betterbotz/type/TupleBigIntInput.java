/*
 * Holds a single optional item and writes it as "item0" through the BIGINT custom scalar, only
 * when the item was set. The Builder begins with the item absent. item0 wraps a nullable value,
 * item0Input takes a prepared wrapper, and build turns the wrapper into an immutable instance.
 * equals and the memoized hash depend only on that wrapper.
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

/**
 * One-element tuple input. The item is converted by the adapter for CustomType.BIGINT when written.
 */
public final class TupleBigIntInput implements InputType {
  /**
   * Typed Object, and whatever is stored is handed to the writer unconverted.
   */
  private final Input<Object> item0;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  TupleBigIntInput(Input<Object> item0) {
    this.item0 = item0;
  }

  public @Nullable Object item0() {
    return item0.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An item set to null still enters this branch and is written as a null BIGINT. An unset
        // item writes no field.
        if (item0.defined) {
          writer.writeCustom("item0", CustomType.BIGINT, item0.value != null ? item0.value : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      // The hash is 1000003 XOR the item0 wrapper's hash, cached after the first call.
      h$ ^= item0.hashCode();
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
    if (o instanceof TupleBigIntInput) {
     TupleBigIntInput that = (TupleBigIntInput) o;
     return this.item0.equals(that.item0);
    }
    return false;
  }

  public static final class Builder {
    private Input<Object> item0 = Input.absent();

    Builder() {
    }

    public Builder item0(@Nullable Object item0) {
      this.item0 = Input.fromNullable(item0);
      return this;
    }

    /**
     * A null wrapper fails with the message "item0 == null". Passing Input.absent() resets an item
     * that was set earlier.
     */
    public Builder item0Input(@NotNull Input<Object> item0) {
      this.item0 = Utils.checkNotNull(item0, "item0 == null");
      return this;
    }

    public TupleBigIntInput build() {
      return new TupleBigIntInput(item0);
    }
  }
}
