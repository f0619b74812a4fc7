/*
 * Signs in through QqAuthManager, once with a Tencent account set and once without, and records
 * each ShareCallback outcome as a string. signIn builds an activity, initialises the manager with
 * an app id, calls show, and hands back RESULT_OK with an empty intent under request code 11101.
 * The outcome therefore depends only on what was given to Tencent.setAccount. With an account the
 * callback receives the open id, the access token, the union id as extension, and the username;
 * with none it receives cancel.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QqSignInTest {
    private final List<String> results = new ArrayList<>();

    private final ShareCallback callback = new ShareCallback() {
        @Override
        public void onSuccess(PP_SHARE_CHANNEL channel, UserInfo2 info) {
            results.add(channel + " " + info.getThirdId() + " " + info.getThirdToken() + " "
                    + info.getExtension() + " " + info.getUsername());
        }

        @Override
        public void onCancel(PP_SHARE_CHANNEL channel) {
            results.add("cancel " + channel);
        }

        @Override
        public void onError(PP_SHARE_CHANNEL channel, Throwable error) {
            results.add("error " + channel + " " + error.getMessage());
        }
    };

    @After
    public void signOut() {
        // Both the account and the tencent instance held by QqAuthManager are cleared, so each
        // test starts without either.
        Tencent.setAccount(null);
        QqAuthManager.tencent = null;
    }

    private void signIn() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        QqAuthManager.init(activity, "1101234567");
        ActivityDelegate qq = QqAuthManager.getInstance();

        qq.show(activity, callback);
        // QQ hands its answer back as the activity's result.
        qq.handleActivityResult(activity, 11101, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void signedInAccountReachesTheLoginCallback() {
        Tencent.setAccount(new Tencent.Account("OPENID42", "Wang", "qq-access-token", "UNION42"));

        signIn();

        // The expected text follows the order the callback writes: channel, third id, token,
        // extension, username.
        assertEquals(List.of("QQ OPENID42 qq-access-token UNION42 Wang"), results);
    }

    @Test
    public void cancelledSignInReportsCancel() {
        signIn();

        assertEquals(List.of("cancel QQ"), results);
    }
}
