/*
 * Declares a hook that maps an intent for a context and version, with a public static default
 * instance that can be reassigned.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface IntentResolver {

    Intent resolveIntent(Context context, Intent intent, int version);

    class IntentResolverHolder {
        public static IntentResolver instance = new com.kakao.util.a();

        public static IntentResolver getInstance() {
            return instance;
        }
    }
}
