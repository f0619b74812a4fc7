/*
 * Thin wrapper over a Play Billing PurchaseHistoryRecord. It is built either from an existing
 * record or by parsing a JSON string with its signature, and each getter except getDefaultValue
 * reads straight from that record.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.android.billingclient.api.PurchaseHistoryRecord;

import org.json.JSONException;

public class PurchaseRecordWrapper {
    public PurchaseHistoryRecord record;


    public PurchaseRecordWrapper(PurchaseHistoryRecord record) {
        this.record = record;
    }

    public PurchaseRecordWrapper(@NonNull String json, @NonNull String signature) throws JSONException {
        // Parsing failures surface as JSONException, so no wrapper is created from bad JSON.
        record = new PurchaseHistoryRecord(json, signature);
    }

    public String getSku() {
        return record.b();
    }

    public String getFirstSku() {
        // Takes element 0 of the returned list and casts it to String, so get(0) throws if that
        // list is empty.
        return (String) record.c().get(0);
    }

    /**
     * Always returns the empty string and reads no record field.
     */
    public String getDefaultValue() {
        return "";
    }

    public long getPurchaseTime() {
        return record.getPurchaseTime();
    }

    public String getOrderId() {
        return record.getOrderId();
    }

    public String getOriginalJson() {
        return record.getOriginalJson();
    }

    public String getSignature() {
        return record.getSignature();
    }

    public String getPurchaseToken() {
        return record.g();
    }

    @Override
    public String toString() {
        return record.toString();
    }
}
