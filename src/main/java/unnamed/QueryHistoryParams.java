/*
 * Immutable holder of the product type for a purchase history query. It is built directly or
 * through Builder, whose build refuses to produce one until a type has been set.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Params of a purchase history query: the product type ("inapp" or "subs") to read.
 */
public final class QueryHistoryParams {
    public final String productType;

    public QueryHistoryParams(String productType) {
        this.productType = productType;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @NonNull
    public String getProductType() {
        return productType;
    }

    public static final class Builder {
        public String productType;

        @NonNull
        public Builder setProductType(@NonNull String productType) {
            this.productType = productType;
            return this;
        }

        @NonNull
        public QueryHistoryParams build() {
            // Only null is refused; an empty or unknown type passes through unchecked.
            if (productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            return new QueryHistoryParams(productType);
        }
    }
}
