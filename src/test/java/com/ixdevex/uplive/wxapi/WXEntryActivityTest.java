/*
 * Feeds `WXEntryActivity` an intent shaped like WeChat's reply to a sign-in request and checks
 * that the answer reaches the callback given to `WeixinPlatform`. The app id and callback must be
 * registered on the platform before the entry activity is built, since the activity handles the
 * intent as it starts. Each callback outcome is recorded as a string, so one assertion checks both
 * which callback ran and with which channel.
 */
package com.ixdevex.uplive.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShareCallback;
import unnamed.UserInfo2;
import unnamed.WeixinPlatform;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /**
     * Filled by the callback in call order; a list rather than a flag also catches a second or
     * wrong outcome.
     */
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
            results.add("error " + channel);
        }
    };

    /** The intent WeChat sends back with a sign-in answer, as its SDK checks it. */
    private static Intent fromWeChat(SendAuth.Resp resp) {
        // The app id here matches the one given to `setAppConfig` in the test.
        String content = "weixin://sendresp?appid=wx0123456789abcdef";
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The response writes its own fields into the bundle, which become the intent's extras for
        // the SDK to read back.
        resp.toBundle(bundle);
        intent.putExtras(bundle);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", Build.SDK_INT);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        // The checksum extra is built from the same content, SDK version and package values as the
        // extras above, so all of them must change together.
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        intent.putExtra("_wxapi_command_type", 1);
        return intent;
    }

    @Test
    public void weChatsSignInAnswerReachesTheLogin() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // App id and secret are set before `getInstance`, then `init` registers the callback that
        // the entry activity's answer is routed to.
        WeixinPlatform.setAppConfig("wx0123456789abcdef", "secret");
        WeixinPlatform.getInstance(activity).init(activity, callback);
        SendAuth.Resp resp = new SendAuth.Resp();
        // Per the assertion below, this code ends in `onCancel` with the `WEIXIN` channel.
        resp.errCode = -2;

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(resp)).setup().get();

        assertEquals(List.of("cancel WEIXIN"), results);
        // The entry activity closes itself once it has handed on the answer.
        assertTrue(entry.isFinishing());
    }
}
