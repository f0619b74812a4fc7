/*
 * Carries one purchase token, set through the builder; build refuses to produce params without it,
 * which is what lets getToken be marked non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Params of a purchase acknowledgement: the token of the purchase to acknowledge.
 */
public final class AcknowledgeParams {
    public String token;

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @NonNull
    public String getToken() {
        return token;
    }

    public static final class Builder {
        public String token;

        @NonNull
        public Builder setToken(@NonNull String token) {
            this.token = token;
            return this;
        }

        @NonNull
        public AcknowledgeParams build() {
            // Only a missing token is rejected; an empty string passes.
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgeParams result = new AcknowledgeParams();
            // The token is copied into a new instance, so later builder changes do not reach
            // params already built.
            result.token = this.token;
            return result;
        }
    }
}
