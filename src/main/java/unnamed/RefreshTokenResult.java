/*
 * Immutable token bundle of an access token, its expiry in milliseconds and an optional refresh
 * token. Equality and hashing use all three fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RefreshTokenResult
{
    @NonNull public final String accessToken;
    public final long expiresInMillis;
    @Nullable public final String refreshToken;

    /**
     * Nothing is checked here. accessToken must be non-null because equals and hashCode
     * dereference it.
     */
    public RefreshTokenResult(@NonNull final String accessToken, final long expiresInMillis,
                       @Nullable final String refreshToken)
    {
        this.accessToken = accessToken;
        this.expiresInMillis = expiresInMillis;
        this.refreshToken = refreshToken;
    }

    @Override public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final RefreshTokenResult that = (RefreshTokenResult) o;

        if (expiresInMillis != that.expiresInMillis) return false;
        if (!accessToken.equals(that.accessToken)) return false;
        // Null-safe comparison, so two null refresh tokens count as equal.
        return refreshToken != null ? refreshToken.equals(that.refreshToken) : that.refreshToken == null;
    }

    @Override public int hashCode() {
        int result = accessToken.hashCode();
        // Folds the high 32 bits into the low ones, the same result as Long.hashCode.
        result = 31 * result + (int) (expiresInMillis ^ (expiresInMillis >>> 32));
        result = 31 * result + (refreshToken != null ? refreshToken.hashCode() : 0);
        return result;
    }

    /**
     * Prints both tokens as a fixed mask, so logging the object shows only the expiry.
     */
    @Override public String toString() {
        return "RefreshTokenResult{" +
                "accessToken='" + "#####" + '\'' +
                ", expiresInMillis=" + expiresInMillis +
                ", refreshToken='" + "#####" + '\'' +
                '}';
    }
}
