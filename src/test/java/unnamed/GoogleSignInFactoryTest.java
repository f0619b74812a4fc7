/*
 * Checks the sign-in path of GoogleSignInFactory. With an app id, show starts an activity for
 * result under request code 777, and a cancelled result with null data reaches the ShareCallback
 * as an error on GOOGLE_PLUS with the message unknown and leaves signInClient null. Without an app
 * id, show reports an error and starts nothing. Each callback outcome is recorded as a string in
 * results.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoogleSignInFactoryTest {
    private final List<String> results = new ArrayList<>();

    private final ShareCallback callback = new ShareCallback() {
        @Override
        public void onSuccess(PP_SHARE_CHANNEL channel, UserInfo2 info) {
            results.add("success " + info.getThirdId());
        }

        @Override
        public void onCancel(PP_SHARE_CHANNEL channel) {
            results.add("cancel");
        }

        @Override
        public void onError(PP_SHARE_CHANNEL channel, Throwable error) {
            results.add("error " + channel + " " + error.getMessage());
        }
    };

    @After
    public void reset() {
        // setAppId is static, so it is reset here to keep the missing-id test independent of the
        // order the tests run in.
        GoogleSignInFactory.setAppId(null);
    }

    @Test
    public void signInWithoutAnAccountEndsInAnError() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        GoogleSignInFactory.setAppId("1234-abc.apps.googleusercontent.com");
        GoogleSignInFactory factory = (GoogleSignInFactory) GoogleSignInFactory.getInstance();

        factory.show(activity, callback);
        // The shadow records the intent started for result; its request code must match the one
        // passed back to handleActivityResult.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(777, started.requestCode);
        // RESULT_CANCELED with null data is how this test models a sign-in that returns no
        // account.
        factory.handleActivityResult(activity, 777, Activity.RESULT_CANCELED, null);

        assertEquals(List.of("error GOOGLE_PLUS unknown"), results);
        // After the result is handled, signInClient is null.
        assertNull(factory.signInClient);
    }

    @Test
    public void missingAppIdIsReportedBeforeAnySignIn() {
        Activity activity = Robolectric.setupActivity(Activity.class);

        // The app id check comes first, so the error is reported and no activity is started for
        // result.
        GoogleSignInFactory.getInstance().show(activity, callback);

        assertEquals(List.of("error GOOGLE_PLUS AppId cannot be null"), results);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
