/*
 * Hosts one web-page fragment in a plain container and routes system callbacks to it. onCreate
 * reuses the fragment the FragmentManager already holds in the container, or adds the one
 * instantiateFragment builds. The public fragment field then carries it to permission results,
 * activity results, back presses and finish. The page's WebViewModel arrives in the "webView"
 * intent extra, which is read here for the analytics tag and the handleBack flag. finish tears
 * down the fragment's WebView before the activity closes.
 */
package com.ixdevex.uplive.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.router.annotation.Route;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.live.utils.MainActivityCheckUtils;
import com.ixdevex.uplive.utils.NotificationJumpStatisticUtils;
import com.ixdevex.uplive.utils.PPThirdUtils;

import org.jetbrains.annotations.NotNull;

import unnamed.Logger6;

@Route("router://scheme.ixdevex.module/webView/activity/common_web")
public class ComWebViewActivity extends BaseUpActivity {

    /**
     * Set in onCreate; onActivityResult and onBackPressed cast it to ComWebViewFragment, and a
     * fragment of another type makes those casts throw into their catch blocks.
     */
    public BaseFragment fragment;

    /**
     * Static, so any Context can call it; FLAG_ACTIVITY_NEW_TASK lets a non-activity context start
     * the splash screen, and nothing happens when checkMainActivity reports true.
     */
    public static void noMainJumpToSplash(Context context) {
        if (!MainActivityCheckUtils.checkMainActivity(context)) {
            Intent intent = new Intent(context, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.common_container);

        if (fragment == null) {
            // After recreation the FragmentManager restores the fragment it held in the container,
            // so looking it up first keeps a second one from being added.
            fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        if (fragment == null) {
            fragment = instantiateFragment();
            // A failing commit is only logged, leaving the field set to a fragment that was never
            // attached.
            try {
                getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
            } catch (Exception e) {
                Logger6.logDebug(e.toString());
            }
        }
    }

    /**
     * Subclasses override this to put a different fragment in the container; WebViewGameActivity
     * returns a WebViewGameFragment.
     */
    public BaseFragment instantiateFragment() {
        return ComWebViewFragment.newInstance();
    }

    @Override
    public String getMobTag() {
        try {
            WebViewModel webViewModel = getIntent().getParcelableExtra("webView");
            // The title wins over mobTag here; a missing extra throws a NullPointerException that
            // the catch turns into an empty tag.
            if (!TextUtils.isEmpty(webViewModel.getTitle())) {
                return webViewModel.getTitle();
            }
            if (!TextUtils.isEmpty(webViewModel.getMobTag())) {
                return webViewModel.getMobTag();
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        NotificationJumpStatisticUtils.INSTANCE.dealNotificationJump(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            ((ComWebViewFragment) fragment).onActivityResultYunAccount(requestCode, resultCode, data);
            PPThirdUtils.onActivityResult(this, requestCode, resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        // With handleBack set, a press the fragment consumes ends here; any other press, and any
        // exception, including a missing extra, falls through to the checks below.
        try {
            WebViewModel webViewModel = getIntent().getParcelableExtra("webView");
            if (webViewModel.isHandleBack()) {
                if (((ComWebViewFragment) fragment).onBackPressed()) {
                    return;
                }
            }

        } catch (Exception e) {
            Logger6.logError(e.toString());
        }

        if (UserConfigs.isYouthModeRestricted()) {
            super.onBackPressed();
            return;
        }
        if (getIntent().getIntExtra("from", 0) == 1) {
            super.onBackPressed();
            return;
        }
        if (!MainActivityCheckUtils.checkMainActivity(this)) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void finish() {
        if (fragment != null && fragment instanceof ComWebViewFragment) {
            ((ComWebViewFragment) fragment).destroyWebView();
        }
        super.finish();
    }
}
