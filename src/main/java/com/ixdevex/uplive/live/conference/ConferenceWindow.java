/*
 * A video co-hosting (连麦) tile that inflates its own layout and holds one user's uid, video view,
 * avatar, name label, kick-out button and voice icons. It has two sizing modes:
 * showInConferenceLayout makes it a small tile and showInMainLayout stretches it to fill its
 * parent. The showInMain flag records which mode was applied last, and showAnimLayout reads it to
 * decide whether the avatar shows. showAnimLayout and hideAnimLayout swap between the
 * avatar-and-ripple layer and the video container. Kick-out and click actions are passed to a
 * ConferenceListener with the stored uid.
 */
package com.ixdevex.uplive.live.conference;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.widget.CircleAniView;
import com.ixdevex.uplive.utils.PixelUtils;

import unnamed.LiveRoomUtils;
import unnamed.ChatMicModel;
import unnamed.LintSuppress;
import unnamed.Logger6;

/**
 *
 * 连麦窗口，包括的元素：用户昵称，头像网络图片，用户画面
 *
 */
public class ConferenceWindow extends FrameLayout {
    /**
     * May be null; it is passed unchanged to the listener.
     */
    public Integer uid;//用户uid
    /**
     * Set by setContentView, which also attaches it to contentContainer, or by
     * setContentViewPrepare, which does not attach it.
     */
    public View contentView;//用户画面

    public FrameLayout contentContainer;
    public TextView userNameView;
    public View kickOutButton;
    public View kickOutIcon;
    public PPImageView avatarImage;
    public PPImageView animAvatarImage;
    public View animLayout;
    public CircleAniView voiceAniView;
    public View bigVoiceView;
    public View smallVoiceView;

    /**
     * While this is null, kickOut and notifyItemClick do nothing.
     */
    public ConferenceListener kickoutListener;
    /**
     * Only stored and reported through isMute() and toString; no view changes when it is set.
     */
    public boolean isMute = false;
    /**
     * showInMainLayout sets this to true and showInConferenceLayout sets it to false;
     * showAnimLayout reads it to decide whether the avatar is visible.
     */
    public boolean showInMain = false;
    /**
     * Only showInConferenceLayout reads this, to decide whether to show and resize the kick-out
     * button.
     */
    public boolean showKickOutBtn = false;
    public ChatMicModel userModel;
    public final String tag = "ConferenceWindow";

    public ConferenceWindow(@NonNull Context context) {
        super(context);
        // Every constructor calls initViews, so the child view fields are filled in before any
        // other method runs; many methods use them without null checks.
        initViews();
    }

    public ConferenceWindow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ConferenceWindow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void kickOut() {
        if (kickoutListener != null) {
            kickoutListener.doKickOut(uid);
        }
    }

    public View getContenView() {
        return contentView;
    }

    public View getKickOutButton() {
        return kickOutButton;
    }

    public Integer getUid() {
        return uid;
    }

    public ChatMicModel getUserModel() {
        return userModel;
    }

    public void hideAnimLayout() {
        Logger6.d(tag, "hideAnimLayout=" + this);
        animLayout.setVisibility(GONE);
        contentContainer.setVisibility(VISIBLE);
        avatarImage.setVisibility(VISIBLE);
    }

    public void hideVoiceAnim() {
        voiceAniView.setVisibility(GONE);
    }

    /**
     * Inflates the layout into this view and looks up the children from it; the casts assume the
     * layout's view types. Because the method is final, subclasses cannot override it, so the
     * constructors always run this version.
     */
    public final void initViews() {
        inflate(getContext(), R.layout.video_conference_window, this);
        contentContainer = (FrameLayout) findViewById(R.id.surfaceContainer);
        userNameView = (TextView) findViewById(R.id.tvUserName);
        kickOutButton = findViewById(R.id.remoteWindowKickOut);
        kickOutIcon = findViewById(R.id.kickOutIcon);
        avatarImage = (PPImageView) findViewById(R.id.ivAvatar);
        animAvatarImage = (PPImageView) findViewById(R.id.ivAnimAvatar);
        animLayout = findViewById(R.id.rlAnimView);
        voiceAniView = findViewById(R.id.sdVoiceSpeakingAni);
        bigVoiceView = findViewById(R.id.bigVoice);
        smallVoiceView = findViewById(R.id.smallVoice);
        // The room type is checked only here, so the 4dp rounded corner is decided once, when the
        // view is built.
        if (RoomInfoManager.isVideoSilverGameRoom()) {
            LiveRoomUtils.setRoundCorner(this, PixelUtils.dip2px(getContext(), 4));
        }
    }

    /**
     * Returns false when animLayout is null, for example if the layout has no view with that id.
     */
    public boolean isAnimLayoutShowing() {
        return animLayout != null && animLayout.getVisibility() == VISIBLE;
    }

    public boolean isMute() {
        return isMute;
    }

    public void notifyItemClick() {
        if (kickoutListener != null) {
            kickoutListener.onItemClick(uid);
        }
    }

    /**
     * The ripple is set up and started only when it is not already running, so repeated calls do
     * not restart it; the view is made visible on every call. The start radius is half of 60dp
     * converted to pixels.
     */
    public void startVoiceAnim() {
        if (!voiceAniView.isRunning()) {
            voiceAniView.setCircleCount(4);
            voiceAniView.setRefreshTime(40);
            voiceAniView.setCircleSpaceTime(500);
            voiceAniView.setMaxRadiusByCircleCount(true);
            voiceAniView.setShowType(CircleAniView.ShowType.STROKE);
            voiceAniView.setStartRadius(PixelUtils.dip2px(getContext(), 60) / 2);
            voiceAniView.setColor(getContext().getResources().getColor(R.color.multi_circle_color));
            voiceAniView.startAnimation();
        }
        voiceAniView.setVisibility(VISIBLE);
    }

    /**
     * Hides the video container. The avatar stays visible only in main mode, which matches
     * showInConferenceLayout hiding it while this layer is showing.
     */
    public void showAnimLayout() {
        Logger6.d(tag, "showAnimLayout=" + this);
        animLayout.setVisibility(VISIBLE);
        contentContainer.setVisibility(GONE);

        if (showInMain) {
            avatarImage.setVisibility(VISIBLE);
        } else {
            avatarImage.setVisibility(GONE);
        }
    }

    /**
     * Tile sizing. In a silver game room the width is 37% of containerWidth and the height is 1.36
     * times the width; for example, 1080 gives (int) 399.6 = 399 wide and (int) 542.64 = 542 high.
     * In other rooms containerWidth is ignored and dimension resources set the size.
     */
    public void showInConferenceLayout(int containerWidth) {
        Logger6.d(tag, "showInConferenceLayout.rootView=" + this+" ,containerWidth = "+containerWidth);
        int windowWidth;
        int windowHeigth;
        boolean isSilverGameRoom = RoomInfoManager.isVideoSilverGameRoom();
        if (isSilverGameRoom) {
            windowWidth = (int) (containerWidth * 0.37f);
            windowHeigth = (int) (windowWidth * 1.36f);
        } else {
            windowWidth = getResources().getDimensionPixelOffset(R.dimen.conferencewindow_width);
            windowHeigth = getResources().getDimensionPixelOffset(R.dimen.conferencewindow_height);
        }
        Logger6.d(tag, "showInConferenceLayout----> windowWidth = "+windowWidth+" ,windowHeight = "+windowHeigth);
        // The ripple is sized to the tile with a max circle offset of 0. An animation that is
        // already running is stopped and started again after these changes; one that is not
        // running stays stopped, although the view is made visible.
        if (voiceAniView != null) {
            ViewGroup.LayoutParams animParams = voiceAniView.getLayoutParams();
            animParams.width = windowWidth;
            animParams.height = windowHeigth;
            voiceAniView.setLayoutParams(animParams);
            voiceAniView.setMaxCircleRadiusOff(0);
            voiceAniView.setVisibility(View.VISIBLE);
            voiceAniView.setStartRadius(isSilverGameRoom ? PixelUtils.dip2px(getContext(), 20) / 2 : PixelUtils.dip2px(getContext(), 60) / 2);
            if (voiceAniView.isRunning()) {
                voiceAniView.stopAnimation();
                voiceAniView.startAnimation();
            }
        }

        if (animAvatarImage != null) {
            ViewGroup.LayoutParams imgParams = animAvatarImage.getLayoutParams();
            if (isSilverGameRoom) {
                imgParams.width = getResources().getDimensionPixelOffset(R.dimen.twenty_eight_dp);
                imgParams.height = getResources().getDimensionPixelOffset(R.dimen.twenty_eight_dp);
            } else {
                imgParams.width = getResources().getDimensionPixelOffset(R.dimen.mulit_voice_avatar_width);
                imgParams.height = getResources().getDimensionPixelOffset(R.dimen.mulit_voice_avatar_width);
            }
            animAvatarImage.setLayoutParams(imgParams);
        }

        // The button is resized only when the flag is set. kickOutIcon is used here without a null
        // check.
        if (kickOutButton != null && showKickOutBtn) {
            kickOutButton.setVisibility(VISIBLE);
            ViewGroup.LayoutParams kickoutBtnParams = kickOutButton.getLayoutParams();
            ViewGroup.LayoutParams kickoutIconParams = kickOutIcon.getLayoutParams();
            if (isSilverGameRoom) {
                kickoutBtnParams.width = getResources().getDimensionPixelOffset(R.dimen.twenty_dp);
                kickoutBtnParams.height = getResources().getDimensionPixelOffset(R.dimen.twenty_dp);
                // The instanceof check guards the cast to FrameLayout params. The reassignment
                // reads the same params object again.
                if (kickoutIconParams instanceof FrameLayout.LayoutParams) {
                    kickoutIconParams = (FrameLayout.LayoutParams) kickOutIcon.getLayoutParams();
                    ((LayoutParams) kickoutIconParams).width = getResources().getDimensionPixelOffset(R.dimen.nine_dp);
                    ((LayoutParams) kickoutIconParams).height = getResources().getDimensionPixelOffset(R.dimen.nine_dp);
                    ((LayoutParams) kickoutIconParams).topMargin = getResources().getDimensionPixelOffset(R.dimen.four_dp);
                    ((LayoutParams) kickoutIconParams).setMarginEnd(getResources().getDimensionPixelOffset(R.dimen.four_dp));
                }
            } else {
                kickoutBtnParams.width = getResources().getDimensionPixelOffset(R.dimen.thirty_dp);
                kickoutBtnParams.height = getResources().getDimensionPixelOffset(R.dimen.thirty_dp);
                if (kickoutIconParams instanceof FrameLayout.LayoutParams) {
                    kickoutIconParams = (FrameLayout.LayoutParams) kickOutIcon.getLayoutParams();
                    ((LayoutParams) kickoutIconParams).width = getResources().getDimensionPixelOffset(R.dimen.fourteen_dp);
                    ((LayoutParams) kickoutIconParams).height = getResources().getDimensionPixelOffset(R.dimen.fourteen_dp);
                    ((LayoutParams) kickoutIconParams).topMargin = getResources().getDimensionPixelOffset(R.dimen.six_dp);
                    ((LayoutParams) kickoutIconParams).setMarginEnd(getResources().getDimensionPixelOffset(R.dimen.six_dp));
                }
            }
            kickOutButton.setLayoutParams(kickoutBtnParams);
            // If the icon's params are not FrameLayout params, they are set back unchanged.
            kickOutIcon.setLayoutParams(kickoutIconParams);
        }

        if (userNameView != null) {
            userNameView.setVisibility(VISIBLE);
            if (isSilverGameRoom) {
                userNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            } else {
                userNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            }
        }

        //窗口在会议布局中的显示位置的大小
        ViewGroup.LayoutParams params;
        // Reuses the existing params so that the parent's LayoutParams subtype is kept. Generic
        // params are used only before the view has any params.
        if (getLayoutParams() != null) {
            params = getLayoutParams();
        } else {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        params.width = windowWidth;
        params.height = windowHeigth;
        this.setLayoutParams(params);

        //如果显示动画背景，隐藏头像
        if (isAnimLayoutShowing()) {
            avatarImage.setVisibility(GONE);
        }
        bigVoiceView.setVisibility(GONE);
        smallVoiceView.setVisibility(VISIBLE);
        // The small voice icon is resized only when its params are FrameLayout params; otherwise
        // it is shown at its current size.
        if (smallVoiceView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            LayoutParams smellVoiceViewParams = (FrameLayout.LayoutParams) smallVoiceView.getLayoutParams();
            if (isSilverGameRoom) {
                smellVoiceViewParams.width = getResources().getDimensionPixelOffset(R.dimen.twelve_dp);
                smellVoiceViewParams.height = getResources().getDimensionPixelOffset(R.dimen.twelve_dp);
                smellVoiceViewParams.setMarginStart(getResources().getDimensionPixelOffset(R.dimen.four_dp));
                smellVoiceViewParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.four_dp);
            } else {
                smellVoiceViewParams.width = getResources().getDimensionPixelOffset(R.dimen.twenty_four_dp);
                smellVoiceViewParams.height = getResources().getDimensionPixelOffset(R.dimen.twenty_four_dp);
                smellVoiceViewParams.setMarginStart(getResources().getDimensionPixelOffset(R.dimen.ten_dp));
                smellVoiceViewParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.ten_dp);
            }
            smallVoiceView.setLayoutParams(smellVoiceViewParams);
        }
        // Cleared last so that a later showAnimLayout hides the avatar in tile mode.
        showInMain = false;
    }

    /**
     * Full-size mode. The ripple area is twice the normal tile dimensions and the avatar is twice
     * the normal avatar size. The start radius is half of 120dp. The kick-out button and the name
     * are hidden, and the window fills its parent.
     */
    public void showInMainLayout() {
        Logger6.d(tag, "showInMainLayout.rootView=" + this);
        if (voiceAniView != null) {
            ViewGroup.LayoutParams animParams = voiceAniView.getLayoutParams();
            animParams.width = getResources().getDimensionPixelOffset(R.dimen.conferencewindow_width) * 2;
            animParams.height = getResources().getDimensionPixelOffset(R.dimen.conferencewindow_height) * 2;
            voiceAniView.setLayoutParams(animParams);
            // Unlike tile mode, which uses 0, the offset here is 60 px converted with px2dip.
            voiceAniView.setMaxCircleRadiusOff(PixelUtils.px2dip(getContext(), 60));
            voiceAniView.setVisibility(View.VISIBLE);
            voiceAniView.setStartRadius(PixelUtils.dip2px(getContext(), 120) / 2);
            if (voiceAniView.isRunning()) {
                voiceAniView.stopAnimation();
                voiceAniView.startAnimation();
            }
        }

        if (animAvatarImage != null) {
            ViewGroup.LayoutParams imgParams = animAvatarImage.getLayoutParams();
            imgParams.width = getResources().getDimensionPixelOffset(R.dimen.mulit_voice_avatar_width) * 2;
            imgParams.height = getResources().getDimensionPixelOffset(R.dimen.mulit_voice_avatar_width) * 2;
            animAvatarImage.setLayoutParams(imgParams);
        }

        if (kickOutButton != null) {
            kickOutButton.setVisibility(GONE);
        }

        if (userNameView != null) {
            userNameView.setVisibility(GONE);
        }

        ViewGroup.LayoutParams params;
        if (getLayoutParams() != null) {
            params = getLayoutParams();
        } else {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.setLayoutParams(params);


        //如果显示动画背景，显示头像
        if (isAnimLayoutShowing()) {
            avatarImage.setVisibility(VISIBLE);
        }
        // Main mode uses the big voice icon in place of the small one.
        bigVoiceView.setVisibility(VISIBLE);
        smallVoiceView.setVisibility(GONE);
        showInMain = true;
    }

    /**
     * When kickOutButton is null, neither the flag nor the visibility changes.
     */
    public void setIsShowKickOutBtn(boolean isShow) {
        if (kickOutButton != null) {
            showKickOutBtn = isShow;
            if (isShow) {
                kickOutButton.setVisibility(VISIBLE);
            } else {
                kickOutButton.setVisibility(GONE);
            }
        }
    }

    public void setKickoutClickListener(ConferenceListener listener) {
        kickoutListener = listener;
    }

    public void setMute(boolean isMute) {
        this.isMute = isMute;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    /**
     * userModel must not be null, because it is used without a check. Both avatar views get the
     * same URL. When the name is pinned to bottom-start, the real name is always shown. Otherwise
     * isShowUserName chooses between the name and the up_no string plus ":" plus the user number.
     * In a silver game room that label is allowed to wrap, and this method never switches
     * single-line back on.
     */
    @LintSuppress("SetTextI18n")
    public void setUserModel(ChatMicModel userModel) {
        this.userModel = userModel;
        avatarImage.setImageURI(userModel.avatarUrl);
        animAvatarImage.setImageURI(userModel.avatarUrl);
        if (LiveRoomUtils.isUserNameAtBottomStart()) {
            if (userNameView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                LayoutParams userNameParams = (FrameLayout.LayoutParams) userNameView.getLayoutParams();
                userNameParams.gravity = Gravity.BOTTOM | Gravity.START;
                userNameView.setLayoutParams(userNameParams);
            }
            userNameView.setText(userModel.userName);
        } else {
            if (userModel.isShowUserName()) {
                userNameView.setText(userModel.userName);
            } else {
                boolean isSilverGameRoom = RoomInfoManager.isVideoSilverGameRoom();
                if (isSilverGameRoom) {
                    userNameView.setSingleLine(false);
                }
                userNameView.setText(getContext().getResources().getString(R.string.up_no) + ":" + userModel.getUserNo());
            }
        }
    }

    /**
     * 0 shows the voice-off icon and 2 shows the speaking icon. Any other value, such as 1, makes
     * both icons' backgrounds transparent.
     */
    public void setVoiceBackground(int audioStatus) {
        if (audioStatus == 0) {
            smallVoiceView.setBackgroundResource(R.mipmap.live_voice_off);
            bigVoiceView.setBackgroundResource(R.mipmap.live_voice_off);
        } else if (audioStatus == 2) {
            smallVoiceView.setBackgroundResource(R.mipmap.multi_speaking);
            bigVoiceView.setBackgroundResource(R.mipmap.multi_speaking);
        } else {
            smallVoiceView.setBackgroundColor(getResources().getColor(R.color.transparent));
            bigVoiceView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }

    public void setUserName(CharSequence userName) {
        userNameView.setText(userName);
    }

    public void setContentView(View contenView) {
        this.contentView = contenView;
        // The container is cleared even when contenView is null, so passing null removes the
        // current video.
        contentContainer.removeAllViews();
        if (contenView != null) {
            contenView.setVisibility(View.VISIBLE);
            // A View can have only one parent, and addView throws IllegalStateException if it
            // already has one, so the view is detached first; this assumes the parent is a
            // ViewGroup.
            if (contenView.getParent() != null) {
                ((ViewGroup) contenView.getParent()).removeView(contenView);
            }
            contentContainer.addView(contenView);
            // The params are replaced after addView so that the video fills the container.
            contenView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Stores and prepares the view but leaves contentContainer untouched; the view is not attached
     * here.
     */
    public void setContentViewPrepare(View contenView) {
        this.contentView = contenView;
        if (contenView != null) {
            contenView.setVisibility(View.VISIBLE);
            contenView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public String toString() {
        // Used by the log calls above; a null ripple view is printed as "null".
        return "ConferenceWindow{ uid=" + uid + ", isAnimLayoutShowing=" + isAnimLayoutShowing() + ", isAnimPlaying=" + (voiceAniView == null ? "null" : voiceAniView.isRunning()) + ", isShowInMain=" + showInMain + ", isMute=" + isMute + '}';
    }

    /**
     * Callbacks that receive this window's uid, which may be null.
     */
    public interface ConferenceListener {
        void doKickOut(Integer uid);
        void onItemClick(Integer uid);
    }
}
