/*
 * Builds and shows the app's modal dialogs: a privacy-consent prompt with two tappable links, a
 * generic two-button prompt, several gift-wall dialogs, a member price sheet docked to the screen
 * bottom, a first-recharge reward grid and the diamond recharge fragment. Button taps go back to
 * the caller in one of two ways: through the three nested listener interfaces, which must be set
 * beforehand, or as numbered messages posted to the caller's BaseView. Several dialogs keep their
 * Dialog and inflated view in fields, so a repeat build re-binds the same widgets.
 * setProgressNoAni and buildOnGiftSeasonDetailContent act on views captured by the latest
 * loading-dialog or detail-dialog build. The first-recharge dialog appears only after
 * firstRechargeRequest's asynchronous fetch returns at least one reward.
 */
package com.ixdevex.uplive.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.listeners.SimpleLongClickListenerKt;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.model.LiveDiamondModel;
import com.ixdevex.uplive.live.model.event.DiamondDialogEvent;
import com.ixdevex.uplive.live.model.event.LuckyGiftNumberOneLiveEvent;
import com.ixdevex.uplive.model.event.FirstRechargeCardiacEvent;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.profile.BindMobileRightUtils;
import com.ixdevex.uplive.profile.dao.FirstRechargeGiftDaoImpl;
import com.ixdevex.uplive.profile.diamond.LiveDiamondDialog;
import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentInfoModel;
import com.ixdevex.uplive.profile.giftmall.model.GiftRecordModel;
import com.ixdevex.uplive.profile.model.MallSubConfigModel;
import com.ixdevex.uplive.proto.RechargeSubConfigEn;
import com.ixdevex.uplive.proto.account.UserBriefInfoGet;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.webview.WebViewModel;

import java.util.List;

import unnamed.AppDeviceUtils;
import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.DebugConfig2;
import unnamed.FirstRechargeDialogData;
import unnamed.FirstRechargeReward;
import unnamed.LiveConfigs;
import unnamed.Logger6;
import unnamed.ReferenceUtil;
import unnamed.StringFormatter;
import unnamed.UserSession;

public class BuildDialog {
    /**
     * Lit-gift prompt, created on the first buildOnGiftSeasonBrightDialog call and reused by every
     * later call on this instance.
     */
    private Dialog mBrightDialog;
    /**
     * Gift detail dialog. Like mDetailView, it is created once and reused, so later builds
     * overwrite the widgets of the same view.
     */
    private Dialog mDetailDialog;
    private Dialog mGiftThankDialog;
    /**
     * Inflated once. It becomes the content view only at that first inflation, and later calls
     * reuse the widgets already attached.
     */
    private View mBrightView;
    private View mDetailView;
    /**
     * Inflated once, but set again as the thanks dialog's content on every build.
     */
    private View mGiftThanksView;
    /**
     * Body text of the most recently built detail dialog. It is reassigned on each detail build
     * and written later by buildOnGiftSeasonDetailContent.
     */
    private TextView mDetailContent;
    /**
     * Receives the gift id from the skip and close buttons of the loading dialog.
     */
    private DialogOneListener mDialogOneListener;
    /**
     * Progress ring of the most recently built loading dialog. Earlier loading dialogs lose their
     * link to setProgressNoAni once a new one is built.
     */
    private CircleProgressView progressView;

    /**
     * Notified when the member sheet's open button is tapped, and when the first-time gift dialog
     * or the first-recharge dialog is dismissed in any way.
     */
    public DialogMembarListener mMembarListener;
    /**
     * Shared by the privacy and up/no dialogs, so setting it for one also routes taps from the
     * other.
     */
    public DialogTwoButtonListener mTwoBtnListener;
    private LiveDiamondDialog liveDialog;    //直播间充值对话框
    /**
     * Shared by the price-based showCoinsDialog and showFirstRechargeDialog, so each call
     * overwrites the model and uid the other set.
     */
    private LiveDiamondDialog dialog; //充值列表对话框

    // 初次送礼物
    private Dialog mFirstTimeDialog;
    private View mFirstTimeView;
    /**
     * Cleared together with firstRechargeView by setFirstRechargeDialogDismiss, which makes the
     * next build start from a new Dialog.
     */
    private Dialog firstRechargeDialog;
    /**
     * Its layout is chosen by the recharge scheme at first inflation and stays fixed until the
     * view is cleared.
     */
    private View firstRechargeView;

    /**
     * 隐私协议对话框
     */
    public void buildPrivacyDialog(Context context) {
        // A fresh dialog on every call; nothing here is cached in fields.
        Dialog privacyDialog = new Dialog(context, R.style.gift_dialog);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.dialog_privacy_layout, null);
        privacyDialog.setContentView(view);

        TextView mContent;
        TextView mTitle;
        mContent = privacyDialog.findViewById(R.id.privacy_content);
        mTitle = privacyDialog.findViewById(R.id.tvPrivacyTitle);
        SimpleLongClickListenerKt.setSpanLongClick(mContent);

        TextView mExit = privacyDialog.findViewById(R.id.privacy_agree);
        TextView mDisgree = privacyDialog.findViewById(R.id.privacy_disagree_exit);
        // Both link labels are formatted into the body and then searched for in it, so the
        // template must contain them verbatim for the links to be placed.
        String privacyContent1 = context.getString(R.string.privacy_permissions_content_two);
        String policyContent1 = context.getString(R.string.privacy_permissions_content_four);

        String title = StringFormatter.format(
                context.getString(R.string.privacy_permissions_title),
                context.getString(R.string.app_name)
        );

        // The arguments are the app name three times, then the privacy label and the terms label;
        // the template has to consume them in that order.
        String text = StringFormatter.format(
                context.getString(R.string.privacy_permissions_content_one_new),
                context.getString(R.string.app_name),
                context.getString(R.string.app_name),
                context.getString(R.string.app_name),
                privacyContent1,
                policyContent1
        );
        mTitle.setText(title);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);

        // i1 and i2 hold the start and end offsets of the link being placed, and len1 holds its
        // length; all three are reused for the second link.
        int i1 = -1;
        int i2 = -1;
        int len1 = 0;
        try {
            // The label wrapped in 《》 is preferred so that the brackets become part of the link,
            // with the bare label as fallback. Example: a 14-character label found bracketed at
            // offset 20 spans 20..36; found bare, it spans 20..34.
            String content1 = "《" + privacyContent1 + "》";
            i1 = text.indexOf(content1);
            if (i1 == -1) {
                i1 = text.indexOf(privacyContent1);
                len1 = privacyContent1.length();
            } else {
                len1 = content1.length();
            }
            // If neither form is found, i1 stays -1 and setSpan rejects the negative start with an
            // exception. The catch logs it, and the text is shown without that link.
            i2 = i1 + len1;
            builder.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(context.getResources().getColor(R.color.colorPrimaryDark));
                }

                @Override
                public void onClick(@NonNull View v) {
                    // Opens the privacy document URL in the in-app web view, titled with the same
                    // label that was linked.
                    WebViewModel model = new WebViewModel();
                    model.setUrl(APIConfigs.getDocUrl("privacy"));
                    model.setTitle(context.getResources().getString(R.string.privacy_permissions_content_two));
                    AppJumper.openWebView(context, model);
                }
            }, i1, i2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        } catch (Exception e) {
            Logger6.logException(e);
        }

        // A separate try block, so a failure to place the first link does not stop the second one.
        try {
            String content2 = "《" + policyContent1 + "》";
            i1 = text.indexOf(content2);
            if (i1 == -1) {
                i1 = text.indexOf(policyContent1);
                len1 = policyContent1.length();
            } else {
                len1 = content2.length();
            }
            i2 = i1 + len1;
            builder.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(context.getResources().getColor(R.color.colorPrimaryDark));
                }

                @Override
                public void onClick(@NonNull View v) {
                    WebViewModel model = new WebViewModel();
                    // The terms link opens the terms-of-service URL instead of a document key.
                    model.setUrl(APIConfigs.getTermsOfServiceUrl());
                    model.setTitle(context.getResources().getString(R.string.privacy_permissions_content_four));
                    AppJumper.openWebView(context, model);
                }
            }, i1, i2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            Logger6.logException(e);
        }

        mContent.setText(builder);
        // Without LinkMovementMethod, taps on the text never reach the ClickableSpan onClick
        // handlers.
        mContent.setMovementMethod(LinkMovementMethod.getInstance());

        // The button with id privacy_agree reports onLeftBtnClick, and privacy_disagree_exit
        // reports onRightBtnClick. Either button then dismisses the dialog, whether or not a
        // listener is set.
        mExit.setOnClickListener(v -> {
            if (mTwoBtnListener != null) {
                mTwoBtnListener.onLeftBtnClick();
            }
            privacyDialog.dismiss();

        });

        mDisgree.setOnClickListener(v -> {
            if (mTwoBtnListener != null) {
                mTwoBtnListener.onRightBtnClick();
            }
            privacyDialog.dismiss();
        });
        // Back presses and outside taps are ignored, so the dialog closes only through its two
        // buttons.
        privacyDialog.setCanceledOnTouchOutside(false);
        privacyDialog.setCancelable(false);
        // Any exception from show is caught and only its message logged, so the caller gets no
        // sign that nothing appeared.
        try {
            privacyDialog.show();
        } catch (Exception e) {
            Logger6.debug(e.getMessage());
        }
    }

    public void setDialogTwoButtonListener(DialogTwoButtonListener listener) {
        this.mTwoBtnListener = listener;
    }


    /**
     * Builds a fresh prompt with caller-supplied message and button labels. Left and right taps go
     * to mTwoBtnListener, and the shown dialog is returned so the caller can dismiss it.
     */
    public Dialog buildUpNoDialog(BaseView manager, String message, String left, String right) {
        Dialog mDialog = new Dialog(manager.getContext(), R.style.gift_dialog);
        LayoutInflater mInflater = manager.getContext().getLayoutInflater();
        View view = mInflater.inflate(R.layout.dialog_up_no_layout, null);
        mDialog.setContentView(view);

        TextView content = mDialog.findViewById(R.id.title);
        TextView cancel = mDialog.findViewById(R.id.cancel);
        TextView looked = mDialog.findViewById(R.id.goToLook);
        content.setText(message);
        cancel.setText(left);
        looked.setText(right);

        cancel.setOnClickListener(view1 -> {
            if (mTwoBtnListener != null) {
                mTwoBtnListener.onLeftBtnClick();
            }
            mDialog.dismiss();
        });

        looked.setOnClickListener(v -> {
            if (mTwoBtnListener != null) {
                mTwoBtnListener.onRightBtnClick();
            }

            mDialog.dismiss();
        });
        // An outside tap or back press closes this dialog without calling either listener method.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);

        try {
            mDialog.show();
        } catch (Exception e) {
            Logger6.debug(e.getMessage());
        }

        return mDialog;
    }

    /**
     * 直播间首次送礼提示弹窗
     */
    public void buildFirstTimeLiveGiftDialog(BaseView manager) {
        // The Dialog and its view are created once; later calls reuse both and re-bind the content
        // view and listeners.
        if (mFirstTimeDialog == null) {
            mFirstTimeDialog = new Dialog(manager.getContext(), R.style.gift_dialog);
        }
        if (mFirstTimeView == null) {
            mFirstTimeView = manager.getContext().getLayoutInflater().inflate(R.layout.dialog_first_time_live_gift, null);
        }

        mFirstTimeDialog.setContentView(mFirstTimeView);
        ImageView close = mFirstTimeDialog.findViewById(R.id.close);
        close.setOnClickListener(v -> {
            if (mFirstTimeDialog != null && mFirstTimeDialog.isShowing()) {
                mFirstTimeDialog.dismiss();
            }
        });
        // Fires on every dismissal (close button, back press or outside tap), so the member
        // listener is notified however the dialog closes.
        mFirstTimeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mMembarListener != null) {
                    mMembarListener.onBtnClick();
                }
            }
        });
        mFirstTimeDialog.setCanceledOnTouchOutside(true);
        mFirstTimeDialog.setCancelable(true);
        try {
            mFirstTimeDialog.show();
        } catch (Exception e) {
            Logger6.debug(e.getMessage());
        }

    }

    /**
     * 房间送出幸运礼物榜单第一弹窗
     */
    public void buildLiveLuckyGiftNumberOne(Context context, boolean flag) {
        // Not cached: each call inflates and shows a new dialog.
        Dialog mDialog = new Dialog(context, R.style.gift_dialog);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.layout_lucky_gift_number_one, null);

        mDialog.setContentView(view);
        ImageView canle = mDialog.findViewById(R.id.gift_lucky_close);
        TextView look = mDialog.findViewById(R.id.gift_lucky_redpac);

        canle.setOnClickListener(v -> {
            mDialog.dismiss();
        });
        // With flag set, a LuckyGiftNumberOneLiveEvent is published through ReferenceUtil.release.
        // Otherwise the lucky-gift H5 page is opened with the URL built from argument 100. The
        // dialog is dismissed in both cases.
        look.setOnClickListener(v -> {
            if (flag) {
                ReferenceUtil.release(new LuckyGiftNumberOneLiveEvent());
            } else {
                AppJumper.openUrl(context, APIConfigs.getH5LuckyGiftUrl(100));
            }
            mDialog.dismiss();
        });

        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        try {
            mDialog.show();
        } catch (Exception e) {
            Logger6.debug(e.getMessage());
        }
    }

    /**
     * 会员 开通成功   收到话豆
     */
    public Dialog buildMemberDiamondsReceiveDialog(BaseView manager, long nums, MallSubConfigModel model, boolean flag) {
        // The sub-config supplies the amounts in cents, plus the currency symbol and buy type,
        // used below.
        RechargeSubConfigEn.SubConfig config = model.getSubConfig();
        Dialog dialog = new Dialog(manager.getContext(), R.style.gift_dialog);
        LayoutInflater mInflater = (LayoutInflater) manager.getContext().getSystemService(manager.getContext().LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.dialog_member_diamonds_receive, null);

        dialog.setContentView(view);
        TextView title = dialog.findViewById(R.id.dialog_mdr_title);
        FrameLayout open = dialog.findViewById(R.id.dialog_mdr_open);
        TextView txtOpen = dialog.findViewById(R.id.txtMemberBuy);
        TextView close = dialog.findViewById(R.id.dialog_mdr_close);

        // nums is formatted into one of two title strings, chosen by flag.
        title.setText(String.format(manager.getString(flag ? R.string.member_receive_diamonds_new_gvp : R.string.member_receive_diamonds_new), nums));
        // Both amounts are formatted from cents, and the two strings are then compared to pick a
        // layout. Example: equal cents values give equal strings, so the "same price" layout is
        // used.
        String strMoney = AppDeviceUtils.formatCentsUs(config.getMoney());
        String strOpen = AppDeviceUtils.formatCentsUs(config.getMoneyFisrt());

        // When useSubConfigPrice is true, every amount comes from the config: buy type 10 gets the
        // first-price layout and any other type gets a single member_consume line. When it is
        // false, the model's own price is used if it is positive.
        if (DebugConfig2.useSubConfigPrice()) {
            if (config.getBuyType() == 10) {
                // Equal prices: white button text, followed by a "same" note sized at 10dip.
                if (strMoney.equals(strOpen)) {
                    txtOpen.setTextColor(manager.getColor(R.color.white));
                    SpannableString spannableStringMoneyGone = new SpannableString(manager.getString(R.string.membership_bug_same_tips));
                    spannableStringMoneyGone.setSpan(new AbsoluteSizeSpan(10, true), 0, spannableStringMoneyGone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    txtOpen.setText(String.format(manager.getString(R.string.membership_bug_same_price), config.getCurrencySymbol(), strOpen));
                    txtOpen.append(spannableStringMoneyGone);
                } else {
                    // Differing prices: the button shows the first-period price, followed by a
                    // white 10dip suffix that names the regular price.
                    SpannableString spannableStringMoneyGone = new SpannableString(String.format(manager.getString(R.string.membership_bug_tips), config.getCurrencySymbol(), strMoney));
                    spannableStringMoneyGone.setSpan(new AbsoluteSizeSpan(10, true), 0, spannableStringMoneyGone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringMoneyGone.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannableStringMoneyGone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    txtOpen.setText(String.format(manager.getString(R.string.membership_bug_price), config.getCurrencySymbol(), strOpen));
                    txtOpen.append(spannableStringMoneyGone);
                }
            } else {
                txtOpen.setText(StringFormatter.format(manager.getString(R.string.member_consume), config.getCurrencySymbol(), strMoney));
            }
        } else {
            String symbol;
            String strMoneyM;
            String strOpenM;
            // A positive model price switches to the model's symbol and price string. A special
            // price, when set, has its symbol stripped so the template can add the symbol back;
            // for example, symbol "$" and special "$0.99" give "0.99".
            if (model.getPriceLong() > 0) {
                symbol = model.getSymbol();
                strMoneyM = model.getPriceString();
                if (TextUtils.isEmpty(model.getSubSpecialPrice())) {
                    strOpenM = strMoneyM;
                } else {
                    strOpenM = model.getSubSpecialPrice().replace(symbol, "");
                }
            } else {
                symbol = config.getCurrencySymbol();
                strMoneyM = strMoney;
                strOpenM = strOpen;
            }
            // The layout is chosen by comparing the config-derived strMoney and strOpen, while the
            // amounts displayed are strMoneyM and strOpenM.
            if (strMoney.equals(strOpen)) {
                txtOpen.setTextColor(manager.getColor(R.color.white));
                SpannableString spannableStringMoneyGone = new SpannableString(manager.getString(R.string.membership_bug_same_tips));
                spannableStringMoneyGone.setSpan(new AbsoluteSizeSpan(10, true), 0, spannableStringMoneyGone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtOpen.setText(String.format(manager.getString(R.string.membership_bug_same_price), symbol, strOpenM));
                txtOpen.append(spannableStringMoneyGone);
            } else {
                SpannableString spannableStringMoneyGone = new SpannableString(String.format(manager.getString(R.string.membership_bug_tips), symbol, strMoneyM));
                spannableStringMoneyGone.setSpan(new AbsoluteSizeSpan(10, true), 0, spannableStringMoneyGone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringMoneyGone.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannableStringMoneyGone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtOpen.setText(String.format(manager.getString(R.string.membership_bug_price), symbol, strOpenM));
                txtOpen.append(spannableStringMoneyGone);
            }
        }
        // The open button notifies the member listener before dismissing; the close button only
        // dismisses.
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMembarListener != null) {
                    mMembarListener.onBtnClick();
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // The window is configured before show, so the sheet first appears docked at the bottom
        // with its slide animation.
        initWindowDown(dialog, manager.getContext(), view);
        try {
            dialog.show();
        } catch (Exception e) {
            Logger6.debug(e.getMessage());
        }

        return dialog;
    }

    /**
     * 设置界面底部显示
     */
    public void initWindowDown(Dialog dialog, Context context, View view) {
        // A Dialog creates its window in its constructor, so getWindow returns it here.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Passing the flag as its own mask sets only FLAG_ALT_FOCUSABLE_IM and leaves the other
        // window flags untouched.
        window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        WindowManager.LayoutParams params = window.getAttributes();


        if (params != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // The width is forced to the full screen width in pixels; for example, a
            // 1080-pixel-wide display gives a width of 1080.
            params.width = metrics.widthPixels;
            // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the content's
            // natural height, and the window is sized to fit it.
            view.measure(0, 0);
            params.height = view.getMeasuredHeight();
            params.dimAmount = 0.5f;//黑暗度
            window.setAttributes(params);
        }

    }

    /**
     * 礼物点亮 提示框
     */
    public Dialog buildOnGiftSeasonBrightDialog(BaseView manager, GiftCurrentInfoModel model, Long mallGold) {
        // Created once. Listeners are bound again on every call, so taps act on the latest model
        // and mallGold.
        if (mBrightDialog == null) {
            mBrightDialog = new Dialog(manager.getContext(), R.style.gift_dialog);
        }
        if (mBrightView == null) {
            LayoutInflater mInflater = (LayoutInflater) manager.getContext().getSystemService(manager.getContext().LAYOUT_INFLATER_SERVICE);
            View view = mInflater.inflate(R.layout.popup_gift_season_bright_layout, null);
            mBrightView = view;
            mBrightDialog.setContentView(view);
        }
        ImageView close = mBrightDialog.findViewById(R.id.gift_season_close);
        PPImageView icon = mBrightDialog.findViewById(R.id.bright_gift_icon);
        TextView sticks = mBrightDialog.findViewById(R.id.bright_gift_btn);
        TextView price = mBrightDialog.findViewById(R.id.bright_gift_money);
        TextView priceText = mBrightDialog.findViewById(R.id.bright_gift_price_text);
        GiftCurrentInfoModel finalModel = model;
        // With a null model, no send listener is bound here; a listener bound by an earlier call
        // stays on the reused button.
        if (model != null) {
            String url = model.getGiftUrl();
            if (!TextUtils.isEmpty(url)) {
                icon.setImageURI(url);
            }

            // Saturation 0 draws the gift icon in grayscale.
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
            icon.setColorFilter(filter);

            // priceText shows the gift's price, and price shows the user's balance as read from
            // UserSession at build time.
            priceText.setText(model.getPrice() + "");
            price.setText(String.valueOf(UserSession.getDiamond()));

            sticks.setOnClickListener(v -> {
                // When the bind-mobile prompt is shown, the tap stops here and this dialog stays
                // open.
                if (BindMobileRightUtils.tryShowBindMobileDialog(manager, 7)) {
                    return;
                }
                ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                        .buildEventId("action_giftwall_click_send")
                        .buildKey1(String.valueOf(finalModel.getGifId())));
                // 当前用户话豆大于 该礼物的价格，说明可宣传送礼
                if (UserSession.getDiamond() >= model.getPrice()) {
                    // A balance at or above the price posts message 100003 carrying the model.
                    // Otherwise a shortfall event is recorded and the recharge dialog opens with
                    // the gift price and mallGold; for example, a balance of 50 against a price of
                    // 100 takes the recharge path.
                    manager.sendMessage(manager.obtainMessage(100003, finalModel));
                } else {
                    ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("action_giftwall_send_balance_notenough"));
                    showCoinsDialog(new DiamondDialogEvent(true, finalModel.getPrice(), mallGold), manager, 1);
                }
                if (mBrightDialog != null && mBrightDialog.isShowing()) {
                    mBrightDialog.dismiss();
                }
            });
        }

        close.setOnClickListener(v -> {
            if (mBrightDialog != null && mBrightDialog.isShowing()) {
                mBrightDialog.dismiss();
            }
        });
        mBrightDialog.setCanceledOnTouchOutside(true);
        try {
            // Shown only if it is not already showing, so a repeat call while it is visible just
            // re-binds its content.
            if (mBrightDialog != null && !mBrightDialog.isShowing()) {
                mBrightDialog.show();
            }
        } catch (Exception e) {
            Logger6.debug(e.getMessage());
        }


        return mBrightDialog;
    }

    /**
     * Writes into the body of the last built detail dialog, and a null or empty string clears it.
     * buildOnGiftSeasonDetailDialog must have run first, because it is the method that sets
     * mDetailContent.
     */
    public void buildOnGiftSeasonDetailContent(String str) {
        Logger6.debug("buildDialog buildOnGiftSeasonDetailContent instr==" + str);
        if (!TextUtils.isEmpty(str) && mDetailContent != null) {
            mDetailContent.setText(str);
        } else {
            mDetailContent.setText("");
        }
    }

    /**
     * 礼物详情弹框
     */
    public Dialog buildOnGiftSeasonDetailDialog(BaseView manager, GiftCurrentInfoModel model, UserBriefInfoGet.UserBriefInfo info, long currUid) {
        // The current-gift overload passes mode and isAgain as true, so the give button is always
        // shown and posts message 100014.
        return buildOnGiftSeasonDetailDialog(manager, info, model, null, true, true,currUid);
    }

    /**
     * 礼物详情弹框
     */
    public Dialog buildOnGiftSeasonDetailDialog(BaseView manager, GiftRecordModel model, UserBriefInfoGet.UserBriefInfo info, long currUid) {
        // The record overload passes mode false and takes isAgain from isSend, so the give button
        // appears only for sent records and posts message 100016. The record must be non-null
        // here.
        return buildOnGiftSeasonDetailDialog(manager, info, null, model, false, model.isSend(),currUid);
    }

    /**
     * 礼物详情弹框
     */
    public Dialog buildOnGiftSeasonDetailDialog(BaseView manager, UserBriefInfoGet.UserBriefInfo info,
                                                GiftCurrentInfoModel model, GiftRecordModel recordModel,
                                                boolean mode,
                                                boolean isAgain,
                                                long currUid) {
        // Created once; the view is inflated and attached only on the first call.
        if (mDetailDialog == null) {
            mDetailDialog = new Dialog(manager.getContext(), R.style.gift_dialog);
        }
        if (mDetailView == null) {
            LayoutInflater mInflater = (LayoutInflater) manager.getContext().getSystemService(manager.getContext().LAYOUT_INFLATER_SERVICE);
            View view = mInflater.inflate(R.layout.popup_gift_season_detail_layout, null);
            mDetailView = view;
            mDetailDialog.setContentView(view);
        }
        ImageView close = mDetailDialog.findViewById(R.id.gift_season_close);
        TextView mDetailName = mDetailDialog.findViewById(R.id.gift_season_detail);
        PPImageView mDetailIcon = mDetailDialog.findViewById(R.id.gift_season_detail_icon);
        TextView mDetailPrice = mDetailDialog.findViewById(R.id.gift_season_detail_price);
        TextView mPersonName = mDetailDialog.findViewById(R.id.gift_season_detail_name);
        // Kept in a field so that buildOnGiftSeasonDetailContent can fill this text after the
        // dialog is already showing.
        mDetailContent = mDetailDialog.findViewById(R.id.gift_season_detail_content);
        LinearLayout mPerson = mDetailDialog.findViewById(R.id.gift_season_detail_layout);
        TextView mGiving = mDetailDialog.findViewById(R.id.gift_season_detail_giving);

        // Gift data comes from model if present, otherwise from recordModel. With both null, the
        // price shows 0 and no icon is loaded. The name is written only when non-empty, so an
        // earlier gift's name can remain in the reused view.
        String url = "";
        long price = 0;
        if (model != null) {
            if (!TextUtils.isEmpty(model.getGiftName())) {
                mDetailName.setText(model.getGiftName());
            }
            url = model.getGiftUrl();
            price = model.getPrice();
        } else if (recordModel != null) {
            if (!TextUtils.isEmpty(recordModel.getGiftName())) {
                mDetailName.setText(recordModel.getGiftName());
            }
            url = recordModel.getGiftUrl();
            price = recordModel.getPrice();
        }
        if (!TextUtils.isEmpty(url)) {
            mDetailIcon.setImageURI(url);
        }
        mDetailPrice.setText(price + "");
        // price is reassigned above, so it is copied into an effectively final local that the
        // anonymous listener can capture.
        long finalPrice = price;
        // The sender row is shown only when info carries a username, which is formatted into
        // live_gift_light_person.
        if (info != null && !TextUtils.isEmpty(info.getUsername())) {
            mPerson.setVisibility(View.VISIBLE);
            mPersonName.setText(String.format(manager.getString(R.string.live_gift_light_person), info.getUsername()));
        } else {
            mPerson.setVisibility(View.GONE);
        }

        // The give button is visible when mode or isAgain is true.
        if (mode || isAgain) {
            mGiving.setVisibility(View.VISIBLE);
        } else {
            mGiving.setVisibility(View.GONE);
        }

        // Opens the user's profile only when a username is present, but always dismisses the
        // dialog.
        mPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info != null && !TextUtils.isEmpty(info.getUsername())) {
                    AppJumper.openUserProfile(manager.getContext(), info.getUid(), info.getAvatar());
                }

                if (mDetailDialog != null && mDetailDialog.isShowing()) {
                    mDetailDialog.dismiss();
                }
            }
        });

        mGiving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the bind-mobile prompt is shown, the tap stops here and the detail dialog
                // stays open.
                if (BindMobileRightUtils.tryShowBindMobileDialog(manager, 7)) {
                    return;
                }
                ClientStatisticsReporter.INSTANCE.saveEvent("action_giftwall_page2_click_send");
                // 当前用户话豆大于 该礼物的价格，说明可宣传送礼
                if (UserSession.getDiamond() >= finalPrice) {
                    // mode picks both the message code and the payload: 100014 carries the
                    // current-gift model, and 100016 carries the record model.
                    if (mode) {
                        manager.sendMessage(manager.obtainMessage(100014, model));
                    } else {
                        manager.sendMessage(manager.obtainMessage(100016, recordModel));
                    }
                } else {
                    ClientStatisticsReporter.INSTANCE.saveEvent("action_giftwall_page2_send_balance_notenough");
                    // On a shortfall, the recharge dialog opens with text mode 2, the gift price
                    // and currUid.
                    showCoinsDialog(new DiamondDialogEvent(true, finalPrice, currUid), manager, 2);
                }
                if (mDetailDialog != null && mDetailDialog.isShowing()) {
                    mDetailDialog.dismiss();
                }
            }
        });

        close.setOnClickListener(v -> {
            if (mDetailDialog != null && mDetailDialog.isShowing()) {
                mDetailDialog.dismiss();
            }
        });
        mDetailDialog.setCanceledOnTouchOutside(true);
        try {
            if (mDetailDialog != null && !mDetailDialog.isShowing()) {
                mDetailDialog.show();
            }
        } catch (Exception e) {
            Logger6.debug(e.getMessage());
        }


        return mDetailDialog;
    }

    /**
     * 礼物加载圈
     */
    public Dialog buildOnGiftSeasonLoadingDialog(BaseView manager, GiftCurrentInfoModel model) {
        // A null model yields null and shows nothing.
        if (model == null) {
            return null;
        } else {
            return buildOnGiftSeasonLoadingDialog(manager, model.getGifId(), model.getGiftUrl());
        }

    }

    /**
     * 礼物加载圈
     */
    public Dialog buildOnGiftSeasonLoadingDialog(BaseView manager, long giftId, String url) {
        // A new dialog on each call. progressView is then repointed to this dialog's ring, so
        // setProgressNoAni drives only the newest one.
        Dialog mLoadingDialog = new Dialog(manager.getContext(), R.style.gift_dialog);
        LayoutInflater mInflater = (LayoutInflater) manager.getContext().getSystemService(manager.getContext().LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.popup_gift_season_loading_layout, null);

        mLoadingDialog.setContentView(view);
        PPImageView icon = mLoadingDialog.findViewById(R.id.gift_season_loading_icon);
        ImageView close = mLoadingDialog.findViewById(R.id.gift_season_close);
        TextView skip = mLoadingDialog.findViewById(R.id.gift_season_loading_skip);
        progressView = mLoadingDialog.findViewById(R.id.gift_season_loading_circle);
        // The ring uses the four_dp dimension as its stroke width, white_40 as its track color and
        // white as its progress color.
        progressView.setStroke(manager.getDimenForPixSize(R.dimen.four_dp));
        progressView.setCircleBgColor(manager.getColor(R.color.white_40));
        progressView.setColor(manager.getColor(R.color.white));
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
        icon.setColorFilter(filter);
        // Skip reports the gift id to mDialogOneListener when one is set, then dismisses.
        skip.setOnClickListener(v -> {
            if (mDialogOneListener != null) {
                mDialogOneListener.onCenterBtnClick(giftId);
            }
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        });
        close.setOnClickListener(v -> {
            mDialogOneListener.onCenterBtnClick(giftId);
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        });
        if (!TextUtils.isEmpty(url)) {
            icon.setImageURI(url);
        }
        // Outside taps are ignored. The back key still cancels, because cancelable stays at the
        // Dialog default of true, and that path reports nothing to the listener.
        mLoadingDialog.setCanceledOnTouchOutside(false);
        try {
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        } catch (Exception e) {
            Logger6.debug(e.getMessage());
        }


        return mLoadingDialog;
    }


    /**
     * 礼物 - 感谢
     */
    public Dialog buildOnGiftSeasonThanksDialog(BaseView manager, String url, long giftId, boolean isGift, String name) {
        // The Dialog and its view are created once. The view is set again as content on every
        // call, and its text and listeners are re-bound.
        if (mGiftThankDialog == null) {
            mGiftThankDialog = new Dialog(manager.getContext(), R.style.gift_dialog);
        }
        if (mGiftThanksView == null) {
            LayoutInflater mInflater = (LayoutInflater) manager.getContext().getSystemService(manager.getContext().LAYOUT_INFLATER_SERVICE);
            View view = mInflater.inflate(R.layout.dialog_gift_season, null);
            mGiftThanksView = view;
        }

        mGiftThankDialog.setContentView(mGiftThanksView);
        ImageView close = mGiftThankDialog.findViewById(R.id.gift_season_close);
        PPImageView icon = mGiftThankDialog.findViewById(R.id.gift_season_person_icon);
        TextView thank = mGiftThankDialog.findViewById(R.id.gift_has_knowen);
        TextView person = mGiftThankDialog.findViewById(R.id.gift_season_person_name);
        TextView content = mGiftThankDialog.findViewById(R.id.gift_season_person_content);
        // In gift mode, the sender name row is shown with a fixed text. Otherwise the row is
        // hidden and name is formatted into gift_records_give_content.
        if (isGift) {
            person.setVisibility(View.VISIBLE);
            content.setText(manager.getString(R.string.live_gift_light_gift));
        } else {
            person.setVisibility(View.GONE);
            content.setText(String.format(manager.getString(R.string.gift_records_give_content), name));
        }

        // Both buttons post the same message: 100007 in gift mode or 100015 otherwise, carrying
        // giftId, before dismissing.
        thank.setOnClickListener(v -> {
            if (isGift) {
                manager.sendMessage(manager.obtainMessage(100007, giftId));
            } else {
                manager.sendMessage(manager.obtainMessage(100015, giftId));
            }
            if (mGiftThankDialog != null && mGiftThankDialog.isShowing()) {
                mGiftThankDialog.dismiss();
            }
        });

        close.setOnClickListener(v -> {
            if (isGift) {
                manager.sendMessage(manager.obtainMessage(100007, giftId));
            } else {
                manager.sendMessage(manager.obtainMessage(100015, giftId));
            }
            if (mGiftThankDialog != null && mGiftThankDialog.isShowing()) {
                mGiftThankDialog.dismiss();
            }
        });
        if (!TextUtils.isEmpty(url)) {
            icon.setImageURI(url);
        }
        // Outside taps do not close the thanks dialog.
        mGiftThankDialog.setCanceledOnTouchOutside(false);
        try {
            if (!mGiftThankDialog.isShowing()) {
                mGiftThankDialog.show();
            }
        } catch (Exception e) {
            Logger6.debug(e.getMessage());
        }


        return mGiftThankDialog;
    }

    public void setDialogMembarListener(DialogMembarListener mMembarListener) {
        this.mMembarListener = mMembarListener;
    }

    /**
     * Configures the shared recharge fragment with the event's price, pay-from code 19, a text
     * mode, the event itself and its uid. It then re-adds the fragment so it shows.
     */
    public void showCoinsDialog(DiamondDialogEvent payForDiamondEvent, BaseView manager, int textTye) {
        if (dialog == null) {
            dialog = LiveDiamondDialog.newInstance(manager);
        }
        LiveDiamondModel liveDiamondModel = new LiveDiamondModel(payForDiamondEvent.getPrice());
        liveDiamondModel.setPayFromNew(19);
        dialog.setDiamondModel(liveDiamondModel);
        dialog.setTextHide(textTye);
        dialog.setDiamondEvent(payForDiamondEvent);
        dialog.setUid(payForDiamondEvent.getUid());
        // The fragment is removed and then added in two transactions, so an instance already
        // attached is detached before being added again under the tag diamonddialog.
        // commitAllowingStateLoss lets this run after state is saved, but the change is not
        // restored if the activity is recreated.
        manager.getContext().getSupportFragmentManager().beginTransaction().remove(dialog).commitAllowingStateLoss();
        manager.getContext().getSupportFragmentManager().beginTransaction().add(dialog, "diamonddialog").commitAllowingStateLoss();
    }

    /**
     * 直播间充值对话框
     */
    public void showCoinsDialog(BaseView manager) {
        // A separate fragment from the shared one, so live-room recharge keeps its own model:
        // default amount, pay-from code 16 and the current user's uid.
        if (liveDialog == null) {
            liveDialog = LiveDiamondDialog.newInstance(manager);
        }
        LiveDiamondModel liveDiamondModel = new LiveDiamondModel();
        liveDiamondModel.setPayFromNew(16);
        liveDialog.setDiamondModel(liveDiamondModel);
        liveDialog.setUid(UserSession.getUserId());
        manager.getContext().getSupportFragmentManager().beginTransaction().remove(liveDialog).commitAllowingStateLoss();
        manager.getContext().getSupportFragmentManager().beginTransaction().add(liveDialog, "diamonddialog").commitAllowingStateLoss();
    }

    /**
     * Reuses the shared fragment with pay-from code 27 and the current user's uid, and replaces
     * whatever the price-based showCoinsDialog had set.
     */
    public void showFirstRechargeDialog(BaseView manager) {
        if (dialog == null) {
            dialog = LiveDiamondDialog.newInstance(manager);
        }
        LiveDiamondModel liveDiamondModel = new LiveDiamondModel();
        liveDiamondModel.setPayFromNew(27);
        dialog.setDiamondModel(liveDiamondModel);
        dialog.setUid(UserSession.getUserId());
        manager.getContext().getSupportFragmentManager().beginTransaction().remove(dialog).commitAllowingStateLoss();
        manager.getContext().getSupportFragmentManager().beginTransaction().add(dialog, "diamonddialog").commitAllowingStateLoss();
    }

    public void setOnDialogOneListener(DialogOneListener dialogOneListener) {
        this.mDialogOneListener = dialogOneListener;
    }

    /**
     * 首充大礼包弹窗（直播间）
     */
    private void buildFirstRechargeBigDialog(Context context, BaseView manager, List<FirstRechargeReward> gifts,
                                             boolean needshowNoBg, boolean needShowCounter, boolean needShowCancel) {
        // Private; it is reached only through firstRechargeRequest once rewards are known to be
        // non-empty.
        if (firstRechargeDialog == null) {
            firstRechargeDialog = new Dialog(context, R.style.gift_dialog);
        }

        // The scheme is read on every call, whereas the layout it selects is fixed at first
        // inflation until setFirstRechargeDialogDismiss clears the view.
        boolean isNewSkeme = LiveConfigs.isFirstRechargeTypeTwo();
        if (firstRechargeView == null) {
            LayoutInflater mInflater = LayoutInflater.from(context);
            int resId;
            if (isNewSkeme) {
                resId = R.layout.dialog_first_recharge_big_high_level_layout;
            } else {
                resId = R.layout.dialog_first_recharge_big_layout;
            }
            firstRechargeView = mInflater.inflate(resId, null);
        }

        // Publishes FirstRechargeCardiacEvent(true) through ReferenceUtil.release each time the
        // dialog is built, before it is shown.
        ReferenceUtil.release(new FirstRechargeCardiacEvent(true));

        firstRechargeDialog.setContentView(firstRechargeView);
        FirstRechargeTimeView ftTime = firstRechargeDialog.findViewById(R.id.ft_time);
        ImageView ivBg = firstRechargeDialog.findViewById(R.id.image_bg);
        ImageView ivClose = firstRechargeDialog.findViewById(R.id.close);
        RecyclerView listView = firstRechargeDialog.findViewById(R.id.listView);
        TextView tvConfirm = firstRechargeDialog.findViewById(R.id.confirm);
        TextView tvContent = firstRechargeDialog.findViewById(R.id.content);

        // The countdown is hidden first and re-shown below only for the discounted case, so a
        // reused view does not keep an earlier visibility.
        if (ftTime != null) {
            ftTime.setVisibility(View.GONE);
        }
        if (needshowNoBg) {// 没有背景图
            ivBg.setVisibility(View.GONE);
            // The countdown appears only with no background, the new scheme, an expiry still in
            // the future and needShowCounter set. For example, an expiry ten minutes ahead shows
            // the timer, while a passed expiry falls back to the plain text.
            if (isNewSkeme && LiveConfigs.getExpireTime2() > System.currentTimeMillis()) {// 新版方案 -> 优惠文案
                if (ftTime != null && needShowCounter) {// 优惠文案需倒计时
                    ftTime.setVisibility(View.VISIBLE);
                }
                tvContent.setText(context.getResources().getString(R.string.uplive_dlxrecharge_description1_890));
            } else {
                tvContent.setText(context.getResources().getString(R.string.live_first_recharge_content));
            }
        } else {// 有背景图
            ivBg.setVisibility(View.VISIBLE);
            if (isNewSkeme) {// 新版方案
                tvContent.setText(context.getResources().getString(R.string.uplive_dlxrecharge_description2_890));
            } else {
                tvContent.setText(context.getResources().getString(R.string.live_first_recharge_reward));
            }
        }

        // The countdown is started only if it ended up visible. The confirm label still switches
        // to the recharge button text whenever needShowCounter is set.
        if (needShowCounter) {
            if (ftTime != null && ftTime.getVisibility() == View.VISIBLE) {// 有优惠文案才显示倒计时
                ftTime.setData(LiveConfigs.getExpireTime2());
            }
            tvConfirm.setText(context.getResources().getString(R.string.uplive_dlxrecharge_button_890));
        } else {
            tvConfirm.setText(context.getResources().getString(R.string.confirm));
        }

        if (needShowCancel) {
            ivClose.setVisibility(View.VISIBLE);
        } else {
            ivClose.setVisibility(View.GONE);
        }

        // 点击充值
        tvConfirm.setOnClickListener(v -> {
            // The countdown is stopped through removeTimer before the dialog closes.
            if (ftTime != null) {
                ftTime.removeTimer();
            }

            // Only in counter mode does confirm record the receive event and open the live-room
            // recharge dialog; otherwise it just closes.
            if (needShowCounter) {
                ClientStatisticsReporter.INSTANCE.saveFirstRechargeBigGiftAlertReceive();
                if (manager != null) {
                    showCoinsDialog(manager);
                }
            }

            if (firstRechargeDialog != null && firstRechargeDialog.isShowing()) {
                firstRechargeDialog.dismiss();
            }
        });

        // 取消
        ivClose.setOnClickListener(view -> {
            if (ftTime != null) {
                ftTime.removeTimer();
            }

            if (firstRechargeDialog != null && firstRechargeDialog.isShowing()) {
                firstRechargeDialog.dismiss();
            }
        });

        // A 6-span grid. In the new scheme, items 0 and 1 take 3 spans each (two per row) and the
        // rest take 2 (three per row). Example: 5 rewards in the new scheme give row one with
        // items 0 and 1 and row two with items 2 to 4; the old scheme always puts three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 6);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (isNewSkeme && (position == 0 || position == 1)) {// 前两项占3格 每行两项
                    return 3;
                } else {// 后面占2格 每行三项
                    return 2;
                }
            }
        });
        listView.setLayoutManager(gridLayoutManager);
        listView.setAdapter(new FirstRechargeGiftAdapter(context, gifts));

        // Fires for confirm, close, back and outside taps alike, so the member listener hears
        // every way this dialog ends.
        firstRechargeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mMembarListener != null) {
                    mMembarListener.onBtnClick();
                }
            }
        });
        firstRechargeDialog.setCanceledOnTouchOutside(true);
        firstRechargeDialog.setCancelable(true);
        try {
            firstRechargeDialog.show();
        } catch (Exception e) {
            // A failed show is logged at error level, and the cached dialog and view remain for
            // the next build.
            Logger6.error(e.getMessage());
        }
    }

    /**
     * 计算网格列表中一项的间距
     */
    private void getItemOffsets(RecyclerView parent, int spacing, int spanCount, boolean reverse, Rect outRect, View child) {
        // Splits spacing so that every column gets the same total horizontal inset. Example:
        // spacing 12 and 3 columns give itemSpace 16; column 0 gets 12 left and 4 right, column 1
        // gets 8 and 8, column 2 gets 4 and 12. Outer edges are 12 and each gap is 12. Integer
        // division truncates when (spanCount + 1) * spacing is not a multiple of spanCount.
        int position = parent.getChildAdapterPosition(child);
        int itemSpace = (spanCount + 1) * spacing / spanCount;
        int column = position % spanCount;
        int nextColumn = column + 1;
        int base = spacing * nextColumn;
        int leftSpace = base - column * itemSpace;
        int rightSpace = itemSpace * nextColumn - base;
        // reverse swaps left and right, mirroring the insets for right-to-left layouts.
        if (reverse) {
            outRect.left = rightSpace;
            outRect.right = leftSpace;
        } else {
            outRect.left = leftSpace;
            outRect.right = rightSpace;
        }
        outRect.bottom = spacing;
        outRect.top = spacing;
    }

    /**
     * Fetches the reward list through FirstRechargeGiftDaoImpl, then builds the dialog with the
     * three display flags passed through unchanged.
     */
    public void firstRechargeRequest(BaseView manager, Context context,
                                     boolean needshowNoBg, boolean needShowCounter, boolean needShowCancel) {
        FirstRechargeGiftDaoImpl recordDao = new FirstRechargeGiftDaoImpl(context);
        recordDao.getFirstRechargeDialogData(new ResponseCallbacks.SuccessListener<FirstRechargeDialogData>() {
            @Override
            public void onResponse(FirstRechargeDialogData data) {
                // A null or empty reward list shows nothing, even though the request succeeded.
                if (data != null && data.getRewards() != null && data.getRewards().size() > 0) {// 接口成功无数据不弹出窗口
                    buildFirstRechargeBigDialog(context, manager, data.getRewards(),
                            needshowNoBg, needShowCounter, needShowCancel);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
            }
        });
    }

    /**
     * Clearing the cached view makes the next build inflate again and choose its layout by the
     * current scheme.
     */
    public void setFirstRechargeDialogDismiss() {
        // Only a showing dialog is dropped; the next build then creates a new Dialog and view.
        if (firstRechargeDialog != null && firstRechargeDialog.isShowing()) {
            firstRechargeDialog.dismiss();
            firstRechargeDialog = null;
            firstRechargeView = null;
        }
    }

    /**
     * A single parameterless callback shared by the member sheet, the first-time gift dialog and
     * the first-recharge dialog.
     */
    public interface DialogMembarListener {
        void onBtnClick();
    }

    /**
     * Left and right are fixed per dialog: in the privacy dialog, left is the agree button; in the
     * up/no dialog, left is the cancel button.
     */
    public interface DialogTwoButtonListener {
        void onLeftBtnClick();

        void onRightBtnClick();
    }

    /**
     * Receives the gift id from the loading dialog's skip and close buttons.
     */
    public interface DialogOneListener {
        void onCenterBtnClick(long giftId);
    }

    /**
     * Does nothing until a loading dialog has been built. Otherwise it targets the newest ring
     * only.
     */
    public void setProgressNoAni(float nums) {
        if (progressView != null) {
            // Posting to the ring's queue runs the update on the UI thread, which makes the ring
            // visible and sets the value without animation.
            progressView.post(() -> {
                progressView.setVisibility(View.VISIBLE);
                progressView.setProgressNoAni(nums);
            });

        }
    }
}
