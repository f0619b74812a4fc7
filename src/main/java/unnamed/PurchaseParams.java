package unnamed;

import androidx.annotation.NonNull;

/**
 * Params containing the purchase information
 *
 */
public final class PurchaseParams {

    /**
     * Builder.build only sets this after confirming it is non-null.
     */
    public String token;

    /**
     * Creates a builder for a purchase params
     *
     * @return a builder for purchase params
     */
    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    public PurchaseParams() {
    }

    /**
     * Returns the purchase token identifying the user's purchase.
     */
    @NonNull
    public String getToken() {
        return token;
    }

    /**
     * Builder for purchase params
     *
     * @see PurchaseParams
     */
    public static final class Builder {

        public String token;

        public Builder() { }

        /**
         * Sets the purchase token describing the user's purchase.
         *
         * @param token the purchase token
         */
        @NonNull
        public Builder setToken(@NonNull String token) {
            this.token = token;
            return this;
        }

        /**
         * Creates a purchase params based on the builder's values
         *
         * @return a purchase params
         */
        @NonNull
        public PurchaseParams build() {
            // Rejects a missing token, so built params always have one.
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }

            // The token is copied into a new instance, so later setToken calls on the builder do
            // not change params already built.
            final PurchaseParams result = new PurchaseParams();
            result.token = this.token;

            return result;
        }
    }
}
