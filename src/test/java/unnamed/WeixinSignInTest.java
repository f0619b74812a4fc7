/*
 * Checks how WeixinPlatform turns WeChat sign-in answers (SendAuth.Resp) into calls on a
 * ShareCallback. The callback records each call as a string in results. Each test hands the
 * callback over through show or init, then delivers answers straight to the platform's event
 * handler, since no WeChat app answers here.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeixinSignInTest {
    private final List<String> results = new ArrayList<>();

    private final ShareCallback callback = new ShareCallback() {
        @Override
        public void onSuccess(PP_SHARE_CHANNEL channel, UserInfo2 info) {
            results.add("success");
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

    /**
     * Builds an answer for a code; only -2 comes without an error string.
     */
    private static SendAuth.Resp answer(int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.errStr = errCode == -2 ? null : "denied";
        return resp;
    }

    @Test
    public void weChatsAnswersEndTheSignInOnce() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // App id and secret are set before the instance is fetched.
        WeixinPlatform.setAppConfig("wx0123456789abcdef", "secret");
        WeixinPlatform weixin = WeixinPlatform.getInstance(activity);

        // No WeChat app takes the request here; WeChat's answer comes back through the handler.
        weixin.show(activity, callback);
        weixin.getEventHandler().onResp(answer(-2));
        // The callback is used once: a late answer reaches no one.
        weixin.getEventHandler().onResp(answer(-4));

        // Exactly one entry: the -2 answer was reported as a cancel, and the -4 that followed
        // added nothing.
        assertEquals(List.of("cancel WEIXIN"), results);
    }

    @Test
    public void refusedSignInReportsAnError() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        WeixinPlatform weixin = WeixinPlatform.getInstance(activity);

        weixin.init(activity, callback);
        weixin.getEventHandler().onResp(answer(-4));

        assertEquals(1, results.size());
        // Only the start is matched, so any text after the code in the message is allowed.
        assertTrue(results.get(0).startsWith("error WEIXIN weixin auth error (-4)"));
    }
}
