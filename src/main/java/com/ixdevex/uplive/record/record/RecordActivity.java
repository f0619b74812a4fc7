/*
 * Hosts the recording screen around a RecordFragment. onCreate sets up a full-screen window that
 * stays awake, logs the page view, then checks for audio, camera and media or file permissions,
 * and closes the screen with a message when one is missing. Live playback and the floating window
 * are cleared through checkFloatingWindow. Activity results are passed on to the fragment, and
 * back presses are first offered to the fragment's content view.
 */
package com.ixdevex.uplive.record.record;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils;
import com.ixdevex.uplive.live.floatingwindow.FloatWindowManager;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.push.PushDialogEvent;
import com.ixdevex.uplive.push.UtilityPushEvent;

import unnamed.DialogUtils;
import unnamed.StatisticsManager;
import unnamed.StringFormatter;
import unnamed.UserSession;
import unnamed.VideoCleaner;

public class RecordActivity extends BaseSimpleActivity<RecordFragment> {
    public static final String KEY_TOPIC = "KEY_TOPIC";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (!useStatusBar()) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatisticsManager.recordEventWithParam("Video_record_page_show", UserSession.getCountryCode());
        super.onCreate(savedInstanceState);
        // The permission check runs after base setup, so a missing permission finishes the
        // activity right after it is created.
        checkPermissions();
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
    public RecordFragment instantiateFragment() {
        return RecordFragment.newInstance();
    }

    @Override
    public boolean isOverrideShowPushDialog(PushDialogEvent event) {
        return true;
    }

    @Override
    public boolean isOverrideShowPushDialog(UtilityPushEvent event) {
        return true;
    }

    /**
     * This override does not test anything first: every call stops the shared live player and
     * closes the floating window.
     */
    @Override
    public void checkFloatingWindow() {
        //播放视频时，清除播放
        LivePlayerDelegate.INSTANCE.stop();
        //清除悬浮窗
        FloatWindowManager.Companion.getInstance().dismissWindow();
    }

    public void checkPermissions() {
        //6.0权限的解析
        if (Build.VERSION.SDK_INT >= 23) {
            // Any one gap triggers the exit: audio not granted, camera not granted, or a non-empty
            // list returned by MediaAndFilePermissionUtils.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    MediaAndFilePermissionUtils.checkMediaAndFilePermission(this).size() > 0) {
                // The message fills the permission string with the app name. No permission request
                // is made; the screen simply closes.
                new DialogUtils(this).showMessage(StringFormatter.format(getString(R.string.permission), getString(R.string.app_name)));
                finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is passed on to the hosted fragment once getFragment reports one exists.
        if (null != getFragment()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // A back press while already finishing is ignored, so the close event and exit animation
        // are not applied twice.
        if (isFinishing()) {
            return;
        }
        // The fragment's content view gets the press first. If its onBackPressed returns true, it
        // has consumed the press and the screen stays open.
        if (((VideoCleaner) fragment.manager.getDC()).onBackPressed()) {
            return;
        }
        super.onBackPressed();
        StatisticsManager.recordEventWithParam("Video_record_page_close_click", UserSession.getCountryCode());
        // No enter animation for the revealed screen and activity_close for this one; this call
        // takes effect because it follows the base back handling.
        overridePendingTransition(0, R.anim.activity_close);
    }
}
