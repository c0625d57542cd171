/*
 * Carries the values of a single order, four text columns plus two UUID and two decimal columns,
 * and writes them as a GraphQL input object. The UUID and decimal columns are held as plain Object
 * and written as custom scalars, so the conversion registered for each custom type decides how the
 * value is encoded. Fields start absent in the Builder and are sent only once defined. The built
 * instance is immutable, and its equals, lazily cached hashCode and marshaller all work from the
 * same eight Input fields.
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
 * Input object for orders
 */
final public class OrdersInput implements InputType {
    private final Input<String> prodName;

    private final Input<String> customerName;

    private final Input<String> address;

    private final Input<String> description;

    /**
     * Typed as Object because it is written through CustomType.UUID; any object type the writer
     * can convert for that custom type is accepted here unchecked.
     */
    private final Input<Object> id;

    /**
     * Written through CustomType.DECIMAL, so the value must be one the writer's decimal conversion
     * handles.
     */
    private final Input<Object> price;

    private final Input<Object> prodId;

    private final Input<Object> sellPrice;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true; stable because the fields never
     * change after construction.
     */
    private volatile transient int $hashCode;

    private volatile transient boolean $hashCodeMemoized;

    /**
     * Package-private, so instances are made only through the Builder; the Inputs are kept as
     * passed in.
     */
    OrdersInput(Input<String> prodName, Input<String> customerName, Input<String> address,
            Input<String> description, Input<Object> id, Input<Object> price, Input<Object> prodId,
            Input<Object> sellPrice) {
        this.prodName = prodName;
        this.customerName = customerName;
        this.address = address;
        this.description = description;
        this.id = id;
        this.price = price;
        this.prodId = prodId;
        this.sellPrice = sellPrice;
    }

    public @Nullable String prodName() {
        return prodName.value;
    }

    public @Nullable String customerName() {
        return customerName.value;
    }

    public @Nullable String address() {
        return address.value;
    }

    public @Nullable String description() {
        return description.value;
    }

    /**
     * Returns the raw object stored by the builder, with no conversion applied; null covers both
     * unset and explicitly null.
     */
    public @Nullable Object id() {
        return id.value;
    }

    public @Nullable Object price() {
        return price.value;
    }

    public @Nullable Object prodId() {
        return prodId.value;
    }

    public @Nullable Object sellPrice() {
        return sellPrice.value;
    }

    public static Builder builder() {
        return new Builder();
    }

    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Strings are written as is; a defined null writes "prodName": null, while an
                // absent field writes no key.
                if (prodName.defined) {
                    writer.writeString("prodName", prodName.value);
                }
                if (customerName.defined) {
                    writer.writeString("customerName", customerName.value);
                }
                if (address.defined) {
                    writer.writeString("address", address.value);
                }
                if (description.defined) {
                    writer.writeString("description", description.value);
                }
                if (id.defined) {
                    // Custom columns go through writeCustom with their scalar type, so the writer
                    // applies its conversion for UUID to the stored Object instead of writing it
                    // directly.
                    writer.writeCustom("id", CustomType.UUID, id.value != null ? id.value : null);
                }
                if (price.defined) {
                    writer.writeCustom("price", CustomType.DECIMAL, price.value != null ? price.value : null);
                }
                if (prodId.defined) {
                    writer.writeCustom("prodId", CustomType.UUID, prodId.value != null ? prodId.value : null);
                }
                if (sellPrice.defined) {
                    writer.writeCustom("sellPrice", CustomType.DECIMAL, sellPrice.value != null ? sellPrice.value : null);
                }
            }
        };
    }

    @Override
    public int hashCode() {
        // Computed once on first use; if two threads race, each stores the same number derived
        // from the same final fields.
        if (!$hashCodeMemoized) {
            // Each 1000003 multiply before an XOR shifts earlier fields' contribution, making the
            // hash sensitive to which field holds which value.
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
        // Compares the eight Inputs pairwise, so defined-null and absent differ; the cached hash
        // fields play no part.
        if (o instanceof OrdersInput) {
            OrdersInput that = (OrdersInput) o;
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
         * Every field starts absent; build() with no setter calls gives an object that writes no
         * keys.
         */
        private Input<String> prodName = Input.absent();

        private Input<String> customerName = Input.absent();

        private Input<String> address = Input.absent();

        private Input<String> description = Input.absent();

        private Input<Object> id = Input.absent();

        private Input<Object> price = Input.absent();

        private Input<Object> prodId = Input.absent();

        private Input<Object> sellPrice = Input.absent();

        Builder() {
        }

        public Builder prodName(@Nullable String prodName) {
            this.prodName = Input.fromNullable(prodName);
            return this;
        }

        public Builder customerName(@Nullable String customerName) {
            this.customerName = Input.fromNullable(customerName);
            return this;
        }

        public Builder address(@Nullable String address) {
            this.address = Input.fromNullable(address);
            return this;
        }

        public Builder description(@Nullable String description) {
            this.description = Input.fromNullable(description);
            return this;
        }

        /**
         * Accepts any object without type checks; a value the UUID conversion cannot handle
         * surfaces only when the object is marshalled.
         */
        public Builder id(@Nullable Object id) {
            this.id = Input.fromNullable(id);
            return this;
        }

        public Builder price(@Nullable Object price) {
            this.price = Input.fromNullable(price);
            return this;
        }

        public Builder prodId(@Nullable Object prodId) {
            this.prodId = Input.fromNullable(prodId);
            return this;
        }

        public Builder sellPrice(@Nullable Object sellPrice) {
            this.sellPrice = Input.fromNullable(sellPrice);
            return this;
        }

        /**
         * The Input form lets a caller pass Input.absent() to clear a field; a null Input throws a
         * NullPointerException with the given message.
         */
        public Builder prodNameInput(@NotNull Input<String> prodName) {
            this.prodName = Utils.checkNotNull(prodName, "prodName == null");
            return this;
        }

        public Builder customerNameInput(@NotNull Input<String> customerName) {
            this.customerName = Utils.checkNotNull(customerName, "customerName == null");
            return this;
        }

        public Builder addressInput(@NotNull Input<String> address) {
            this.address = Utils.checkNotNull(address, "address == null");
            return this;
        }

        public Builder descriptionInput(@NotNull Input<String> description) {
            this.description = Utils.checkNotNull(description, "description == null");
            return this;
        }

        public Builder idInput(@NotNull Input<Object> id) {
            this.id = Utils.checkNotNull(id, "id == null");
            return this;
        }

        public Builder priceInput(@NotNull Input<Object> price) {
            this.price = Utils.checkNotNull(price, "price == null");
            return this;
        }

        public Builder prodIdInput(@NotNull Input<Object> prodId) {
            this.prodId = Utils.checkNotNull(prodId, "prodId == null");
            return this;
        }

        public Builder sellPriceInput(@NotNull Input<Object> sellPrice) {
            this.sellPrice = Utils.checkNotNull(sellPrice, "sellPrice == null");
            return this;
        }

        /**
         * Reads the builder's current Inputs, so building twice with changes in between yields two
         * different instances.
         */
        public OrdersInput build() {
            return new OrdersInput(prodName, customerName, address, description, id, price, prodId, sellPrice);
        }
    }
}
