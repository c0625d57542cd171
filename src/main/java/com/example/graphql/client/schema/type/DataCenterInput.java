/*
 * Names a data center and optionally gives its replica count. The Builder holds the name as a
 * plain field checked in build and holds the replica count in an Input wrapper that starts absent.
 * marshal always writes the name and writes replicas only when it was set, which lets a caller
 * leave the count out instead of sending it. equals and the memoized hash compare both fields.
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
 * A data center of a keyspace and the number of replicas it keeps.
 */
public final class DataCenterInput implements InputType {
  private final @NotNull String name;

  /**
   * No range is enforced, so zero or a negative count is passed through as given.
   */
  private final Input<Integer> replicas;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DataCenterInput(@NotNull String name, Input<Integer> replicas) {
    this.name = name;
    this.replicas = replicas;
  }

  public @NotNull String name() {
    return this.name;
  }

  public @Nullable Integer replicas() {
    return this.replicas.value;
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
        // replicas(null) enters this branch and writes a null int, while a count that was never
        // set skips the field.
        if (replicas.defined) {
          writer.writeInt("replicas", replicas.value);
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
      h ^= replicas.hashCode();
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
    if (o instanceof DataCenterInput) {
      DataCenterInput that = (DataCenterInput) o;
      return this.name.equals(that.name)
       && this.replicas.equals(that.replicas);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String name;

    private Input<Integer> replicas = Input.absent();

    Builder() {
    }

    public Builder name(@NotNull String name) {
      this.name = name;
      return this;
    }

    public Builder replicas(@Nullable Integer replicas) {
      this.replicas = Input.fromNullable(replicas);
      return this;
    }

    /**
     * A null wrapper fails with the message "replicas == null". Passing Input.absent() clears a
     * count set earlier.
     */
    public Builder replicasInput(@NotNull Input<Integer> replicas) {
      this.replicas = Utils.checkNotNull(replicas, "replicas == null");
      return this;
    }

    public DataCenterInput build() {
      // Name is the only required field, and build fails with the message "name == null" if it was
      // never given.
      Utils.checkNotNull(name, "name == null");
      return new DataCenterInput(name, replicas);
    }
  }
}
