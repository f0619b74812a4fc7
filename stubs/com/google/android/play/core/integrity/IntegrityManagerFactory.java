/*
 * Stand-in for Google Play Core (in-app updates, in-app review, Play Integrity), which only
 * Google's own repository serves and which needs the Play Store on the device. There is no
 * store on this host: the factory hands out the integrity manager that refuses.
 */
package com.google.android.play.core.integrity;

import android.content.Context;

public final class IntegrityManagerFactory {
    private IntegrityManagerFactory() {
    }

    public static StandardIntegrityManager createStandard(Context context) {
        return new StandardIntegrityManager();
    }
}
