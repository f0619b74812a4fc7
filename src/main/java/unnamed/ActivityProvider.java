/*
 * Exposes one Activity source; the nested holder keeps a single shared provider built from the
 * application context.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.kakao.auth.KakaoSDK;

public interface ActivityProvider {

  Activity getActivity();

  class ActivityProviderHolder {
    /**
     * Built once, when the holder class is first initialized.
     */
    private static ActivityProvider instance =
        new ApplicationActivityProvider((Application) KakaoSDK.d().a().getApplicationContext());

    public static ActivityProvider getInstance() {
      return instance;
    }
  }
}
