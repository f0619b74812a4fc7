/*
 * Twitter login credentials that pair the auth token and user id held by the base class with a
 * user name. Equality and hash code extend the base versions with the name. The nested codec turns
 * a session into JSON and back, returning null or an empty string instead of throwing.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.twitter.sdk.android.core.TwitterAuthToken;

public class TwitterSession extends AuthCredentials<TwitterAuthToken> {

    public static final long NO_ID = -1L;
    public static final String EMPTY = "";

    /**
     * Gson writes and reads this field under the JSON key user_name.
     */
    @SerializedName("user_name")
    private final String userName;

    public TwitterSession(TwitterAuthToken authToken, long userId, String userName) {
        super(authToken, userId);
        this.userName = userName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        TwitterSession that = (TwitterSession) o;
        return userName != null ? userName.equals(that.userName) : that.userName == null;
    }

    @Override
    public int hashCode() {
        // The base hash times 31 plus the name hash, with 0 for a null name, so equal sessions
        // hash equally.
        int result = super.hashCode() * 31;
        return result + (userName != null ? userName.hashCode() : 0);
    }

    public long getUserId() {
        return getId();
    }

    public String getUserName() {
        return userName;
    }

    public static class TwitterSessionCodec implements SessionCodec<TwitterSession> {

        public final Gson gson = new Gson();

        @Override
        public TwitterSession deserialize(String value) {
            // Null or empty input and any parse failure both yield null, so callers cannot tell
            // them apart.
            if (!TextUtils.isEmpty(value)) {
                try {
                    return gson.fromJson(value, TwitterSession.class);
                } catch (Exception e) {
                    AppLogger.getLogger().d("Twitter", e.getMessage());
                    return null;
                }
            }
            return null;
        }

        @Override
        public String serialize(TwitterSession session) {
            // A missing session or token serializes to the empty string, as does a Gson failure.
            if (session != null && session.getAuthToken() != null) {
                try {
                    return gson.toJson(session);
                } catch (Exception e) {
                    AppLogger.getLogger().d("Twitter", e.getMessage());
                    return EMPTY;
                }
            } else {
                return EMPTY;
            }
        }
    }
}
