/*
 * Game variant of the common web activity. It hosts a WebViewGameFragment and keeps the screen on.
 * On the back key it reopens LiveWatchActivity with the room and game models from its own intent,
 * then finishes.
 */
package com.ixdevex.uplive.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.router.annotation.Route;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.push.PushDialogEvent;
import com.ixdevex.uplive.push.UtilityPushEvent;

import unnamed.AppJumper;

@Route("router://scheme.ixdevex.module/webView/activity/game_activity")
public class WebViewGameActivity extends ComWebViewActivity {

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Bundle b = new Bundle();
            b.putParcelable("roominfo", getIntent().getParcelableExtra("roominfo"));
            b.putParcelable("liveGameModel", getIntent().getParcelableExtra("liveGameModel"));
            b.putBoolean("isFromWindow", true);
            AppJumper.startActivityWithBundle(this, LiveWatchActivity.class, b);
            finish();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added after the base onCreate has set up the container and fragment.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public BaseFragment instantiateFragment() {
        return new WebViewGameFragment();
    }

    @Override
    public String getMobTag() {
        try {
            WebViewModel webViewModel = getIntent().getParcelableExtra("webView");
            if (!TextUtils.isEmpty(webViewModel.getMobTag())) {
                return webViewModel.getMobTag();
            }
            if (!TextUtils.isEmpty(webViewModel.getTitle())) {
                return webViewModel.getTitle();
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public boolean isOverrideShowPushDialog(UtilityPushEvent event) {
        return true;
    }

    @Override
    public boolean isOverrideShowPushDialog(PushDialogEvent event) {
        return true;
    }
}
