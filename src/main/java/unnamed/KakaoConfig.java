/*
 * Supplies Kakao SDK settings read from manifest meta-data: the app key and the SDK phase.
 * getAdminKey always returns null.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kakao.common.KakaoPhase;

public class KakaoConfig implements KakaoSettings {
    public final String appKey;
    public final KakaoPhase phase;

    public KakaoConfig(Context context) {
        String kakaoPhaseValue = ManifestUtils.getMetaData(context, "com.kakao.sdk.Phase");
        // When getMetaData returns null for the phase entry, the phase falls back to PRODUCTION.
        // appKey has no fallback and stays null when its entry yields null.
        if (kakaoPhaseValue != null) {
            phase = KakaoPhase.ofName(kakaoPhaseValue);
        } else {
            phase = KakaoPhase.PRODUCTION;
        }
        appKey = ManifestUtils.getMetaData(context, "com.kakao.sdk.AppKey");
    }

    @Override
    public @NonNull
    KakaoPhase getPhase() {
        return phase;
    }

    @Override
    public String getAdminKey() {
        return null;
    }

    @Override
    public String getAppKey() {
        return appKey;
    }
}
