/*
 * Shows a chain of first-recharge popups in a live room: a chest dialog that reports task
 * progress, a bottom "add" dialog with a per-second countdown and three task rows, two cached
 * diamond purchase fragments, and a reward grid dialog. Dialogs, their views and the countdown
 * Timer are public fields kept between calls, so each show method looks up its views again and
 * rebinds every listener and text. The chest's open button leads to the add dialog, whose unlock
 * row leads to showDiamondRechargeDialog. loadFirstRechargeGifts fetches rewards and hands a
 * non-empty list to showBigGiftDialog, whose confirm button may open showDiamondDialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dao.FirstRechargeGiftDaoImpl;
import com.ixdevex.uplive.live.model.FirstRechargeTask;
import com.ixdevex.uplive.live.model.FollowRequest;
import com.ixdevex.uplive.live.model.LiveDiamondModel;
import com.ixdevex.uplive.live.model.MallRechargeModel;
import com.ixdevex.uplive.live.model.event.ShowLiveGroupDialogEvent;
import com.ixdevex.uplive.live.utils.FirstRechargeUtils;
import com.ixdevex.uplive.live.utils.LiveDiamondDialogJumpUtils;
import com.ixdevex.uplive.main.home.IWindowDialogUtil;
import com.ixdevex.uplive.model.event.FirstRechargeCardiacEvent;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.widget.FirstRechargeTimeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * One instance keeps one chest dialog and one add dialog for its whole life, while the big gift
 * dialog is rebuilt whenever it is not already showing.
 */
public class FirstRechargeDialogManager {
    /**
     * The two charge dialogs are created on their first show and reused after that. bigGiftDialog
     * is replaced on each showBigGiftDialog call that gets past its isShowing check.
     */
    public Dialog addLiveChargeDialog, liveChargeDialog, bigGiftDialog;
    /**
     * The two charge views are inflated once and set again as content on every show. bigGiftView
     * is inflated afresh with each new big gift dialog.
     */
    public View liveChargeView, addLiveChargeView, bigGiftView;
    /**
     * A new Timer is set here on each showAddLiveChargeDialog call. The add dialog's dismiss
     * listener cancels it and sets this field back to null.
     */
    public Timer countdownTimer;
    /**
     * Created on the first showDiamondDialog call and reused after that, so only the
     * typePayFromNew of that first call reaches the fragment.
     */
    public DialogFragment diamondFragment16;
    /**
     * Created on the first showDiamondRechargeDialog call; later calls give the same fragment
     * fresh extras instead of building a new one.
     */
    public DialogFragment diamondFragment27;

    public FirstRechargeDialogManager() {
    }

    /**
     * 显示小礼物弹窗
     */
    public void showLiveChargeDialog(BaseView baseView, MallRechargeModel mallRechargeModel, long currentUid, String hotGoto) {
        // Uses the gift_dialog style. The dialog is created only if no earlier call made it.
        if (liveChargeDialog == null) {
            liveChargeDialog = new Dialog(baseView.getContext(), R.style.gift_dialog);
        }
        final TextView content;
        // Inflated with a null parent, and only once. Any text set by an earlier call stays on the
        // view until it is overwritten.
        if (liveChargeView == null) {
            LayoutInflater inflater = (LayoutInflater) baseView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            liveChargeView = inflater.inflate(R.layout.dialog_live_first_charge_layout, null);
        }
        liveChargeDialog.setContentView(liveChargeView);

        // The lookups go through the dialog, so they must come after setContentView.
        final ImageView close = liveChargeDialog.findViewById(R.id.close);
        content = liveChargeDialog.findViewById(R.id.content);
        final TextView money = liveChargeDialog.findViewById(R.id.money);
        final TextView openChest = liveChargeDialog.findViewById(R.id.open_chest);
        // Status 1 to 4 each pick a message. Any other status leaves content showing whatever an
        // earlier call put there, because the view is reused.
        if (mallRechargeModel.getStatus() == 1) {
            content.setText(baseView.getString(R.string.live_watch_sixty_seconds));

        } else if (mallRechargeModel.getStatus() == 2) {
            content.setText(baseView.getString(R.string.live_watch_focus));
        } else if (mallRechargeModel.getStatus() == 3) {
            content.setText(baseView.getString(R.string.live_watch_sixty_seconds_focus));
        } else if (mallRechargeModel.getStatus() == 4) {
            content.setText(baseView.getString(R.string.live_watch_complete_task));
        }
        money.setText("" + mallRechargeModel.getDiamond());

        close.setOnClickListener(this::dismissLiveDialog);

        // The lambda captures this call's model and arguments, replacing the listener from any
        // earlier call.
        openChest.setOnClickListener(v -> onOpenChestClick(mallRechargeModel, baseView, currentUid, hotGoto, v));

        // Outside taps and the back key cannot close this dialog, so only the close and open-chest
        // buttons dismiss it.
        liveChargeDialog.setCanceledOnTouchOutside(false);
        liveChargeDialog.setCancelable(false);

        // The dialog is not shown here directly: it is pushed onto the shared window dialog queue
        // with 1012L, 100 and "live", and then a ShowLiveGroupDialogEvent goes to
        // ReferenceUtil.release. A failure in either step is only logged as a warning.
        try {
            IWindowDialogUtil.INSTANCE.pushToDialogQueue(liveChargeDialog, 1012L, 100, "live", null, null);
            ReferenceUtil.release(new ShowLiveGroupDialogEvent());
        } catch (Exception e) {
            Logger6.logWarning(e.getMessage());
        }

    }


    /**
     * The chest dialog is dismissed first. With status 4 the BaseView gets message 4183; with any
     * other status the add dialog opens with the same arguments.
     */
    private void onOpenChestClick(MallRechargeModel mallRechargeModel, BaseView baseView, long currentUid, String hotGoto, View v) {
        Dialog dialog2 = liveChargeDialog;
        dialog2.dismiss();
        if (mallRechargeModel.getStatus() == 4) {
            baseView.sendMessage(baseView.obtainMessage(4183));

        } else {
            showAddLiveChargeDialog(baseView, mallRechargeModel, currentUid, hotGoto);
        }

    }

    /**
     * 加码弹窗
     */
    public void showAddLiveChargeDialog(BaseView baseView, MallRechargeModel mallRechargeModel,
                                        long currentUid, String hotGoto) {
        // As with the chest dialog, the dialog and its view are created on the first call and
        // reused after that.
        if (addLiveChargeDialog == null) {
            addLiveChargeDialog = new Dialog(baseView.getContext(), R.style.gift_dialog);
        }

        if (addLiveChargeView == null) {
            LayoutInflater inflater = (LayoutInflater) baseView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            addLiveChargeView = inflater.inflate(R.layout.dialog_add_live_first_charge_layout, null);
        }
        addLiveChargeDialog.setContentView(addLiveChargeView);
        final ImageView close = addLiveChargeDialog.findViewById(R.id.live_close);
        final TextView money = addLiveChargeDialog.findViewById(R.id.money);
        final TextView addOkOpen = addLiveChargeDialog.findViewById(R.id.addOkOpen);
        final TextView hours = addLiveChargeDialog.findViewById(R.id.hours);
        final TextView minutes = addLiveChargeDialog.findViewById(R.id.minutes);
        final TextView seconds = addLiveChargeDialog.findViewById(R.id.seconds);
        final ImageView seconds_icon = addLiveChargeDialog.findViewById(R.id.seconds_icon);
        final TextView seconds_price = addLiveChargeDialog.findViewById(R.id.seconds_price);
        final View view1 = addLiveChargeDialog.findViewById(R.id.view1);
        final ImageView focusHotIcon = addLiveChargeDialog.findViewById(R.id.focusHotIcon);
        final TextView focusHotContent = addLiveChargeDialog.findViewById(R.id.focusHotContent);
        final TextView focusHotPrice = addLiveChargeDialog.findViewById(R.id.focusHotPrice);
        final TextView focusHotGoto = addLiveChargeDialog.findViewById(R.id.focusHotGoto);
        final View view2 = addLiveChargeDialog.findViewById(R.id.view2);
        final ImageView taskUnlockIcon = addLiveChargeDialog.findViewById(R.id.taskUnlockIcon);
        final TextView taskUnlockContent = addLiveChargeDialog.findViewById(R.id.taskUnlockContent);
        final TextView taskUnlockPrice = addLiveChargeDialog.findViewById(R.id.taskUnlockPrice);
        final TextView taskUnlockGoto = addLiveChargeDialog.findViewById(R.id.taskUnlockGoto);
        final ImageView taskUnlockLock = addLiveChargeDialog.findViewById(R.id.taskUnlockLock);
        //addOkOpen
        String tempStr = baseView.getString(R.string.add_u_money_ok_open);
        String tempTotalDiamond = String.valueOf(mallRechargeModel.getTotalDiamond());
        String content = StringFormatter.format(tempStr, tempTotalDiamond);
        int start = content.indexOf(tempTotalDiamond);
        SpannableStringBuilder spannable = new SpannableStringBuilder(content);
        spannable.setSpan(new ForegroundColorSpan(baseView.getColor(R.color.color_pk_draw)), start, start + tempTotalDiamond.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        addOkOpen.setText(spannable);

        money.setText("" + mallRechargeModel.getDiamond());

        // The model's timeLimit is converted from seconds to milliseconds in place, so the model
        // passed in must still hold seconds. Example: 3600 becomes 3,600,000.
        mallRechargeModel.setTimeLimit(mallRechargeModel.getTimeLimit() * 1000);
        // Only the dismiss listener below cancels an earlier timer; creating this one does not.
        countdownTimer = new Timer();
        // The task runs on the Timer's own thread right away and then every 1000 ms. Each tick
        // posts its work to the UI thread, because the TextViews may only be changed there.
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                baseView.getContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The formatted text is split at its first and last colon. Example:
                            // "01:02:03" gives hours "01", minutes "02" and seconds "03".
                            String timeDown = TimeUtils2.formatHourMinuteSecond(mallRechargeModel.getTimeLimit());
                            if (!TextUtils.isEmpty(timeDown)) {
                                hours.setText(timeDown.substring(0, timeDown.indexOf(":")));
                                minutes.setText(timeDown.substring(timeDown.indexOf(":") + 1, timeDown.lastIndexOf(":")));
                                seconds.setText(timeDown.substring(timeDown.lastIndexOf(":") + 1));
                                // The time shown is decremented only while more than 1000 ms would
                                // remain. Example: at 1000 ms the tick shows that value and then
                                // right away cancels the timer and shows 00:00:00.
                                if (mallRechargeModel.getTimeLimit() - 1000 > 0) {
                                    mallRechargeModel.setTimeLimit(mallRechargeModel.getTimeLimit() - 1000);
                                } else {
                                    countdownTimer.cancel();
                                    hours.setText("00");
                                    minutes.setText("00");
                                    seconds.setText("00");
                                }
                            } else {
                                countdownTimer.cancel();
                                hours.setText("00");
                                minutes.setText("00");
                                seconds.setText("00");
                            }

                        } catch (Exception e) {
                            Logger6.logException(e);
                            countdownTimer.cancel();
                            hours.setText("00");
                            minutes.setText("00");
                            seconds.setText("00");
                        }
                    }
                });
            }

        }, 0, 1000);

        // Tasks are matched by number: 1 is the watch row, 2 the follow row, 3 the unlock row, and
        // other numbers are ignored. Row 3 reads the lock visibility that task 2 sets, so task 2
        // must come before task 3 in the list for that read to match this call.
        for (FirstRechargeTask item : mallRechargeModel.getTasks()) {
            switch (item.getNumber()) {
                case 1:
                    // Status 1 marks a task as done: a selected tick, a "+diamond" price and the
                    // "yes" bar colour.
                    if (item.getStatus() == 1) {
                        seconds_icon.setImageResource(R.mipmap.tick_selected);
                        seconds_price.setVisibility(View.VISIBLE);
                        seconds_price.setText("+" + item.getDiamond());
                        view1.setBackgroundColor(baseView.getColor(R.color.live_first_recharge_yes));
                    } else {
                        seconds_icon.setImageResource(R.mipmap.tick_selected_normal);
                        seconds_price.setVisibility(View.GONE);
                        view1.setBackgroundColor(baseView.getColor(R.color.live_first_recharge_no));
                    }
                    break;
                case 2:
                    // Finishing task 2 also unlocks row 3: the lock is hidden, the goto button is
                    // shown and the completion text is set. When task 2 is not done, row 3 is
                    // locked again.
                    if (item.getStatus() == 1) {
                        focusHotContent.setText(baseView.getString(R.string.focus_hot_content_ok));
                        focusHotIcon.setImageResource(R.mipmap.tick_selected);
                        focusHotPrice.setVisibility(View.VISIBLE);
                        focusHotPrice.setText("+" + item.getDiamond());
                        focusHotGoto.setVisibility(View.GONE);
                        view2.setBackgroundColor(baseView.getColor(R.color.live_first_recharge_yes));

                        taskUnlockLock.setVisibility(View.GONE);
                        taskUnlockGoto.setVisibility(View.VISIBLE);
                        taskUnlockContent.setText(baseView.getString(R.string.complete_first_recharge));
                    } else {
                        // hotGoto is inserted into the follow prompt.
                        focusHotContent.setText(StringFormatter.format(baseView.getString(R.string.focus_hot_content), hotGoto));
                        focusHotIcon.setImageResource(R.mipmap.tick_selected_normal);
                        focusHotGoto.setVisibility(View.VISIBLE);
                        focusHotGoto.setText("+" + baseView.getString(R.string.live_attention));
                        focusHotPrice.setVisibility(View.GONE);
                        view2.setBackgroundColor(baseView.getColor(R.color.live_first_recharge_no));

                        taskUnlockLock.setVisibility(View.VISIBLE);
                        taskUnlockGoto.setVisibility(View.GONE);
                        taskUnlockContent.setText(baseView.getString(R.string.task_unlock_content));
                    }
                    break;
                case 3:
                    // Row 3 is evaluated only when the model's status is at least 3. Below that it
                    // always shows an unticked icon with no goto or price.
                    if (mallRechargeModel.getStatus() >= 3) {
                        if (item.getStatus() == 1) {
                            taskUnlockIcon.setImageResource(R.mipmap.tick_selected);
                            taskUnlockGoto.setVisibility(View.GONE);
                            taskUnlockPrice.setVisibility(View.VISIBLE);
                            taskUnlockPrice.setText("+" + item.getDiamond());
                        } else {
                            taskUnlockIcon.setImageResource(R.mipmap.tick_selected_normal);
                            // While row 3 is unfinished, its goto button follows the lock: it is
                            // shown only when task 2 has hidden the lock.
                            if (taskUnlockLock.getVisibility() == View.VISIBLE) {
                                taskUnlockGoto.setVisibility(View.GONE);
                            } else {
                                taskUnlockGoto.setVisibility(View.VISIBLE);
                            }
                            taskUnlockPrice.setVisibility(View.GONE);
                        }
                    } else {
                        taskUnlockIcon.setImageResource(R.mipmap.tick_selected_normal);
                        taskUnlockGoto.setVisibility(View.GONE);
                        taskUnlockPrice.setVisibility(View.GONE);
                    }
                    break;
            }
        }
        taskUnlockGoto.setOnClickListener(v -> onUnlockGotoClick(baseView, v));
        focusHotGoto.setOnClickListener(v -> onFollowClick(hotGoto, baseView, currentUid, v));

        // The timer is cancelled on every dismissal, whether by the close button, the two goto
        // handlers, an outside tap or the back key.
        addLiveChargeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                countdownTimer.cancel();
                countdownTimer = null;
            }
        });
        close.setOnClickListener(this::dismissAddDialog);
        // Unlike the chest dialog, this one can be cancelled by an outside tap or the back key.
        addLiveChargeDialog.setCanceledOnTouchOutside(true);
        addLiveChargeDialog.setCancelable(true);
        // The window is sized before show so the first frame uses the bottom layout.
        setupBottomDialogWindow(addLiveChargeDialog, baseView.getContext(), addLiveChargeView);
        try {
            addLiveChargeDialog.show();
        } catch (Exception e) {
            Logger6.logWarning(e.getMessage());
        }

    }


    /**
     * Dismissing first also stops the countdown through the dismiss listener, and then the live
     * first-recharge purchase dialog opens.
     */
    private void onUnlockGotoClick(BaseView baseView, View v) {
        Dialog dialog = addLiveChargeDialog;
        dialog.dismiss();
        showDiamondRechargeDialog(baseView);
    }

    private void dismissLiveDialog(View v) {
        liveChargeDialog.dismiss();
    }

    private void dismissAddDialog(View v) {
        addLiveChargeDialog.dismiss();
    }

    /**
     * The dialog is dismissed and the statistics event is saved in all cases. A follow request
     * (currentUid, 0, hotGoto) is sent as message 1018 only when hotGoto is non-empty.
     */
    private void onFollowClick(String hotGoto, BaseView baseView, long currentUid, View v) {
        Dialog dialog = addLiveChargeDialog;
        dialog.dismiss();
        ClientStatisticsReporter.INSTANCE.saveEvent("action_first_charge_treasure_box_follow");
        if (!TextUtils.isEmpty(hotGoto)) {
            FollowRequest request = new FollowRequest(currentUid, 0, hotGoto);
            baseView.sendMessage(baseView.obtainMessage(1018, request));
        }
    }

    /**
     * 显示钻石充值弹窗
     */
    public void showDiamondDialog(BaseView baseView, int typePayFromNew) {
        // The model gets payFromNew 16. If getDiamondDialog returns null nothing is shown, and any
        // exception is only logged.
        try {
            LiveDiamondModel liveDiamond16Model = new LiveDiamondModel();
            liveDiamond16Model.setPayFromNew(16);
            if (diamondFragment16 == null) {
                diamondFragment16 = LiveDiamondDialogJumpUtils.getDiamondDialog(
                        liveDiamond16Model, 0, LiveConfigs.getCurrentUid(), null,
                        typePayFromNew
                );
            }

            if (diamondFragment16 != null) {
                diamondFragment16.show(baseView.context.getSupportFragmentManager(), "diamonddialog");
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * 显示直播首充弹窗
     */
    public void showDiamondRechargeDialog(BaseView baseView) {
        // Same flow with payFromNew 27. Both fragments are shown with the tag "diamonddialog".
        try {
            LiveDiamondModel liveDiamond27Model = new LiveDiamondModel();
            liveDiamond27Model.setPayFromNew(27);
            if (diamondFragment27 == null) {
                diamondFragment27 = LiveDiamondDialogJumpUtils.getDiamondDialog(liveDiamond27Model, 0, LiveConfigs.getCurrentUid(), null);
            } else {
                LiveDiamondDialogJumpUtils.addDiamondJumpExtras(diamondFragment27, liveDiamond27Model, 0, LiveConfigs.getCurrentUid(), null);
            }
            if (diamondFragment27 != null) {
                diamondFragment27.show(baseView.context.getSupportFragmentManager(), "diamonddialog");
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * The DAO loads the data asynchronously. Success goes to showGiftDialogIfAny, and errors go to
     * ignoreError, so a failed load shows nothing.
     */
    public void loadFirstRechargeGifts(BaseView baseView, Context context, boolean isTreasureBox, boolean isBigGift,
                                       boolean isEnableClick, int payFromNew, FirstRechargeUtils.ItemClick itemClick) {
        new FirstRechargeGiftDaoImpl(context).getFirstRechargeDialogData(
                data -> showGiftDialogIfAny(context, baseView, isTreasureBox, isBigGift, isEnableClick, payFromNew, itemClick, data),
                FirstRechargeDialogManager::ignoreError);
    }

    /**
     * Discards the error passed in, so a failed load produces no dialog and no log.
     */
    public static void ignoreError(Object error) {

    }

    private void showGiftDialogIfAny(Context context, BaseView baseView, boolean isTreasureBox, boolean isBigGift,
                                     boolean isEnableClick, int payFromNew, FirstRechargeUtils.ItemClick itemClick,
                                     FirstRechargeDialogData data) {
        // Null data, null rewards or an empty reward list show no dialog.
        if (data != null && data.getRewards() != null && data.getRewards().size() > 0) {
            showBigGiftDialog(context, baseView, data.getRewards(), isTreasureBox, isBigGift, isEnableClick, payFromNew, itemClick);
        }
    }

    /**
     * 显示首充弹窗
     */
    public final synchronized void showBigGiftDialog(Context context, BaseView baseView, final List<FirstRechargeReward> data,
                                                     boolean isTreasureBox, boolean isBigGift,
                                                     boolean isEnableClick, int payFromNew,
                                                     FirstRechargeUtils.ItemClick itemClick) {
        // The method is synchronized on this manager, so calls run one at a time. A call returns
        // early while the previous big gift dialog is still showing; otherwise a new dialog and
        // view replace the fields.
        try {
            if (bigGiftDialog != null) {
                if (bigGiftDialog.isShowing()) {
                    return;
                }
            }
            bigGiftDialog = new Dialog(context, R.style.gift_dialog);
            // isFirstRechargeTypeTwo picks the high-level layout. The same flag later sets the
            // texts and the span sizes.
            boolean isSupport = LiveConfigs.isFirstRechargeTypeTwo();
            bigGiftView = LayoutInflater.from(context).inflate(isSupport ? R.layout.dialog_first_recharge_big_high_level_layout : R.layout.dialog_first_recharge_big_layout, null);

            // FirstRechargeCardiacEvent(true) goes to ReferenceUtil.release before any view is
            // bound.
            ReferenceUtil.release(new FirstRechargeCardiacEvent(true));

            bigGiftDialog.setContentView(bigGiftView);
            // The timer view can be missing from the layout, so every use is null-checked. It
            // starts hidden.
            final FirstRechargeTimeView timer = bigGiftDialog.findViewById(R.id.ft_time);
            final ImageView imageBg = bigGiftDialog.findViewById(R.id.image_bg);
            final ImageView close = bigGiftDialog.findViewById(R.id.close);
            final RecyclerView listView = bigGiftDialog.findViewById(R.id.listView);
            final TextView confirm = bigGiftDialog.findViewById(R.id.confirm);
            final TextView content = bigGiftDialog.findViewById(R.id.content);
            if (timer != null) {
                timer.setVisibility(View.GONE);
            }
            // When the chest is already open, the background is hidden. The countdown is shown
            // only for a big gift with the high-level layout and an expiry time still in the
            // future.
            if (isTreasureBox) {
                //已开宝箱
                imageBg.setVisibility(View.GONE);
                if (isSupport && LiveConfigs.getExpireTime2() > System.currentTimeMillis()) {
                    if (timer != null && isBigGift) {
                        timer.setVisibility(View.VISIBLE);
                    }
                    content.setText(context.getResources().getString(R.string.uplive_dlxrecharge_description1_890));
                } else {
                    content.setText(context.getResources().getString(R.string.live_first_recharge_content));
                }
            } else {
                imageBg.setVisibility(View.VISIBLE);
                if (isSupport) {
                    content.setText(context.getResources().getString(R.string.uplive_dlxrecharge_description2_890));
                } else {
                    content.setText(context.getResources().getString(R.string.live_first_recharge_reward));
                }
            }

            // The timer gets the expiry time only if the branch above made it visible.
            if (isBigGift) {
                if (timer != null && timer.getVisibility() == View.VISIBLE) {
                    timer.setData(LiveConfigs.getExpireTime2());
                }
                confirm.setText(context.getResources().getString(R.string.uplive_dlxrecharge_button_890));
            } else {
                confirm.setText(context.getResources().getString(R.string.confirm));
            }
            // isEnableClick only shows or hides the close button. The dialog can still be
            // cancelled by an outside tap or the back key.
            if (isEnableClick) {
                close.setVisibility(View.VISIBLE);
            } else {
                close.setVisibility(View.GONE);
            }
            // Each lambda captures this call's timer and arguments.
            confirm.setOnClickListener(v -> onBigGiftConfirm(timer, isBigGift, baseView, payFromNew, itemClick, v));
            close.setOnClickListener(v -> onBigGiftClose(timer, v));


            // A grid of 6 spans. Items normally take 2 spans, three per row; with the high-level
            // layout, items 0 and 1 take 3 spans each and share the first row. Example: 5 rewards
            // give rows {0,1} and {2,3,4}.
            GridLayoutManager lm = new GridLayoutManager(context, 6);
            lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isSupport && (position == 0 || position == 1)) {
                        return 3;
                    }
                    return 2;
                }
            });
            listView.setLayoutManager(lm);
            listView.setAdapter(new GiftAdapter(context, data));

            // An outside tap or the back key dismisses the dialog without going through
            // onBigGiftClose.
            bigGiftDialog.setCanceledOnTouchOutside(true);
            bigGiftDialog.setCancelable(true);
            // Failures in show are logged here, while the outer catch logs failures during setup.
            try {
                bigGiftDialog.show();
            } catch (Exception e) {
                Logger6.logError(e.getMessage());
            }


        } catch (Exception e) {
            Logger6.logError(e.getMessage());
        }
    }

    /**
     * Sets item offsets so that each of the i columns gets the same total horizontal margin.
     * Example: i=3 and space 12 give columnSpace 16, and columns 0, 1 and 2 get left/right 12/4,
     * 8/8 and 4/12. That leaves gaps of 12 both at the edges and between columns. The column is
     * the adapter position mod i. Integer division can round columnSpace down.
     */
    public final void computeGridOffsets(RecyclerView parent, int vItemSpace, int i, boolean reverseLayout, Rect outRect, View view) {
        final int column = parent.getChildAdapterPosition(view) % i; // item column
        final int columnSpace = (i + 1) * vItemSpace / i;
        final int left = vItemSpace * (column + 1) - column * columnSpace;
        final int right = columnSpace * (column + 1) - vItemSpace * (column + 1);
        // A reversed layout swaps left and right so the wider margin stays on the outer edge.
        if (reverseLayout) {
            outRect.left = right;
            outRect.right = left;
        } else {
            outRect.left = left;
            outRect.right = right;
        }

        // Both top and bottom get the full space, so rows end up 2 × vItemSpace apart.
        outRect.bottom = vItemSpace;
        outRect.top = vItemSpace;

    }

    /**
     * The timer view is stopped first. The dialog is dismissed only if it is still showing.
     */
    private void onBigGiftClose(FirstRechargeTimeView timer, View v) {
        if (timer != null) {
            timer.removeTimer();
        }
        if (bigGiftDialog != null && bigGiftDialog.isShowing()) {
            bigGiftDialog.dismiss();
        }
    }

    /**
     * Confirm always stops the timer and dismisses the dialog. For a big gift it also saves a
     * statistic and opens the diamond dialog unless baseView is null or payFromNew is 5 or 6. With
     * the high-level layout it also calls itemClick and records payFromNew.
     */
    private void onBigGiftConfirm(FirstRechargeTimeView timer, boolean isBigGift, BaseView baseView, int payFromNew,
                                  FirstRechargeUtils.ItemClick itemClick, View v) {
        if (timer != null) {
            timer.removeTimer();
        }
        if (isBigGift) {
            ClientStatisticsReporter.INSTANCE.saveFirstRechargeBigGiftAlertReceive();
            if (baseView != null && (payFromNew != 5 && payFromNew != 6)) {
                showDiamondDialog(baseView, payFromNew);
            }
            if (LiveConfigs.isFirstRechargeTypeTwo()) {
                if (itemClick != null) {
                    itemClick.onClick();
                }
                ClientStatisticsReporter.saveStatistics("firstcharge_premium_autopay", payFromNew);
            }
        }
        if (bigGiftDialog != null && bigGiftDialog.isShowing()) {
            bigGiftDialog.dismiss();
        }
    }

    /**
     * Docks the dialog at the bottom with the ALT_FOCUSABLE_IM flag and the bottom animation, and
     * sizes it to the screen width and the view's own height with 0.5 dim. If the attributes are
     * null, only the gravity, flags and animation are applied.
     */
    public void setupBottomDialogWindow(Dialog dialog, Context context, View view) {
        Window w = dialog.getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        w.setWindowAnimations(R.style.BottomDialog_Animation);
        WindowManager.LayoutParams lp = w.getAttributes();
        if (lp == null) {
            return;
        }
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        // measure(0, 0) passes UNSPECIFIED specs, so the height is the content's natural height
        // and does not depend on the screen width.
        view.measure(0, 0);
        int height = view.getMeasuredHeight();
        lp.height = height;
        lp.dimAmount = 0.5F;
        w.setAttributes(lp);
    }


    /**
     * The span covers the whole text; start and len are handed to RangeColorSpan instead of
     * limiting the span itself.
     */
    public static SpannableStringBuilder createColoredText(String content, int start, int len) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        spannableStringBuilder.setSpan(new RangeColorSpan(start, len), 0, spannableStringBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * The adapter keeps its own copy of the reward list. When the first-recharge type-two flag is
     * set, positions 0 and 1 use a special item layout.
     */
    public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.GiftViewHolder> {
        public Context context;
        public LayoutInflater inflater;

        public List<FirstRechargeReward> gifts = new ArrayList<>();


        public GiftAdapter(Context context, List<FirstRechargeReward> gifts) {
            this.context = context;
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.gifts.clear();
            this.gifts.addAll(gifts);
        }

        @NonNull
        @Override
        public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View type 0, the default from super, gets the normal item layout, and type 1 gets
            // the special one.
            View view = inflater.inflate(viewType == 0 ? R.layout.dialog_itemview_first_recharge_layout_new :
                    R.layout.dialog_itemview_first_recharge_layout_new_special, null);
            return new GiftViewHolder(view);
        }

        @Override
        public int getItemViewType(int position) {
            // The flag is read again on every call, not taken from the value the dialog saved when
            // it was built.
            if (LiveConfigs.isFirstRechargeTypeTwo()) {
                if (position == 0 || position == 1) {
                    return 1;
                }
            }
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {
            holder.setData(gifts.get(position));
        }

        @Override
        public int getItemCount() {
            return gifts.size();
        }

        public class GiftViewHolder extends RecyclerView.ViewHolder {
            public PPImageView icon;
            public TextView name, count;

            public GiftViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.firstRechargeIcon);
                name = itemView.findViewById(R.id.firstRechargeName);
                count = itemView.findViewById(R.id.firstRechargeCount);
            }

            /**
             * The icon is set only for a non-empty URL. Types 1, 2 and 10 show fixed resource
             * names, and any other type shows the reward's own name. The count is prefixed with
             * "x", so 5 shows as "x5".
             */
            public void setData(FirstRechargeReward reward) {
                if (!TextUtils.isEmpty(reward.getIconUrl())) {
                    icon.setAutoPlayUrl(reward.getIconUrl());
                }
                if (reward.getType() == 1) {
                    name.setText(context.getResources().getString(R.string.share_pack_ucoin));
                } else if (reward.getType() == 2) {
                    name.setText(context.getResources().getString(R.string.exp));
                } else if (reward.getType() == 10) {
                    name.setText(context.getResources().getString(R.string.uplive_entertainment_silvercoin_870));
                } else {
                    name.setText(reward.getName());
                }
                count.setText("x" + reward.getCount());
            }
        }
    }

    /**
     * Returns null until showAddLiveChargeDialog first creates the dialog.
     */
    public Dialog getAddLiveChargeDialog() {
        if (addLiveChargeDialog != null) {
            return addLiveChargeDialog;
        }
        return null;
    }

    /**
     * Returns null until showLiveChargeDialog first creates the dialog.
     */
    public Dialog getLiveChargeDialog() {
        if (liveChargeDialog != null) {
            return liveChargeDialog;
        }
        return null;
    }
}
