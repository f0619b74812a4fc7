/*
 * Hosts the short-video detail screen, whose single fragment comes from instantiateFragment. It
 * keeps the screen on, uses a transparent, non-dark status bar, and forwards activity results to
 * PPThirdUtils. The fragment can veto back presses, and checkFloatingWindow stops the shared live
 * player and dismisses the floating window.
 */
package com.ixdevex.uplive.video.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.live.floatingwindow.FloatWindowManager;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.utils.PPThirdUtils;
import com.ixdevex.uplive.utils.TimeMesureUtil;

import unnamed.Logger6;

public class VideoDetailActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment instantiateFragment() {
        return VideoDetailFragment.newInstance();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.transparent);
    }

    @Override
    public boolean getStatusBarDark() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception from the third-party result handler is logged and swallowed, so a failed
        // result delivery does not crash the screen.
        try {
            PPThirdUtils.onActivityResult(this, requestCode, resultCode, data);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Override
    public View getPaddingView() {
        return null;
    }

    @Override
    public boolean useStatusBar() {
        return super.useStatusBar();
    }

    @Override
    public void onBackPressed() {
        // fragment is the inherited field, cast here because instantiateFragment always creates a
        // VideoDetailFragment. Returning without calling super consumes the back press.
        if (fragment != null && !((VideoDetailFragment) fragment).isBackPressAllowed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is visible, which suits continuous
        // video playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Records a timing mark once the base setup has finished, so the measured span includes
        // super.onCreate.
        TimeMesureUtil.INSTANCE.record("小视频view耗时");
    }

    @Override
    public void checkFloatingWindow() {
        LivePlayerDelegate.INSTANCE.stop();
        FloatWindowManager.Companion.getInstance().dismissWindow();
    }
}
