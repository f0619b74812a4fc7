/*
 * An immutable holder of one product type string, created only through Builder. setProductType
 * stores the value, and build copies it into a new Product through the static getProductType
 * accessor.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class Product {
    public final String productType;

    @NonNull
    public final String getProductType() {
        return this.productType;
    }
    public Product(Builder builder, ProductMarker productMarker) {
        String productType = Builder.getProductType(builder);
        this.productType = productType;
    }
    @NonNull
    public static Builder builder() {
        return new Builder(null);
    }
    public static class Builder {
        public String productType;

        public Builder() {
        }

        public Builder(BuilderMarker builderMarker) {
        }

        @NonNull
        public Builder setProductType(@NonNull String productType) {
            this.productType = productType;
            return this;
        }
        @NonNull
        public Product build() {
            // An unset type fails here with IllegalArgumentException, so every built Product has a
            // non-null type.
            if (this.productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            return new Product(this, null);
        }
        public static String getProductType(Builder builder) {
            return builder.productType;
        }
    }
}
