/*
 * Decides whether an action needs a bound mobile number and shows the matching prompt.
 * checkBindMobile tests a right against the region's cached switch in UserSession, reloading it in
 * the background when it is missing or stale. tryShowBindDialog checks region, an empty
 * LiveConfigs.getProfileT() value and the per-action bit switch, shows the bind dialog and records
 * the action type, so a later call that no longer prompts reports a follow-up statistic. Both
 * dialogs sit in static fields, are reused within their owner activity and are cleared when
 * dismissed or when another activity asks.
 */
package com.ixdevex.uplive.live.utils;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.ixdevex.router.Router;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.model.db.BindMobileSwitchModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;

import unnamed.BaseView;
import unnamed.DaoSessionProvider;
import unnamed.DialogUtils;
import unnamed.LiveConfigs;
import unnamed.Logger6;
import unnamed.RegionUtils2;
import unnamed.TaskExecutor;
import unnamed.UserSession;

public class BindMobileRightUtils {

    /**
     * Action type of the last prompt shown, or -1 when none is pending.
     */
    public static int pendingActionType = -1;

    public static final String showEventName = "phone_bind_show";
    public static final String cancelEventName = "phone_bind_cancel";
    public static final String debindEventName = "phone_bind_debind";
    public static final String followUpEventName = "phone_bind_followUp";

    /**
     * Bit switch read lazily by shouldShowForAction; -1 means not loaded yet.
     */
    public static int popNoticeSwitch = -1;
    /**
     * One cached dialog of each kind, tied to its owner activity and cleared by its dismiss
     * listener.
     */
    public static AlertDialog bindDialog;
    public static AlertDialog gotoBindDialog;

    /**
     * Returns true unless the cached switch for the current region lists the right's flag and the
     * profile value is empty; an empty region code, no cached switch, empty actions or any
     * exception all give true. With showGotoBindDialog set, the unbound case also shows the
     * go-to-bind dialog.
     */
    public static boolean checkBindMobile(final BaseView view, BindMobileRight right, boolean showGotoBindDialog) {
        try {
            boolean isBindPhone = true;
            if (!TextUtils.isEmpty(LiveConfigs.getRegionCode())) {
                BindMobileSwitchModel result = UserSession.bindMobileSwitch;
                // The reload runs on a background thread; this call keeps using the value read
                // above, so only later calls see the refreshed switch.
                if (result == null || !result.getCountryCode().equals(LiveConfigs.getRegionCode())) {
                    TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                        @Override
                        public void run() {
                            UserSession.bindMobileSwitch = DaoSessionProvider.getUpDaoSession(view.getContext()).getBindMobileSwitchModelDao().load(LiveConfigs.getRegionCode());
                        }
                    });
                }
                if (result != null && !TextUtils.isEmpty(result.getActions())) {
                    // contains is a substring test; e.g. actions "dynamic,txt" with
                    // LIVE_ROOM_MESSAGE's flag txt and an empty profile value give false.
                    if (result.getActions().contains(right.getRightFlag()) && TextUtils.isEmpty(LiveConfigs.getProfileT())) {
                        isBindPhone = false;
                    }
                }
            }
            // Without a dialog request the result is returned as is; otherwise a bound user falls
            // through to the final true.
            if (!showGotoBindDialog) {
                return isBindPhone;
            } else {
                if (!isBindPhone) {
                    // 显示跳转绑定弹窗
                    showGotoBindDialog(view, right.getResId());
                    return false;
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return true;
    }


    /**
     * Returns true whenever a prompt is due, even if the activity is finishing and no dialog
     * appears; otherwise returns false after reporting any pending follow-up.
     */
    public static boolean tryShowBindDialog(final BaseView view, final int actionType) {
        try {
            Logger6.d("BindMobileRightUtils", "from " + view.getClass().getSimpleName() + " actionType " + actionType);
            if (RegionUtils2.isBindMobileRegion() && TextUtils.isEmpty(LiveConfigs.getProfileT()) && shouldShowForAction(actionType)) {
                // Remembered so the next call that does not prompt reports it as a follow-up.
                pendingActionType = actionType;
                // 添加统计
                ClientStatisticsReporter.INSTANCE.saveBindMobileDialog(showEventName, actionType);

                Logger6.d("BindMobileRightUtils", "needShowBindMobile true");
                try {
                    if (view.getContext() != null && !view.getContext().isFinishing()) {
                        // A dialog left from another activity is dropped; one owned by this
                        // activity is shown again if hidden instead of building a second.
                        if (bindDialog != null && bindDialog.getOwnerActivity() != view.getContext()) {
                            bindDialog = null;
                        }
                        if (bindDialog != null) {
                            if (!bindDialog.isShowing()) {
                                bindDialog.show();
                            }
                            return true;
                        }
                        // The first button only dismisses and records the cancel event; the second
                        // opens the bind-mobile route and records the debind event.
                        bindDialog = new DialogUtils(view.getContext()).showAlert(
                                view.getString(R.string.bind_mobile_dialog_title),
                                view.getString(R.string.bind_mobile_dialog_message),
                                view.getString(R.string.bind_mobile_dialog_btn_1),
                                view.getString(R.string.bind_mobile_dialog_btn_2),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // 添加统计
                                        ClientStatisticsReporter.INSTANCE.saveBindMobileDialog(cancelEventName, actionType);

                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Router.create("router://scheme.ixdevex.module/user/bind/mobile").open(view.getContext());
                                        // 添加统计
                                        ClientStatisticsReporter.INSTANCE.saveBindMobileDialog(debindEventName, actionType);
                                    }
                                });
                        // The owner set here is what the reuse check above compares against.
                        bindDialog.setOwnerActivity(view.getContext());
                        bindDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // Clears the field only while it still holds this dialog, so
                                // dismissing an older dialog cannot drop a newer one.
                                if (bindDialog == dialog) {
                                    bindDialog = null;
                                }
                            }
                        });

                    }

                } catch (Exception e) {
                    Logger6.logException(e);
                }
                return true;
            }
            // Reached after an earlier prompt once no prompt is due; e.g. a prompt for type 3 sets
            // it to 3, and when the profile value is filled the next call reports followUp with 3
            // and resets it to -1.
            if (pendingActionType >= 0) {
                // 在允许弹窗情况下绑定手机号成功
                // 执行紧接着的操作
                Logger6.d("BindMobileRightUtils", "bind success next action " + pendingActionType);
                ClientStatisticsReporter.INSTANCE.saveBindMobileDialog(followUpEventName, pendingActionType);
                // 清理pendingActionType
                pendingActionType = -1;
            }

            Logger6.d("BindMobileRightUtils", "needShowBindMobile false");
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return false;
    }


    /**
     * Follows the bind dialog's reuse rules: no title, the message from resId, and one button that
     * opens the bind-mobile route; a null view or a finishing activity shows nothing.
     */
    public static void showGotoBindDialog(final BaseView view, int resId) {
        try {
            if (view == null) return;
            if (view.getContext() != null && !view.getContext().isFinishing()) {
                if (gotoBindDialog != null && gotoBindDialog.getOwnerActivity() != view.getContext()) {
                    gotoBindDialog = null;
                }
                if (gotoBindDialog != null) {
                    if (!gotoBindDialog.isShowing()) {
                        gotoBindDialog.show();
                    }
                    return;
                }
                gotoBindDialog = new DialogUtils(view.getContext()).showAlert("", view.getString(resId), "",
                        view.getString(R.string.gotobind), null, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Router.create("router://scheme.ixdevex.module/user/bind/mobile").open(view.getContext());
                            }
                        });
                gotoBindDialog.setOwnerActivity(view.getContext());
                gotoBindDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (gotoBindDialog == dialog) {
                            gotoBindDialog = null;
                        }
                    }
                });
            }

        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * @desc 判断当前action是否需要弹出绑定手机，设置项
     */
    public static boolean shouldShowForAction(int actionType) {
        // Loaded only while still -1, so if the config itself returns -1 it is reread on every
        // call.
        if (popNoticeSwitch == -1) {
            popNoticeSwitch = LiveConfigs.getPhoneNoticeA();
            Logger6.d("BindMobileRightUtils", "init isShowPopNoticeSwitch " + popNoticeSwitch);
        }

        // Bit 1 covers types 2, 3 and 5, bit 2 covers type 7, and bit 4 covers every other type;
        // e.g. a switch of 5 allows types 3 and 9 but not 7.
        if (actionType == 2 || actionType == 3 || actionType == 5) {
            if ((popNoticeSwitch & 1) == 1) {
                return true;
            }
        } else if (actionType == 7) {
            if ((popNoticeSwitch & 2) == 2) {
                return true;
            }
        } else {
            // 其他
            if ((popNoticeSwitch & 4) == 4) {
                return true;
            }
        }

        return false;
    }

    /**
     * Pairs each gated right with the message shown by showGotoBindDialog and the flag looked up
     * in the switch's actions; the two live room rights share one message.
     */
    public enum BindMobileRight {
        // 发布动态
        DYNAMIC_PUBLISH(R.string.bind_mobile_dynamic, "dynamic"),

        // 评论
        DYNAMIC_COMMENT(R.string.bind_mobile_comment, "comment"),

        // 直播间消息
        LIVE_ROOM_MESSAGE(R.string.bind_mobile_message, "txt"),
        // 直播间弹幕
        LIVE_ROOM_BARRAGE(R.string.bind_mobile_message, "barrage");


        private int resId;
        private String rightFlag;

        BindMobileRight(int resId, String rightFlag) {
            this.resId = resId;
            this.rightFlag = rightFlag;
        }

        public int getResId() {
            return resId;
        }

        public String getRightFlag() {
            return rightFlag;
        }
    }
}
