/*
 * Checks Kakao sign-in through KakaoShareHandler under Robolectric. Each test calls show with one
 * ShareCallback that records successes and errors into two lists, then asserts on those lists.
 * Whether b.setAccount was given an account before show decides the expected outcome: with one, a
 * single UserInfo2 carrying its id, name and token; without, a single KakaoException. An @After
 * step calls b.setAccount(null) and destroySession after every test, because both act on static
 * state that outlives the test instance.
 */
package com.ixdevex.ppthird.kakao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.kakao.auth.KakaoSDK;
import com.kakao.auth.b;
import com.kakao.util.exception.KakaoException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShareCallback;
import unnamed.UserInfo2;

@RunWith(RobolectricTestRunner.class)
public class KakaoSignInTest {
    /**
     * JUnit builds a new test instance for each test method, so both lists start empty in every
     * test.
     */
    private final List<UserInfo2> signedIn = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();

    private final ShareCallback callback = new ShareCallback() {
        @Override
        public void onSuccess(PP_SHARE_CHANNEL channel, UserInfo2 info) {
            // A success reported for any channel other than KAKAO fails the test from inside the
            // callback.
            assertEquals(PP_SHARE_CHANNEL.KAKAO, channel);
            signedIn.add(info);
        }

        // Cancels are not recorded, so a handler that reported a cancel where an error is expected
        // would fail the error-count check.
        @Override
        public void onCancel(PP_SHARE_CHANNEL channel) {
        }

        @Override
        public void onError(PP_SHARE_CHANNEL channel, Throwable error) {
            errors.add(error);
        }
    };

    @After
    public void signOut() {
        b.setAccount(null);
        KakaoShareHandler.getInstance().destroySession(null);
    }

    @Test
    public void signedInAccountReachesTheLoginCallback() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        KakaoShareHandler.initSdk(activity);
        // The long id 4242 is expected back from getThirdId as the string "4242", and the name and
        // token unchanged.
        b.setAccount(new b.Account(4242L, "Kim", "kakao-access-token"));

        KakaoShareHandler.getInstance().show(activity, callback);

        assertTrue(KakaoSDK.d() != null);
        assertEquals(1, signedIn.size());
        UserInfo2 info = signedIn.get(0);
        assertEquals("4242", info.getThirdId());
        assertEquals("kakao-access-token", info.getThirdToken());
        assertEquals("Kim", info.getUsername());
        assertEquals(0, info.getGender());
        assertTrue(errors.isEmpty());
    }

    @Test
    public void cancelledSignInReportsAnError() {
        Activity activity = Robolectric.setupActivity(Activity.class);

        // No account is set here, and the @After step cleared any earlier one, so show must end in
        // exactly one KakaoException and no success.
        KakaoShareHandler.getInstance().show(activity, callback);

        assertTrue(signedIn.isEmpty());
        assertEquals(1, errors.size());
        assertTrue(errors.get(0) instanceof KakaoException);
    }

    @Test
    public void destroyingTheSessionSignsOut() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        b.setAccount(new b.Account(7L, "Lee", "t"));
        KakaoShareHandler.getInstance().show(activity, callback);

        // This call passes the activity, where the @After step passes null; afterwards the token
        // info read through b.H() must be null.
        KakaoShareHandler.getInstance().destroySession(activity);

        assertNull(b.H().getTokenInfo());
    }
}
