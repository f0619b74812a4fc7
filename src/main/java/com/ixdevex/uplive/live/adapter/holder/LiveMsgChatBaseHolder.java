/*
 * Binds one live-room chat message into a reusable row. setData resets and redraws, in this order:
 * the avatar, VIP, identity, name and grade markers; the icon row in llLevel; the formatted text;
 * the rank icon; the bubble; and the spacing. The text step asks a LiveMsgRenderer for layouts,
 * icon rules and padding strings that use llLevel and spaceWidth, so the icon row is built before
 * the text. The steps share the bound model, the isOccStyle flag, the renderer, spaceWidth and
 * authorId, which the adapter supplies through setters before binding. Taps become numbered
 * messages sent through getManager(), and a looping new-user animation is started and stopped
 * along with the row's content.
 */
package com.ixdevex.uplive.live.adapter.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.model.json.FansGroupInfo;
import com.ixdevex.uplive.live.model.json.UserInfoExtraInfo;
import com.ixdevex.uplive.live.widget.FansGroupMedal;
import com.ixdevex.uplive.live.widget.FansGroupMemberMetal;
import com.ixdevex.uplive.model.db.LabelConfigInfo;
import com.ixdevex.uplive.utils.AuditSwitchConstant;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.widget.FamilyMetal;

import java.util.List;

import unnamed.BaseView;
import unnamed.LiveMsgRenderer;
import unnamed.GradeViewHolder;
import unnamed.ImageUrlUtils;
import unnamed.LanguageUtils;
import unnamed.LiveLabelView;
import unnamed.LiveMsgHolder;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;
import unnamed.SafeClickListener;
import unnamed.StringFormatter;
import unnamed.AnimationPlayer;
import unnamed.VipBadgeView;
import unnamed.DebugConfig2;

/**
 * Chat-message row holder for the live room. It supports three layouts, OCC, new and old, chosen
 * by isOccStyle and LiveRoomUtils.isNewMsgStyle(). It rebuilds icons, bubble and text on every bind
 * because the views are reused across messages.
 */
public class LiveMsgChatBaseHolder extends LiveMsgHolder {
    private final String TAG = "LiveMsgChatBaseHolder";
    /**
     * Created only in the non-OCC branch of initViews, so it is null in OCC layouts.
     * showIconOccStyle checks it for null, while showIconOtherStyle calls it directly because that
     * path only runs in non-OCC rows.
     */
    private VipBadgeView vipView;
    public ViewGroup msgContent;
    public TextView tvMsg;
    public View flItemBg;
    public ViewGroup llLevel;
    private ImageView ivWelcomeIcon;
    private LinearLayout llIcons;
    private View flNewUser;
    /**
     * Label configuration handed to every LiveLabelView built in showLabels. It is only stored
     * here and stays null until setConfigInfos is called.
     */
    private List<LabelConfigInfo> configInfos;
    /**
     * Created on first use in setFamilyInfoIcon and reused across binds. Each icon pass first
     * detaches it from llLevel, because a view that still has a parent cannot be added to a layout
     * again.
     */
    private FamilyMetal familyMetal;
    /**
     * Same lifecycle as familyMetal. It is built lazily in setFansGroupIcon and removed from
     * llLevel at the start of every icon pass. It is re-inserted only when the bound message
     * carries a fans level above zero.
     */
    private FansGroupMemberMetal groupMemberMetal;
    private View ivFlight;
    /**
     * Width passed to the renderer's space-string builders, which pad the message text so it
     * starts after the icons in llLevel. It stays 0 until setSpaceWidth is called.
     */
    private int spaceWidth;
    /**
     * Renderer that supplies the item layout, the spacing strings, the icon and new-user
     * visibility rules and the final spanned text. It is used without a null check in
     * initContentView (when a model is set), shouldNotShowIcons and setNameAndText, so it has to
     * be set before binding.
     */
    public LiveMsgRenderer contentViewConfig;
    private PPImageView sdAdmin;
    private PPImageView sdNewUserGolden;
    private PPImageView sdOfficialAuth;
    /**
     * Host user id, compared with a sender's id to show the author icon or the author identity
     * label. It is 0 until setAuthorId is called.
     */
    public long authorId;
    private PPImageView sdRankTop;
    /**
     * Player for the looping new-user plane animation. It is non-null from playNewUserAnimation
     * until stopNewUserAnimation clears it.
     */
    private AnimationPlayer newAniPlayer;
    /**
     * Set after the animation starts and cleared by its end listener or by stopNewUserAnimation.
     * Together with newAniPlayer it keeps a rebind from starting a second animation on the same
     * view.
     */
    private boolean isPlaying = false;
    /**
     * Pixel margins cached on the first setWelcomeIcon call: this one is read from the twelve_dp
     * dimension and rightMargin35 from thirty_five_dp. A value of 0 means they are not loaded yet.
     */
    private int rightMargin15;
    private int rightMargin35;
    public ImageView ivAuthorIcon;
    private PPImageView ivUserAvatar;
    private TextView tvUserName;
    private ImageView ivVipLabel;
    private ImageView ivMvpLabel;
    private TextView tvUserIdentityLabel;

    /**
     * Last size passed to setTxtSize, in scaled pixels as TextView.setTextSize(float) uses them.
     * It is stored even when the value is zero or negative, in which case it is not applied.
     */
    public int textSize = 14;
    public GradeViewHolder gradeView;

    /**
     * Read once when the holder is created, so a later change of the OCC switch only affects
     * holders built afterwards. The new-style switch, by contrast, is queried on every call.
     */
    public final boolean isOccStyle = LiveRoomUtils.isOccStyle();

    public LiveMsgChatBaseHolder(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void setModel(LiveMsgModel model) {
        super.setModel(model);
    }

    /**
     * Color resource for the clickable keyword spans set up in setTextClick. Subclasses can
     * override it to give links another color.
     */
    public int getLinkTextColor() {
        return R.color.live_txt_link;
    }

    /**
     * With a bound model, the layout comes from the renderer for the message type, and the holder
     * tags the view with itself and looks up its child views. Without a model, it only inflates
     * the common layout for the current style, and neither the tag nor initViews is applied here.
     * An inflation failure in the model path is logged and null is returned.
     */
    @Override
    public View initContentView(ViewGroup parent) {
        View contentView = null;
        if (model != null) {
            try {
                contentView = LayoutInflater.from(getManager().getContext()).inflate(contentViewConfig.getItemLayoutRes(model.getType()), parent, false);
            } catch (Exception e) {
                e.printStackTrace();
                Logger6.logException(e);
            }
            // Null here means inflation threw. The method then returns null and skips the view
            // lookups, which would otherwise fail on a missing view.
            if (null != contentView) {
                contentView.setTag(this);
                initViews(contentView);
            } else {
                Logger6.debug("msgChatBase", "init view null " + model.getType());
            }
        } else if (isOccStyle) {
            contentView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.adapter_live_msg_item_common_occ, parent, false);
        } else if (LiveRoomUtils.isNewMsgStyle()) {
            contentView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_msg_item_common_new, parent, false);
        } else {
            contentView = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_msg_item_common, parent, false);
        }
        return contentView;
    }

    /**
     * Looks up the child views once per inflated row. OCC layouts have their own avatar, name and
     * label views, while other styles get the VIP badge helper and the author icon; the rest is
     * shared. The click handlers installed here read the holder's current model, so they stay
     * correct after rebinds.
     */
    @Override
    public void initViews(View view) {
        msgContent = (ViewGroup) view.findViewById(R.id.msgContent);
        if (isOccStyle) {
            ivUserAvatar = (PPImageView) view.findViewById(R.id.iv_liveChat_userAvatar);
            tvUserName = (TextView) view.findViewById(R.id.tv_liveChat_userName);
            // setFallbackLineSpacing exists from API 28. Turning it off keeps glyphs from fallback
            // fonts from making the name line taller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                tvUserName.setFallbackLineSpacing(false);
            }
            ivVipLabel = (ImageView) view.findViewById(R.id.iv_liveChat_userVipLabel);
            ivMvpLabel = (ImageView) view.findViewById(R.id.iv_liveChat_userMvpLabel);
            tvUserIdentityLabel = (TextView) view.findViewById(R.id.tv_liveChat_userIdentity);
        } else {
            vipView = new VipBadgeView(view);
            ivAuthorIcon = (ImageView) view.findViewById(R.id.ivAuthorIcon);
        }
        tvMsg = (TextView) view.findViewById(R.id.tvMsg);
        flItemBg = view.findViewById(R.id.flItemBg);
        llLevel = (ViewGroup) view.findViewById(R.id.llLevel);
        ivFlight = view.findViewById(R.id.ivFlight);
        sdAdmin = (PPImageView) view.findViewById(R.id.sdAdamin);
        sdOfficialAuth = (PPImageView) view.findViewById(R.id.sdOfficialAuth);
        llIcons = (LinearLayout) view.findViewById(R.id.llIcons);
        flNewUser = view.findViewById(R.id.flNewUser);
        gradeView = new GradeViewHolder(view);
        // Both the container and the text view forward taps to onTxtClick, so a tap anywhere on
        // the bubble does the same thing. Subclasses change that action by overriding onTxtClick.
        msgContent.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                super.onClicked(v);
                LiveMsgChatBaseHolder.this.onTxtClick();
            }
        });
        // The direction is fixed once, from the Arabic check, so the message reads right to left
        // for Arabic users whatever the first character of the text is.
        tvMsg.setTextDirection(isArStyle() ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
        tvMsg.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                Logger6.debug(TAG, "on tvMsg click model = " + LiveMsgChatBaseHolder.this.model);
                LiveMsgChatBaseHolder.this.onTxtClick();
            }
        });
        // 长按消耗事件，不做处理
        tvMsg.setOnLongClickListener(v -> true);
        ivWelcomeIcon = (ImageView) view.findViewById(R.id.ivWelcomeIcon);
        if (ivWelcomeIcon != null) {
            // Marking the model as clicked keeps the icon hidden when this message is bound again,
            // because setWelcomeIcon checks isWelClicked before showing it.
            ivWelcomeIcon.setOnClickListener(new SafeClickListener() {
                @Override
                public void onClicked(View v) {
                    LiveMsgChatBaseHolder.this.model.setWelClicked(true);
                    LiveMsgChatBaseHolder.this.ivWelcomeIcon.setVisibility(View.GONE);
                    LiveMsgChatBaseHolder.this.onWelcomeClick();
                }
            });
        }
        sdRankTop = (PPImageView) view.findViewById(R.id.sdRankTop);
        sdNewUserGolden = (PPImageView) view.findViewById(R.id.sdNewUserGolden);
        // Only the OCC and new-style layouts swap the new-user badge background. The old layout
        // keeps whatever its XML defines.
        if (isOccStyle || LiveRoomUtils.isNewMsgStyle()) {
            FrameLayout newUserIv = (PPImageView) view.findViewById(R.id.newUserIv);
            if (newUserIv != null) {
                newUserIv.setBackgroundResource(R.mipmap.live_new_icon_new);
            }
        }
    }

    /**
     * A null model, or a row without tvMsg, is ignored. The user markers and the icon row are
     * built before the text, because the renderer's padding is built from llLevel. The bubble and
     * the spacing come last so they apply to the final text and type.
     */
    @Override
    public void setData(LiveMsgModel model) {
        if (model != null && tvMsg != null) {
            this.model = model;
            tvMsg.setTag(model);
            setUserAvatarOrMsgIcon();

            setUserVipLabel();
            setUserIdentityLabel();
            setUserName();
            setUserGradeView();

            setWelcomeIcon();
            showIcons();
            // When the format string contains the space placeholder, the padding depends on
            // llLevel. The posted runnable repeats text and spacing after the pending layout pass,
            // while the direct calls below still render at once with the current measurement.
            if (getFormatText(model.getType()).contains("space")) {
                llLevel.post(() -> {
                    setNameAndText();
                    setViewSpace();
                });
            }
            setNameAndText();
            setUrlAutoLink();
            setRankTopIcon();
            setBubbleBg();
            setViewSpace();
        }
    }

    /**
     * Stores the adapter position in the base holder's field, then performs the normal bind.
     */
    @Override
    public void setData(LiveMsgModel info, int position) {
        this.position = position;
        setData(info);
    }

    /**
     * Only positive sizes are applied. In OCC rows the separate name view takes the same size, so
     * both lines stay equal.
     */
    @Override
    public void setTxtSize(int txtSize) {
        this.textSize = txtSize;
        if (txtSize > 0) {
            if (null != tvMsg) {
                tvMsg.setTextSize(textSize);
            }
            if (isOccStyle) {
                if (null != tvUserName) {
                    tvUserName.setTextSize(textSize);
                }
            }
        }
        if (llLevel != null) {
            if (LiveRoomUtils.isNewMsgStyle()) {
            }
        }
    }

    /**
     * The welcome icon shows only for type 6 messages with mType 15, from a non-normal user,
     * during multi-linking or a show, and only while it has not been clicked. When shown, the
     * bubble's end margin grows from rightMargin15 to rightMargin35 to make room for it. Layout
     * params are written only when the end margin changes, which avoids a new layout request on
     * every bind.
     */
    public void setWelcomeIcon() {
        if (ivWelcomeIcon == null) {
            return;
        }
        // Both margins are loaded together, so checking one of them is enough. If the dimension
        // resolves to 0, they are simply read again on each call.
        if (rightMargin15 == 0) {
            rightMargin15 = getManager().getDimenForPixSize(R.dimen.twelve_dp);
            rightMargin35 = getManager().getDimenForPixSize(R.dimen.thirty_five_dp);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) flItemBg.getLayoutParams();
        int margin;
        if (model.getType() == 6 && model.getMType() == 15 && !model.isNormalUser() && !model.isWelClicked() && model.isMultiLinkingOrShow()) {
            ivWelcomeIcon.setVisibility(View.VISIBLE);
            margin = rightMargin35;
        } else {
            ivWelcomeIcon.setVisibility(View.GONE);
            margin = rightMargin15;
        }
        if (layoutParams.getMarginEnd() != margin) {
            layoutParams.setMarginEnd(margin);
            // Non-OCC rows also set the start margin to the short margin.
            if (!isOccStyle) {
                layoutParams.setMarginStart(rightMargin15);
            }
            flItemBg.setLayoutParams(layoutParams);
        }
    }

    /**
     * Each format string has three versions, one per layout. The yellow and purple getters below
     * return the white new-style strings for both OCC and new layouts, so those variants are
     * distinct only in the old layout.
     */
    public String getWhiteText() {
        if (isOccStyle) {
            return getManager().getString(R.string.live_msg_txt_white_occ);
        }
        if (LiveRoomUtils.isNewMsgStyle()) {
            return getManager().getString(R.string.live_msg_txt_white_new);
        }
        return getManager().getString(R.string.live_msg_txt_white);
    }

    public String getWhiteNoColonText() {
        if (isOccStyle) {
            return getManager().getString(R.string.live_msg_txt_white_no_colon_occ);
        }
        if (LiveRoomUtils.isNewMsgStyle()) {
            return getManager().getString(R.string.live_msg_txt_white_no_colon_new);
        }
        return getManager().getString(R.string.live_msg_txt_white_no_colon);
    }

    public String getYellowText() {
        if (isOccStyle || LiveRoomUtils.isNewMsgStyle()) {
            return getManager().getString(R.string.live_msg_txt_white_new);
        }
        return getManager().getString(R.string.live_msg_txt_yellow);
    }

    public String getYellowNoColonText() {
        if (isOccStyle || LiveRoomUtils.isNewMsgStyle()) {
            return getManager().getString(R.string.live_msg_txt_white_no_colon_new);
        }
        return getManager().getString(R.string.live_msg_txt_yellow_no_colon);
    }

    public String getYellowAllText() {
        if (isOccStyle || LiveRoomUtils.isNewMsgStyle()) {
            return getManager().getString(R.string.live_msg_txt_white_new);
        }
        return getManager().getString(R.string.live_msg_all_yellow);
    }

    public String getPurpleText() {
        if (isOccStyle || LiveRoomUtils.isNewMsgStyle()) {
            return getManager().getString(R.string.live_msg_txt_white_new);
        }
        return getManager().getString(R.string.live_msg_txt_purple);
    }

    public String getPurpleNoColonText() {
        if (isOccStyle || LiveRoomUtils.isNewMsgStyle()) {
            return getManager().getString(R.string.live_msg_txt_white_no_colon_new);
        }
        return getManager().getString(R.string.live_msg_txt_purple_no_colon);
    }

    public String getPurpleAllText() {
        if (isOccStyle || LiveRoomUtils.isNewMsgStyle()) {
            return getManager().getString(R.string.live_msg_txt_white_new);
        }
        return getManager().getString(R.string.live_msg_all_purple);
    }

    public String getPurpleAllThreeParamText() {
        if (isOccStyle || LiveRoomUtils.isNewMsgStyle()) {
            return getManager().getString(R.string.live_msg_all_purple_three_param_new);
        }
        return getManager().getString(R.string.live_msg_all_purple_three_param);
    }

    /**
     * Heart messages have their own string for each layout.
     */
    public String getHeartMsgText() {
        if (isOccStyle) {
            return getManager().getString(R.string.live_msg_heart_occ);
        }
        if (LiveRoomUtils.isNewMsgStyle()) {
            return getManager().getString(R.string.live_msg_heart_new);
        }
        return getManager().getString(R.string.live_msg_heart);
    }

    /**
     * Used for the customizable types, and for any model whose new view type is 1. OCC uses the
     * white new string; other styles defer to getWhiteText.
     */
    public String getCustomizeText() {
        if (isOccStyle) {
            return getManager().getString(R.string.live_msg_txt_white_new);
        }
        return getWhiteText();
    }

    /**
     * OCC icon pass. It sets the top margin and clears the icons and medals left from the previous
     * bind. It then either hides the whole row when showUserNameAlone is false, or fills it with
     * new-user, admin, label, MVP, fans and family markers. showUserNameAlone returns false in
     * this class, so the row appears only in subclasses that override it. The final measure(0, 0)
     * gives llLevel a fresh measured size before the text is built from it.
     */
    private void showIconOccStyle() {
        if (llLevel != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) llLevel.getLayoutParams();
            params.topMargin = getManager().getDimenForPixSize(R.dimen.one_dp);
            llLevel.setLayoutParams(params);
        }
        Constant.UserInfo userInfo = getUserInfo();
        // Without sender info there is nothing to show, so the row is hidden before the clean-up
        // below runs.
        if (userInfo == null) {
            llLevel.setVisibility(View.GONE);
            return;
        }
        llIcons.removeAllViews();
        flNewUser.setVisibility(View.GONE);
        if (groupMemberMetal != null) {
            llLevel.removeView(groupMemberMetal);
        }
        if (familyMetal != null) {
            llLevel.removeView(familyMetal);
        }

        // setMsgMarginTop never lowers a positive margin, so this 0 takes effect only while tvMsg
        // has no top margin.
        setMsgMarginTop(0);

        if (!showUserNameAlone()) {
            sdAdmin.setVisibility(View.GONE);
            sdOfficialAuth.setVisibility(View.GONE);
            if (vipView != null) {
                vipView.setVipVisibility(View.GONE);
            }
            gradeView.setGradeVisibility(View.GONE);
            if (ivMvpLabel != null) {
                ivMvpLabel.setVisibility(View.GONE);
            }
            llLevel.setVisibility(View.GONE);
            return;
        }
        llLevel.setVisibility(View.VISIBLE);
        // Admin and label binding share one try block, so a failure in the admin icon also skips
        // the labels for this row. The MVP, fans and family markers are still set.
        if (!shouldNotShowIcons()) {
            showNewUserGolder();
            showOrStopNewUserAnimation(userInfo);
            try {
                showAdminIcon();
                showLabels();
            } catch (Exception e) {
                Logger6.logException(e);
            }
            setUserMvpLabel();
            setFansGroupIcon();
            setFamilyInfoIcon();
        }

        llLevel.measure(0, 0);
    }

    /**
     * Non-OCC icon pass. After the same clean-up as the OCC pass, the author icon is hidden and
     * then shown early for type 64. With no sender info, or when the renderer's rule hides icons,
     * the admin, auth, VIP and grade views are hidden; the new layout then hides llLevel, while
     * the old one keeps it and measures it again. Otherwise it shows the grade, labels, author and
     * admin icons, then the fans and family medals.
     */
    private void showIconOtherStyle() {
        if (llLevel != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) llLevel.getLayoutParams();
            params.topMargin = getManager().getDimenForPixSize(R.dimen.one_dp);
            llLevel.setLayoutParams(params);
        }
        Constant.UserInfo userInfo = getUserInfo();
        llIcons.removeAllViews();
        flNewUser.setVisibility(View.GONE);
        if (groupMemberMetal != null) {
            llLevel.removeView(groupMemberMetal);
        }
        if (familyMetal != null) {
            llLevel.removeView(familyMetal);
        }
        showNewUserGolder();
        setMsgMarginTop(0);

        // Passing 0 hides the author icon unless authorId is also 0. This clears a recycled row's
        // state before the type check decides whether to show the icon.
        showOrHideAuthorIcon(0);
        if (userInfo != null && model != null && model.getType() == 64) {
            showOrHideAuthorIcon(userInfo.getUId());
        }

        if (userInfo == null || shouldNotShowIcons()) {
            sdAdmin.setVisibility(View.GONE);
            sdOfficialAuth.setVisibility(View.GONE);
            vipView.setVipVisibility(View.GONE);
            gradeView.setGradeVisibility(View.GONE);
            if (LiveRoomUtils.isNewMsgStyle()) {
                llLevel.setVisibility(View.GONE);
            } else {
                llLevel.measure(0, 0);
            }
            return;
        }

        if (LiveRoomUtils.isNewMsgStyle()) {
            llLevel.setVisibility(View.VISIBLE);
        }
        showOrStopNewUserAnimation(userInfo);
        {
            Logger6.debug(TAG, "showIconOtherStyle.liveMsgGrade=" + userInfo.getUserGrade() + " uid=" + userInfo.getUId() + " name=" + userInfo.getUserName() + " gradeView=" + gradeView);
            // The grade is drawn with 35 as its second argument. setUserGradeView makes the same
            // call with 0 for OCC rows.
            gradeView.showLevel(userInfo.getUserGrade(), 35, LiveRoomUtils.isNewMsgStyle(), isOccStyle);
        }
        try {
            showLabels();
        } catch (Exception e) {
            Logger6.logException(e);
        }
        // The author icon is decided again here, for every message type that has sender info,
        // after the type 64 case above.
        try {
            showOrHideAuthorIcon(userInfo.getUId());

            showAdminIcon();
        } catch (Exception e) {
            Logger6.logException(e);
        }

        setFansGroupIcon();
        setFamilyInfoIcon();

        llLevel.measure(0, 0);
    }

    /**
     * Entry point for the icon row; the layout flag picks one of the two passes.
     */
    public void showIcons() {
        if (isOccStyle) {
            showIconOccStyle();
        } else {
            showIconOtherStyle();
        }
    }

    /**
     * Hooks for subclasses. In OCC rows, showUserGrade controls the grade view, and
     * showUserNameAlone controls both the separate name and the whole icon row. Both return false
     * in this class.
     */
    public boolean showUserGrade() {
        return false;
    }

    public boolean showUserNameAlone() {
        return false;
    }

    /**
     * LiveLabelView sets the official and admin auth images from the sender's two auth fields. A
     * message without sender info leaves both views as the caller left them.
     */
    private void showAdminIcon() {
        Constant.UserInfo userInfo = model.getUserInfo();
        if (userInfo == null) {
            return;
        }
        new LiveLabelView().bindAuthViews(sdOfficialAuth, sdAdmin, userInfo.getOfficialAuth(), userInfo.getRechargeOfficialAuthInfo());
    }

    /**
     * The argument is ignored. The name always comes from the bound model, or is empty when there
     * is none.
     */
    public String getName(Constant.UserInfo userInfo) {
        if (model != null) {
            return model.getUserName();
        }
        return "";
    }

    public String getName() {
        return getName(model.getUserInfo());
    }

    /**
     * For the listed message types, every colon is removed from the format string. For example, a
     * format such as "%1$s: %2$s" becomes "%1$s %2$s" for type 4, while type 0 keeps its colon.
     * Empty or null text is returned unchanged.
     */
    public String preHandleText(String text) {
        if (model.getType() == 12 ||
                model.getType() == 37 ||
                model.getType() == 41 ||
                model.getType() == 4 ||
                model.getType() == 31 ||
                model.getType() == 27 ||
                model.getType() == 28 ||
                model.getType() == 33 ||
                model.getType() == 36 ||
                model.getType() == 47 ||
                model.getType() == 38) {
            if (!TextUtils.isEmpty(text)) {
                return text.replace(":", "");
            }
        }
        return text;
    }

    /**
     * Fallback content for a model that has no message text. It only names the type, such as
     * "content type 12", or reads "content" when there is no model.
     */
    public CharSequence getText() {
        CharSequence content;
        if (model != null) {
            content = "content type " + model.getType();
        } else {
            content = "content";
        }
        return content.toString();
    }

    /**
     * Builds the final message. Missing content is replaced by getText() and written back to the
     * model, so later binds reuse it. The format string comes from getText(int), and OCC rows pass
     * an empty name. Type 64 uses the renderer's explicit space builder with 0, while the other
     * types use the default builder. Exceptions are only logged; because getText(int) clears tvMsg
     * first, a failure leaves the text empty.
     */
    public void setNameAndText() {
        try {
            String name = getName();
            CharSequence content;
            if (TextUtils.isEmpty(model.getMsgContent())) {
                content = getText();
                model.setMsgContent(content, true);
            } else {
                content = model.getMsgContent();
            }
            if (model != null) {
                String text = getText(model.getType());
                String nameSpace = isOccStyle ? "" : contentViewConfig.normalizeText(name);
                String llLabel = null == contentViewConfig ? "" :
                        model.getType() == 64 ?
                                contentViewConfig.buildSpaceString(llLevel, spaceWidth, getManager(), 0) :
                                contentViewConfig.buildDefaultSpaceString(llLevel, spaceWidth, getManager());
                contentViewConfig.bindSpannedText((Activity) getManager().getContext(), llLabel, text, nameSpace, content.toString(), tvMsg, model);
                if (DebugConfig2.isDebug()) {
                    Logger6.debug(TAG, "getNormalSpace text = " + text + ", space = " + llLabel + " , content = " + content + " ,");
                }
            }
        } catch (Exception e) {
            Logger6.debug(TAG, "setNameAndText error " + e.getMessage());
        }
    }

    /**
     * OCC only. The grade view appears when showUserGrade is true and the sender is known.
     * Otherwise it is hidden, so a recycled row does not keep an old grade.
     */
    private void setUserGradeView() {
        if (isOccStyle && gradeView != null && model != null) {
            if (!showUserGrade()) {
                gradeView.setGradeVisibility(View.GONE);
                return;
            }
            Constant.UserInfo info = getUserInfo();
            if (info == null) {
                gradeView.setGradeVisibility(View.GONE);
                return;
            }
            Logger6.debug(TAG, "setUserGradeView.liveMsgGrade=" + info.getUserGrade() + " uid=" + info.getUId() + " name=" + info.getUserName() + " gradeView=" + gradeView);
            gradeView.showLevel(info.getUserGrade(), 0, LiveRoomUtils.isNewMsgStyle(), true);
            gradeView.setGradeVisibility(View.VISIBLE);
        }
    }

    /**
     * OCC only. The separate name line uses the model's user name, not the role word from
     * getUserName(UserInfo). It hides itself when the hook is off, the sender is missing or the
     * name is empty.
     */
    private void setUserName() {
        if (isOccStyle && tvUserName != null && model != null) {
            if (!showUserNameAlone()) {
                tvUserName.setVisibility(View.GONE);
                return;
            }
            Constant.UserInfo info = getUserInfo();
            if (info == null) {
                tvUserName.setVisibility(View.GONE);
                return;
            }
            String name = getUserName();
            if (TextUtils.isEmpty(name)) {
                tvUserName.setVisibility(View.GONE);
            } else {
                tvUserName.setText(name);
                tvUserName.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * VIP badge, for OCC rows of types 0 and 52 only. Grades 1 to 10 each map to their own image.
     * Grade 0, negative grades and anything above 10 leave res at 0, which hides the badge. For
     * example, grade 7 shows vip_7_occ.
     */
    private void setUserVipLabel() {
        if (isOccStyle && ivVipLabel != null && model != null) {
            if (model.getType() != 0 && model.getType() != 52) {
                ivVipLabel.setVisibility(View.GONE);
                return;
            }
            if (getUserInfo() == null) {
                ivVipLabel.setVisibility(View.GONE);
                return;
            }
            int res = 0;
            switch (model.getVipGrade()) {
                default:
                    break;
                case 1:
                    res = R.mipmap.vip_1_occ;
                    break;
                case 2:
                    res = R.mipmap.vip_2_occ;
                    break;
                case 3:
                    res = R.mipmap.vip_3_occ;
                    break;
                case 4:
                    res = R.mipmap.vip_4_occ;
                    break;
                case 5:
                    res = R.mipmap.vip_5_occ;
                    break;
                case 6:
                    res = R.mipmap.vip_6_occ;
                    break;
                case 7:
                    res = R.mipmap.vip_7_occ;
                    break;
                case 8:
                    res = R.mipmap.vip_8_occ;
                    break;
                case 9:
                    res = R.mipmap.vip_9_occ;
                    break;
                case 10:
                    res = R.mipmap.vip_10_occ;
                    break;
            }
            if (0 != res) {
                ivVipLabel.setImageResource(res);
                ivVipLabel.setVisibility(View.VISIBLE);
            } else {
                ivVipLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The MVP badge shows when any of the sender's labels contains "premium" in any letter case.
     * Types other than 0 and 52 always hide it.
     */
    private void setUserMvpLabel() {
        if (isOccStyle && ivMvpLabel != null && model != null) {
            if (model.getType() != 0 && model.getType() != 52) {
                ivMvpLabel.setVisibility(View.GONE);
                return;
            }
            Constant.UserInfo info = getUserInfo();
            boolean show = false;
            if (info != null && !info.getUserLabelsList().isEmpty()) {
                for (String l : info.getUserLabelsList()) {
                    if (l.toLowerCase().contains("premium")) {
                        show = true;
                        break;
                    }
                }
            }
            ivMvpLabel.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the host or room-control tag with its matching background. The text is compared with
     * the same localized strings that getUserIdentityLabel returns, so every visible label gets
     * one of the two backgrounds.
     */
    private void setUserIdentityLabel() {
        if (isOccStyle && tvUserIdentityLabel != null && model != null) {
            if (model.getType() != 0 && model.getType() != 52) {
                tvUserIdentityLabel.setVisibility(View.GONE);
                return;
            }
            String txt = getUserIdentityLabel(getUserInfo());
            if (TextUtils.isEmpty(txt)) {
                tvUserIdentityLabel.setVisibility(View.GONE);
            } else {
                if (getManager().getString(R.string.live_usertype_author).equals(txt)) {
                    tvUserIdentityLabel.setBackgroundResource(R.drawable.live_chat_user_host_bg);
                } else if (getManager().getString(R.string.live_usertype_room_control).equals(txt)) {
                    tvUserIdentityLabel.setBackgroundResource(R.drawable.live_chat_user_room_admin_bg);
                }
                tvUserIdentityLabel.setText(txt);
                tvUserIdentityLabel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The host is recognized either by a matching authorId or by the anchor user type. Otherwise,
     * the room-control label in the sender's label list yields the room-control string. Anything
     * else, including a null sender, gives an empty string, which hides the label.
     */
    private String getUserIdentityLabel(Constant.UserInfo userInfo) {
        if (userInfo == null) {
            return "";
        }
        if (authorId == userInfo.getUId() || Constant.UserType.ANCHOR.equals(userInfo.getUType())) {
            return getManager().getString(R.string.live_usertype_author);
        } else if (CommonUtils.isListNotEmpty(userInfo.getUserLabelsList())) {
            if (userInfo.getUserLabelsList().contains(LiveRoomUtils.ROOM_CONTROL_LABEL)) {
                return getManager().getString(R.string.live_usertype_room_control);
            }
        }
        return "";
    }

    /**
     * Returns a role word, not the user's nickname. It checks the anchor type first, then the
     * room-control label, then the first label containing "vip" in any case. With labels but no
     * match, and for a null sender, the result is empty.
     */
    public String getUserName(Constant.UserInfo userInfo) {
        String name = "";
        if (userInfo == null) {
            return "";
        }
        if (Constant.UserType.ANCHOR.equals(userInfo.getUType())) {
            name = getManager().getString(R.string.live_usertype_author);
        } else if (CommonUtils.isListNotEmpty(userInfo.getUserLabelsList())) {
            if (userInfo.getUserLabelsList().contains(LiveRoomUtils.ROOM_CONTROL_LABEL)) {
                return getManager().getString(R.string.live_usertype_room_control);
            }
            for (String label : userInfo.getUserLabelsList()) {
                if (label.toLowerCase().contains("vip")) {
                    return getManager().getString(R.string.vip);
                }
            }
        }
        return name;
    }

    public String getVipText() {
        return getManager().getString(R.string.live_msg_txt_vip);
    }

    public String getPremiumText() {
        return getManager().getString(R.string.live_msg_txt_premium);
    }

    public String getGuardText() {
        return getManager().getString(R.string.live_msg_txt_guard);
    }

    /**
     * Types 0 and 52 are the only ones whose label row is shown in OCC. The same two types also
     * gate the VIP, MVP and identity badges.
     */
    private boolean showUserLabel() {
        return model.getType() == 0 || 52 == model.getType();
    }

    /**
     * In OCC, other types get an empty, hidden label row. With sender info, the row is made
     * visible and filled by a new LiveLabelView using the stored configs. An empty label list
     * leaves the row visible but empty.
     */
    private void showLabels() {
        if (isOccStyle && !showUserLabel()) {
            if (llIcons != null) {
                llIcons.removeAllViews();
                llIcons.setVisibility(View.GONE);
            }
            return;
        }
        Constant.UserInfo userInfo = model.getUserInfo();
        if (userInfo == null) {
            return;
        }
        llIcons.setVisibility(View.VISIBLE);
        if (CommonUtils.isListNotEmpty(userInfo.getUserLabelsList())) {
            LiveLabelView liveLabelView = new LiveLabelView(configInfos, getManager());

            liveLabelView.addLabelViews(llIcons, userInfo.getUserLabelsList(), LiveRoomUtils.isNewMsgStyle(), isOccStyle);
        }
    }

    /**
     * Plain HTML rendering path. The format string gets the name and the fallback content from
     * getText(), without going through the renderer that setNameAndText uses.
     */
    public void setTextDefault() {
        CharSequence content = StringFormatter.format(getText(model.getType()), getName(), getText());
        setText(content.toString());
    }

    /**
     * Same formatting as setTextDefault, but returns the parsed Spanned instead of setting it. API
     * 24 and above pass the legacy HTML mode, which matches the older one-argument parser.
     */
    public Spanned getSpanned() {
        Spanned spanned;
        CharSequence content = StringFormatter.format(getText(model.getType()), getName(), getText());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(content.toString(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(content.toString());
        }
        return spanned;
    }

    /**
     * Builds the format string for a type. It clears tvMsg, picks the base format and recolors the
     * name. Unless the text is empty or starts with the space placeholder, it then handles the
     * placeholder: in Arabic locales it is first replaced by the Arabic space string, and any
     * remaining placeholder then gets the renderer's padding. Colons are finally removed for the
     * types listed in preHandleText.
     */
    public String getText(int msgType) {
        if (tvMsg != null) {
            tvMsg.setText("");
        }
        String text = handleNameColor(getFormatText(msgType));
        if (!TextUtils.isEmpty(text) && text.indexOf("space") != 0) {
            if (isArStyle()) {
                text = text.replace("space", getManager().getString(R.string.live_space_ar));
            }
            String spaceText = null == contentViewConfig ? "" :
                    msgType == 64 ?
                            contentViewConfig.buildSpaceString(llLevel, spaceWidth, getManager(), 0) :
                            contentViewConfig.buildDefaultSpaceString(llLevel, spaceWidth, getManager());
            text = text.replace("space", spaceText);
        }
        return preHandleText(text);
    }

    /**
     * Maps the message type to a format string; a new view type of 1 overrides the type. For
     * example, type 29 gives the yellow format, type 3 the heart format and type 1001 the
     * purple-all format. A type that is not listed, such as 7, falls back to the white format.
     */
    private String getFormatText(int msgType) {
        if (model.getNewViewType() == 1) {
            return getCustomizeText();
        } else {
            switch (msgType) {
                case 1:
                case 6:
                case 12:
                case 40:
                case 44:
                case 45:
                case 53:
                case 64:
                    return getCustomizeText();
                case 0:
                case 34:
                case 52:
                    return getWhiteText();
                case 2:
                case 5:
                case 54:
                    return getWhiteNoColonText();
                case 3:
                    return getHeartMsgText();
                case 29:
                    return getYellowText();
                case 4:
                case 27:
                case 28:
                case 31:
                case 33:
                case 36:
                case 37:
                case 38:
                case 41:
                case 47:
                case 1001:
                    return getPurpleAllText();
            }
        }
        return getWhiteText();
    }

    /**
     * 处理msg 头部颜色
     */
    private String handleNameColor(String text) {
        // Only the first #FFFFFF in the format is recolored, and only in OCC or new style when
        // icons are shown. Guards with a level above 0 get #FF85CD. Other senders with a VIP grade
        // of 1 or more get #FFCD82. Anyone else with a premium level above 0 keeps the #FFC9B5
        // default, and the rest stays #FFFFFF. For example, a guard with level 0 and premium 2
        // gets #FFC9B5 even with a VIP grade, because the guard branch is checked first.
        if ((LiveRoomUtils.isNewMsgStyle() || isOccStyle) && !shouldNotShowIcons() && text.contains("#FFFFFF")) {
            int vipGrade = model.getVipGrade();
            UserInfoExtraInfo uei = model.parseExtroUserInfo();
            String color = "#FFC9B5";
            if (uei != null && uei.isGuard()) {
                if (uei.getGuardLevel() > 0) {
                    color = "#FF85CD";
                } else if (model.getPreminmLevel() <= 0) {
                    color = "#FFFFFF";
                }
            } else if (vipGrade >= 1) {
                color = "#FFCD82";
            } else if (model.getPreminmLevel() <= 0) {
                color = "#FFFFFF";
            }
            text = text.replaceFirst("#FFFFFF", color);
        }
        return text;
    }

    /**
     * 新版本是否显示用户等级，认证等图标
     */
    public boolean shouldNotShowIcons() {
        // Delegates to the renderer. Icon, name-color and bubble decisions in this holder all
        // depend on this one answer.
        return contentViewConfig.shouldNotShowIcons(model);
    }

    public void setRankTopIcon() {
        if (sdRankTop == null) {
            return;
        }
        sdRankTop.setVisibility(View.GONE);
        if (!isOccStyle && LiveRoomUtils.isNewMsgStyle()) {
            return;
        }
        if (!canSetRankTopIcon()) {
            return;
        }
        if (model.getTag(11) == null) {
            return;
        }
        int drawable = (int) model.getTag(11);
        if (drawable == 0) {
            return;
        }
        sdRankTop.setVisibility(View.VISIBLE);
        sdRankTop.setImageURI("res:///" + drawable);
        if (isOccStyle) {
            return;
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) sdRankTop.getLayoutParams();
        int margin = getManager().getDimenForPixSize((model.getVipGrade() > 3) ? R.dimen.rank_icon_margin_vip : R.dimen.rank_icon_margin_normal);
        layoutParams.rightMargin = margin;
        layoutParams.topMargin = margin;
        layoutParams.setMarginEnd(margin);
        sdRankTop.setLayoutParams(layoutParams);
    }

    /**
     * OCC allows the rank icon only for types 0 and 52, while other styles reuse the bubble rule.
     * In both cases, the audit switch for contribution display must also allow it.
     */
    public boolean canSetRankTopIcon() {
        if (isOccStyle) {
            if (model.getType() != 0 && model.getType() != 52) {
                return false;
            }
        } else if (!canSetBubbleBg()) {
            return false;
        }
        return AuditSwitchConstant.INSTANCE.canShowContribution();
    }

    /**
     * Subclass hooks. When showNoticeIcon is true, the OCC avatar slot shows the resource from
     * getNoticeIconRes instead of the sender's avatar. A resource of 0 hides the slot.
     */
    public boolean showNoticeIcon() {
        return false;
    }

    public int getNoticeIconRes() {
        return 0;
    }

    /**
     * OCC only. A view tag keyed by the avatar view's id records what was last loaded, so
     * rebinding the same message does not reload the image. For senders, it stores the raw icon
     * URL while loading that URL with the _50_50 suffix, so later comparisons use the raw value.
     * Types 0, 52 and 64 show the avatar; a missing icon clears both the image and the tag.
     */
    private void setUserAvatarOrMsgIcon() {
        if (!isOccStyle || ivUserAvatar == null || model == null) {
            return;
        }
        int tagId = R.id.iv_liveChat_userAvatar;
        String tag = (String) ivUserAvatar.getTag(tagId);
        if (showNoticeIcon()) {
            int res = getNoticeIconRes();
            if (res == 0) {
                ivUserAvatar.setVisibility(View.GONE);
            } else {
                String icon = "res:///" + res;
                if (TextUtils.isEmpty(tag) || !tag.equals(icon)) {
                    ivUserAvatar.setImageURI(icon);
                    ivUserAvatar.setTag(tagId, icon);
                }
                ivUserAvatar.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (model.getType() == 0 || model.getType() == 52
                || model.getType() == 64) {
            ivUserAvatar.setVisibility(View.VISIBLE);
        } else {
            ivUserAvatar.setVisibility(View.GONE);
            return;
        }

        Constant.UserInfo userInfo = getUserInfo();
        if (userInfo == null || TextUtils.isEmpty(userInfo.getUserIcon())) {
            ivUserAvatar.setImageURI("");
            ivUserAvatar.setTag(tagId, null);
        } else {
            if (TextUtils.isEmpty(tag) || !tag.equals(userInfo.getUserIcon())) {
                ivUserAvatar.setImageURI(ImageUrlUtils.appendSuffix(userInfo.getUserIcon(), "_50_50"));
                ivUserAvatar.setTag(tagId, userInfo.getUserIcon());
            }
        }
    }

    /**
     * Family medal, built from model tag 13 (the name) and tag 21 (the level). An empty name adds
     * nothing. OCC rows get a 16dp-high medal with 3dp start, 2dp top and 3dp bottom margins, plus
     * the chat-message setting. Other rows get a 16dp-high medal with a 1dp top margin. The medal
     * is appended at the end of llLevel, and a tag of the wrong type is caught and logged.
     */
    private void setFamilyInfoIcon() {
        if (model.getTag(13) != null) {
            try {
                String name = (String) model.getTag(13);
                if (TextUtils.isEmpty(name)) {
                    return;
                }
                if (familyMetal == null) {
                    familyMetal = new FamilyMetal(getManager().getContext(), true);
                }
                if (isOccStyle) {
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            PixelUtils.dip2px(getManager().context, 16));
                    params.setMarginStart(PixelUtils.dip2px(getManager().context, 3));
                    params.topMargin = PixelUtils.dip2px(getManager().context, 2);
                    params.bottomMargin = PixelUtils.dip2px(getManager().context, 3);
                    familyMetal.liveChatMsgSetting();
                    llLevel.addView(familyMetal, params);
                } else {
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            PixelUtils.dip2px(getManager().context, 16));
                    params.topMargin = PixelUtils.dip2px(getManager().context, 1);
                    llLevel.addView(familyMetal, params);
                }
                familyMetal.setFamily(name);

                if (model.getTag(21) != null) {
                    int familyLevel = ((int) model.getTag(21));
                    familyMetal.setFamilyLevel(familyLevel);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger6.logException(e);
            }
        }

    }

    /**
     * Fans medal, built from model tag 12 when its level is above 0. OCC appends it with 1dp
     * start, 1dp top and 4dp bottom margins. Other styles insert it at index 2 when llLevel has
     * more than two children, and append it otherwise. For example, with five children it becomes
     * the third; with one child it becomes the second. The popularity rank is read from the room
     * info singleton at bind time.
     */
    private void setFansGroupIcon() {
        if (model.getTag(12) != null) {
            try {
                FansGroupInfo fansGroup = (FansGroupInfo) model.getTag(12);
                if (fansGroup.getFansLevel() > 0) {
                    if (groupMemberMetal == null) {
                        groupMemberMetal = new FansGroupMemberMetal(getManager().getContext());
                    }
                    groupMemberMetal.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
                    if (isOccStyle) {
                        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                PixelUtils.dip2px(getManager().context, 16));
                        params.setMarginStart(PixelUtils.dip2px(getManager().context, 1));
                        params.topMargin = PixelUtils.dip2px(getManager().context, 1);
                        params.bottomMargin = PixelUtils.dip2px(getManager().context, 4);
                        llLevel.addView(groupMemberMetal, params);
                    } else {
                        if (llLevel.getChildCount() > 2) {
                            llLevel.addView(groupMemberMetal, 2);
                        } else {
                            llLevel.addView(groupMemberMetal);
                        }
                    }
                    FansGroupMedal.FansGroupMedalInfo groupMedalInfo = new FansGroupMedal.FansGroupMedalInfo();
                    groupMedalInfo.setChatRoom(true);
                    groupMedalInfo.setGroupName(fansGroup.getFansGroupName());
                    groupMedalInfo.setGroupLevel(fansGroup.getFansLevel());
                    groupMedalInfo.setPopularityRank(RoomInfoManager.INSTANCE.getPopRankNumPreHour());
                    groupMemberMetal.setFansGroupMedalInfo(groupMedalInfo);
                }
            } catch (Exception e) {
                Logger6.logException(e);
            }
        }
    }

    /**
     * Arabic check from the language utility. It drives the text direction, the Arabic space
     * string and the old-style bubble for types 0 and 29.
     */
    public boolean isArStyle() {
        return LanguageUtils.isArabic();
    }

    /**
     * The HTML is parsed before display. On API 24 and above, the legacy mode is passed
     * explicitly.
     */
    public void setText(String text) {
        if (tvMsg != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvMsg.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvMsg.setText(Html.fromHtml(text));
            }
        }
    }

    /**
     * In the old layout, the text gets one extra pixel of line spacing with multiplier 1, and
     * llLevel gets a two_dp top padding. In OCC, type 0 places the text below llLevel, and other
     * types pin it to the top. The opposite rule is removed first, because a recycled row may
     * still carry it.
     */
    private void setViewSpace() {
        if (!LiveRoomUtils.isNewMsgStyle() && !isOccStyle) {
            tvMsg.setLineSpacing(1, 1);
            llLevel.setPadding(0, PixelUtils.getDimensionPixelSize(getManager().getContext(), R.dimen.two_dp), 0, 0);
        }
        if (isOccStyle) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvMsg.getLayoutParams();
            if (model.getType() == 0) {
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.addRule(RelativeLayout.BELOW, R.id.llLevel);
            } else {
                layoutParams.removeRule(RelativeLayout.BELOW);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            }
            tvMsg.setLayoutParams(layoutParams);
        }
    }

    /**
     * Returns msgContent, the clickable container around tvMsg.
     */
    public ViewGroup getTvMsg() {
        return msgContent;
    }

    /**
     * Makes keywords in the current text clickable. The link color and LinkMovementMethod are set
     * first, since ClickableSpans only react to taps with that movement method. Only the first
     * occurrence of each keyword is spanned, and with no keywords the method returns before the
     * underline step. When underlines are off, one NoUnderLineSpan covers the whole text.
     * Exceptions are logged.
     */
    public void setTextClick(ClickableKeywordSpan.OnKeywordClickListener listener, boolean isShowUnderline, String... keywords) {
        if (tvMsg == null) {
            return;
        }
        tvMsg.setLinkTextColor(getManager().getColor(getLinkTextColor()));
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        try {
            CharSequence text = tvMsg.getText();
            if (text instanceof Spannable) {
                if (keywords.length == 0) {
                    return;
                }
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
                for (String keyword : keywords) {
                    stringBuilder.setSpan(new ClickableKeywordSpan(keyword, listener), text.toString().indexOf(keyword),
                            text.toString().indexOf(keyword) + keyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                tvMsg.setText(stringBuilder);
            }
            if (!isShowUnderline && tvMsg.getText() instanceof Spannable) {
                Spannable span = (Spannable) tvMsg.getText();
                span.setSpan(new NoUnderLineSpan(), 0, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            Logger6.debug(TAG, "setTextClick " + e.getMessage());
        }
    }

    /**
     * Web URLs are auto-linked only for type 12. Other types reset the mask, because the view may
     * have shown a type 12 message before.
     */
    private void setUrlAutoLink() {
        if (12 == model.getType()) {
            tvMsg.setAutoLinkMask(Linkify.WEB_URLS);
        } else {
            tvMsg.setAutoLinkMask(0);
        }
    }

    /**
     * Span that passes its keyword to the listener on tap. With a null listener, the tap does
     * nothing.
     */
    public static class ClickableKeywordSpan extends ClickableSpan {
        public String keyword;
        public OnKeywordClickListener listener;

        public ClickableKeywordSpan(String keyword, OnKeywordClickListener listener) {
            this.keyword = keyword;
            this.listener = listener;
        }

        @Override
        public void onClick(@NonNull View view) {
            OnKeywordClickListener clickListener = listener;
            if (clickListener != null) {
                clickListener.onClick(keyword);
            }
        }

        public interface OnKeywordClickListener {
            void onClick(String keyword);
        }
    }

    /**
     * Paints the covered range in the view's link color with underlining turned off. Over the
     * whole text, this gives every character the link color.
     */
    public static class NoUnderLineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Default tap action: an empty message 1032 sent to the manager. Subclasses override this to
     * open profiles or perform other actions.
     */
    public void onTxtClick() {
        getManager().sendEmptyMessage(1032);
    }

    /**
     * Opens the profile of the bound message's sender. Nothing happens without a model or a
     * sender.
     */
    public void showMsgProfilePop() {
        if (model != null && model.getUserInfo() != null) {
            showProfilePop(model.getUserInfo().getUId());
        }
    }

    /**
     * Profile requests go to the manager as message 4080, with the request as payload. The request
     * is marked with from-type 1 and carries the bound message's sender info.
     */
    public void showProfilePop(long userId) {
        ProfileRequest profileRequest = new ProfileRequest(userId, true, true);
        profileRequest.setFromType(1);
        profileRequest.setUserInfo(getUserInfo());
        getManager().sendMessage(getManager().obtainMessage(4080, profileRequest));
        Logger6.debug(TAG, "showProfilePop uid " + userId + " type " + (null == model ? 0 : model.getType()));
    }

    /**
     * A welcome tap forwards the whole model as message 4518.
     */
    public void onWelcomeClick() {
        getManager().sendMessage(getManager().obtainMessage(4518, model));
    }

    /**
     * Every sender lookup in this holder goes through this method, so a subclass can change the
     * source by overriding it.
     */
    public Constant.UserInfo getUserInfo() {
        return model.getUserInfo();
    }

    /**
     * Private overload used by setUserName. Unlike getUserName(UserInfo), it returns the model's
     * user name.
     */
    private String getUserName() {
        if (model != null) {
            return model.getUserName();
        }
        return "";
    }

    /**
     * Writes the margin only while the current one is 0 or less. For example, with a top margin of
     * 6 px already set, setMsgMarginTop(0) leaves it at 6.
     */
    public void setMsgMarginTop(int topMargin) {
        if (tvMsg != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tvMsg.getLayoutParams();
            if (layoutParams.topMargin > 0) {
                return;
            }
            layoutParams.topMargin = topMargin;
            tvMsg.setLayoutParams(layoutParams);
        }
    }

    /**
     * Applies the same top margin to the bubble, skipping the layout request when it already
     * matches.
     */
    @Override
    public void setMarginItemTop(int topMargin) {
        super.setMarginItemTop(topMargin);
        if (flItemBg != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) flItemBg.getLayoutParams();
            if (layoutParams.topMargin != topMargin) {
                layoutParams.topMargin = topMargin;
                flItemBg.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Stopping the new-user animation here ends its infinite repeat when the row is released.
     */
    @Override
    public void release() {
        super.release();
        stopNewUserAnimation();
    }

    /**
     * Chooses the bubble. When sender info exists and canSetBubbleBg allows it, guard tiers come
     * first: levels 1–199, 200–299, and 300 and up. A guard with level 0 or less gets the premium
     * bubble when premium is above 0. Non-guards map VIP 1–3, 4–6, 7–9 and 10+ to four bubbles,
     * else premium. The new and OCC styles use one image set, and the old style uses its own after
     * picking a base by type and locale. For example, VIP 5 with no guard gives the 3_6 bubble.
     */
    public void setBubbleBg() {
        try {
            Constant.UserInfo userInfo = getUserInfo();
            if (flItemBg != null) {
                int vipGrade = model.getVipGrade();
                int drawable = R.drawable.live_msg_item_bg;
                if (LiveRoomUtils.isNewMsgStyle() || isOccStyle) {
                    drawable = isOccStyle ? R.drawable.live_chat_default_bg_occ : R.drawable.live_msg_item_bg_new;
                    if (userInfo != null && canSetBubbleBg()) {
                        UserInfoExtraInfo uei = model.parseExtroUserInfo();
                        if (uei != null && uei.isGuard()) {
                            if (uei.getGuardLevel() > 0 && uei.getGuardLevel() < 200) {
                                drawable = R.drawable.guard_normal_new;
                            } else if (uei.getGuardLevel() >= 200 && uei.getGuardLevel() < 300) {
                                drawable = R.mipmap.guard_gold_new;
                            } else if (uei.getGuardLevel() >= 300) {
                                drawable = R.mipmap.guard_rongyao_new;
                            } else {
                                if (model.getPreminmLevel() > 0) {
                                    drawable = R.drawable.preminm_bubble_bg_new;
                                }
                            }
                        } else {
                            if (vipGrade >= 1 && vipGrade <= 3) {
                                drawable = R.drawable.live_chat_vip_bg_1_new;
                            } else if (vipGrade >= 4 && vipGrade <= 6) {
                                drawable = R.drawable.live_chat_vip_bg_3_6_new;
                            } else if (vipGrade >= 7 && vipGrade <= 9) {
                                drawable = R.drawable.live_chat_vip_bg_7_9_new;
                            } else if (vipGrade >= 10) {
                                drawable = R.drawable.live_chat_vip_bg_10_new;
                            } else {
                                if (model.getPreminmLevel() > 0) {
                                    drawable = R.drawable.preminm_bubble_bg_new;
                                }
                            }
                        }
                    }
                } else {
                    // In the old style, types 0 and 29 pick their base bubble by locale, with a
                    // separate one for Arabic.
                    if (model.getType() == 0 || model.getType() == 29) {
                        if (isArStyle()) {
                            drawable = R.drawable.live_msg_txt_bg;
                        } else {
                            drawable = R.drawable.live_msg_item_bg;
                        }
                    }

                    if (userInfo != null && canSetBubbleBg()) {
                        UserInfoExtraInfo uei = model.parseExtroUserInfo();
                        if (uei != null && uei.isGuard()) {
                            if (uei.getGuardLevel() > 0 && uei.getGuardLevel() < 200) {
                                drawable = R.mipmap.guard_normal;//守护普通
                            } else if (uei.getGuardLevel() >= 200 && uei.getGuardLevel() < 300) {
                                drawable = R.mipmap.guard_gold;//守护黄金
                            } else if (uei.getGuardLevel() >= 300) {
                                drawable = R.mipmap.guard_rongyao;//守护荣耀
                            } else {
                                if (model.getPreminmLevel() > 0) {
                                    drawable = R.mipmap.preminm_bubble_bg;
                                }
                            }
                        } else {
                            if (vipGrade >= 1 && vipGrade <= 3) {
                                drawable = R.mipmap.live_chat_vip_bg_1;
                            } else if (vipGrade >= 4 && vipGrade <= 6) {
                                drawable = R.mipmap.live_chat_vip_bg_3_6;
                            } else if (vipGrade >= 7 && vipGrade <= 9) {
                                drawable = R.mipmap.live_chat_vip_bg_7_9;
                            } else if (vipGrade >= 10) {
                                drawable = R.mipmap.live_chat_vip_bg_10;
                            } else {
                                //premiumLevel
                                if (model.getPreminmLevel() > 0) {
                                    drawable = R.mipmap.preminm_bubble_bg;
                                }
                            }
                        }
                    }
                }

                // OCC draws the bubble behind the text view only and clears the container's
                // background. The width is set to wrap content on every bind, so the bubble
                // follows the text.
                if (isOccStyle) {
                    tvMsg.setBackgroundResource(drawable);
                    flItemBg.setBackgroundResource(0);
                } else {
                    flItemBg.setBackgroundResource(drawable);
                }
                ViewGroup.LayoutParams params = flItemBg.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                flItemBg.setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.debug(TAG, "setBubbleBg error  " + e.getMessage());
        }
    }

    /**
     * OCC allows custom bubbles only for type 0. The new style allows them whenever icons are
     * shown. The old style rejects type 6 when it is a show or its mType is not 15, and rejects
     * the listed types. Everything else, and a null model, returns true.
     */
    public boolean canSetBubbleBg() {
        if (model != null) {
            if (isOccStyle) {
                if (model.getType() != 0) {
                    return false;
                }
            } else if (LiveRoomUtils.isNewMsgStyle()) {
                return !shouldNotShowIcons();
            } else if (model.getType() == 6) {
                if (model.isShow()) {
                    return false;
                }

                if (15 != model.getMType()) {
                    return false;
                }
            } else {
                int type = model.getType();
                switch (type) {
                    case 4:
                    case 12:
                    case 27:
                    case 28:
                    case 31:
                    case 33:
                    case 34:
                    case 36:
                    case 37:
                    case 38:
                    case 41:
                    case 47:
                        return false;
                    default: {
                        return true;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Old layout only; OCC and new layouts hide the plane and return. A running animation is left
     * alone. flNewUser is measured with an at-most 1000 px bound so its width is known before
     * layout. The plane then slides along translationX from 10% to 75% of that width, restarting
     * every 2000 ms without end. For example, a measured width of 200 px moves it from 20 to 150.
     */
    private void playNewUserAnimation() {
        if (isOccStyle || LiveRoomUtils.isNewMsgStyle()) {
            ivFlight.setVisibility(View.GONE);
            return;
        }

        if (isPlaying && newAniPlayer != null) {
            return;
        }

        newAniPlayer = new AnimationPlayer();

        flNewUser.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));

        int start = (int) (flNewUser.getMeasuredWidth() * 0.1);
        int end = (int) (flNewUser.getMeasuredWidth() * 0.75);

        ObjectAnimator animatorTrans = ObjectAnimator.ofFloat(ivFlight, "translationX",
                new float[]{start, end});
        animatorTrans.setRepeatMode(ObjectAnimator.RESTART);
        animatorTrans.setRepeatCount(ObjectAnimator.INFINITE);

        AnimatorSet set = new AnimatorSet();
        set.play(animatorTrans);
        set.setDuration(2000);
        newAniPlayer.setAnimator(set);
        newAniPlayer.start();
        // Added after start; it clears isPlaying when the player reports the animation's end.
        newAniPlayer.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isPlaying = false;
            }
        });
        isPlaying = true;
    }

    /**
     * Returns early, leaving flNewUser hidden by the icon pass, when the renderer hides new-user
     * marks. It also returns early for a high-worth sender in a show or watch context. Otherwise,
     * a new-user flag of 1 shows the badge and starts the plane, and any other value hides it and
     * stops the animation.
     */
    private void showOrStopNewUserAnimation(Constant.UserInfo userInfo) {
        if (contentViewConfig.isNewUserHidden(model)) {
            return;
        }
        //設置newUser
        if (userInfo.getHighWorthFlag() && model.isShowOrWatch()) {
            return;
        }
        if (userInfo.getNewUserFlag() == 1) {
            flNewUser.setVisibility(View.VISIBLE);
            playNewUserAnimation();
        } else {
            flNewUser.setVisibility(View.GONE);
            stopNewUserAnimation();
        }
    }

    /**
     * Golden new-user badge, for high-worth senders with new-user flag 1, and only in show or
     * watch contexts with icons enabled. OCC and new styles show a static image. The old style
     * sets an auto-playing image and records its URI in the view tag, so a rebind does not restart
     * it.
     */
    private void showNewUserGolder() {
        if (sdNewUserGolden == null || !model.isShowOrWatch() || shouldNotShowIcons()) {
            if (sdNewUserGolden != null) {
                sdNewUserGolden.setVisibility(View.GONE);
            }
            return;
        }
        if (getUserInfo() == null
                || !getUserInfo().getHighWorthFlag()
                || getUserInfo().getNewUserFlag() != 1) {
            sdNewUserGolden.setVisibility(View.GONE);
            return;
        }
        sdNewUserGolden.setVisibility(View.VISIBLE);
        if (isOccStyle) {
            sdNewUserGolden.setImageURI(Uri.parse("res:///" + R.mipmap.live_chat_user_label_new_occ_icon));
        } else if (LiveRoomUtils.isNewMsgStyle()) {
            sdNewUserGolden.setImageURI(Uri.parse("res:///" + R.mipmap.new_user_golden_new));
        } else {
            String autoPlayUrl = "res:///" + R.mipmap.new_user_golden_ani;
            if (sdNewUserGolden.getTag() == null || !sdNewUserGolden.getTag().equals(autoPlayUrl)) {
                sdNewUserGolden.setAutoPlayUrl(autoPlayUrl);
                sdNewUserGolden.setTag(autoPlayUrl);
            }
        }
    }

    /**
     * Clears the flag and drops the player, so the next playNewUserAnimation builds a new one.
     */
    private void stopNewUserAnimation() {
        isPlaying = false;
        if (newAniPlayer != null) {
            newAniPlayer.stop();
            newAniPlayer = null;
        }
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    /**
     * Visible exactly when uid equals authorId, and OCC rows always hide it. The new style sets
     * its own image before deciding.
     */
    private void showOrHideAuthorIcon(long uid) {
        if (ivAuthorIcon == null) {
            return;
        }
        if (isOccStyle) {
            ivAuthorIcon.setVisibility(View.GONE);
            return;
        }
        if (LiveRoomUtils.isNewMsgStyle()) {
            ivAuthorIcon.setBackgroundResource(R.mipmap.live_msg_author_icon_new);
        }
        ivAuthorIcon.setVisibility(uid == authorId ? View.VISIBLE : View.GONE);
    }

    /**
     * Configuration setters called by the adapter. contentViewConfig is used without null checks
     * during binding, so it has to be set before the first bind.
     */
    public void setSpaceWidth(int spaceWidth) {
        this.spaceWidth = spaceWidth;
    }

    public void setContentViewConfig(LiveMsgRenderer contentViewConfig) {
        this.contentViewConfig = contentViewConfig;
    }

    /**
     * Stored label configs reach LiveLabelView on the next showLabels call. Changing them does not
     * redraw a row that is already bound.
     */
    public void setConfigInfos(List<LabelConfigInfo> configInfos) {
        this.configInfos = configInfos;
    }

}
