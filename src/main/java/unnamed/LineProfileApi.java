/*
 * Fetches a profile over HTTP. getProfile appends "profile" to the base URI, sends the access
 * token as a Bearer Authorization header with no query parameters, and passes the response through
 * the shared client to ProfileParser. ProfileParser builds a LineProfile from the JSON body.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.linecorp.linesdk.LineProfile;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class LineProfileApi {
  /**
   * Created once and reused by every getProfile call.
   */
  public static final StreamDecoder<LineProfile> PROFILE_PARSER = new ProfileParser();
  @NonNull
  public final LineApiClient httpClient;
  @NonNull
  public final Uri baseUri;

  public LineProfileApi(@NonNull final Context context, @NonNull final Uri baseUri) {
    this(baseUri, new LineApiClient(context, "4.0.7"));
  }

  @VisibleForTesting
  public LineProfileApi(@NonNull final Uri baseUri, @NonNull LineApiClient httpClient) {
    this.baseUri = baseUri;
    this.httpClient = httpClient;
  }

  public @NonNull
  final ApiResult<LineProfile> getProfile(@NonNull final AccessTokenHolder accessToken) {
    final Uri uri = baseUri.buildUpon()
        .appendPath("profile")
        .build();

    final Map<String, String> headers = new HashMap<>(1);
    headers.put("Authorization", "Bearer " + accessToken.token);

    return this.httpClient.get(uri, headers, Collections.<String, String>emptyMap(), PROFILE_PARSER);
  }

  @VisibleForTesting
  public static final class ProfileParser extends JsonObjectParser {

    @Override
    @NonNull
    public final Object parse(@NonNull final JSONObject json) throws JSONException {
      // getString throws JSONException when userId or displayName is absent. pictureUrl and
      // statusMessage are optional and become null when absent, and the picture URL is parsed into
      // a Uri only when it is present.
      final String pictureUrlStr = json.optString("pictureUrl", null);
      return new LineProfile(
          json.getString("userId"),
          json.getString("displayName"),
          (pictureUrlStr == null ? null : Uri.parse(pictureUrlStr)),
          json.optString("statusMessage", null)
      );
    }
  }
}
