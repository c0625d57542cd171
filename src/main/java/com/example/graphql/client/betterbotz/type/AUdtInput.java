/*
 * Wraps an optional nested BUdtInput and writes it as the object field "b" through that input's
 * own marshaller. The Builder holds the value in an Input wrapper that starts absent, and build
 * hands the wrapper to the package-private constructor. The built instance does not change
 * afterwards. Equality and the memoized hash both depend only on that wrapper.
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
 * Input for the user-defined type A, which nests one B.
 */
public final class AUdtInput implements InputType {
  private final Input<BUdtInput> b;

  /**
   * Holds the cached result of hashCode. It is transient, so Java serialization skips it and a
   * deserialized copy recomputes it.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  AUdtInput(Input<BUdtInput> b) {
    this.b = b;
  }

  public @Nullable BUdtInput b() {
    return b.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent b writes nothing. A b set to null passes a null marshaller, so the field goes
        // out as an explicit null.
        if (b.defined) {
          writer.writeObject("b", b.value != null ? b.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= b.hashCode();
      $hashCode = h$;
      // This flag is set after $hashCode, so a thread that reads it as true through the volatile
      // also sees the stored value.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AUdtInput) {
     AUdtInput that = (AUdtInput) o;
     return this.b.equals(that.b);
    }
    return false;
  }

  public static final class Builder {
    private Input<BUdtInput> b = Input.absent();

    Builder() {
    }

    public Builder b(@Nullable BUdtInput b) {
      this.b = Input.fromNullable(b);
      return this;
    }

    public Builder bInput(@NotNull Input<BUdtInput> b) {
      this.b = Utils.checkNotNull(b, "b == null");
      return this;
    }

    public AUdtInput build() {
      return new AUdtInput(b);
    }
  }
}
