/*
 * Holds the settings sent with a mutation (consistency, serial consistency and time to live) and
 * writes them as a GraphQL input object. Each value sits in an Input that records whether it was
 * set as well as its value, so the marshaller can leave out unset fields yet still send an
 * explicit null. Instances come only from the Builder, which starts both consistency fields at
 * named defaults and leaves ttl unset.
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
 * Options to use at Mutation time
 */
final public class MutationOptions implements InputType {
    private final Input<MutationConsistency> consistency;

    private final Input<SerialConsistency> serialConsistency;

    private final Input<Integer> ttl;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true; never cleared, since every field is
     * final.
     */
    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    MutationOptions(Input<MutationConsistency> consistency, Input<SerialConsistency> serialConsistency, Input<Integer> ttl) {
        this.consistency = consistency;
        this.serialConsistency = serialConsistency;
        this.ttl = ttl;
    }

    /**
     * Returns null both for a field never set and for one set to null; only the Input itself tells
     * these apart.
     */
    public @Nullable MutationConsistency consistency() {
        return consistency.value;
    }

    public @Nullable SerialConsistency serialConsistency() {
        return serialConsistency.value;
    }

    public @Nullable Integer ttl() {
        return ttl.value;
    }

    public static Builder builder() {
        return new Builder();
    }

    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // An absent Input skips the key entirely, while a defined null writes
                // "consistency": null; enums are sent as their raw string.
                if (consistency.defined) {
                    writer.writeString("consistency", consistency.value != null ? consistency.value.rawValue() : null);
                }
                if (serialConsistency.defined) {
                    writer.writeString("serialConsistency", serialConsistency.value != null ? serialConsistency.value.rawValue() : null);
                }
                if (ttl.defined) {
                    // Example: builder().ttl(null) writes "ttl": null, but a builder whose ttl was
                    // never touched writes no ttl key.
                    writer.writeInt("ttl", ttl.value);
                }
            }
        };
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            // Multiplying by 1000003 before each XOR makes the hash depend on field order, so
            // swapping two values usually changes it.
            int h = 1;
            h *= 1000003;
            h ^= consistency.hashCode();
            h *= 1000003;
            h ^= serialConsistency.hashCode();
            h *= 1000003;
            h ^= ttl.hashCode();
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
        // Compares the Inputs, so an absent field and a field set to null are not equal; the
        // cached hash is ignored.
        if (o instanceof MutationOptions) {
            MutationOptions that = (MutationOptions) o;
            return this.consistency.equals(that.consistency)
            && this.serialConsistency.equals(that.serialConsistency)
            && this.ttl.equals(that.ttl);
        }
        return false;
    }

    public static final class Builder {
        /**
         * Unlike ttl, both consistency fields start out defined, so they are sent unless replaced,
         * for example with consistencyInput(Input.absent()).
         */
        private Input<MutationConsistency> consistency = Input.fromNullable(MutationConsistency.safeValueOf("LOCAL_QUORUM"));

        private Input<SerialConsistency> serialConsistency = Input.fromNullable(SerialConsistency.safeValueOf("SERIAL"));

        private Input<Integer> ttl = Input.absent();

        Builder() {
        }

        public Builder consistency(@Nullable MutationConsistency consistency) {
            this.consistency = Input.fromNullable(consistency);
            return this;
        }

        public Builder serialConsistency(@Nullable SerialConsistency serialConsistency) {
            this.serialConsistency = Input.fromNullable(serialConsistency);
            return this;
        }

        public Builder ttl(@Nullable Integer ttl) {
            this.ttl = Input.fromNullable(ttl);
            return this;
        }

        /**
         * The only way to make a field absent again; a null Input throws a NullPointerException
         * carrying the given message.
         */
        public Builder consistencyInput(@NotNull Input<MutationConsistency> consistency) {
            this.consistency = Utils.checkNotNull(consistency, "consistency == null");
            return this;
        }

        public Builder serialConsistencyInput(@NotNull Input<SerialConsistency> serialConsistency) {
            this.serialConsistency = Utils.checkNotNull(serialConsistency, "serialConsistency == null");
            return this;
        }

        public Builder ttlInput(@NotNull Input<Integer> ttl) {
            this.ttl = Utils.checkNotNull(ttl, "ttl == null");
            return this;
        }

        public MutationOptions build() {
            return new MutationOptions(consistency, serialConsistency, ttl);
        }
    }
}
