/*
 * Hosts the QR code screen. It keeps the display awake, builds a QRCodePresenter, shows the
 * presenter's view as the content, and forwards destroy, pause and resume to it. Push dialogs and
 * utility pushes are handed to the shared PushShowNotificationHelper callback, together with
 * whether the activity is in the foreground. The floating-window check stops the live player and
 * dismisses the floating window.
 */
package com.ixdevex.uplive.qrcode.ui;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.base.utils.PushShowNotificationHelper;
import com.ixdevex.uplive.live.floatingwindow.FloatWindowManager;
import com.ixdevex.uplive.live.player.LivePlayerDelegate;
import com.ixdevex.uplive.push.PushDialogEvent;
import com.ixdevex.uplive.push.UtilityPushEvent;

import unnamed.QRCodePresenter;

public class QRCodeActivity extends BaseUpActivity {

    public QRCodePresenter controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The presenter must exist before setContentView, because the content view comes from it.
        controller = new QRCodePresenter(this);
        setContentView(controller.getDC().getView());
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down and paused before the base class runs, and resumed only after
        // the base class has resumed.
        controller.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        controller.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        controller.onResume();
    }

    @Override
    public View getPaddingView() {
        // controller stays null until onCreate assigns it, so until then the base class padding
        // view is returned.
        if (controller != null) {
            return controller.getDC().getView();
        }
        return super.getPaddingView();
    }

    @Override
    public boolean isOverrideShowPushDialog(PushDialogEvent event) {
        PushShowNotificationHelper.INSTANCE.getPushShowNotificationCallback()
                .onPushDialog(this, isActivityForeground(), event);
        // The result is true after forwarding, for both event types, so each push is reported as
        // handled by this activity.
        return true;
    }

    @Override
    public boolean isOverrideShowPushDialog(UtilityPushEvent event) {
        PushShowNotificationHelper.INSTANCE.getPushShowNotificationCallback()
                .onUtilityPush(this, isActivityForeground(), getSmallIcon(), event);
        return true;
    }

    @Override
    public void checkFloatingWindow() {
        // Player first, then window: both the live playback and its floating window are closed
        // whenever this check runs.
        LivePlayerDelegate.INSTANCE.stop();
        FloatWindowManager.Companion.getInstance().dismissWindow();
    }
}
