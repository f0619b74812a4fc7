package unnamed;

import android.content.Context;

/**
 * The app's adapter for the Kakao SDK: it hands the SDK the application context.
 */
public class KakaoSdkAdapter extends KakaoLoginConfigs {
    private final Context context;

    public KakaoSdkAdapter(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public AuthConfig createAuthConfig() {
        return () -> context;
    }
}
