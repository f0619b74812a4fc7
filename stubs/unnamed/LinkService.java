/*
 * Stand-in for the Kakao SDK (auth, user management, link), which no registry reachable here
 * serves; the app's copies of its internals name these classes in this package. Only the
 * members that the code calls. No Kakao server is reached; KakaoTalk is an app on the device.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

/**
 * Sends a Kakao link through KakaoTalk: hands it to KakaoTalk's share page when KakaoTalk is on the
 * device, and fails otherwise.
 */
public class LinkService {
    private static final LinkService INSTANCE = new LinkService();

    public static LinkService getInstance() {
        return INSTANCE;
    }

    public void sendLink(Activity activity, PP_SHARE_CHANNEL channel, BaseCallback<Payload> callback) {
        if (!KakaoApi.isInstalled(activity)) {
            callback.onFailure(new NetError(-777, "KakaoTalk is not installed"));
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_SEND).setPackage(KakaoApi.KAKAOTALK_PACKAGE)
                .setType("text/plain"));
        callback.onSuccess(new Payload());
    }
}
