/*
 * Hosts the video edit screen in a full-screen window with no title bar that keeps the display
 * awake, a transparent status bar and no padding view. The screen's content comes from a
 * RecordPlaybackFragment returned by instantiateFragment. Showing the page and pressing back each
 * log a video edit event tagged with the user's country code.
 */
package com.ixdevex.uplive.record.playback;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseSimpleActivity;

import unnamed.StatisticsManager;
import unnamed.UserSession;

public class RecordPlaybackActivity extends BaseSimpleActivity {
    @Override
    public void onBackPressed() {
        // The event is recorded before delegating, while the activity is still alive, and the base
        // back handling then runs.
        StatisticsManager.recordEventWithParam("Video_edit_page_return_click", UserSession.getCountryCode());
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Features and flags are set before super.onCreate because a window feature cannot be
        // requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (!useStatusBar()) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatisticsManager.recordEventWithParam("Video_edit_page_show", UserSession.getCountryCode());
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getPaddingView() {
        return null;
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
    public BaseFragment instantiateFragment() {
        return new RecordPlaybackFragment();
    }
}
