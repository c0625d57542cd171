/*
 * Holds an immutable GraphQL input object with one nested AUdtInput field a and a list of
 * BUdtInput values bs, built through its Builder and serialized by marshaller(). Only defined
 * fields are written, and the list is emitted item by item at write time. Equality and the cached
 * hash are taken over the two Input wrappers.
 */
package com.example.graphql.client.betterbotz.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UdtsInput implements InputType {
  private final @NotNull Input<AUdtInput> a;

  private final @NotNull Input<List<BUdtInput>> bs;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  UdtsInput(@NotNull Input<AUdtInput> a, @NotNull Input<List<BUdtInput>> bs) {
    this.a = a;
    this.bs = bs;
  }

  @Nullable
  public AUdtInput a() {
    return this.a.value;
  }

  @Nullable
  public List<BUdtInput> bs() {
    return this.bs.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public @NotNull InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent fields are left out; a defined null writes an explicit null.
        if (UdtsInput.this.a.defined) {
          writer.writeObject("a", UdtsInput.this.a.value != null ? UdtsInput.this.a.value.marshaller() : null);
        }
        if (UdtsInput.this.bs.defined) {
          // A non-null list is written via an anonymous ListWriter, so its elements are read only
          // when the writer calls write; a null list writes null for bs.
          writer.writeList("bs", UdtsInput.this.bs.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (BUdtInput $item : UdtsInput.this.bs.value) {
                // Each element is written through its own marshaller, and a null element becomes a
                // null list entry.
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
    if (!$hashCodeMemoized) {
      // Traced: 1 times 1000003, XOR a's hash, times 1000003 again, XOR bs's hash; computed on the
      // first call, then returned from the cache.
      int h = 1;
      h *= 1000003;
      h ^= a.hashCode();
      h *= 1000003;
      h ^= bs.hashCode();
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
    if (o instanceof UdtsInput) {
      UdtsInput that = (UdtsInput) o;
      return this.a.equals(that.a)
       && this.bs.equals(that.bs);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull Input<AUdtInput> a = Input.absent();

    private @NotNull Input<List<BUdtInput>> bs = Input.absent();

    Builder() {
    }

    public Builder a(@Nullable AUdtInput a) {
      this.a = Input.fromNullable(a);
      return this;
    }

    /**
     * Passing null here makes bs defined as null, so it is sent as an explicit null;
     * bsInput(Input.absent()) leaves it out instead.
     */
    public Builder bs(@Nullable List<BUdtInput> bs) {
      this.bs = Input.fromNullable(bs);
      return this;
    }

    public Builder aInput(@NotNull Input<AUdtInput> a) {
      this.a = Utils.checkNotNull(a, "a == null");
      return this;
    }

    public Builder bsInput(@NotNull Input<List<BUdtInput>> bs) {
      this.bs = Utils.checkNotNull(bs, "bs == null");
      return this;
    }

    /**
     * Builds from the current wrappers; reusing the builder afterwards does not change this
     * object's fields.
     */
    public UdtsInput build() {
      return new UdtsInput(a, bs);
    }
  }
}
