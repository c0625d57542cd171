/*
 * Describes one clustering column with a required name, a required nested DataTypeInput and an
 * optional order string. The Builder holds name and type as plain nullable fields and holds order
 * in an Input wrapper that starts absent. build rejects a missing name or type before
 * constructing. marshal writes the name, then the type as a nested object through its own
 * marshaller, then order only when set.
 */
package com.example.graphql.client.schema.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A clustering column of a table: its name, its data type and its order, ASC or DESC.
 */
public final class ClusteringKeyInput implements InputType {
  private final @NotNull String name;

  private final @NotNull DataTypeInput type;

  /**
   * Any string is accepted here; nothing in this class limits order to particular values.
   */
  private final Input<String> order;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ClusteringKeyInput(@NotNull String name, @NotNull DataTypeInput type, Input<String> order) {
    this.name = name;
    this.type = type;
    this.order = order;
  }

  public @NotNull String name() {
    return this.name;
  }

  public @NotNull DataTypeInput type() {
    return this.type;
  }

  public @Nullable String order() {
    return this.order.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("name", name);
        // Delegates to DataTypeInput's marshaller. type is non-null here because build checked it.
        writer.writeObject("type", type.marshaller());
        // order(null) sends an explicit null, while leaving order unset omits the field.
        if (order.defined) {
          writer.writeString("order", order.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      // This is the second of three folds, and the nested type contributes its own hashCode.
      h ^= type.hashCode();
      h *= 1000003;
      h ^= order.hashCode();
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
    if (o instanceof ClusteringKeyInput) {
      ClusteringKeyInput that = (ClusteringKeyInput) o;
      // Uses DataTypeInput.equals for the nested type, so two keys with separately built types
      // compare equal only if that class gives them equal values.
      return this.name.equals(that.name)
       && this.type.equals(that.type)
       && this.order.equals(that.order);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String name;

    private @NotNull DataTypeInput type;

    private Input<String> order = Input.absent();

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

    public Builder order(@Nullable String order) {
      this.order = Input.fromNullable(order);
      return this;
    }

    public Builder orderInput(@NotNull Input<String> order) {
      this.order = Utils.checkNotNull(order, "order == null");
      return this;
    }

    public ClusteringKeyInput build() {
      // Name is checked before type, so when both are missing the error reads "name == null".
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(type, "type == null");
      return new ClusteringKeyInput(name, type, order);
    }
  }
}
