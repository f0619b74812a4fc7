package unnamed;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Object containing external transaction token
 */
public final class ExternalTransactionToken {
  public final String externalToken;

  /**
   * Constructor
   *
   * @param jsonString contains token saved as JSON
   * @throws JSONException if error occurs while parsing JSON string
   */
  public ExternalTransactionToken(String jsonString) throws JSONException {
    // Malformed JSON text throws JSONException here.
    JSONObject json = new JSONObject(jsonString);
    // A missing key does not throw; optString returns an empty string, so the token is never null.
    externalToken = json.optString("externalTransactionToken");
  }

  /**
   * Get the external token
   *
   * @return External token
   */
  @NonNull
  public String getExternalToken() {
    return externalToken;
  }
}
