/*
 * Gson-mapped, read-only model of a tweet, including its quoted or retweeted tweets, user, place
 * and entities. Gson uses the no-argument constructor, which delegates to the full constructor
 * with defaults, and then writes the fields found in the JSON, so keys absent from the JSON keep
 * those defaults. Identity rests only on tweetId: getId, equals and hashCode all read it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.twitter.sdk.android.core.models.User;

import java.util.List;

/**
 * A Tweet is an immutable representation of a Tweet.
 * <p/>
 * The JSON property for a given field is specified by the {@link SerializedName}.
 */
public class Tweet implements Identifiable
{
    public static final long UNSET_ID = -1;

    @SerializedName("coordinates")
    public final GeoPoint coordinates;

    @SerializedName("created_at")
    public final String createdAt;

    @SerializedName("current_user_retweet")
    public final Object currentUserRetweet;

    @SerializedName("entities")
    public final TweetEntities entities;

    @SerializedName("extended_entities")
    public final TweetEntities extendedEntities;

    /**
     * A boxed Integer, so it can hold null, unlike retweetCount; the no-argument constructor sets
     * it to 0.
     */
    @SerializedName("favorite_count")
    public final Integer favoriteCount;

    @SerializedName("favorited")
    public final boolean favorited;

    @SerializedName("filter_level")
    public final String filterLevel;

    /**
     * The only field that getId, equals and hashCode read.
     */
    @SerializedName("id")
    public final long tweetId;

    @SerializedName("id_str")
    public final String idStr;

    @SerializedName("in_reply_to_screen_name")
    public final String inReplyToScreenName;

    /**
     * Primitive ids like this one read 0 when the JSON lacks them, while the matching *_str fields
     * default to "0".
     */
    @SerializedName("in_reply_to_status_id")
    public final long inReplyToStatusId;

    @SerializedName("in_reply_to_status_id_str")
    public final String inReplyToStatusIdStr;

    @SerializedName("in_reply_to_user_id")
    public final long inReplyToUserId;

    @SerializedName("in_reply_to_user_id_str")
    public final String inReplyToUserIdStr;

    @SerializedName("lang")
    public final String language;

    @SerializedName("place")
    public final Place place;

    @SerializedName("possibly_sensitive")
    public final boolean possiblySensitive;

    @SerializedName("scopes")
    public final Object scopes;

    @SerializedName("quoted_status_id")
    public final long quotedStatusId;

    @SerializedName("quoted_status_id_str")
    public final String quotedStatusIdStr;

    /**
     * Nested tweets are parsed with this same class, so a quoted or retweeted tweet carries its
     * own fields and defaults.
     */
    @SerializedName("quoted_status")
    public final Tweet quotedStatus;

    @SerializedName("retweet_count")
    public final int retweetCount;

    @SerializedName("retweeted")
    public final boolean retweeted;

    @SerializedName("retweeted_status")
    public final Tweet retweetedStatus;

    @SerializedName("source")
    public final String source;

    /**
     * Filled from the "text" key or, when that is absent, from "full_text".
     */
    @SerializedName(value = "text", alternate = { "full_text" })
    public final String text;

    @SerializedName("display_text_range")
    public final List<Integer> displayTextRange;

    @SerializedName("truncated")
    public final boolean truncated;

    @SerializedName("user")
    public final User user;

    @SerializedName("withheld_copyright")
    public final boolean withheldCopyright;

    @SerializedName("withheld_in_countries")
    public final List<String> withheldInCountries;

    @SerializedName("withheld_scope")
    public final String withheldScope;

    @SerializedName("card")
    public final Card card;

    /**
     * Positional defaults: null for objects, 0 for numbers, false for flags, "0" for the four id
     * strings, and EMPTY for both entity sets. Each argument must line up with the full
     * constructor's order, or a value lands in the wrong field without any error.
     */
    public Tweet() {
        this(null, null, null, TweetEntities.EMPTY, TweetEntities.EMPTY, 0, false, null, 0, "0",
                null, 0, "0", 0, "0", null,
                null, false, null, 0, "0",
                null, 0, false, null, null, null, null, false, null, false,
                null, null, null);
    }

    public Tweet(GeoPoint coordinates, String createdAt, Object currentUserRetweet, TweetEntities entities,
                TweetEntities extendedEntities, Integer favoriteCount, boolean favorited,
                String filterLevel, long id, String idStr, String inReplyToScreenName,
                long inReplyToStatusId, String inReplyToStatusIdStr,
                long inReplyToUserId, String inReplyToUserIdStr, String lang,
                Place place, boolean possiblySensitive, Object scopes,
                long quotedStatusId, String quotedStatusIdStr, Tweet quotedStatus, int retweetCount,
                boolean retweeted, Tweet retweetedStatus,
                String source, String text, List<Integer> displayTextRange, boolean truncated,
                User user, boolean withheldCopyright,
                List<String> withheldInCountries, String withheldScope,
                Card card) {
        this.coordinates = coordinates;
        this.createdAt = createdAt;
        this.currentUserRetweet = currentUserRetweet;
        // A null entity set passed here is replaced with EMPTY, so callers using this constructor
        // can read both entity fields without a null check.
        this.entities = (entities != null) ? entities : TweetEntities.EMPTY;
        this.extendedEntities = (extendedEntities != null) ? extendedEntities : TweetEntities.EMPTY;
        this.favoriteCount = favoriteCount;
        this.favorited = favorited;
        this.filterLevel = filterLevel;
        this.tweetId = id;
        this.idStr = idStr;
        this.inReplyToScreenName = inReplyToScreenName;
        this.inReplyToStatusId = inReplyToStatusId;
        this.inReplyToStatusIdStr = inReplyToStatusIdStr;
        this.inReplyToUserId = inReplyToUserId;
        this.inReplyToUserIdStr = inReplyToUserIdStr;
        this.language = lang;
        this.place = place;
        this.possiblySensitive = possiblySensitive;
        this.scopes = scopes;
        this.quotedStatusId = quotedStatusId;
        this.quotedStatusIdStr = quotedStatusIdStr;
        this.quotedStatus = quotedStatus;
        this.retweetCount = retweetCount;
        this.retweeted = retweeted;
        this.retweetedStatus = retweetedStatus;
        this.source = source;
        this.text = text;
        this.displayTextRange = ModelUtils.safeList(displayTextRange);
        this.truncated = truncated;
        this.user = user;
        this.withheldCopyright = withheldCopyright;
        this.withheldInCountries = ModelUtils.safeList(withheldInCountries);
        this.withheldScope = withheldScope;
        this.card = card;
    }

    @Override
    public long getId() {
        return tweetId;
    }

    /**
     * Two tweets with the same id are equal even when every other field differs, such as their
     * retweet counts.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof Tweet)) {
            return false;
        }
        final Tweet other = (Tweet) o;
        return this.tweetId == other.tweetId;
    }

    @Override
    public int hashCode() {
        // The cast keeps the low 32 bits: id 4294967297 hashes to 1, the same as id 1, but the two
        // stay unequal because equals compares the full long.
        return (int) tweetId;
    }
}
