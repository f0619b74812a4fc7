/*
 * Checks a JSON object: getInt throws JSONException when commitmentPaymentsCount is missing or not
 * numeric, and optInt never throws.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommitmentPaymentInfo {
    public CommitmentPaymentInfo(JSONObject json) throws JSONException {
        // Required fields.
        json.getInt("commitmentPaymentsCount");
        // Optional fields.
        json.optInt("subsequentCommitmentPaymentsCount");
    }
}
