/*
 * Holds one request entry whose key is written as the UUID custom scalar and whose value is a list
 * of EntryBigIntKeyStringValueInput objects. Instances come from the nested Builder, whose build()
 * requires a key but not a value. When marshaller() runs, it writes the key and then, only if the
 * value is defined, writes the list. Each element's own marshaller writes that element's fields,
 * so the nested objects serialize through the same writer. Equality and the lazily cached hash
 * compare the key and the Input wrapper that holds the list.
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

public final class EntryUuidKeyListEntryBigIntKeyStringValueInputValueInput implements InputType {
  private final @NotNull Object key;

  /**
   * The list sits inside an Input, so "not sent" (absent) is distinct from "sent as null" (defined
   * with a null value). Each of those is also distinct from "sent as an empty list".
   */
  private final Input<List<EntryBigIntKeyStringValueInput>> value;

  /**
   * The hash is cached on first use. Since the fields are final, a race between threads only
   * recomputes the same value.
   */
  private transient volatile int hashCode;

  private transient volatile boolean hashCodeMemoized;

  EntryUuidKeyListEntryBigIntKeyStringValueInputValueInput(@NotNull Object key,
      Input<List<EntryBigIntKeyStringValueInput>> value) {
    this.key = key;
    this.value = value;
  }

  public @NotNull Object key() {
    return this.key;
  }

  @Nullable
  public List<EntryBigIntKeyStringValueInput> value() {
    // This returns the list stored by the builder as is. The code makes no copy, so later changes
    // to that list are seen here and in the marshaller.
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
        writer.writeCustom("key", CustomType.UUID, key);
        if (value.defined) {
          // When the list is defined but null, writeList receives null and writes an explicit
          // null. When the list is non-null, a ListWriter is passed and it streams the elements
          // lazily during the write.
          writer.writeList("value", value.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Elements are written in list order. A null element becomes a null item rather than
              // being skipped, so a list like [a, null, b] keeps all three positions. An empty
              // list produces an empty array.
              for (EntryBigIntKeyStringValueInput $item : value.value) {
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
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= key.hashCode();
      h *= 1000003;
      // The hash mixes the key hash with the Input wrapper's hash, using the same multiply-and-XOR
      // steps as equals' field order.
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
    if (o instanceof EntryUuidKeyListEntryBigIntKeyStringValueInputValueInput) {
      EntryUuidKeyListEntryBigIntKeyStringValueInputValueInput that = (EntryUuidKeyListEntryBigIntKeyStringValueInputValueInput) o;
      return this.key.equals(that.key)
       && this.value.equals(that.value);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull Object key;

    /**
     * The value defaults to absent, so "value" is left out of the request unless a setter is
     * called.
     */
    private Input<List<EntryBigIntKeyStringValueInput>> value = Input.absent();

    Builder() {
    }

    public Builder key(@NotNull Object key) {
      this.key = key;
      return this;
    }

    public Builder value(
        @Nullable List<EntryBigIntKeyStringValueInput> value) {
      // Calling value(null) stores a defined null, which is written as an explicit null and not
      // omitted.
      this.value = Input.fromNullable(value);
      return this;
    }

    public Builder valueInput(@NotNull Input<List<EntryBigIntKeyStringValueInput>> value) {
      // This accepts a ready-made Input so the caller can pass an absent one to reset the field. A
      // null wrapper throws NullPointerException with "value == null".
      this.value = Utils.checkNotNull(value, "value == null");
      return this;
    }

    public EntryUuidKeyListEntryBigIntKeyStringValueInputValueInput build() {
      // The key is the only required field; a missing key fails here with a NullPointerException.
      Utils.checkNotNull(key, "key == null");
      return new EntryUuidKeyListEntryBigIntKeyStringValueInputValueInput(key, value);
    }
  }
}
