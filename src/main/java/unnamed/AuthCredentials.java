/*
 * Immutable pair of an auth token and a numeric id, serialized under the keys auth_token and id.
 * The constructor rejects a null token. Equality and hashing combine both fields, so two
 * credentials match only when both the token and the id match.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.twitter.sdk.android.core.AuthToken;

public class AuthCredentials<T extends AuthToken> {

    /**
     * 授权令牌
     */
    @SerializedName("auth_token")
    private final T authToken;

    @SerializedName("id")
    private final long id;


    /**
     * Creates a new AuthCredentials instance with the specified auth token.
     */
    public AuthCredentials(T authToken, long id) {
        if (authToken == null) {
            throw new IllegalArgumentException("AuthToken must not be null.");
        }
        this.authToken = authToken;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AuthCredentials<?> that = (AuthCredentials<?>) o;

        if (id != that.id) return false;
        return authToken != null ? authToken.equals(that.authToken) : that.authToken == null;
    }

    @Override
    public int hashCode() {
        int result = authToken != null ? authToken.hashCode() : 0;
        // Folds the 64-bit id into an int by XORing its upper and lower 32 bits, then mixes it
        // with the token hash using the factor 31.
        result = 31 * result + (int) (id ^ (id >>> 32));
        return result;
    }

    /**
     * アクセス認証トークンを取得
     *
     * @return アクセス認証トークン
     */
    public T getAuthToken() {
        return authToken;
    }

    public long getId() {
        return id;
    }

}
