/*
 * Holds one optional Integer and writes it as the int field "i" when it was set, including when it
 * was set to null. The Builder starts the field absent. Its two setters either wrap a nullable
 * value or take a prepared Input, and build puts the wrapper into an immutable instance. hashCode
 * is computed once and cached, and equals compares the wrapper.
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
 * Input for the user-defined type B.
 */
public final class BUdtInput implements InputType {
  private final Input<Integer> i;

  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  BUdtInput(Input<Integer> i) {
    this.i = i;
  }

  /**
   * Returns null both when i was never set and when it was set to null, so the two cases cannot be
   * told apart here.
   */
  public @Nullable Integer i() {
    return i.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (i.defined) {
          writer.writeInt("i", i.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      // With one field the hash is 1000003 XOR the wrapper's hash. For a wrapper that hashes to 0
      // this gives 1000003.
      h$ ^= i.hashCode();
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
    if (o instanceof BUdtInput) {
     BUdtInput that = (BUdtInput) o;
     return this.i.equals(that.i);
    }
    return false;
  }

  public static final class Builder {
    private Input<Integer> i = Input.absent();

    Builder() {
    }

    public Builder i(@Nullable Integer i) {
      this.i = Input.fromNullable(i);
      return this;
    }

    /**
     * Lets a caller pass Input.absent() to clear a value set earlier. A null wrapper fails with
     * the message "i == null".
     */
    public Builder iInput(@NotNull Input<Integer> i) {
      this.i = Utils.checkNotNull(i, "i == null");
      return this;
    }

    public BUdtInput build() {
      return new BUdtInput(i);
    }
  }
}
