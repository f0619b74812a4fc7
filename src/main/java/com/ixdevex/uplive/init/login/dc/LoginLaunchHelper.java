/*
 * Static helpers for the app's launch and login entry points. handleFacebookDeepLink checks the
 * launching intent's action and the current session, then opens a Facebook app link's target URL
 * in a browser and finishes the activity. isSessionValid combines logged-in or guest state with
 * the token expiry time. openGuestLogin starts the guest login page without the transition
 * animation. The two callback interfaces are nested here so other classes can use them, and
 * LoginTypeSelector's second constructor takes a ContinueCallback.
 */
package com.ixdevex.uplive.init.login.dc;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.base.LiveConstantCallback;
import com.ixdevex.uplive.main.home.GuestLoginActivity;
import com.facebook.bolts.AppLinks;

import unnamed.ActivityNavigator;
import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.Logger6;
import unnamed.UserSession;

public class LoginLaunchHelper {
    public static void handleFacebookDeepLink(final Activity activity) {
        // Returns at once when there is no intent or its action is null or empty, so the later
        // getAction result is non-empty.
        if (activity.getIntent() == null || TextUtils.isEmpty(activity.getIntent().getAction())) {
            return;
        }

        String action = activity.getIntent().getAction();
        // The action must contain both the literal "facebook" and this app's Facebook app id from
        // resources; any other action is ignored.
        if (!action.contains("facebook") || !action.contains(activity.getString(R.string.facebook_app_id))) {
            return;
        }

        // The link is followed only with a live session; a logged-out user or an expired token
        // leaves the activity open and untouched.
        if (!isSessionValid()) {
            return;
        }

        try {
            // The activity finishes only when the app link bundle holds a non-empty target_url;
            // any exception here is logged, not thrown.
            Bundle bundle = AppLinks.getAppLinkData(activity.getIntent());
            if (bundle != null) {
                String targetUrl = bundle.getString("target_url");
                if (!TextUtils.isEmpty(targetUrl)) {
                    AppJumper.openBrowser(activity, targetUrl);
                    activity.finish();
                }
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    /**
     * Whether the activity was opened by the login flow: the sign-in and sign-up pages start the
     * main page with the "data" extra (which may hold null).
     */
    public static boolean isFromLoginLaunch(Activity activity) {
        return activity != null && activity.getIntent() != null && activity.getIntent().hasExtra("data");
    }

    public static boolean openGuestLogin(Activity activity) {
        try {
            if (!UserSession.isGuestMode()) {
                return false;
            }

            // The transition animation is off only for the startActivity call and is switched back
            // on afterward; other activity types keep their default behaviour.
            if (activity instanceof BaseUpActivity) {
                ((BaseUpActivity) activity).setActivityTransAni(false);
            }
            ActivityNavigator.startActivity(activity, GuestLoginActivity.class);
            if (activity instanceof BaseUpActivity) {
                ((BaseUpActivity) activity).setActivityTransAni(true);
            }
            return true;
        } catch (Exception e) {
            Logger6.logError(e);
        }
        // False covers both non-guest mode and an exception during launch; true means the guest
        // page was started.
        return false;
    }

    public static boolean isSessionValid() {
        // Valid when the user is logged in or in guest mode and now is strictly before the stored
        // expiry; with expiry 1000 ms, now 999 gives true and now 1000 gives false.
        return (UserConfigs.isLoggedIn() || UserSession.isGuestMode())
                && System.currentTimeMillis() < UserConfigs.getTokenExpireTime();
    }

    public interface OperationCallback {
        void execute();
    }

    public interface ContinueCallback {
        void onContinue();
    }

    public static boolean runOperation(BaseView holderManager, LiveConstantCallback callback) {
        if (callback == null) {
            return false;
        }

        // The wrapper is built but never run; the result is always false.
        new OperationCallback() {
            @Override
            public void execute() {
                callback.continueOperation();
            }
        };
        return false;
    }
}
