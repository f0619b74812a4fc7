/*
 * Hosts the login page. A single fragment sits in R.id.container under FRAGMENT_TAG, and activity
 * results, permission results and deep links are routed to it or to the third-party login SDKs. On
 * creation it may show a forbidden-content dialog taken from an intent extra. On each resume it
 * consumes a pending source URI stored in UserConfigs. Both push event types are passed to a
 * shared notification callback.
 */
package com.ixdevex.uplive.init.login.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.base.utils.PushShowNotificationHelper;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.init.login.ui.fragment.LoginFragment;
import com.ixdevex.uplive.live.floatingwindow.FloatWindowManager;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.push.PushDialogEvent;
import com.ixdevex.uplive.push.UtilityPushEvent;
import com.ixdevex.uplive.utils.PPThirdUtils;
import com.ixdevex.uplive.utils.deeplink.DeepLinkHelper;

import unnamed.LoginFlow;
import unnamed.Logger6;
import unnamed.LoginView;
import unnamed.StartupTask;

public class LoginActivity extends BaseUpActivity {
    public static final String FRAGMENT_TAG = "BaseSimpleActivity_fragment_tag";
    public static final String FORBIDDEN_CONTENT_KEY = "FORBIDDEN_CONTENT";
    public BaseUpFragment fragment;

    public @Override
    void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.feed_media_container);
        // Looks up the fragment by tag first, so a recreated activity reuses the fragment the
        // FragmentManager restored instead of adding a second one.
        fragment = (BaseUpFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = instantiateFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, FRAGMENT_TAG).commit();
        }

        initData();
        // A new install signs in here before it ever reaches home: the sign-in SDKs are set up
        // when the main thread is next idle, as on the home page.
        StartupTask.run();
    }

    @Override
    public void checkFloatingWindow() {
        // On this page the check stops the live player and dismisses the floating window.
        LivePlayerDelegate.INSTANCE.stop();
        FloatWindowManager.Companion.getInstance().dismissWindow();
    }

    public final void initData() {
        Intent it = getIntent();
        if (it == null) {
            return;
        }
        Bundle bundle = it.getExtras();
        if (bundle == null) {
            return;
        }
        // A non-empty FORBIDDEN_CONTENT extra opens the dialog; a missing intent, missing extras
        // or an empty string show nothing.
        String content = bundle.getString(FORBIDDEN_CONTENT_KEY);
        if (!TextUtils.isEmpty(content)) {
            showForbiddenDialog(content);
        }
    }

    public BaseUpFragment instantiateFragment() {
        return LoginFragment.newInstance();
    }

    @Override
    public boolean isOverrideShowPushDialog(PushDialogEvent info) {
        // Always returns true after passing the event, with the current foreground state, to the
        // shared callback.
        PushShowNotificationHelper.INSTANCE.getPushShowNotificationCallback().onPushDialog(this, isActivityForeground(), info);
        return true;
    }

    @Override
    public boolean isOverrideShowPushDialog(UtilityPushEvent info) {
        // Same as the other overload, but the utility push also carries the small icon.
        PushShowNotificationHelper.INSTANCE.getPushShowNotificationCallback().onUtilityPush(this, isActivityForeground(), getSmallIcon(), info);
        return true;
    }

    @Override
    public boolean getStatusBarDark() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.transparent);
    }

    @Override
    public View getPaddingView() {
        return null;
    }

    public final void refreshFragment() {
        // instantiateFragment must return a LoginFragment for this cast to hold.
        if (fragment != null) {
            ((LoginFragment) fragment).hideLoading();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // With no data, no extras, or only null extras, the result is taken as cancelled and
            // just clears the loading state. A result that carries values goes to the third-party
            // login SDKs. Any exception is logged.
            if (data == null || data.getExtras() == null) {
                refreshFragment();
                return;
            }

            // For example, extras {"a": null} leave isOnlyExtra true and only hide the loading,
            // while {"a": null, "b": 1} break at "b" and go to the SDKs.
            boolean isOnlyExtra = true;
            Bundle extra = data.getExtras();
            for (String key : extra.keySet()) {
                Object obj = extra.get(key);
                if (obj != null) {
                    isOnlyExtra = false;
                    break;
                }
            }

            if (isOnlyExtra) {
                refreshFragment();
                return;
            }
            PPThirdUtils.onActivityResult(this, requestCode, resultCode, data);
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            PPThirdUtils.initChannelSdks(this);
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            BaseUpFragment fragment = this.fragment;
            // The fragment's manager view must be a LoginView; any exception, such as a failed
            // cast, is logged.
            if (fragment != null) {
                ((LoginView) fragment.getManager().getDC()).hidePermissionView();
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Uri uri = UserConfigs.sourceUri;
        // Only a URI that DeepLinkHelper accepts as a recall URL is handled, with "login" passed
        // as the source.
        if (uri != null && DeepLinkHelper.isReCallUrl(this, uri)) {
            //处理外部跳转到登录的场景
            boolean ret = LoginFlow.handleDeepLink(this, uri, "login");
            if (ret) {
                //跳转处理成功，置空，否则一直保留
                UserConfigs.sourceUri = null;
            }
        }
    }
}
