/*
 * Receives an activity's request code, result code and returned Intent.
 */
package unnamed;

import android.content.Intent;

public interface ActivityResultCallback {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
