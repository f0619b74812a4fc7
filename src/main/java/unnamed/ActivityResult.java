/*
 * Holds one activity result (the returned Intent, request code, result code and a request time) in
 * public fields with plain getters and setters, so callers may read or write it either way.
 */
package unnamed;

import android.content.Intent;

public class ActivityResult {
    public Intent intent;

    public int requestCode;

    public int resultCode;

    /**
     * No unit or clock is fixed here; it is whatever the caller assigns or passes to
     * setRequestTime.
     */
    public long requestTime;

    public Intent getIntent() {
        return intent;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }
}
