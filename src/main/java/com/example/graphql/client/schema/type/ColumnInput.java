/*
 * Describes one column by a required name and a required nested DataTypeInput, with no optional
 * parts. The Builder keeps both as nullable fields until build rejects either one if missing. The
 * built instance writes them in order: name as a string, then type as a nested object through its
 * own marshaller. equals and the cached hash use both fields.
 */
package com.example.graphql.client.schema.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * A column of a table: its name and its data type.
 */
public final class ColumnInput implements InputType {
  private final @NotNull String name;

  private final @NotNull DataTypeInput type;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ColumnInput(@NotNull String name, @NotNull DataTypeInput type) {
    this.name = name;
    this.type = type;
  }

  public @NotNull String name() {
    return this.name;
  }

  public @NotNull DataTypeInput type() {
    return this.type;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // No defined checks are needed: both fields are plain values that build has already
        // confirmed are non-null.
        writer.writeString("name", name);
        writer.writeObject("type", type.marshaller());
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // For two fields the hash is ((1000003 XOR name hash) * 1000003) XOR type hash, with int
      // overflow wrapping.
      h ^= name.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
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
    if (o instanceof ColumnInput) {
      ColumnInput that = (ColumnInput) o;
      return this.name.equals(that.name)
       && this.type.equals(that.type);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Null until name is called. The setters do no checks, so a null passed in is caught only in
     * build.
     */
    private @NotNull String name;

    private @NotNull DataTypeInput type;

    Builder() {
    }

    public Builder name(@NotNull String name) {
      this.name = name;
      return this;
    }

    public Builder type(@NotNull DataTypeInput type) {
      this.type = type;
      return this;
    }

    public ColumnInput build() {
      // Checks run in field order, so with neither field set the error reports name first.
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(type, "type == null");
      return new ColumnInput(name, type);
    }
  }
}
