/*
 * Implements LiveConstantInterface so live-room code can reach app screens and state. It scans the
 * activity list for the main screen, builds an intent for the game web view, opens the permission
 * screen, passes game-model events on, and delegates the guest login check. regToLiveRoom installs
 * this object in the static LiveRoomUtils.liveConstantInterface field.
 */
package com.ixdevex.uplive.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.home.RequestPermissionActivity;
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper;
import com.ixdevex.uplive.live.base.LiveConstantCallback;
import com.ixdevex.uplive.live.base.LiveConstantInterface;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.model.LiveGameModelEvent;
import com.ixdevex.uplive.model.db.LiveGameModel;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.webview.WebViewGameActivity;
import com.ixdevex.uplive.webview.WebViewModel;

import org.jetbrains.annotations.Nullable;

import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.LiveRoomUtils;
import unnamed.ReferenceUtil;

public final class LiveConstantImpl implements LiveConstantInterface {

    @Override
    public boolean hasMainActivity() {
        // True if any open activity is a MainActivity or a subclass; an empty list gives false.
        if (CommonUtils.isListNotEmpty(AppConfig.activityStack)) {
            for (BaseActivity activity : AppConfig.activityStack) {
                if (activity instanceof MainActivity) {
                    return true;
                }
            }
        }
        return false;
    }

    @Nullable
    @Override
    public Intent jumpH5GameFromRoomDefault(@Nullable Activity activity, @Nullable String title, @Nullable Long endTime, @Nullable Long startTime) {
        // If any argument is null, no intent is built; for example, a null endTime returns null.
        if (activity == null || title == null || endTime == null || startTime == null) {
            return null;
        }
        WebViewModel webViewModel = new WebViewModel();
        webViewModel.setTitle(title);
        webViewModel.setEndTime(endTime);
        webViewModel.setStartTime(startTime);
        // The intent is only returned, not started, so the caller must launch it.
        Intent intent = new Intent(activity, WebViewGameActivity.class);
        intent.putExtra("webView", webViewModel);
        return intent;
    }

    @Override
    public void jumpRequestPermissionActivity(@Nullable Activity activity, @Nullable String[] permissionCodes, @Nullable Integer fromType) {
        // If any argument is null, the call does nothing and reports nothing.
        if (activity != null && permissionCodes != null && fromType != null) {
            Bundle b = new Bundle();
            b.putStringArray("permissionCode", permissionCodes);
            b.putInt("from_type", fromType);
            AppJumper.startActivityWithBundle(activity, RequestPermissionActivity.class, b);
        }
    }

    @Override
    public void postLiveGameModelEvent(@Nullable LiveGameModel model) {
        // The model may be null; it is wrapped in a LiveGameModelEvent either way.
        ReferenceUtil.release(new LiveGameModelEvent(model));
    }

    @Override
    public void regToLiveRoom() {
        // A later call with another instance replaces the one stored here.
        LiveRoomUtils.liveConstantInterface = this;
    }

    @Override
    public boolean shouldHintLoginForGuest(@Nullable BaseView view, @Nullable LiveConstantCallback callback) {
        return LoginLaunchHelper.runOperation(view, callback);
    }
}
