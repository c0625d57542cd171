/*
 * Describes a filter over orders, one optional nested filter object per order column, and writes
 * it as a GraphQL input object. Text columns take a StringFilterInput, the two id columns a
 * UuidFilterInput and the two price columns a DecimalFilterInput. The Builder starts every field
 * absent, so a filter built with no setter calls writes an empty object. The built instance is
 * immutable; marshaller(), equals and the lazily cached hashCode all read the same eight Input
 * fields, each holding a defined flag and a value.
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
 * Filter input for orders
 */
final public class OrdersFilterInput implements InputType {
    private final Input<StringFilterInput> prodName;

    private final Input<StringFilterInput> customerName;

    private final Input<StringFilterInput> address;

    private final Input<StringFilterInput> description;

    private final Input<UuidFilterInput> id;

    private final Input<DecimalFilterInput> price;

    private final Input<UuidFilterInput> prodId;

    private final Input<DecimalFilterInput> sellPrice;

    /**
     * Hash cache filled on the first hashCode call; the final fields guarantee the stored value
     * stays correct afterwards.
     */
    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * Package-private, so outside code must use builder(); the Inputs are stored without copying
     * or null checks.
     */
    OrdersFilterInput(Input<StringFilterInput> prodName, Input<StringFilterInput> customerName,
            Input<StringFilterInput> address, Input<StringFilterInput> description, Input<UuidFilterInput> id,
            Input<DecimalFilterInput> price, Input<UuidFilterInput> prodId, Input<DecimalFilterInput> sellPrice) {
        this.prodName = prodName;
        this.customerName = customerName;
        this.address = address;
        this.description = description;
        this.id = id;
        this.price = price;
        this.prodId = prodId;
        this.sellPrice = sellPrice;
    }

    /**
     * Null here means either unset or set to null; the marshaller treats those two cases
     * differently.
     */
    public @Nullable StringFilterInput prodName() {
        return prodName.value;
    }

    public @Nullable StringFilterInput customerName() {
        return customerName.value;
    }

    public @Nullable StringFilterInput address() {
        return address.value;
    }

    public @Nullable StringFilterInput description() {
        return description.value;
    }

    public @Nullable UuidFilterInput id() {
        return id.value;
    }

    public @Nullable DecimalFilterInput price() {
        return price.value;
    }

    public @Nullable UuidFilterInput prodId() {
        return prodId.value;
    }

    public @Nullable DecimalFilterInput sellPrice() {
        return sellPrice.value;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each field is written only if its Input is defined, and each nested filter is written by
     * handing the writer that filter's own marshaller, so its contents are produced by its own
     * marshalling code.
     */
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Example: builder().prodName(null) writes "prodName": null, while leaving
                // prodName untouched writes no prodName key at all.
                if (prodName.defined) {
                    writer.writeObject("prodName", prodName.value != null ? prodName.value.marshaller() : null);
                }
                if (customerName.defined) {
                    writer.writeObject("customerName", customerName.value != null ? customerName.value.marshaller() : null);
                }
                if (address.defined) {
                    writer.writeObject("address", address.value != null ? address.value.marshaller() : null);
                }
                if (description.defined) {
                    writer.writeObject("description", description.value != null ? description.value.marshaller() : null);
                }
                if (id.defined) {
                    writer.writeObject("id", id.value != null ? id.value.marshaller() : null);
                }
                if (price.defined) {
                    writer.writeObject("price", price.value != null ? price.value.marshaller() : null);
                }
                if (prodId.defined) {
                    writer.writeObject("prodId", prodId.value != null ? prodId.value.marshaller() : null);
                }
                if (sellPrice.defined) {
                    writer.writeObject("sellPrice", sellPrice.value != null ? sellPrice.value.marshaller() : null);
                }
            }
        };
    }

    @Override
    public int hashCode() {
        // Two threads may both compute the hash before the flag is set; both read the same final
        // fields, so both store the same number.
        if (!$hashCodeMemoized) {
            // Multiplying by 1000003 before each XOR mixes in the eight fields in declaration
            // order, so the same filters under different keys usually hash differently.
            int h = 1;
            h *= 1000003;
            h ^= prodName.hashCode();
            h *= 1000003;
            h ^= customerName.hashCode();
            h *= 1000003;
            h ^= address.hashCode();
            h *= 1000003;
            h ^= description.hashCode();
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            h ^= price.hashCode();
            h *= 1000003;
            h ^= prodId.hashCode();
            h *= 1000003;
            h ^= sellPrice.hashCode();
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
        // Field-by-field Input comparison: an absent field never equals one explicitly set to
        // null, matching how the marshaller tells them apart.
        if (o instanceof OrdersFilterInput) {
            OrdersFilterInput that = (OrdersFilterInput) o;
            return this.prodName.equals(that.prodName)
            && this.customerName.equals(that.customerName)
            && this.address.equals(that.address)
            && this.description.equals(that.description)
            && this.id.equals(that.id)
            && this.price.equals(that.price)
            && this.prodId.equals(that.prodId)
            && this.sellPrice.equals(that.sellPrice);
        }
        return false;
    }

    public static final class Builder {
        /**
         * Every field starts absent, so unlike a defaulted field nothing is sent for it until a
         * setter is called.
         */
        private Input<StringFilterInput> prodName = Input.absent();

        private Input<StringFilterInput> customerName = Input.absent();

        private Input<StringFilterInput> address = Input.absent();

        private Input<StringFilterInput> description = Input.absent();

        private Input<UuidFilterInput> id = Input.absent();

        private Input<DecimalFilterInput> price = Input.absent();

        private Input<UuidFilterInput> prodId = Input.absent();

        private Input<DecimalFilterInput> sellPrice = Input.absent();

        Builder() {
        }

        /**
         * Wraps the value with Input.fromNullable, so even null becomes a defined field and is
         * sent as an explicit null.
         */
        public Builder prodName(@Nullable StringFilterInput prodName) {
            this.prodName = Input.fromNullable(prodName);
            return this;
        }

        public Builder customerName(@Nullable StringFilterInput customerName) {
            this.customerName = Input.fromNullable(customerName);
            return this;
        }

        public Builder address(@Nullable StringFilterInput address) {
            this.address = Input.fromNullable(address);
            return this;
        }

        public Builder description(@Nullable StringFilterInput description) {
            this.description = Input.fromNullable(description);
            return this;
        }

        public Builder id(@Nullable UuidFilterInput id) {
            this.id = Input.fromNullable(id);
            return this;
        }

        public Builder price(@Nullable DecimalFilterInput price) {
            this.price = Input.fromNullable(price);
            return this;
        }

        public Builder prodId(@Nullable UuidFilterInput prodId) {
            this.prodId = Input.fromNullable(prodId);
            return this;
        }

        public Builder sellPrice(@Nullable DecimalFilterInput sellPrice) {
            this.sellPrice = Input.fromNullable(sellPrice);
            return this;
        }

        /**
         * Accepts an Input directly, which is the only way to put a field back to absent; passing
         * a null Input throws a NullPointerException with the given message.
         */
        public Builder prodNameInput(@NotNull Input<StringFilterInput> prodName) {
            this.prodName = Utils.checkNotNull(prodName, "prodName == null");
            return this;
        }

        public Builder customerNameInput(@NotNull Input<StringFilterInput> customerName) {
            this.customerName = Utils.checkNotNull(customerName, "customerName == null");
            return this;
        }

        public Builder addressInput(@NotNull Input<StringFilterInput> address) {
            this.address = Utils.checkNotNull(address, "address == null");
            return this;
        }

        public Builder descriptionInput(@NotNull Input<StringFilterInput> description) {
            this.description = Utils.checkNotNull(description, "description == null");
            return this;
        }

        public Builder idInput(@NotNull Input<UuidFilterInput> id) {
            this.id = Utils.checkNotNull(id, "id == null");
            return this;
        }

        public Builder priceInput(@NotNull Input<DecimalFilterInput> price) {
            this.price = Utils.checkNotNull(price, "price == null");
            return this;
        }

        public Builder prodIdInput(@NotNull Input<UuidFilterInput> prodId) {
            this.prodId = Utils.checkNotNull(prodId, "prodId == null");
            return this;
        }

        public Builder sellPriceInput(@NotNull Input<DecimalFilterInput> sellPrice) {
            this.sellPrice = Utils.checkNotNull(sellPrice, "sellPrice == null");
            return this;
        }

        /**
         * The builder stays usable after this call; each call makes a new instance from whatever
         * Inputs are current, and later changes do not affect instances already built.
         */
        public OrdersFilterInput build() {
            return new OrdersFilterInput(prodName, customerName, address, description, id, price, prodId,
                    sellPrice);
        }
    }
}
