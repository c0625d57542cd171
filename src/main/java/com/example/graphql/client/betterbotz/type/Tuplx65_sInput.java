/*
 * Holds an immutable GraphQL input object with a UUID-typed id and three nested tuple input
 * objects, and serializes it for an Apollo request. Callers fill a Builder, whose fields all start
 * absent, and build() passes the four Input wrappers into the object. marshaller() later writes
 * only the fields whose Input is defined, and each nested tuple is written through its own
 * marshaller. hashCode is computed once and cached in two volatile fields, and equals compares the
 * four wrappers field by field.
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

public final class Tuplx65_sInput implements InputType {
  /**
   * Each field is an Input wrapper, so "not set" (absent, left out of the request) and "set to
   * null" stay distinct.
   */
  private final @NotNull Input<Object> id;

  private final @NotNull Input<TupleBigIntInput> tuple1;

  private final @NotNull Input<TupleFloat32Float32Input> tuple2;

  private final @NotNull Input<TupleTimeUuidIntBooleanInput> tuple3;

  /**
   * Cached hash, valid only once $hashCodeMemoized is true; volatile makes both writes visible to
   * other threads, and two threads racing on the first call may simply both compute it.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so outside code goes through builder(); the arguments are stored as given,
   * with no null checks here.
   */
  Tuplx65_sInput(@NotNull Input<Object> id, @NotNull Input<TupleBigIntInput> tuple1,
      @NotNull Input<TupleFloat32Float32Input> tuple2,
      @NotNull Input<TupleTimeUuidIntBooleanInput> tuple3) {
    this.id = id;
    this.tuple1 = tuple1;
    this.tuple2 = tuple2;
    this.tuple3 = tuple3;
  }

  /**
   * Returns the wrapped value, which is null both when id was never set and when it was set to
   * null.
   */
  @Nullable
  public Object id() {
    return this.id.value;
  }

  @Nullable
  public TupleBigIntInput tuple1() {
    return this.tuple1.value;
  }

  @Nullable
  public TupleFloat32Float32Input tuple2() {
    return this.tuple2.value;
  }

  @Nullable
  public TupleTimeUuidIntBooleanInput tuple3() {
    return this.tuple3.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public @NotNull InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent field is skipped entirely; a defined field with a null value is still written,
        // as an explicit null.
        if (Tuplx65_sInput.this.id.defined) {
          // The id is written with the UUID custom scalar type, so the writer converts it through
          // the adapter registered for that type.
          writer.writeCustom("id", CustomType.UUID, Tuplx65_sInput.this.id.value != null ? Tuplx65_sInput.this.id.value : null);
        }
        if (Tuplx65_sInput.this.tuple1.defined) {
          // A nested tuple is written through its own marshaller; a defined null writes a null
          // object.
          writer.writeObject("tuple1", Tuplx65_sInput.this.tuple1.value != null ? Tuplx65_sInput.this.tuple1.value.marshaller() : null);
        }
        if (Tuplx65_sInput.this.tuple2.defined) {
          writer.writeObject("tuple2", Tuplx65_sInput.this.tuple2.value != null ? Tuplx65_sInput.this.tuple2.value.marshaller() : null);
        }
        if (Tuplx65_sInput.this.tuple3.defined) {
          writer.writeObject("tuple3", Tuplx65_sInput.this.tuple3.value != null ? Tuplx65_sInput.this.tuple3.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Starting from 1, each step multiplies by 1000003 and XORs in one field's hash; the first
      // step gives 1000003 ^ id.hashCode(), and later products wrap around on int overflow.
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= tuple1.hashCode();
      h *= 1000003;
      h ^= tuple2.hashCode();
      h *= 1000003;
      h ^= tuple3.hashCode();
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
    // Any other type, and null, fails instanceof and yields false; otherwise all four Input
    // wrappers must be equal.
    if (o instanceof Tuplx65_sInput) {
      Tuplx65_sInput that = (Tuplx65_sInput) o;
      return this.id.equals(that.id)
       && this.tuple1.equals(that.tuple1)
       && this.tuple2.equals(that.tuple2)
       && this.tuple3.equals(that.tuple3);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Every field starts absent, so a field never set is omitted from the marshalled output.
     */
    private @NotNull Input<Object> id = Input.absent();

    private @NotNull Input<TupleBigIntInput> tuple1 = Input.absent();

    private @NotNull Input<TupleFloat32Float32Input> tuple2 = Input.absent();

    private @NotNull Input<TupleTimeUuidIntBooleanInput> tuple3 = Input.absent();

    Builder() {
    }

    /**
     * Wraps the value with Input.fromNullable, so passing null marks the field defined with a null
     * value rather than absent.
     */
    public Builder id(@Nullable Object id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder tuple1(@Nullable TupleBigIntInput tuple1) {
      this.tuple1 = Input.fromNullable(tuple1);
      return this;
    }

    public Builder tuple2(@Nullable TupleFloat32Float32Input tuple2) {
      this.tuple2 = Input.fromNullable(tuple2);
      return this;
    }

    public Builder tuple3(@Nullable TupleTimeUuidIntBooleanInput tuple3) {
      this.tuple3 = Input.fromNullable(tuple3);
      return this;
    }

    /**
     * Takes a ready Input, which allows resetting the field to Input.absent(); a null reference is
     * rejected by checkNotNull with the given message.
     */
    public Builder idInput(@NotNull Input<Object> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public Builder tuple1Input(@NotNull Input<TupleBigIntInput> tuple1) {
      this.tuple1 = Utils.checkNotNull(tuple1, "tuple1 == null");
      return this;
    }

    public Builder tuple2Input(@NotNull Input<TupleFloat32Float32Input> tuple2) {
      this.tuple2 = Utils.checkNotNull(tuple2, "tuple2 == null");
      return this;
    }

    public Builder tuple3Input(@NotNull Input<TupleTimeUuidIntBooleanInput> tuple3) {
      this.tuple3 = Utils.checkNotNull(tuple3, "tuple3 == null");
      return this;
    }

    /**
     * The builder's fields are reassigned, not mutated, so later builder calls do not change an
     * object already built here.
     */
    public Tuplx65_sInput build() {
      return new Tuplx65_sInput(id, tuple1, tuple2, tuple3);
    }
  }
}
