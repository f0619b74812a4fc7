/*
 * Stand-in for the Kakao SDK (auth, user management, link), which no registry reachable here
 * serves; the app's copies of its internals name these classes in this package. Only the
 * members that the code calls. No Kakao server or KakaoTalk app is reached.
 */
package unnamed;

import android.app.Activity;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

/** Sends a Kakao link through KakaoTalk, which is not installed here: every link fails. */
public class LinkService {
    private static final LinkService INSTANCE = new LinkService();

    public static LinkService getInstance() {
        return INSTANCE;
    }

    public void sendLink(Activity activity, PP_SHARE_CHANNEL channel, BaseCallback<Payload> callback) {
        callback.onFailure(new NetError(-777, "KakaoTalk is not installed"));
    }
}
