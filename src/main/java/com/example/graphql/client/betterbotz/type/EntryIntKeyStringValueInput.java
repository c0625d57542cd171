/*
 * Pairs a required Integer key with an optional string value and writes them as an int field and a
 * string field. The Builder holds the key as a boxed nullable field and the value in an Input
 * wrapper that starts absent. build rejects a missing key before the constructor runs. marshal
 * sends the key every time and the value only when set, and equals and the memoized hash use both.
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
 * Immutable GraphQL input pairing an int key with an optional string value; build through Builder,
 * which rejects a missing key.
 */
public final class EntryIntKeyStringValueInput implements InputType {
  /**
   * A boxed Integer. Because build guarantees it is non-null, marshal and hashCode can use it
   * directly.
   */
  private final @NotNull Integer key;

  private final Input<String> value;

  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  EntryIntKeyStringValueInput(@NotNull Integer key, Input<String> value) {
    this.key = key;
    this.value = value;
  }

  public @NotNull Integer key() {
    return this.key;
  }

  @Nullable
  public String value() {
    return this.value.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // No defined check is needed: the key is required and build has rejected null, so it is
        // always sent.
        writer.writeInt("key", key);
        // value(null) passes this check and sends an explicit null, while a value that was never
        // set skips the field.
        if (value.defined) {
          writer.writeString("value", value.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Integer's hash is the int itself, so for key 5 this step gives 1000003 XOR 5 = 1000006.
      h ^= key.hashCode();
      h *= 1000003;
      h ^= value.hashCode();
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EntryIntKeyStringValueInput) {
      EntryIntKeyStringValueInput that = (EntryIntKeyStringValueInput) o;
      return this.key.equals(that.key)
       && this.value.equals(that.value);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Stays null until key is called. Nothing in the setter checks it.
     */
    private @NotNull Integer key;

    private Input<String> value = Input.absent();

    Builder() {
    }

    public Builder key(@NotNull Integer key) {
      this.key = key;
      return this;
    }

    public Builder value(@Nullable String value) {
      this.value = Input.fromNullable(value);
      return this;
    }

    public Builder valueInput(@NotNull Input<String> value) {
      this.value = Utils.checkNotNull(value, "value == null");
      return this;
    }

    public EntryIntKeyStringValueInput build() {
      // Throws with the message "key == null" when no key was given, so the built object's key
      // field is never null.
      Utils.checkNotNull(key, "key == null");
      return new EntryIntKeyStringValueInput(key, value);
    }
  }
}
