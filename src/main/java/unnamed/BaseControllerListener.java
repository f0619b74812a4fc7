/*
 * Declares the hooks a BaseUpActivity calls on its controller: lifecycle steps from base-context
 * attachment through destroy and finish, app background and foreground changes, permission
 * results, login and push events, dialog gates and the status-bar settings. Most methods take the
 * calling activity as their first argument; isActivityForeground, the two push-dialog overrides,
 * getSmallIcon and the two animation setters do not. The interface declares no fields or default
 * methods, so any state lives in the implementation.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.push.PushDialogEvent;
import com.ixdevex.uplive.push.UtilityPushEvent;

/**
 * The controller of one BaseUpActivity: the activity hands it each lifecycle step and each UI
 * request (status bar, dialogs, push banners); BaseActivityControllerCallback makes one per
 * activity.
 */
public interface BaseControllerListener {

    void onAttachBaseContext(BaseUpActivity activity, Context newBase);

    void onPreCreate(BaseUpActivity activity);

    /**
     * Takes the same activity as onPreCreate plus the saved-state bundle.
     */
    void onPreCreateWithBundle(BaseUpActivity activity, Bundle savedInstanceState);

    void onPostCreate(BaseUpActivity activity, Bundle savedInstanceState);

    void onAttachedToWindow(BaseUpActivity activity);

    void onNewIntent(BaseUpActivity activity, Intent intent);

    void onResume(BaseUpActivity activity);

    void onPause(BaseUpActivity activity);

    void onStop(BaseUpActivity activity);

    void onPreDestroy(BaseUpActivity activity);

    void onPostDestroy(BaseUpActivity activity);

    void onFinishBefore(BaseUpActivity activity);

    void onFinishAfter(BaseUpActivity activity);

    void onConfigurationChanged(BaseUpActivity activity, Configuration newConfig);

    void onMultiWindowModeChanged(BaseUpActivity activity, boolean isInMultiWindowMode, Configuration newConfig);

    void onRequestPermissionsResult(BaseUpActivity activity, int requestCode, String[] permissions, int[] grantResults);

    void startActivity(BaseUpActivity activity, Intent intent);

    void onAppBackground(BaseUpActivity activity);

    void onAppForeground(BaseUpActivity activity);

    boolean isActivityForeground();

    /**
     * Receives an Action2 callback with the message, so the implementation decides when the
     * caller's follow-up runs.
     */
    void onAgainToken(BaseUpActivity activity, String message, Action2 callback);

    void logoutOtherDevices(BaseUpActivity activity);

    void dealPushMessage(BaseUpActivity activity, String message);

    /**
     * The two overloads are chosen at compile time by the static type of the event passed,
     * PushDialogEvent or UtilityPushEvent.
     */
    boolean isOverrideShowPushDialog(PushDialogEvent event);

    boolean isOverrideShowPushDialog(UtilityPushEvent event);

    int getSmallIcon();

    boolean canShowLiveInfoDialog(BaseUpActivity activity);

    boolean canShowTaskDialog(BaseUpActivity activity);

    boolean manorTaskDialogShow(BaseUpActivity activity);

    void showManorTaskDialog(BaseUpActivity activity, boolean show, long approved);

    void checkFloatingWindow(BaseUpActivity activity);

    /**
     * The filter is read and written as a pair, and both calls take the activity, so an
     * implementation can hold a different filter for each activity.
     */
    BaseUpActivity.DialogShowFilter getDialogShowFilter(BaseUpActivity activity);

    void setDialogShowFilter(BaseUpActivity activity, BaseUpActivity.DialogShowFilter dialogShowFilter);

    /**
     * Returns the AlertDialog so the caller can keep or dismiss it; the two listeners are handed
     * over for the positive and negative buttons.
     */
    AlertDialog showAlert(BaseUpActivity activity, String messageStr, String msg, String positive, String negative,
                          DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener);

    void showBindMobileDialog(BaseUpActivity activity, DialogModel model);

    AlertDialog showFrozenDialog(BaseUpActivity activity, DialogModel model);

    void showForbiddenDialog(BaseUpActivity activity, String message);

    void setCanShowForbiddenDialog(BaseUpActivity activity, boolean canShow);

    Handler getHandler(BaseUpActivity activity);

    View getPaddingView(BaseUpActivity activity);

    ViewGroup getParentView(BaseUpActivity activity);

    boolean useStatusBar(BaseUpActivity activity);

    void setStatusBar(BaseUpActivity activity);

    /**
     * Unlike setStatusBar, takes the color as an argument.
     */
    void resetStatusBar(BaseUpActivity activity, int color);

    int getStatusBarColor(BaseUpActivity activity);

    int getStatusBarDefaultColor(BaseUpActivity activity);

    float getStatusBarAlpha(BaseUpActivity activity);

    boolean getStatusBarDark(BaseUpActivity activity);

    boolean getStatusBarKeyBoard(BaseUpActivity activity);

    /**
     * This setter and setRevertFinishAni take no activity, so their signatures tie the setting to
     * no particular activity.
     */
    void setActivityTransAni(boolean trans);

    void setRevertFinishAni(boolean revertFinishAni);
}
