/*
 * Gates user actions on having a bound phone number, through two static paths.
 * checkBindMobileRight reads a per-country BindMobileSwitchModel, cached in UserSession or loaded
 * from the database, and blocks an action whose flag is listed there, optionally showing
 * gotoBindDialog. The tryShowBindMobileDialog methods instead test the region switch, the missing
 * phone and a bitmask from UserConfigs, then show bindMobileDialog and report statistics. They
 * keep the prompted action in pendingActionType until a later call no longer needs to prompt. Both
 * dialogs live in static fields that their dismiss listeners and dismissBindMobileDialogs clear.
 */
package com.ixdevex.uplive.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.db.BindMobileSwitchModel;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;

import unnamed.ActivityNavigator;
import unnamed.BaseView;
import unnamed.DaoSessionProvider;
import unnamed.DebugConfig2;
import unnamed.DialogUtils;
import unnamed.Logger6;
import unnamed.RegionUtils2;
import unnamed.UserSession;

public class BindMobileRightUtils {

    /**
     * -1 means no prompt is pending; a shown prompt stores its action type here, and the next try
     * call whose conditions fail reports it as a follow-up and resets it.
     */
    public static int pendingActionType = -1;
    /**
     * -1 means not yet loaded; isPopNoticeEnabled fills it from UserConfigs and
     * resetPopNoticeSwitches empties it again.
     */
    public static int popNoticeSwitches = -1;

    /**
     * One dialog of each kind is kept; the show methods reuse or replace the stored one instead of
     * stacking new ones.
     */
    public static AlertDialog gotoBindDialog;
    public static AlertDialog bindMobileDialog;

    /**
     * 关闭弹窗
     */
    public static void dismissBindMobileDialogs(){
        // Dismisses a dialog only when its owner is the top activity in AppConfig.activityStack,
        // but drops the reference in every case, so a dialog owned by another activity is left as
        // it is and no longer tracked.
        try {
            if(gotoBindDialog!=null){
                if(CommonUtils.isListNotEmpty(AppConfig.activityStack)&& gotoBindDialog.getOwnerActivity()==AppConfig.activityStack.get(AppConfig.activityStack.size()-1)){
                    if(gotoBindDialog.isShowing()){
                        gotoBindDialog.dismiss();
                    }
                }
                gotoBindDialog=null;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        // Sits in its own try block, so an exception from the first dialog still lets this one be
        // handled.
        try {
            if(bindMobileDialog!=null){
                if(CommonUtils.isListNotEmpty(AppConfig.activityStack)&& bindMobileDialog.getOwnerActivity()==AppConfig.activityStack.get(AppConfig.activityStack.size()-1)){
                    if(bindMobileDialog.isShowing()){
                        bindMobileDialog.dismiss();
                    }
                }
                bindMobileDialog=null;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Each right pairs the message used by the go-to-bind dialog with the flag searched for in the
     * country config's actions string; the two live-room rights share one message but differ in
     * flag.
     */
    public enum BindMobileRight {
        DYNAMIC_PUBLISH(R.string.bind_mobile_dynamic, "dynamic")
        , DYNAMIC_COMMENT(R.string.bind_mobile_comment, "comment")
        , LIVE_ROOM_MESSAGE(R.string.bind_mobile_message, "txt")
        , LIVE_ROOM_BARRAGE(R.string.bind_mobile_message, "barrage")
        ;

        private int resId;
        private String rightFlag;

        BindMobileRight(int textResId, String rightFlag) {
            this.resId = textResId;
            this.rightFlag = rightFlag;
        }

        public int getResId() {
            return resId;
        }

        public String getRightFlag() {
            return rightFlag;
        }
    }

    /**
     * 校验权限
     *
     * @return 有权限调较 true 无权限 false
     */
    public static boolean checkBindMobileRight(BaseView baseView, BindMobileRight right, boolean showDialog) {
        // Starts as allowed, so with an empty country code no config is read and true is returned
        // whether or not a dialog was asked for.
        boolean checkResult = true;
        try {
            // Uses the cached UserSession.bindMobileSwitch only when its country code matches the
            // current one; otherwise loads the row for that code through the DAO, and that row may
            // be null.
            if (!TextUtils.isEmpty(UserSession.getCountryCode())) {
                // 1. 取配置
                BindMobileSwitchModel model = UserSession.bindMobileSwitch != null && UserSession.bindMobileSwitch.getCountryCode().equals(UserSession.getCountryCode()) ? UserSession.bindMobileSwitch : DaoSessionProvider.getUpDaoSession(UPApplication.Companion.getContext()).getBindMobileSwitchModelDao().load(UserSession.getCountryCode());
                //用户有手机号 不校验 -- 没有+有配置+满足配置 才校验
                checkResult = model == null || TextUtils.isEmpty(model.getActions()) || !model.getActions().contains(right.getRightFlag()) || !TextUtils.isEmpty(UserSession.getUserPhone());
                // Fills the cache only when it is empty, turning a missing row into a placeholder
                // with empty actions so later checks for this country skip the database and allow.
                // A cache for another country is kept, so each check goes to the database again.
                if (UserSession.bindMobileSwitch == null) {
                    if (model == null) {
                        // 没有对应当前区域的配置
                        UserSession.bindMobileSwitch = new BindMobileSwitchModel();
                        UserSession.bindMobileSwitch.setCountryCode(UserSession.getCountryCode());
                        UserSession.bindMobileSwitch.setActions("");
                    } else {
                        UserSession.bindMobileSwitch = model;
                    }
                }
            }
            // Without showDialog the result is returned silently; with it, a blocked action shows
            // the go-to-bind dialog with the right's message and returns false.
            if (!showDialog) {
                // 不弹
                return checkResult;
            } else {
                if (checkResult) {
                    return true;
                } else {
                    showGoToBindDialog(baseView, right.getResId());
                    return false;
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        // Reached only after an exception, which leaves the action allowed.
        return true;
    }

    /**
     * 检查绑定弹窗逻辑
     */
    public static boolean tryShowBindMobileDialog(final BaseView baseView, final int actionType) {
        try {
            Logger6.d("BindMobileRightUtils", "from " + baseView.getClass().getSimpleName() + " actionType " + actionType);
            // A prompt needs all three conditions: the region enables binding, the phone is empty,
            // and the mask bit for this action type is set.
            if (RegionUtils2.isBindMobileEnabled() && TextUtils.isEmpty(UserSession.getUserPhone()) && isPopNoticeEnabled(actionType)) {
                // Recorded before any UI work, so the action counts as pending even if no dialog
                // appears.
                pendingActionType = actionType;
                //有权限 无手机号 有该配置需要展示
                ClientStatisticsReporter.INSTANCE.saveBindMobileDialog("phone_bind_show", actionType);
                Logger6.d("BindMobileRightUtils", "needShowBindMobile " + true);
                try {
                    // Returns true without a dialog when the context is null or finishing, so the
                    // caller still treats the action as intercepted.
                    if (baseView.getContext() == null || baseView.getContext().isFinishing()) {
                        return true;
                    }
                    // An existing dialog is shown again rather than rebuilt, so its buttons keep
                    // reporting the action type it was created with, not this call's.
                    if (bindMobileDialog != null) {
                        if (!bindMobileDialog.isShowing()) {
                            bindMobileDialog.show();
                        }
                        return true;
                    }

                    // The first button reports the cancel event; the second opens
                    // BindMobileActivity and reports its own event, both with this call's action
                    // type.
                    bindMobileDialog = new DialogUtils(baseView.getContext())
                            .showAlert(baseView.getString(R.string.bind_mobile_dialog_title)
                                    , baseView.getString(R.string.bind_mobile_dialog_message)
                                    , baseView.getString(R.string.bind_mobile_dialog_btn_1)
                                    , baseView.getString(R.string.bind_mobile_dialog_btn_2)
                                    , new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            ClientStatisticsReporter.INSTANCE.saveBindMobileDialog("phone_bind_cancel", actionType);
                                        }
                                    }, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            ActivityNavigator.startActivity(baseView.getContext(), BindMobileActivity.class);
                                            ClientStatisticsReporter.INSTANCE.saveBindMobileDialog("phone_bind_debind", actionType);
                                        }
                                    });

                    // The identity check keeps a late dismissal of an older dialog from clearing
                    // the reference to a newer one.
                    bindMobileDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (bindMobileDialog == dialog) {
                                setBindMobileDialog(null);
                            }
                        }
                    });
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                // Also true when building the dialog threw, because that exception is caught just
                // above.
                return true;
            } else {
                // Any call where prompting is no longer needed, such as after a phone is bound,
                // reports the pending action once as a follow-up and clears it.
                if (pendingActionType >= 0) {
                    Logger6.d("BindMobileRightUtils", "bind success next action " + pendingActionType);
                    ClientStatisticsReporter.INSTANCE.saveBindMobileDialog("phone_bind_followUp", pendingActionType);
                    pendingActionType = -1;
                }
                Logger6.d("BindMobileRightUtils", "needShowBindMobile " + false);

            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        // False tells the caller it may proceed; an exception in the checks, for example from a
        // null baseView, also ends here.
        return false;
    }

    /** The action needs a bound phone first: the name the profile and gift panels call. */
    public static boolean needBindMobile(BaseView baseView, int actionType) {
        // Same result and side effects as tryShowBindMobileDialog, including statistics and
        // pendingActionType.
        return tryShowBindMobileDialog(baseView, actionType);
    }

    /**
     * 检查绑定弹窗逻辑
     */
    public static boolean tryShowBindMobileDialogInContext(final Context context, final int actionType) {
        // In debug mode returns false at once, skipping both the prompt and the follow-up
        // bookkeeping.
        if(DebugConfig2.isDebugMode()){
            return false;
        }
        try {
            Logger6.d("BindMobileRightUtils", "from " + context.getClass().getSimpleName() + " actionType " + actionType);
            if (RegionUtils2.isBindMobileEnabled() && TextUtils.isEmpty(UserSession.getUserPhone()) && isPopNoticeEnabled(actionType)) {
                pendingActionType = actionType;
                //有权限 无手机号 有该配置需要展示
                ClientStatisticsReporter.INSTANCE.saveBindMobileDialog("phone_bind_show", actionType);
                Logger6.d("BindMobileRightUtils", "needShowBindMobile " + true);
                try {

                    // Unlike the BaseView variant, this one has no finishing check, and it
                    // dismisses and replaces an old dialog, so the new one carries this call's
                    // context and action type.
                    if (bindMobileDialog != null) {
                        if (bindMobileDialog.isShowing()) {
                            bindMobileDialog.dismiss();
                        }
                        bindMobileDialog=null;
                    }
                    bindMobileDialog = new DialogUtils(context)
                            .showAlert(context.getString(R.string.bind_mobile_dialog_title)
                                    , context.getString(R.string.bind_mobile_dialog_message)
                                    , context.getString(R.string.bind_mobile_dialog_btn_1)
                                    , context.getString(R.string.bind_mobile_dialog_btn_2)
                                    , new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            ClientStatisticsReporter.INSTANCE.saveBindMobileDialog("phone_bind_cancel", actionType);
                                            dialog.dismiss();
                                        }
                                    }, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            ActivityNavigator.startActivity(context, BindMobileActivity.class);
                                            ClientStatisticsReporter.INSTANCE.saveBindMobileDialog("phone_bind_debind", actionType);
                                        }
                                    });

                    bindMobileDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (bindMobileDialog == dialog) {
                                setBindMobileDialog(null);
                            }
                        }
                    });
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                return true;
            } else {
                if (pendingActionType >= 0) {
                    Logger6.d("BindMobileRightUtils", "bind success next action " + pendingActionType);
                    ClientStatisticsReporter.INSTANCE.saveBindMobileDialog("phone_bind_followUp", pendingActionType);
                    pendingActionType = -1;
                }
                Logger6.d("BindMobileRightUtils", "needShowBindMobile " + false);

            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return false;
    }

    /**
     * Does nothing for a null view or a null or finishing context; an existing dialog is shown
     * again as it is, keeping its original message even if contentResId differs.
     */
    public static void showGoToBindDialog(BaseView baseView, @StringRes int contentResId) {
        try {

            if(baseView == null || baseView.getContext() == null || baseView.getContext().isFinishing()){
                return;
            }
            if (gotoBindDialog != null) {
                if (!gotoBindDialog.isShowing()) {
                    gotoBindDialog.show();
                }
                return;
            }
            // Passes an empty title, an empty first button with no listener, and a second button
            // that opens BindMobileActivity.
            gotoBindDialog = new DialogUtils(baseView.getContext())
                    .showAlert("", baseView.getString(contentResId), "", baseView.getString(R.string.gotobind), null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //去绑定手机号
                            ActivityNavigator.startActivity(baseView.getContext(), BindMobileActivity.class);
                        }
                    });

            // Cleared only if the field still points at this dialog, as with bindMobileDialog.
            gotoBindDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    //清空引用
                    if (gotoBindDialog == dialog) {
                        setGotoBindDialog(null);
                    }
                }
            });
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Loads the mask on first use; bit 1 covers action types 2, 3 and 5, bit 2 covers 7, and bit 4
     * covers all others. With mask 5, types 2, 3, 5 and any unlisted type are enabled and 7 is
     * not. If the config itself yields -1, it is read again on every call and every bit test
     * passes.
     */
    public static boolean isPopNoticeEnabled(int actionType) {
        if (popNoticeSwitches == -1) {
            popNoticeSwitches = UserConfigs.getPhoneNoticeA();
            Logger6.d("BindMobileRightUtils", "init isShowPopNoticeSwitch " + popNoticeSwitches);
        }
        switch (actionType) {
            case 2:
            case 3:
            case 5:
                return (popNoticeSwitches & 1) == 1;
            case 7:
                return (popNoticeSwitches & 2) == 2;
            default://其他
                return (popNoticeSwitches & 4) == 4;
        }
    }

    /**
     * Used by the dismiss listeners to clear the field; returns the value just stored.
     */
    public static AlertDialog setBindMobileDialog(AlertDialog bindMobileDialog) {
        BindMobileRightUtils.bindMobileDialog = bindMobileDialog;
        return BindMobileRightUtils.bindMobileDialog;
    }

    public static AlertDialog setGotoBindDialog(AlertDialog gotoBindDialog) {
        BindMobileRightUtils.gotoBindDialog = gotoBindDialog;
        return BindMobileRightUtils.gotoBindDialog;
    }

    /**
     * Makes the next isPopNoticeEnabled call read the mask from UserConfigs again.
     */
    public static void resetPopNoticeSwitches() {
        popNoticeSwitches = -1;
    }
}
