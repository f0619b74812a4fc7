/*
 * Shows another user's profile card in a live room as a full-screen PopupWindow and turns taps on
 * its buttons into numbered messages posted through the manager. showPop inflates the layout if
 * needed and opens a blank card. onProfileLoaded then fills it through showProfile and updateView,
 * which rebuild the permission list (updatePermissions, then addLocalPermissions) from the model's
 * permissions and the configs loaded in the constructor. Two layouts exist, and isHostView chooses
 * between them. Whenever that choice changes, popView is cleared so that ensureInflated builds the
 * views and the window again. Room callbacks (conference join or leave, PK and multi-live changes,
 * orientation, room switch) recheck invite visibility and kick-out, or close the card. The
 * LiveProfileCard presenter binds into the same content view and is called for the bottom buttons,
 * follow state, guardian and manor entries.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.router.Router;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.base.LiveConstantCallback;
import com.ixdevex.uplive.live.game.live.dialog.LiveGameDialogHolder;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.FollowRequest;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LivePermissionUserRequest;
import com.ixdevex.uplive.live.model.PermissionInfoModel;
import com.ixdevex.uplive.live.model.PermissionUserResponse;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.model.ProfileResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.json.ConferenceInviteRequest;
import com.ixdevex.uplive.live.widget.FansGroupMedal;
import com.ixdevex.uplive.live.widget.FansGroupMemberMetal;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.PermissionConfigInfo;
import com.ixdevex.uplive.model.db.PkResourceModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeList;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserLabelPermissionUse;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.KeyboardUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.widget.FamilyMetal;
import com.ixdevex.uplive.widget.OfficialAuthNewView;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/**
 * Acts as its own OnClickListener for most card buttons; onClick dispatches on the view id, and
 * the family box uses the separate familyClickListener.
 */
public class ProfilePopup extends LiveBaseHolder implements View.OnClickListener {
    public final String logTag;
    /**
     * Holds the target's user name while a server permission is confirmed. It is passed as the tag
     * of the LivePermissionUserRequest, and showPermissionUseResult puts a String response tag
     * into its success toast.
     */
    public Object pendingTag = null;
    /**
     * Set by onConferenceLeave and cleared by onConferenceJoin for the user on the card. It is one
     * of the conditions that let shouldShowKickOut return true even while the user is in the multi
     * list.
     */
    public boolean hasLeftConference;
    /**
     * Set by every onClick and cleared in showPop and in the window's dismiss listener. While it
     * is true, the dismiss listener does not call sendDismissMsg, so a button that closes the card
     * does not also post the dismiss message.
     */
    public boolean hasClickedMenu;
    /**
     * After the first reply tap this flag stops interceptOperation from being consulted again.
     * release resets it together with whisperDone.
     */
    public boolean replyDone;
    public boolean whisperDone;
    /**
     * Copied from showPop's argument. sendDismissMsg posts message 2067 only while it is true, and
     * the dismiss listener clears it after that check.
     */
    public boolean needsRefresh = false;
    /**
     * Chooses the layout in getLayoutRes and many style branches (avatar border, fans box, arrows,
     * gravity). showPop may change it, and a change forces the views to be inflated again.
     */
    public boolean isHostView = LiveRoomUtils.useOccStyle();
    /**
     * Used only by showPop in chat-GPT rooms to notice that the card moved to a different user.
     */
    public long lastUid = 0L;
    public View popView;
    public FamilyMetal familyMedal;
    public PPImageView sdvAvatar;
    public PPImageView sdPkBg;
    public LinearLayout llNumbers;
    public View llPop;
    public View llContent;
    public View tvSingleTalk;
    public View llSendGift;
    public View llImChat;
    public TextView txtProfileZhamsid;
    public TextView tvName;
    public TextView tvSign;
    public ImageView sdvSex;
    public TextView tvLocation;
    public GradeViewHolder gradeHolder;
    public TextView tvMenu;
    public TextView tvAttentionNum;
    public TextView tvFans;
    public View tvReply;
    public View llProMenu;
    public View flProContainer;
    public ProfileLabelView labelTagView;
    public PPImageView pkLevelImage;
    public LinearLayout officialAuthLayout;
    public OfficialAuthView2 liveAvatarHolder;
    public View llInviteConference;
    public View fansLayout;
    public FansGroupMemberMetal fansGroupMedal;
    public PPImageView fansBgImage;
    public VipGradeTagView vipGradeView;
    public TextView fansNumText;
    public TextView familyNumText;
    /**
     * Frame counter for advanceVipFrame; it cycles through 1..10.
     */
    public int popRankFrame = 1;
    public ImageView ivKickOut;
    public ImageView vipBgCover;
    /**
     * Once postRefresh posts this task, each run shows the next vip cover frame and posts itself
     * again 1200 ms later. The cover therefore keeps changing until the task is taken off the
     * manager's queue.
     */
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            advanceVipFrame();
            getManager().postDelayed(this, 1200L);
        }
    };
    public TextView txtProfileUpNo;
    public PPImageView familyBgImage;
    public View familyLayout;
    public FamilyMetal familyMedalB;
    public View fansClickView;
    public TextView attentionTitleText;
    /**
     * The raw permissions taken from the model in showProfile and cleared in showPop.
     * updatePermissions attaches configs to these same objects.
     */
    public List<PermissionInfoModel> profilePermissions;
    public MallGiftGuardWithGradeList.GuardUserInfo guardUserInfo;
    public View fansArrowView;
    public View familyArrowView;
    public int guardGrade;
    public int guardRank;
    public AlertDialog permissionDialog;
    /**
     * The filtered list behind the open permission dialog. Item index i in the dialog is entry i
     * here, and the list is cleared when that dialog is dismissed.
     */
    public List<PermissionInfoModel> permissionInfos;
    public PopupWindow popupWindow;
    public ProfileResponse profileResponse;
    /**
     * Tracks whether the permission dialog is open. It is set after showListDialog and cleared by
     * the dismiss listener; the conference callbacks read it to decide whether to recheck
     * kick-out.
     */
    public boolean isPermissionDialogShowing;
    /**
     * Records whether the last dialog built by showPermissionsDialog contained the addRemoveUser
     * entry. checkKickOut compares this with a fresh shouldShowKickOut result.
     */
    public boolean isKickOutShowing;
    public Dialog hintDialog;
    public ProfileModel profileModel;
    public RoomInfoModel infoModel;
    /**
     * Loaded on a background thread by the constructor. Until it arrives, findPermissionConfig
     * returns null, so updatePermissions drops every server permission and keeps only the local
     * entries.
     */
    public List<PermissionConfigInfo> permissionConfigs;
    public VipCoverView avatarCover;

    /**
     * The background task writes permissionConfigs whenever it finishes. A card shown before that
     * has only local menu entries, such as report or block.
     */
    public ProfilePopup(BaseManager manager, boolean isZoom) {
        super(manager, isZoom);
        logTag = "profilePop";
        TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                permissionConfigs = profileDelegate.loadPermissionConfigs();
            }
        });
    }

    /**
     * Brings the card back to a blank state; it runs before a new profile is shown and again on
     * dismiss. The whole body sits in a try, so calling it before views are bound logs the error
     * instead of throwing.
     */
    public void resetViews() {
        try {
            vipBgCover.setVisibility(View.GONE);
            pkLevelImage.setVisibility(View.GONE);
            llProMenu.setVisibility(View.GONE);
            sdPkBg.setVisibility(View.GONE);
            // Clears the avatar frame first, because updateAvatarBorder picks the border width
            // from whether that cover is visible.
            avatarCover.showFrameInfo(0, 0, "");
            // Must run after showFrameInfo, since the border width depends on the cover's
            // visibility.
            updateAvatarBorder();
            tvAttentionNum.setText("0");
            tvFans.setText("0");
            txtProfileZhamsid.setText("0");
            tvName.setText("");
            tvSign.setText("");
            txtProfileUpNo.setText("");
            sdvAvatar.setImageURI(Uri.parse("res:///" + R.mipmap.default_user_gray));
            profilePresenter.resetProfileViews();
            vipGradeView.setVisibility(View.GONE);
            familyMedal.setVisibility(View.GONE);
            // Only some layouts contain these views. familyLayout is hidden only inside the
            // fansLayout check, so it is touched only when both exist.
            if (fansLayout != null) {
                fansLayout.setVisibility(View.GONE);
                if (familyLayout != null)
                    familyLayout.setVisibility(View.INVISIBLE);
            }
            gradeHolder.setGradeVisibility(View.INVISIBLE);
            sdvSex.setVisibility(View.INVISIBLE);

            fansGroupMedal.setVisibility(View.GONE);

            officialAuthLayout.setVisibility(View.GONE);
            if (liveAvatarHolder != null) {
                liveAvatarHolder.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Applies only to the host layout. The avatar becomes a white circle with a 2 dp border, or a
     * 0 dp border while the avatar cover is visible. Failures are logged and reported rather than
     * thrown.
     */
    public final void updateAvatarBorder() {
        if (isHostView) {
            try {
                sdvAvatar.roundAsCircle()
                        .setRoundingBorderColor(getManager().getColor(R.color.white))
                        .setRoundingBorderWidth(PixelUtils.dip2px(getManager().getContext(), avatarCover.isCoverVisible() ? 0f: 2f));
            } catch (Exception exception) {
                Logger6.error(exception);
                CrashReport.INSTANCE.report(exception);
            }
        }
    }

    /**
     * Runs only for the room author while the hourly popularity rank is 1..10. It shows the rank
     * art on vipBgCover; updateVipView leaves that cover alone in this case, so the rank art
     * stays.
     */
    public final void updatePopRankView() {
        if (isTopRankAuthor()) {
            vipBgCover.setVisibility(View.VISIBLE);
            int authorPopRank = RoomInfoManager.INSTANCE.getPopRankNumPreHour();
            vipBgCover.setBackgroundResource(getFansRankResId(authorPopRank));
        }
    }

    /**
     * Writes the follow type only when uid matches the card's user. It refreshes the follow state
     * whenever a model is present, even for another uid.
     */
    public final void updateFollowType(long uid, int targetFollowType) {
        if (profileModel != null) {
            if (uid == profileModel.getUidLong()) {
                profileModel.setFollowType(targetFollowType);
            }
            refreshProfileState();
        }
    }

    /**
     * Inflates before the presenter refreshes the guardian text, because that text lives in the
     * bound views.
     */
    public void setGuardInfo(MallGiftGuardWithGradeList.GuardUserInfo guardUserInfo, int guardRank, int guardGrade) {
        this.guardUserInfo = guardUserInfo;
        this.guardRank = guardRank;
        this.guardGrade = guardGrade;
        ensureInflated();
        profilePresenter.refreshGuardianText();
    }

    /**
     * Rounds all four corners by 8 dp and picks the fans-box art. For non-authors, status 0 or 2
     * gets the default art, 1 gets the selected art, and 4 gets the selected art at half alpha;
     * any other status leaves the previous image. Authors always get the selected art.
     */
    public final void updateFansBackground(int mGroupStatus, boolean isAuthor) {
        float dimenForPix = (float) getManager().getDimenForPixSize(R.dimen.eight_dp);
        fansBgImage.setCornersRadii(dimenForPix, dimenForPix, dimenForPix, dimenForPix);
        if (!isAuthor) {
            switch (mGroupStatus) {
                case 0:
                case 2:
                    //未加入
                    fansBgImage.setAutoPlayUrl(R.mipmap.live_pop_bg_fans_default);
                    break;
                case 1:
                    //已加入
                    fansBgImage.setAutoPlayUrl(R.mipmap.live_pop_bg_fans_sel);
                    break;
                case 4:
                    fansBgImage.setAlpha(0.5f);
                    fansBgImage.setAutoPlayUrl(R.mipmap.live_pop_bg_fans_sel);
                    break;
            }
        } else {
            fansBgImage.setAutoPlayUrl(R.mipmap.live_pop_bg_fans_sel);
        }
        // Mirrors the background horizontally in RTL layouts so its shape follows the reading
        // direction.
        if (CommonUtils.isRtlLayout(getManager().getContext())) {
            fansBgImage.setRotationY(180.0f);
        }
    }

    /**
     * Sizes the card to 80% of the screen width with wrap-content height (-2). The profile box
     * keeps a 900:402 ratio: a width of 864 gives 402*864/900 = 385.92, which integer division
     * truncates to 385.
     */
    public final void adjustLayoutSize() {
        FrameLayout.LayoutParams popContentLayoutParams = (FrameLayout.LayoutParams) llPop.getLayoutParams();
        int width = (int) (CommonUtils.getScreenWidth(getManager().getContext()) * 0.8);
        popContentLayoutParams.width = width;
        popContentLayoutParams.height = -2;
        llPop.setLayoutParams(popContentLayoutParams);

        ViewGroup.LayoutParams profileBoxLp = sdPkBg.getLayoutParams();
        profileBoxLp.width = width;
        profileBoxLp.height = 402 * width / 900;
        sdPkBg.setLayoutParams(profileBoxLp);
    }

    /**
     * Disabled views are drawn at 0.3 alpha, so state shows without other styling.
     */
    public final void setEnabledWithAlpha(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.3f);
    }

    /**
     * Scans every label and keeps the grade of the last vip label found. With no vip label the
     * grade stays 0, and updateVipView then hides the vip cover.
     */
    public final void updateLabelGrade(List<String> labelList) {
        int vipGrade = 0;
        if (CommonUtils.isListNotEmpty(labelList)) {
            for (String label : labelList) {
                if (isVipLabel(label)) {
                    vipGrade = LiveRoomUtils.getVipGrade(label);
                }
            }
        }
        updateVipView(vipGrade);
    }

    /**
     * A label counts as vip exactly when LiveRoomUtils maps it to a non-zero grade.
     */
    public final boolean isVipLabel(String data) {
        return LiveRoomUtils.getVipGrade(data) != 0;
    }

    public void sendDismissMsg() {
        if (needsRefresh) {
            getManager().sendEmptyMessage(2067);
        }
    }

    @Override
    public void showOrHide(boolean isFull) {

    }

    /**
     * First phase of opening: picks the layout, inflates if needed, clears state and shows a blank
     * card. The profile data arrives later through onProfileLoaded. A finishing or missing
     * activity ends the call before anything is touched.
     */
    public void showPop(long uid, View view, boolean shouldShowProBottom, boolean needsRefresh) {
        if (getManager().getContext() == null || getManager().getContext().isFinishing()) {
            return;
        }
        // In chat-GPT rooms the layout depends on the target when occ style is off. The author
        // gets the host layout and everyone else the normal one, and popView is cleared only when
        // moving to or from the author, which forces a new inflate.
        if (RoomInfoManager.isChatGptLiveRoom()) {
            if (!LiveRoomUtils.useOccStyle() && uid != lastUid) {
                if (uid == RoomInfoManager.INSTANCE.getAuthorUid() ||
                        lastUid == RoomInfoManager.INSTANCE.getAuthorUid()) {
                    popView = null;
                }
                lastUid = uid;
                if (uid == RoomInfoManager.INSTANCE.getAuthorUid()) {
                    isHostView = true;
                } else {
                    isHostView = LiveRoomUtils.useOccStyle();
                }
            }

        } else if (isHostView != LiveRoomUtils.useOccStyle()) {
            popView = null;
            isHostView = LiveRoomUtils.useOccStyle();
        }
        ensureInflated();
        hasClickedMenu = false;
        this.needsRefresh = needsRefresh;
        // Clears the previous user's model and permissions before resetViews, so late callbacks do
        // not draw the old user on the new card.
        profileModel = null;
        profilePermissions = null;
        resetViews();
        // Checked again because inflating and resetting run between the first check and showing
        // the window.
        if (getManager().getContext() != null && getManager().getContext().isFinishing()) {
            return;
        }
        // Shown centered over the anchor view's window. showProfile later skips showAtLocation
        // when the window is already showing.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        backgroundAlpha(2.0f);
        profilePresenter.setProBottomVisible(shouldShowProBottom);
    }

    /**
     * Creates the hint dialog once and reuses it; show is skipped while it is already on screen.
     * Nothing happens once the activity is finishing.
     */
    public final void showGamingHint() {
        if (!getManager().getContext().isFinishing()) {
            if (hintDialog == null) {
                hintDialog = LiveGameDialogHolder.createHintDialog(getManager().getContext(), R.string
                                .hint, R.string.uplive_room_gaming_4_800, R.string.confirm,
                        this::dismissHintDialog);
            }
            if (!hintDialog.isShowing()) {
                hintDialog.show();
            }
        }
    }

    /**
     * Confirm callback for createHintDialog. The Kotlin Unit return type lets it be passed as a
     * method reference.
     */
    private Unit dismissHintDialog() {

        if (hintDialog != null) {
            hintDialog.dismiss();
        }

        return null;
    }

    /**
     * Decides whether the kick-out entry may appear. It is allowed when the target is not in the
     * multi list, or when the current user can control like the anchor, is in show/watch mode, is
     * an admin (admin flag 1 or the admin label), or the target has left the conference. Example:
     * target in the list with all four overrides false gives false. It requires profileModel to be
     * non-null.
     */
    public final boolean shouldShowKickOut() {
        boolean isMultiInList = inMultiList(profileModel.getUid());
        boolean currentUserCanControlAnthor = RoomInfoManager.INSTANCE.canControlOtherLikeAnthor();

        int admin = LiveConfigs.getCurrentProfile().getAdmin();
        boolean isAdmin = (1 == admin || LiveConfigs.getCurrentProfile().getLabelList().contains(LiveRoomUtils.LABEL_ADMIN));
        Logger6.debug("profilePop", "showKickOut show uid = " + profileModel.getUidLong() +
                ",isMulti = " + isMultiInList +
                ",currentUserIsControl=" + currentUserCanControlAnthor +
                " isShowOrWatch= " + isShowOrWatch +
                ",hasLeave = " + hasLeftConference +
                " admin " + LiveConfigs.getCurrentProfile().getAdmin() + ",isAdmin = " + isAdmin +
                " profile getLabelList = " + LiveConfigs.getCurrentProfile().getLabelList());
        return !isMultiInList || currentUserCanControlAnthor || isShowOrWatch || isAdmin || hasLeftConference;
    }

    /**
     * Shows the invite entry only if every check passes. The current user must control like the
     * anchor or be in show/watch mode, the response must allow invites, the room must be
     * multi-live, and the target must not be the PK opponent, a multi-PK anchor or already on the
     * mic. Without a valid profileResponse the entry keeps its current state.
     */
    public final void updateInviteVisibility() {
        if (profileResponse == null || !profileResponse.isValid()) {
            return;
        }

        boolean canShowInvite = RoomInfoManager.INSTANCE.canControlOtherLikeAnthor() ||
                isShowOrWatch;
        if (!canShowInvite || !profileResponse.canShowInvite() || !isMultiLiveRoom() || isPkOpponent()
                || isInPkAnchor() || roomConfig.getBaseLiveDC().isInLianMai(profileResponse.getProfileModel().getUid())) {
            llInviteConference.setVisibility(View.GONE);
        } else {
            llInviteConference.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The room's PK or multi-PK state changed: while the card shows, its invite entry, which
     * depends on that state (read from RoomInfoManager), is shown or hidden again.
     */
    public void updatePkProgress(int pkStatus, int multiPkStatus) {
        if (popupWindow != null && popupWindow.isShowing()) {
            updateInviteVisibility();
        }
    }

    /**
     * Edits the given list in place. Earlier local entries are removed first, so repeated calls do
     * not pile up duplicates. Nothing is added for your own card or when either profile is
     * missing. Because addPermission inserts at the head, the final order is block, author
     * shut-up, report, mic link, then the server entries.
     */
    public final void addLocalPermissions(List<PermissionInfoModel> permissionList) {
        if (permissionList == null) {
            permissionList = new ArrayList<>();
        }

        if (LiveConfigs.getCurrentProfile() == null || profileModel == null) {
            return;
        }
        if (profileModel.getUidLong() == LiveConfigs.getCurrentProfile().getUidLong()) {
            return;
        }
        if (permissionList.size() > 0) {
            Iterator<PermissionInfoModel> iterator = permissionList.iterator();
            while (iterator.hasNext()) {
                PermissionInfoModel permissionInfoModel = iterator.next();
                if (permissionInfoModel.isLocalpermission()) {
                    iterator.remove();
                }
            }
        }

        // In show/watch mode outside multi-live and PK, mic link is added directly when the
        // current room info allows applying and its multiliving type is not 3. Otherwise it goes
        // through the same invite checks as the branch below.
        if (isShowOrWatch && !isMultiLiveRoom() && !isPking() && !isPreparePk() && !isMultiPkOrConnecting()) {
            if (getCurrentUserRoomInfo() != null && (!getCurrentUserRoomInfo().isApplyMultiliveFlag() ||
                    getCurrentUserRoomInfo().getMultilivingType() == 3)) {
                Logger6.debug("profilePop", "addLocalPermissions.当前直播间不允许连麦");
                if (RoomInfoManager.INSTANCE.canControlOtherLikeAnthor() || isShowOrWatch) {
                    if (profileResponse.canShowInvite() && isMultiLiveRoom() && !isPkOpponent() &&
                            !isInPkAnchor() && !roomConfig.getBaseLiveDC().isInLianMai(profileResponse.getProfileModel().getUid())) {
                        addPermission("requestMicLink", R.string.profile_link,
                                R.mipmap.icon_miclink, permissionList);
                    }
                }
            } else {
                addPermission("requestMicLink", R.string.profile_link, R.mipmap.icon_miclink, permissionList);
            }
        } else if (RoomInfoManager.INSTANCE.canControlOtherLikeAnthor() || isShowOrWatch) {
            if (profileResponse.canShowInvite() && isMultiLiveRoom() && !isPkOpponent() &&
                    !isInPkAnchor() && !roomConfig.getBaseLiveDC().isInLianMai(profileResponse.getProfileModel().getUid())) {
                addPermission("requestMicLink", R.string.profile_link, R.mipmap.icon_miclink, permissionList);
            }
        }

        if (LiveConfigs.getCurrentUid() != profileModel.getUidLong()) {
            addPermission("local_report", R.string.profile_report, R.mipmap.icon_report, permissionList);
        }
        // An admin (flag 1) viewing the room author's card gets the author shut-up entry.
        if (1 == LiveConfigs.getCurrentProfile().getAdmin() && profileModel.getUidLong() == getAuthorUid()) {
            //管理员给主播的处罚
            addPermission("local_author_shutup", R.string.live_close_author, R.mipmap.icon_author_shutup, permissionList);
        }
        // Only the room owner gets the block entry. Its title reads remove-block when the target's
        // follow type is 4, which setBlocked writes for blocked users, and add-block otherwise.
        if (roomInfo.getUid() == LiveConfigs.getCurrentUid()) {
            //房主才有拉黑功能
            if (profileModel.getFollowType() == 4) {
                addPermission("local_block", R.string.black_remove, R.mipmap.icon_black, permissionList);
            } else {
                addPermission("local_block", R.string.black_add, R.mipmap.icon_black, permissionList);
            }
        }
    }

    /**
     * On success, known permissions show a toast with the tag as the user name (an empty string
     * when the tag is not a String), and others get a generic success toast. Each known error code
     * maps to its own toast, and unknown codes show nothing.
     */
    public final void showPermissionUseResult(PermissionUserResponse pur) {
        if (pur == null) {
            return;
        }
        Logger6.info("showPermissionUseHint.code: " + pur.getCode());
        if (ResultResponse.Code.SC_SUCCESS.equals(pur.getCode())) {
            Logger6.info("showPermissionUseHint.permission: " + pur.getRequest().getPermission());
            if ("addRemoveUser".equals(pur.getRequest().getPermission())) {
                getManager().showToastShort(StringFormatter.format(getManager().getString(R.string.live_remove_user_success), pur.getTag() != null && pur.getTag() instanceof String ? (String) pur.getTag() : ""));
            } else if ("addShutUp".equals(pur.getRequest().getPermission())) {
                getManager().showToastShort(StringFormatter.format(getManager().getString(R.string.live_shutup_success), pur.getTag() != null && pur.getTag() instanceof String ? (String) pur.getTag() : ""));
            } else if ("delShutUp".equals(pur.getRequest().getPermission())) {
                getManager().showToastShort(StringFormatter.format(getManager().getString(R.string.live_shutup_del_success), pur.getTag() != null && pur.getTag() instanceof String ? (String) pur.getTag() : ""));
            } else if ("addRoomControl".equals(pur.getRequest().getPermission())) {
                getManager().showToastShort(StringFormatter.format(getManager().getString(R.string.live_control_add_success), pur.getTag() != null && pur.getTag() instanceof String ? (String) pur.getTag() : ""));
            } else if ("delRoomControl".equals(pur.getRequest().getPermission())) {
                getManager().showToastShort(StringFormatter.format(getManager().getString(R.string.live_control_del_success), pur.getTag() != null && pur.getTag() instanceof String ? (String) pur.getTag() : ""));
            } else {
                getManager().showToastShort(R.string.live_permission_other_success);
            }

        } else if (ResultResponse.Code.SC_PERMISSIONUSE_NOT_ALLOW.equals(pur.getCode())) {
            //您没有权限使用这个功能
            getManager().showToastShort(R.string.live_permission_error_no_permission);
        } else if (ResultResponse.Code.SC_PERMISSIONUSE_LOW_PERMISSION.equals(pur.getCode())) {
            //您权限太低,对他无法使用
            getManager().showToastShort(R.string.live_permission_error_you_low);
        } else if (ResultResponse.Code.SC_PERMISSIONUSE_OVER_ROOMMAX.equals(pur.getCode())) {
            //你已超过这场直播的最大使用次数
            getManager().showToastShort(R.string.live_permission_error_room_max);
        } else if (ResultResponse.Code.SC_PERMISSIONUSE_OVER_DAYMAX.equals(pur.getCode())) {
            //你已超过今天的最大使用次数
            getManager().showToastShort(R.string.live_permission_error_day_max);
        } else if (ResultResponse.Code.SC_PERMISSIONUSE_REPEAT_ERROR.equals(pur.getCode())) {
            //对方正在使用这个功能,请稍等然后再试
            getManager().showToastShort(R.string.live_peruser_use_repeat);
        } else if (ResultResponse.Code.SC_PERMISSIONUSE_OVER_ADD_LIMIT.equals(pur.getCode())) {
            getManager().showToastShort(R.string.live_room_control_over_limit);
        }else if (ResultResponse.Code.SC_PERMISSIONUSE_ERROR.equals(pur.getCode())) {
            getManager().showToastShort(R.string.live_permission_other_error);
        }else if (ResultResponse.Code.VIP_REMOVE_FREEZE.equals(pur.getCode())) {
            getManager().showToastShort(R.string.uplive_uplive_vip_remove_toast1_880);
        }else if (ResultResponse.Code.VIP_REMOVE_SUCCESS.equals(pur.getCode())) {
            getManager().showToastShort(R.string.uplive_remove_state_880);
        }
    }

    /**
     * Wraps a local action in a synthetic config with its title and icon and flags it as local
     * (the true argument), so addLocalPermissions can strip it on the next rebuild. Inserting at
     * index 0 puts later calls ahead of earlier ones.
     */
    public final void addPermission(String type, int titleRes, int drawableRes, List<PermissionInfoModel> infos) {
        PermissionConfigInfo localpermissionInfo = new PermissionConfigInfo(type,
                getManager().getString(titleRes), drawableRes);
        infos.add(0, new PermissionInfoModel(localpermissionInfo.permission, localpermissionInfo, true));
    }

    /**
     * Closes any open permission dialog, then rebuilds the list from llProMenu's tag, keeping only
     * entries with a named config. If the tag is missing or cannot be cast, the previous
     * permissionInfos is used, which is null after a dismiss, and then no dialog opens.
     */
    public final void showPermissionsDialog() {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }

        if (llProMenu != null && llProMenu.getTag() != null) {
            try {
                List<PermissionInfoModel> tagValue = (List<PermissionInfoModel>) llProMenu.getTag();
                permissionInfos = filterNamedPermissions(tagValue);
            } catch (Exception e) {
                e.printStackTrace();
                Logger6.debug("profilePop", "showPermissionsDialog error " + e.getMessage());
            }
        }
        if (CommonUtils.isListEmpty(permissionInfos)) {
            return;
        }
        String[] items = new String[permissionInfos.size()];
        List<String> leftOvers = new ArrayList<>();
        isKickOutShowing = false;
        for (int i = 0; i < permissionInfos.size(); i++) {
            PermissionInfoModel permissionInfoModel = permissionInfos.get(i);
            if (permissionInfoModel.getPermissionConfigInfo() != null) {
                items[i] = permissionInfoModel.getPermissionConfigInfo().getName();
                if (permissionInfoModel.permission.equals("addRemoveUser")) {
                    //踢出房间也留一个状态，通过更新权限来控制它
                    isKickOutShowing = true;
                }
                // Server entries with a leftover count of 0 or more show it. For example "Mute"
                // with 3 left becomes "Mute x3", or "Mute 3x" in RTL; local entries and negative
                // counts show no count.
                if (permissionInfoModel.getLeftover() >= 0 && !permissionInfoModel.isLocalpermission()) {
                    if (isRTL()) {
                        items[i] = items[i] + " " + permissionInfoModel.getLeftover() + "x";
                    } else {
                        items[i] = items[i] + " x" + permissionInfoModel.getLeftover();
                    }
                }
            }
        }
        permissionDialog = getManager().showListDialog(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The clicked index maps straight into permissionInfos, which was built in the
                // same order as items.
                onPermissionClicked(permissionInfos.get(which));
            }
        });
        isPermissionDialogShowing = true;
        permissionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // The identity check matters because an older dialog closed at the top of a later
                // call fires this listener after permissionDialog already points to the new one.
                // That late callback must not clear the new dialog's state.
                if (dialog == permissionDialog) {
                    permissionDialog = null;
                    permissionInfos = null;
                    isPermissionDialogShowing = false;
                    Logger6.debug("profilePop", "showPermissionsDialog onDismiss isShowingPermissionDialog = " + isPermissionDialogShowing);
                }
            }
        });
        Logger6.debug("profilePop", "showPermissionsDialog isShowingPermissionDialog = " + isPermissionDialogShowing);
    }

    /**
     * For the user's own family it opens the family page directly. Any other family opens through
     * the router with family_id. With no family (id 0 or no info), only the host layout viewing
     * your own card opens the family rank page, and other cases do nothing.
     */
    public SafeClickListener familyClickListener = new SafeClickListener() {
        @Override
        public void onClicked(View v) {
            super.onClicked(v);
            if(v.getId() == R.id.familyGroupMedal || v.getId() == R.id.flFamily){
                if (LiveRoomUtils.isClickBlocked(getManager().getContext())) {
                    return;
                }
                if (profileModel != null) {
                    if(profileModel.getFamilyInfo() != null && profileModel.getFamilyInfo().getFamilyId() != 0){
                        long familyId = profileModel.getFamilyInfo().getFamilyId();
                        if(familyId == LiveConfigs.getFamilyId()){
                            LiveJumpHelper.openFamilyOf(getManager().getContext(), familyId);
                        }else{
                            Bundle b = new Bundle();
                            b.putLong("family_id", familyId);
                            Router r = Router.create("router://scheme.ixdevex.module/family/main/activity").addExtras(b);
                            r.open(getManager().getContext());
                        }
                    }else{
                        if (ProfilePopup.this.isHostView && profileModel.getUid() == LiveConfigs.getCurrentUid() ) {
                            LiveJumpHelper.openFamilyRankActivity(getManager().getContext());
                        }
                    }
                }
            }
        }
    };

    /**
     * 关注
     */
    public final void onFollowClick() {
        if (profileModel == null) {
            return;
        }
        // Follow types 1 and 3 count as already following. On the author's card this posts 4104 in
        // the host layout, or posts 19010 and closes the card otherwise; a followed non-author
        // card does nothing. Any other type sends a FollowRequest as message 1018.
        if (profileModel.getFollowType() == 1 || profileModel.getFollowType() == 3) {
            if (profileModel.getUidLong() == getAuthorUid()) {
                if (LiveRoomUtils.isClickBlocked(getManager().getContext())) {
                    return;
                }
                if (isHostView) {
                    getManager().sendEmptyMessage(4104);
                } else {
                    getManager().sendEmptyMessage(19010);
                    dismiss();
                }
            }

        } else {
            if (LiveRoomUtils.isClickBlocked(getManager().context)) {
                return;
            }
            StatisticsManager.onEvent("chatroom_userpage_follow_click");
            getManager().sendMessage(getManager().obtainMessage(1018, new FollowRequest(profileModel.getUidLong(), 0, profileModel.getUsername())));
        }
    }

    /**
     * Second phase of opening: fills the card from the model. profileModel must be assigned before
     * updateBottomButtons and updateView, since both read it. Any exception is logged and leaves
     * the card partly filled.
     */
    public void showProfile(ProfileModel profileModel, View view) {
        if (profileModel == null) {
            return;
        }
        try {
            this.profilePermissions = LiveRoomUtils.getPermissions(profileModel);
            ensureInflated();
            if (!isHostView) {
                adjustLayoutSize();
            }
            vipGradeView.setVisibility(View.GONE);
            familyMedal.setVisibility(View.GONE);
            if (fansLayout != null) {
                fansLayout.setVisibility(View.GONE);
                if(familyLayout != null)
                familyLayout.setVisibility(View.INVISIBLE);

            }
            if (DebugConfig2.isDebug()) {
                Logger6.debug("profilePop", "showPop----> id = " + profileModel.getUid() + " ,name = " + profileModel.getUsername() + " ,labels = " + profileModel.getLabelList() + " ,memberShip = "+ profileModel.getMemberShip() + " avatarFrameInfo = "+profileModel.getFixedAvatarFrameInfo());
            }
            // Applies the frame with grade 0 at first. updateVipView, reached through updateView,
            // applies it again with the real vip grade.
            avatarCover.showFrameInfo(0, profileModel.getMemberShip(), profileModel.getFixedAvatarFrameInfo());
            updateAvatarBorder();
            StatisticsManager.onEvent("chatroom_userpage_shown");
            this.profileModel = profileModel;
            profilePresenter.updateBottomButtons();
            updateView();
            profilePresenter.showManorEntry();
            profilePresenter.updateGuardianEntry();
            if (!isHostView) {
                profilePresenter.updateAttentionVisibility();
            }

            // The window is normally already showing from showPop; it is opened here only when it
            // is not. The window alpha goes back to 1.0 and the keyboard is hidden.
            if (!getManager().getContext().isFinishing()) {
                if (!popupWindow.isShowing()) {
                    popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                backgroundAlpha(1.0f);
                KeyboardUtils.hideSoftInput(getManager().getContext());
            }
            if (DebugConfig2.isDebug()) {
                Logger6.info("珍爱团信息==" + profileModel.getFansGroupInfo());
            }
            // Click listeners are attached fresh on every show because updateFansGroup removes
            // them for guests.
            fansGroupMedal.setOnClickListener(createFansClickListener());
            if (fansClickView != null) {
                fansClickView.setOnClickListener(createFansClickListener());
            }
            updateFansGroup(profileModel);

        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * If the user is not blocked (type 4), a confirmation posts 1044, or 1047 if the type has
     * become 4 by click time. The warning text differs for followed users (types 1 or 3). A
     * blocked user's card is closed first and then asked to confirm the unblock, which posts 1047.
     */
    public final void onBlockClick() {
        if (profileModel.getFollowType() != 4) {
            int blackTitleRes = R.string.black_add_hint;

            if (profileModel.getFollowType() == 1 || profileModel.getFollowType() == 3) {
                blackTitleRes = R.string.black_add_hint2;
            }
            StatisticsManager.onEventWithContext(getManager().getContext(), "chatroom_block_click");
            getManager().showAlert(R.string.system_hint, blackTitleRes, R.string.unblack_hint_cancel, R.string.add_someone_black, null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dismiss();
                    getManager().sendMessage(getManager().obtainMessage(profileModel.getFollowType() == 4 ? 1047 : 1044, Long.valueOf(profileModel.getUidLong())));
                }
            });
        } else {
            dismiss();
            getManager().showAlert(R.string.system_hint, R.string.unblack_hint_msg, R.string.unblack_hint_cancel, R.string.black_remove, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getManager().sendMessage(getManager().obtainMessage(1047, Long.valueOf(profileModel.getUidLong())));
                }
            });
        }
    }

    /**
     * Inflates first when needed, because the presenter writes the follow state into the bound
     * views.
     */
    public final void refreshProfileState() {
        if (popView == null) {
            ensureInflated();
        }

        profilePresenter.updateFollowState();
    }

    /**
     * Gifting is off for the current official author and for the PK opponent. During multi-PK or
     * connecting, a user other than the room author can receive gifts only when not listed among
     * the PK anchors. Needs a non-null profileModel.
     */
    public final boolean canSendGift() {
        final long uid = profileModel.getUidLong();
        if (uid == ((BaseLiveDc) getManager().getDC()).getLiveTopHolder().getCurrentOfficialAuthorUid()) {
            return false;
        }
        if (isPkOpponent()) {
            return false;
        }
        if (isMultiPkOrConnecting() && uid != getAuthorUid()) {
            // 不是在PK中
            return RoomInfoManager.INSTANCE.getMultiPk().getPkInfo().getAnchorInfo(uid) == null;
        } else {
            return true;
        }
    }


    /**
     * Applies the same rules as the end of updateView, and additionally requires the request to
     * have been made in the chat room. onProfileLoaded calls it after showProfile, so these states
     * win.
     */
    public final void updateButtonStates(ProfileResponse profileResponse) {
        boolean isInChatRoom = profileResponse.getProfileRequest().isInChatRoom();
        boolean isInPk = false;
        if (isPkOpponent() || isInPkAnchor()) {
            isInPk = true;
        }
        setEnabledWithAlpha(llSendGift, canSendGift() && isInChatRoom);
        setEnabledWithAlpha(tvReply, !isInPk && isInChatRoom);
        setEnabledWithAlpha(tvSingleTalk, !isInPk && isInChatRoom);
        setEnabledWithAlpha(llProMenu, !isInPk && isInChatRoom);
    }


    /**
     * Rebuilds the auth badges from scratch. Each auth info in the list gets one view, and id 30
     * shows the recharge text instead of its content. The model's own auth adds one more view only
     * when setOfficialAuthContent returns true, and the layout becomes visible once any view is
     * added.
     */
    public final void updateOfficialAuthViews() {
        try {
            if (profileModel != null) {
                officialAuthLayout.removeAllViews();
                officialAuthLayout.setVisibility(View.GONE);
                if (CommonUtils.isListNotEmpty(profileModel.getOfficialAuthInfos())) {
                    for (ProfileInfoOuterClass.OfficialAuthInfo info : profileModel.getOfficialAuthInfos()) {
                        OfficialAuthNewView officialAuthNewView = new OfficialAuthNewView(getManager().getContext());
                        String content = StringFormatter.format(getManager().getString(R.string
                                        .live_v_content_format),
                                (info.getOfficialAuthId() == 30 ? getManager().getString(R.string
                                        .recharge_official_auth) : info.getOfficialAuthContent()));
                        officialAuthNewView.setOfficialAuthContent(content,
                                info.getOfficialAuthId(), R.dimen.official_width,
                                R.dimen.official_width);
                        setAuthLayoutGravity(officialAuthNewView);
                        officialAuthLayout.addView(officialAuthNewView);
                    }
                    officialAuthLayout.setVisibility(View.VISIBLE);
                }
                OfficialAuthNewView officialAuthNewView = new OfficialAuthNewView(getManager()
                        .getContext());
                String content = StringFormatter.format(getManager().getString(R.string
                                .live_v_content_format),
                        (profileModel.isAgencyRecharge() ? getManager().getString(R.string
                                .recharge_official_auth) : profileModel.getOfficialAuthContent()));
                if (officialAuthNewView.setOfficialAuthContent(content,
                        profileModel.getOfficialAuth(),
                        R.dimen.official_width, R.dimen.official_width)) {
                    setAuthLayoutGravity(officialAuthNewView);
                    officialAuthLayout.addView(officialAuthNewView);
                    officialAuthLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * The parameter hides the field of the same name. Badges are centered only in the normal
     * layout; the host layout keeps the default gravity.
     */
    public void setAuthLayoutGravity(LinearLayout officialAuthLayout) {
        if (!isHostView) {
            officialAuthLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    /**
     * Keeps each model permission whose config is found and attaches that config to the same
     * object. addRemoveUser is kept only while shouldShowKickOut is true, and unknown permissions
     * are dropped. The local entries are then added, and the presenter receives the result.
     */
    public final void updatePermissions() {
        if (profileModel == null) {
            return;
        }
        try {
            ensureInflated();
            List<PermissionInfoModel> localRights = new ArrayList<>();
            if (CommonUtils.isListNotEmpty(this.profilePermissions)) {
                for (PermissionInfoModel permissionInfoModel : this.profilePermissions) {
                    if (permissionInfoModel != null) {
                        PermissionConfigInfo perSysInfo = findPermissionConfig(permissionInfoModel.getPermission());
                        if (perSysInfo != null) {
                            permissionInfoModel.setPermissionConfigInfo(perSysInfo);
                            if (permissionInfoModel.permission.equals("addRemoveUser")) {
                                Logger6.debug("profilePop", "updatePermissions showKickOut = " + shouldShowKickOut());
                                if (shouldShowKickOut()) {
                                    localRights.add(permissionInfoModel);
                                }
                            } else {
                                Logger6.debug("profilePop", "updatePermissions add permission info = " + permissionInfoModel);
                                localRights.add(permissionInfoModel);
                            }
                        } else {
                            Logger6.debug("profilePop", "updatePermissions do not find permission info = " + permissionInfoModel);
                        }
                    }
                }
            }
            addLocalPermissions(localRights);
            profilePresenter.updateReportIcon(localRights);
        } catch (Exception e) {
            Logger6.error(e);
        }

    }

    /**
     * Linear scan that returns the first config with the same permission name. It returns null
     * while the configs are not yet loaded or the name is unknown.
     */
    public final PermissionConfigInfo findPermissionConfig(String permission) {
        if (CommonUtils.isListNotEmpty(permissionConfigs)) {
            for (PermissionConfigInfo permissionConfigInfo : permissionConfigs) {
                if (permissionConfigInfo.getPermission().equals(permission)) {
                    return permissionConfigInfo;
                }
            }
        }
        return null;
    }

    /**
     * Reopens the dialog only when the kick-out entry's presence differs from what the dialog
     * shows. For example, after the target leaves the conference shouldShowKickOut turns true, so
     * a dialog without the entry is rebuilt from llProMenu's tag.
     */
    public final void checkKickOut() {
        boolean shouldShowKickOut = shouldShowKickOut();
        Logger6.debug("profilePop", "checkKickOut shouldShowKickout = " + shouldShowKickOut + ",isShowingKickOut = " + isKickOutShowing);
        if (isKickOutShowing != shouldShowKickOut) {
            showPermissionsDialog();
        }
    }

    /**
     * Grades 1..10 show the vip cover and tag grade, unless the author rank art already owns the
     * cover. Other grades hide the cover. The tag becomes visible when either the grade is valid
     * or membership is above 0; only resetViews and showProfile hide it again.
     */
    @SuppressLint("Range")
    public final void updateVipView(int vipGrade) {
        try {
            avatarCover.showFrameInfo(vipGrade, profileModel.getMemberShip(), profileModel.getFixedAvatarFrameInfo());
            updateAvatarBorder();
            if (vipGrade > 0 && vipGrade < 11) {
                if(!isTopRankAuthor()) {
                    vipBgCover.setVisibility(View.VISIBLE);
                    vipBgCover.setBackgroundResource(getVipBgResId(vipGrade));
                }
                vipGradeView.setGrade(vipGrade);
            } else {
                vipBgCover.setVisibility(View.GONE);
            }
            if (vipGrade > 0 && vipGrade < 11 || profileModel.getMemberShip() > 0) {
                vipGradeView.setVisibility(View.VISIBLE);
            }
            vipGradeView.setShowMember(profileModel.getMemberShip());
            Logger6.debug("profilepop", "updateVipView widht " + llContent.getMeasuredWidth() + " ，profileModel.getMemberShip() " + profileModel.getMemberShip() + ",vipGrade " + vipGrade);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new list with only the entries that have a config with a non-empty name; the
     * source list is left as is.
     */
    public List<PermissionInfoModel> filterNamedPermissions(List<PermissionInfoModel> source) {
        List<PermissionInfoModel> result = new ArrayList<>();
        if (CommonUtils.isListNotEmpty(source)) {
            for (PermissionInfoModel infoModel : source) {
                if (infoModel.getPermissionConfigInfo() != null && !TextUtils.isEmpty(infoModel.getPermissionConfigInfo().getName())) {
                    result.add(infoModel);
                }
            }
        }
        return result;
    }

    /**
     * Builds the medal text with spaces on the side that matches the language direction. For
     * example, name "Stars" with count 120 gives "Stars 120 " for an author in LTR and " 120
     * Stars" in RTL; non-authors get "Stars " or " Stars". In the host layout it also shows the
     * fans arrow for the author or yourself.
     */
    @NonNull
    public final String buildNameText(String mGroupName, int fansNumber,
                                 boolean isAuthor, boolean isSelf, boolean isGuest, boolean isNotJoin) {
        String space = " ";
        String groupStatus = "";
        boolean isRTL = LanguageUtils.isRtlLanguage();
        if (!isRTL) {
            if (isAuthor) {
                groupStatus = mGroupName + space + fansNumber + space;
            } else {
                groupStatus = mGroupName + space;
            }
        } else {
            if (isAuthor) {
                groupStatus = space + fansNumber + space + mGroupName;
            } else {
                groupStatus = space + mGroupName;
            }
        }
        if (isHostView) {
            if (isAuthor || isSelf) {
                fansArrowView.setVisibility(View.VISIBLE);
            } else {
                fansArrowView.setVisibility(View.GONE);
            }
        }
        return groupStatus;
    }

    public final int getLayoutRes() {
        return isHostView ? R.layout.live_profile_pop_occ : R.layout.live_profile_pop;
    }

    /**
     * Sets the alpha of the whole activity window, not just the popup. The dismiss listener sets
     * it back to 1.0.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getManager().getContext().getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        getManager().getContext().getWindow().setAttributes(lp);
    }

    /**
     * Ranks 1 to 3 have their own images and ranks 4 to 10 share "4_10", with "_occ" added in the
     * host layout. For example, rank 7 in the host layout looks up
     * profile_pop_fans_popularity_top4_10_occ. Ranks outside 1..10 return -1, and a name
     * getIdentifier cannot find yields 0.
     */
    public final int getFansRankResId(int authorPopRank) {
        if (authorPopRank > 0 && authorPopRank <= 10) {
            try {
                int resId;
                String index = authorPopRank > 3 ? "4_10" : String.valueOf(authorPopRank);
                String resName = isHostView ? "profile_pop_fans_popularity_top" + index + "_occ" :
                        "profile_pop_fans_popularity_top" + index;
                resId = getManager().getContext().getResources().getIdentifier(resName, "mipmap", getManager().getContext().getPackageName());
                return resId;
            } catch (Exception ex) {
                Logger6.debug("profilePop", "getResIdByFansPopRank---->" + ex);
            }
        }
        return -1;
    }

    /**
     * The presenter is told first, and the views are reset before the window closes, so the next
     * open starts blank. The hint dialog and the keyboard are closed as well; errors are logged.
     */
    public void dismiss() {
        try {
            if (popupWindow != null) {
                profilePresenter.onPopDismiss();
                llProMenu.setVisibility(View.GONE);
                resetViews();
                popupWindow.dismiss();
            }
            if (hintDialog != null) {
                hintDialog.dismiss();
            }
            KeyboardUtils.hideSoftInput(getManager().getContext());
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * The name is a prefix plus the grade. For example, grade 5 in the normal layout looks up
     * vip_bg_cover_5. The fixed fallback is used only when the lookup throws; a missing name gives
     * 0.
     */
    public final int getVipBgResId(int vipGrade) {
        try {
            String nameIdentifier = isHostView ? "vip_bg_cover_occ_" : "vip_bg_cover_";
            return getManager().getContext().getResources()
                    .getIdentifier(nameIdentifier + vipGrade, "mipmap", getManager().getContext().getPackageName());
        } catch (Exception e) {
            return R.mipmap.vip_cover_1;
        }
    }

    /**
     * Values from 10,000 up are shown in K, and from 10,000,000 up in M, with one decimal rounded
     * half up. For example, 12,345 gives 12.345, shown as 12.3K, and 15,250,000 gives 15.25, shown
     * as 15.3M; below 10,000 the plain number is kept.
     */
    public String formatCount(long num) {
        Logger6.debug("rightNum", "num " + num);
        if (num >= 10000000) {
            return (new BigDecimal(num / 1000000D).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "M");
        } else if (num >= 10000) {
            return (new BigDecimal(num / 1000D).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "K");
        } else { //小于万随时显示
            return String.valueOf(num);
        }
    }

    /**
     * Reads the fans-group JSON with the keys name, fansNumber, groupStatus and fansLevel; missing
     * keys give null or 0. If the text is not a JSON object, parsing throws and the catch logs it.
     * Every later step is then skipped, including the reply and whisper visibility in the host
     * layout.
     */
    @SuppressLint("SetTextI18n")
    public final void updateFansGroup(ProfileModel profileModel) {
        try {
            boolean isAuthor = profileModel.getUid() == getAuthorUid();
            boolean isSelf = profileModel.getUid() == LiveConfigs.getCurrentUid();
            boolean isGuest = !isAuthor && !isSelf;
            fansGroupMedal.setVisibility(View.GONE);
            if (isHostView && fansLayout != null) {
                if (RoomInfoManager.isChatGptLiveRoom()) {
                    fansLayout.setVisibility(View.GONE);
                } else {
                    fansLayout.setVisibility(View.VISIBLE);
                }
            } else if (!TextUtils.isEmpty(profileModel.getFansGroupInfo())) {
                fansGroupMedal.setVisibility(View.VISIBLE);
            }
            Logger6.debug("profilePop", "showPop fansGroupInfo = " + profileModel.getFansGroupInfo());
            JsonObject asJsonObject = new JsonParser().parse(profileModel.getFansGroupInfo()).getAsJsonObject();
            String mGroupName = asJsonObject.has("name") ? asJsonObject.get("name").getAsString() : null;
            int fansNumber = asJsonObject.has("fansNumber") ? asJsonObject.get("fansNumber").getAsInt() :
                    0;
            int mGroupStatus = asJsonObject.has("groupStatus") ? asJsonObject.get("groupStatus").getAsInt() : 0;
            int mGroupLevel = asJsonObject.has("fansLevel") ? asJsonObject.get("fansLevel").getAsInt() : 0;
            // Statuses 0 and 2 mean not joined, the same grouping updateFansBackground uses.
            boolean isNotJoin = mGroupStatus == 0 || mGroupStatus == 2;
            // An empty name falls back to the fans-group string, or to the not-joined string for
            // non-authors who have not joined. Non-authors who have not joined always see that
            // string, even when a name was given.
            if (TextUtils.isEmpty(mGroupName)) {
                if (isAuthor) {
                    mGroupName = getManager().getString(R.string.fansgroup);
                } else if (isNotJoin) {
                    //未加入
                    mGroupName = getManager().getString(R.string.uplive_true_love_not_joined_960);
                } else {
                    mGroupName = getManager().getString(R.string.fansgroup);
                }
            } else {
                if (isNotJoin && !isAuthor) {
                    mGroupName = getManager().getString(R.string.uplive_true_love_not_joined_960);
                }
            }

            // Names wider than 16 units are shortened by ellipsizeToWidth. A failure keeps the
            // full name.
            try {
                int nameWidth = CommonUtils.getStringWidth(mGroupName);
                int actualCount = 16;
                if (nameWidth > actualCount) {
                    mGroupName = CommonUtils.ellipsizeToWidth(mGroupName, actualCount, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            FansGroupMedal.FansGroupMedalInfo info = new FansGroupMedal.FansGroupMedalInfo();
            fansGroupMedal.getGroupNameText().setTextDirection(View.TEXT_DIRECTION_LTR);
            String groupStatusText = buildNameText(mGroupName, fansNumber, isAuthor,
                    isSelf, isGuest, isNotJoin);

            SpannableString spannableString = new SpannableString(groupStatusText);
            info.setGroupName(spannableString);
            fansGroupMedal.getGroupNameText().setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            // Authors get a status without arguments and only the name. Non-authors get their
            // status, and when they have joined also the level and background (the background is
            // off in the host layout). Status 1 also gets the room's hourly popularity rank.
            if (!isAuthor) {
                fansGroupMedal.setGroupStatus(mGroupStatus);
                if (!isNotJoin) {
                    info.setGroupLevel(mGroupLevel);
                    info.setShowBg(!isHostView);
                    if (mGroupStatus == 1) {
                        info.setPopularityRank(RoomInfoManager.INSTANCE.getPopRankNumPreHour());
                    }
                }
            } else {
                fansGroupMedal.setGroupStatus();
                info.setGroupName(spannableString);
            }
            fansGroupMedal.setFansGroupMedalInfo(info);
            // In the host layout the author sees a count line, and a guest who has not joined sees
            // the not-joined text. A joined user sees the medal instead of text.
            if (isHostView) {
                if (fansNumText != null && fansBgImage != null) {
                    if (isAuthor) {
                        //主播自己
                        fansGroupMedal.setVisibility(View.GONE);
                        fansNumText.setVisibility(View.VISIBLE);
                        fansNumText.setText(StringFormatter.format(getManager().getString(R.string.start_charge_num_format), fansNumber));
                    } else {
                        if (isNotJoin) {
                            fansGroupMedal.setVisibility(View.GONE);
                            fansNumText.setVisibility(View.VISIBLE);
                            fansNumText.setText(mGroupName);
                        } else {
                            fansNumText.setVisibility(View.GONE);
                            fansGroupMedal.setVisibility(View.VISIBLE);
                        }
                    }
                    updateFansBackground(mGroupStatus, isAuthor);
                }
            }
            // For other users' cards both fans click listeners are removed, so tapping their medal
            // does nothing. showProfile attaches the listeners again on the next show.
            if (isGuest) {
                fansGroupMedal.setOnClickListener(null);
                if (fansClickView != null) fansClickView.setOnClickListener(null);
            }
            // In the host layout reply and whisper are hidden on your own card, and on the
            // author's card in chat-GPT rooms.
            if (isHostView) {
                if (isSelf || (RoomInfoManager.isChatGptLiveRoom() && isAuthor)) {
                    tvReply.setVisibility(View.GONE);
                    tvSingleTalk.setVisibility(View.GONE);
                } else {
                    tvReply.setVisibility(View.VISIBLE);
                    tvSingleTalk.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }

    }

    /**
     * Inflates and binds only when the view or window is missing. showPop sets popView to null to
     * force a new build when the layout choice changes.
     */
    public void ensureInflated() {
        if (popView == null || popupWindow == null) {
            popView = View.inflate(getManager().getContext(), getLayoutRes(), null);
            bindViews(popView);
        }
    }

    /**
     * The presenter binds into the same content view first. Several views exist in only one layout
     * (the fans and family boxes, arrows, the second family medal), which is why they are
     * null-checked at each use. liveAvatarHolder is created only for the normal layout.
     */
    public final void bindViews(View contentView) {
        profilePresenter.bindViews(contentView);
        llInviteConference = contentView.findViewById(R.id.llInviteConference);
        tvSingleTalk = contentView.findViewById(R.id.tvSingleTalk);
        flProContainer = contentView.findViewById(R.id.flProContainer);
        tvName = (TextView) contentView.findViewById(R.id.tvName);
        sdvSex = (ImageView) contentView.findViewById(R.id.sdvSex);
        tvLocation = (TextView) contentView.findViewById(R.id.tvLocation);
        tvSign = (TextView) contentView.findViewById(R.id.tvSign);
        tvAttentionNum = (TextView) contentView.findViewById(R.id.tvAttentionNum);
        attentionTitleText = (TextView) contentView.findViewById(R.id.tvAttentionNumTitle);
        tvFans = (TextView) contentView.findViewById(R.id.tvFans);
        txtProfileZhamsid = (TextView) contentView.findViewById(R.id.txtProfileOutDiamond);
        tvMenu = (TextView) contentView.findViewById(R.id.tvSendGift);
        llSendGift = contentView.findViewById(R.id.flSendGift);
        tvReply = contentView.findViewById(R.id.tvReply);
        llImChat = contentView.findViewById(R.id.tvImChat);
        llPop = contentView.findViewById(R.id.llPop);
        llContent = contentView.findViewById(R.id.llContent);
        llNumbers = (LinearLayout) contentView.findViewById(R.id.llNumbers);
        txtProfileUpNo = (TextView) contentView.findViewById(R.id.txtProfileUpNum);
        pkLevelImage = (PPImageView) contentView.findViewById(R.id.ivPkLevel);
        avatarCover = new VipCoverView(contentView);
        llProMenu = contentView.findViewById(R.id.llProMenu);
        sdPkBg = (PPImageView) contentView.findViewById(R.id.sdPkBg);
        fansGroupMedal = (FansGroupMemberMetal) contentView.findViewById(R.id.fansGroupMedal);
        if (isHostView) {
            fansGroupMedal.updateBgHeight();
        }
        initPresenter();

        labelTagView = new ProfileLabelView(getManager());
        labelTagView.initViews(contentView);

        officialAuthLayout = (LinearLayout) contentView.findViewById(R.id.layoutOfficialAuthList);
        if (!isHostView) {
            liveAvatarHolder = new OfficialAuthView2(contentView.findViewById(R.id.liveVAvatar));
        }

        sdvAvatar = (PPImageView) contentView.findViewById(R.id.sdvAvatar);
        vipBgCover = (ImageView) contentView.findViewById(R.id.sdVipbgCover);
        gradeHolder = new GradeViewHolder(contentView);
        vipGradeView = (VipGradeTagView) contentView.findViewById(R.id.vipGradeView);
        familyMedal = (FamilyMetal) contentView.findViewById(R.id.familyGroupMedal);
        fansLayout = contentView.findViewById(R.id.llFansFamily);
        fansClickView = contentView.findViewById(R.id.flFans);
        fansBgImage = (PPImageView) contentView.findViewById(R.id.iv_fans_bg);
        fansNumText = (TextView) contentView.findViewById(R.id.fansNum);
        familyLayout = contentView.findViewById(R.id.flFamily);
        familyBgImage = (PPImageView) contentView.findViewById(R.id.iv_family_bg);
        familyMedalB = (FamilyMetal) contentView.findViewById(R.id.familyGroupMedal_b);
        familyNumText = (TextView) contentView.findViewById(R.id.familyNum);
        fansArrowView = contentView.findViewById(R.id.fansArrow);
        familyArrowView = contentView.findViewById(R.id.familyArrow);
        familyMedal.setViewWhenLiveRoom();
        if (familyMedalB != null) {
            familyMedalB.setViewWhenLiveRoom();
        }

        llSendGift.setOnClickListener(this);
        llImChat.setOnClickListener(this);
        tvReply.setOnClickListener(this);
        sdvAvatar.setOnClickListener(this);
        tvSingleTalk.setOnClickListener(this);
        llProMenu.setOnClickListener(this);
        flProContainer.setOnClickListener(this);
        if (familyLayout != null) {
            familyLayout.setOnClickListener(familyClickListener);
        }
        llInviteConference.setOnClickListener(this);

        if (!isHostView) {
            adjustLayoutSize();
        }

        // The window covers the whole screen, so taps outside the card land on flProContainer,
        // which closes it.
        popupWindow = PopupWindowUtils.buildPop(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.popup_window_animation);
        // Restores the window alpha and posts the dismiss message unless a button click started
        // the close. needsRefresh is cleared only after sendDismissMsg has read it.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                if (!hasClickedMenu) sendDismissMsg();
                needsRefresh = false;
                hasClickedMenu =false;
            }
        });

        // A long press copies the user's code and shows a confirmation toast; it consumes the
        // event even when no model is loaded.
        txtProfileUpNo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (profileModel != null) {
                    LiveRoomUtils.copyText(getManager(), profileModel.getUpliveCode());
                    getManager().showToastSys(R.string.copy_success);
                }
                return true;
            }
        });
        // Only the top-left and top-right corners of the profile box are rounded, by 10 dp.
        sdPkBg.setCornersRadii(getManager().getDimenForPixSize(R.dimen.ten_dp), getManager().getDimenForPixSize(R.dimen.ten_dp), 0, 0);
        if (RoomInfoManager.isChatGptLiveRoom()) {
            llNumbers.setVisibility(View.GONE);
            llProMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the layout direction from the resource configuration. buildNameText uses LanguageUtils
     * instead, so the two can disagree.
     */
    public final boolean isRTL() {
        return getManager().getContext().getResources().getConfiguration().getLayoutDirection() ==
                View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Posts 7001 with invite type 2 and only the uid. The requestMicLink menu entry posts the same
     * message with type 5 and the user name.
     */
    public final void sendConferenceInvite() {
        if (profileModel != null)
            getManager().sendMessage(getManager().obtainMessage(7001, new ConferenceInviteRequest(Constant.UserInfo.newBuilder().setUId(profileModel.getUid()).build(), 2, false)));
    }

    /**
     * True only during multi-PK or connecting, for a user other than the room author who is listed
     * among the PK anchors. Any exception, such as a null model, gives false.
     */
    public final boolean isInPkAnchor() {
        try {
            long uid = profileModel.getUidLong();
            boolean isInPk = isMultiPkOrConnecting() && uid != getAuthorUid();
            if (isInPk) {
                return RoomInfoManager.INSTANCE.getMultiPk().getPkInfo().getAnchorInfo(uid) != null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True when the hourly popularity rank is 1..10 and the card shows the room author.
     */
    public final boolean isTopRankAuthor() {
        int authorPopRank = RoomInfoManager.INSTANCE.getPopRankNumPreHour();
        if (authorPopRank > 0 && authorPopRank <= 10 && profileModel != null && profileModel.getUid() == getAuthorUid()) {
            return true;
        }
        return false;
    }

    /**
     * True when a PK is running and the card's user is the uid the PK status names as the
     * opponent. Exceptions give false.
     */
    public final boolean isPkOpponent() {
        try {
            final long uid = profileModel.getUidLong();
            if (isPking() && pkStatus != null
                    // PK互动信息uid是对方的uid
                    && uid == pkStatus.getPkWithUid()) {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Closes the card even when no model is loaded, in which case no message is posted.
     */
    public final void sendIm() {
        StatisticsManager.onEventWithContext(getManager().getContext(), "e_explore_im_click");
        if (profileModel != null) {
            sendMsg(4150, profileModel);
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // Set before dispatch so the dismiss listener does not post the dismiss message a second
        // time. Close and background taps call sendDismissMsg themselves.
        hasClickedMenu = true;
        try {
            int id = v.getId();
            if (id == R.id.ivClose) {
                sendDismissMsg();
                popupWindow.dismiss();
            } else if (id == R.id.llAttention || id == R.id.tvOpenGuard || id == R.id.fansGroup) {
                //去关注
                if (profileModel == null) {
                    return;
                }
                onFollowClick();

            } else if (id == R.id.flSendGift) {
                //送礼
                if (profileModel == null) {
                    return;
                }
                if (LiveRoomUtils.isClickBlocked(getManager().getContext())) {
                    return;
                }
                notifyProfileOpen();
                // Gifting yourself does nothing and leaves the card open. A user with quality auth
                // 1 who is not the room author gets a toast instead of the gift message 2037.
                if (LiveConfigs.getCurrentUid() != profileModel.getUidLong()) {
                    dismiss();
                    if (profileModel.getQualityAuth() == 1 && getAuthorUid() != profileModel.getUidLong()) {
                        getManager().showToastShort(R.string.gift_to_other_now_allow);
                    } else {
                        StatisticsManager.onEvent("chatroom_profile_sendgift");
                        getManager().sendMessage(getManager().obtainMessage(2037, profileModel));
                    }
                }
            } else if (id == R.id.tvReply) {
                //回复
                if (LiveRoomUtils.isClickBlocked(getManager().getContext())) {
                    return;
                }
                if (profileModel == null || TextUtils.isEmpty(profileModel.getUsername())) {
                    return;
                }
                notifyProfileOpen();
                // If interceptOperation returns true, the reply runs only through
                // continueOperation. replyDone is set either way, so only the first reply since
                // release can be intercepted.
                if (!replyDone && LiveRoomUtils.interceptOperation(getManager(), new LiveConstantCallback() {
                    @Override
                    public void continueOperation() {
                        dismiss();
                        getManager().sendMessage(getManager().obtainMessage(1016, profileModel.getUsername()));
                    }
                })) {
                    replyDone = true;
                    return;
                }
                replyDone = true;
                dismiss();
                getManager().sendMessage(getManager().obtainMessage(1016, profileModel.getUsername()));
            } else if (id == R.id.tvImChat) {
                //私信
                if (LiveRoomUtils.isClickBlocked(getManager().getContext())) {
                    return;
                }
                // Users whose country code is restricted get a toast, and no message is posted.
                if (profileModel != null && LiveConfigs.isRestrictedCountry(profileModel.getCountryCode())) {
                    getManager().showToastShort(R.string.can_not_see_action);
                    return;
                }
                notifyProfileOpen();
                sendIm();
            } else if (id == R.id.sdvAvatar) {
                if (profileModel == null) {
                    return;
                }
                StatisticsManager.onEvent("chatroom_userpage_page_click");
                // Opens the full profile page, passing the avatar URL with the 100x100 suffix.
                LiveJumpHelper.openUserProfileWithAvatar(getManager().getContext(), profileModel.getUidLong(), 1, roomInfo,
                        ImageUrlUtils.appendSuffix(profileModel.getAvatar(), "_100_100"));
                dismiss();
            } else if (id == R.id.tvSingleTalk) {
                //私聊
                if (profileModel == null) {
                    return;
                }
                if (LiveRoomUtils.isClickBlocked(getManager().getContext())) {
                    return;
                }
                notifyProfileOpen();
                // Same one-time interception as reply. The whisper posts 1032 right away and 1033
                // with the model 200 ms later.
                if (!whisperDone && LiveRoomUtils.interceptOperation(getManager(), new LiveConstantCallback() {
                    @Override
                    public void continueOperation() {
                        dismiss();
                        getManager().sendEmptyMessage(1032);
                        getManager().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                StatisticsManager.onEvent("chatroom_whisper_click");
                                getManager().sendMessage(getManager().obtainMessage(1033, profileModel));
                            }
                        }, 200L);
                    }
                })) {
                    whisperDone = true;
                    return;
                }
                whisperDone = true;
                dismiss();
                getManager().sendEmptyMessage(1032);
                getManager().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StatisticsManager.onEvent("chatroom_whisper_click");
                        getManager().sendMessage(getManager().obtainMessage(1033, profileModel));
                    }
                }, 200L);
            } else if (id == R.id.llProMenu) {
                //权限菜单
                if (LiveRoomUtils.isClickBlocked(getManager().getContext())) {
                    return;
                }
                // The tag holds the permission list (the cast is unchecked). A single entry runs
                // directly; more than one opens the list dialog, and an empty tag does nothing.
                if (v.getTag() != null) {
                    List<PermissionInfoModel> permissionInfos = (List<PermissionInfoModel>) v.getTag();
                    if (permissionInfos.size() == 1) {
                        onPermissionClicked(permissionInfos.get(0));
                    } else {
                        showPermissionsDialog();
                    }
                }
            } else if (id == R.id.flProContainer) {
                sendDismissMsg();
                dismiss();
            } else if (id == R.id.llGuardStar) {
                if (profileModel != null && profileModel.getUidLong() == getAuthorUid()) {
                    getManager().sendEmptyMessage(2064);
                    dismiss();
                }
            } else if (id == R.id.sdNews) {
                if (profileModel == null) {
                    return;
                }
                Bundle b = new Bundle();
                b.putLong("vuid", profileModel.getUidLong());
                b.putString("entry", "live");
                Router r = Router.create("router://scheme.ixdevex.module/other/news_list").addExtras(b);
                r.open(getManager().getContext());
            } else if (id == R.id.llInviteConference) {
                sendConferenceInvite();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }

    }

    /**
     * Only events for the card's user matter. The kick-out condition changes, so permissions are
     * rebuilt and an open dialog is checked again.
     */
    @Override
    public void onConferenceJoin(long uid) {
        super.onConferenceJoin(uid);
        if (profileModel != null && profileModel.getUidLong() == uid) {
            hasLeftConference = false;
            updatePermissions();
            Logger6.debug("profilePop", "onConferenceJoin showPermissionsDialog isShowing = " + isPermissionDialogShowing);
            if (isPermissionDialogShowing) {
                checkKickOut();
            }
        }
    }

    @Override
    public void onConferenceLeave(long uid) {
        super.onConferenceLeave(uid);
        if (profileModel != null && profileModel.getUidLong() == uid) {
            hasLeftConference = true;
            updatePermissions();
            Logger6.debug("profilePop", "onConferenceLeave showPermissionsDialog isShowing = " + (permissionDialog != null && permissionDialog.isShowing()));
            if (isPermissionDialogShowing) {
                checkKickOut();
            }
        }
    }

    @Override
    public void onCurrentUserInfoUpdate() {
        super.onCurrentUserInfoUpdate();
        if (popupWindow != null && popupWindow.isShowing()) {
            updateInviteVisibility();
        }
    }

    /**
     * The window is nulled, so any later ensureInflated builds a new one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void onLandscape() {
        super.onLandscape();
        dismiss();
    }

    /**
     * A room change closes the card and clears the per-user guard state and one-time flags.
     */
    @Override
    public void onLiveHouseRoomChange() {
        super.onLiveHouseRoomChange();
        dismiss();
        release();
    }


    /**
     * Closes the permission dialog first, then the card.
     */
    @Override
    public void onOrientationChanged() {
        super.onOrientationChanged();
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        dismiss();
    }

    @Override
    public void onReceiveMultiLiveMsg(LiveMsgModel model) {
        super.onReceiveMultiLiveMsg(model);
        if (popupWindow != null && popupWindow.isShowing()) {
            updateInviteVisibility();
        }
    }

    /**
     * Shows frame popRankFrame, then advances it. After frame 10 the counter reaches 11 and goes
     * back to 1, so frames run 1..10.
     */
    public final void advanceVipFrame() {
        vipBgCover.setVisibility(View.VISIBLE);
        vipBgCover.setBackgroundResource(getVipBgResId(popRankFrame));
        popRankFrame++;
        if (popRankFrame == 11) popRankFrame = 1;
    }

    /**
     * Clears guard data, the reply and whisper one-time flags and the last response. profileModel
     * is kept.
     */
    @Override
    public void release() {
        super.release();
        guardUserInfo = null;
        profilePresenter.hideGuardStar();
        guardGrade = 0;
        guardRank = 0;
        replyDone = false;
        whisperDone = false;
        profileResponse = null;
    }

    public void onFollowSuccess(long uid) {
        if (profileModel == null) {
            return;
        }
        if (profileModel != null && uid == profileModel.getUidLong()) {
            ensureInflated();
            // The toast depends on the type still being 4, so this check must come before
            // updateFollowType writes 1.
            if (profileModel.getFollowType() == 4) {
                getManager().showToastShort(R.string.focus_success_remove_block);
            }
            profilePresenter.updateGuardianEntry();

        }
        // Runs even when uid is another user's; updateFollowType then only refreshes the follow
        // state.
        updateFollowType(uid, 1);
        updatePermissions();
    }

    public void setBlocked(boolean isBlocked, long uid) {
        // Blocked is written as follow type 4, unblocked as 0. Permissions are rebuilt so the
        // block entry shows its new title.
        int uidState = isBlocked ? 4 : 0;
        updateFollowType(uid, uidState);
        updatePermissions();
    }

    /**
     * profileResponse is stored first because updateInviteVisibility and the permission checks
     * read it. The anchor view comes from the request, falling back to the holder's own view.
     */
    public void onProfileLoaded(ProfileResponse profileResponse) {
        if (profileResponse == null || !profileResponse.isValid()) {
            return;
        }
        this.profileResponse = profileResponse;
        ProfileRequest profileRequest = profileResponse.getProfileRequest();
        View attachedView = profileRequest == null ? null : profileRequest.getAttachedView();
        if (attachedView == null) {
            attachedView = view;
        }
        showProfile(profileResponse.getProfileModel(), attachedView);
        updateInviteVisibility();
        updateButtonStates(profileResponse);
    }

    @SuppressLint("SetTextI18n")
    public final void updateView() {
        if (profileModel == null) {
            return;
        }
        int userType = profileModel.getUserType();
        // Users with type 9 get no numbers row and no permission menu.
        if (userType != 9) {
            llNumbers.setVisibility(View.VISIBLE);
            llProMenu.setVisibility(View.VISIBLE);
        } else {
            llNumbers.setVisibility(View.GONE);
            llProMenu.setVisibility(View.GONE);
        }
        updatePermissions();

        gradeHolder.applySmallStyle(profileModel.getGrade());
        if (!TextUtils.isEmpty(profileModel.getAvatar())) {
            sdvAvatar.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(profileModel.getAvatar(), "_100_100")));
        }
        profilePresenter.updateProfileExtras();
        tvName.setText(profileModel.getUsername());
        sdvSex.setVisibility(View.VISIBLE);
        // Gender 2 shows the female icon; every other value shows the male icon.
        sdvSex.setBackgroundResource(
                profileModel.getGender() != 2
                        ? R.mipmap.live_sex_man
                        : R.mipmap.live_sex_woman);
        refreshLocation();
        // An empty signature shows a default that differs for your own card. Type 9 users get
        // their signature formatted into a separate string.
        if (TextUtils.isEmpty(profileModel.getSignature())) {
            if (LiveConfigs.getCurrentUid() == profileModel.getUidLong()) {
                tvSign.setText(R.string.sign_default_own);
            } else {
                tvSign.setText(R.string.sign_default_other);
            }
        } else {
            if( profileModel.getUserType() == 9){
                String lable = getManager().getString(R.string.uplive_gpt1_950);
                tvSign.setText(StringFormatter.format(lable,profileModel.getSignature()));
            }else{
                tvSign.setText(profileModel.getSignature());
            }
        }
        profilePresenter.showFeatureText(profileModel.getAnchorDesc());

        // Only the first label is considered. GVP can be hidden by a debug flag, and "Premium" is
        // never shown as the label. Vip labels drive the grade instead; without a label, the
        // normal layout shows the official-auth avatar badge.
        String firstLabel = null;
        Logger6.debug("profilePop", "updateView getOfficialAuth = " + profileModel.getOfficialAuth() + " ,labels = " + profileModel.getLabelList());
        if (CommonUtils.isListNotEmpty(profileModel.getLabelList())) {
            firstLabel = profileModel.getLabelList().get(0);
            Logger6.debug("profilePop", "updateView first label = " + firstLabel);
        }
        if (DebugConfig2.hideGvpLabel()) {
            if ("GVP".equalsIgnoreCase(firstLabel)) firstLabel = "";
        }

        String label = "";
        if(!"Premium".equals(firstLabel)){
           label = firstLabel;
        }else {
            Logger6.debug("profilePop", "update label 不展示mvp标签，单独在vip右边展示");
        }
        if (!TextUtils.isEmpty(label) && (TextUtils.isEmpty(label) || !isVipLabel(label))) {
            labelTagView.setLabelVisibility(View.VISIBLE);
            if (liveAvatarHolder != null) {
                liveAvatarHolder.setVisibility(View.GONE);
            }
            labelTagView.setLabel(label);
        } else {
            labelTagView.setLabelVisibility(View.GONE);
            if (liveAvatarHolder != null) {
                liveAvatarHolder.showOfficialAuth(profileModel.getOfficialAuthShow(), R.dimen.official_width,
                        R.dimen.official_width);
            }
        }
        updateLabelGrade(profileModel.getLabelList());
        updatePopRankView();
        updateOfficialAuthViews();
        if (profileModel.getModel() != null) {
            txtProfileZhamsid.setText(CommonUtils.formatCountI18n(profileModel.getModel().getOutDiamond()));
        }
        tvFans.setText(CommonUtils.formatCountI18n(profileModel.getFanTotal()));
        tvAttentionNum.setText(CommonUtils.formatCountI18n(profileModel.getFollowTotal()));
        if (profileModel.getUid() == LiveConfigs.getCurrentUid()) {
            attentionTitleText.setText(R.string.uplive_my_follow_830);
        } else {
            attentionTitleText.setText(R.string.uplive_others_follow_830);
        }
        if (!TextUtils.isEmpty(profileModel.getUpliveCode())) {
            txtProfileUpNo.setVisibility(View.VISIBLE);
            txtProfileUpNo.setText(getManager().getString(R.string.up_no) + " : " + profileModel.getUpliveCode());
        } else {
            txtProfileUpNo.setVisibility(View.GONE);
        }
        llNumbers.setPadding(0, 0, 0, 0);

        refreshProfileState();

        //设置发送礼物、回复等状态
        setEnabledWithAlpha(llSendGift, canSendGift());
        boolean isInPk = false;
        if (isPkOpponent() || isInPkAnchor()) {
            isInPk = true;
        }
        setEnabledWithAlpha(tvReply, !isInPk);
        setEnabledWithAlpha(tvSingleTalk, !isInPk);
        setEnabledWithAlpha(llProMenu, !isInPk);

        // The PK level resource is looked up on a background thread tied to the manager's
        // lifecycle, and the icon is set on the UI thread. The icon stays hidden when no resource
        // is found.
        if (profileModel.getPkLevel() > 0) {
            try {
                TaskExecutor.getInstance().runInBackground(getManager().getLifecycleOwner(),new Runnable() {
                    @Override
                    public void run() {
                        try {
                            PkResourceModel resource = LiveConfigs.getPkResource(profileModel.getPkLevel());
                            if (resource != null) {
                                TaskExecutor.getInstance().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            if (pkLevelImage != null) {
                                                pkLevelImage.setImageURI(resource.getIcon());
                                                pkLevelImage.setVisibility( View.VISIBLE);
                                            }
                                        } catch (Exception exception) {
                                            Logger6.error(exception);
                                        }
                                    }
                                });
                            }
                        } catch (Exception exception) {
                            Logger6.error(exception);
                        }
                    }
                });
            } catch (Exception ex) {
                Logger6.error(ex);
                pkLevelImage.setVisibility(View.GONE);
            }
        } else pkLevelImage.setVisibility(View.GONE);

        // A profile box URL shows the animated box image; without one the box is hidden.
        if (!TextUtils.isEmpty(profileModel.getProfileBoxUrl())) {
            sdPkBg.setVisibility(View.VISIBLE);
            sdPkBg.setAutoPlayUrl(profileModel.getProfileBoxUrl());
        } else {
            sdPkBg.setVisibility(View.GONE);
        }

        // A family brand shows the medal, and in layouts with the family box also the second medal
        // and the selected art. Without a family, the host layout shows the not-joined text, with
        // the arrow only on your own card.
        if (profileModel.getFamilyInfo() != null && !TextUtils.isEmpty(profileModel.getFamilyInfo().getFamilyBrand())){
            familyMedal.setFamily(profileModel.getFamilyInfo().getFamilyBrand());
            familyMedal.setFamilyInfo(profileModel.getFamilyInfo());
            familyMedal.setVisibility(View.VISIBLE);
            if(familyLayout != null && familyMedalB != null && familyBgImage != null && familyNumText != null){
                familyLayout.setVisibility(View.VISIBLE);
                familyNumText.setVisibility(View.GONE);
                familyArrowView.setVisibility(View.VISIBLE);
                familyMedalB.setVisibility(View.VISIBLE);
                familyMedalB.setFamily(profileModel.getFamilyInfo().getFamilyBrand());
                familyMedalB.setFamilyInfo(profileModel.getFamilyInfo(),false);
                float dimenForPix = (float) getManager().getDimenForPixSize(R.dimen.eight_dp);
                familyBgImage.setCornersRadii(dimenForPix, dimenForPix, dimenForPix, dimenForPix);
                familyBgImage.setAutoPlayUrl(R.mipmap.live_pop_bg_family_sel);
                if (CommonUtils.isRtlLayout(getManager().getContext()))familyBgImage.setRotationY(180.0f);
            }
        }else{
            familyMedal.setVisibility(View.GONE);
            if (isHostView) {
                if (familyLayout != null && familyArrowView != null && familyMedalB != null && familyBgImage != null) {
                    familyLayout.setVisibility(View.VISIBLE);
                    familyNumText.setVisibility(View.VISIBLE);
                    familyMedalB.setVisibility(View.GONE);
                    boolean isSelf = profileModel.getUid() == LiveConfigs.getCurrentUid();
                    familyNumText.setText(getManager().getString(R.string.uplive_true_love_not_joined_960));
                    if (isSelf) {
                        familyArrowView.setVisibility(View.VISIBLE);
                    } else {
                        familyArrowView.setVisibility(View.GONE);
                    }
                    float dimenForPix = (float) getManager().getDimenForPixSize(R.dimen.eight_dp);
                    familyBgImage.setCornersRadii(dimenForPix, dimenForPix, dimenForPix, dimenForPix);
                    familyBgImage.setAutoPlayUrl(R.mipmap.live_pop_bg_family_default);
                    if (CommonUtils.isRtlLayout(getManager().getContext())) {
                        familyBgImage.setRotationY(180.0f);
                    }
                }
            }
        }

        Logger6.debug("profilePop", "updateView profile Model " + profileModel);
    }

    /**
     * Local entries run their action directly. Server permissions open a confirm dialog that posts
     * 2028 with the permission, target uid, room id and author uid. An unavailable permission
     * shows the day-max message when leftover is 0, and the no-permission message otherwise.
     */
    public final void onPermissionClicked(final PermissionInfoModel infoModel) {
        Logger6.debug("profilePop", "permissionUse infoModel = " + infoModel);
        switch (infoModel.getPermission()) {
            case "local_report":
                reportUser();
                break;
            case "requestMicLink":
                StatisticsManager.onEvent("chatroom_videochat_host_invite");
                getManager().sendMessage(getManager().obtainMessage(7001, new ConferenceInviteRequest(Constant
                        .UserInfo.newBuilder().setUId(profileModel.getUidLong()).setUserName(profileModel.getUsername()).build(), 5, false)));
                dismiss();
                break;
            case "local_author_shutup":
                getManager().sendMessage(getManager().obtainMessage(1038, profileModel.getUid()));
                dismiss();
                break;
            case "local_lian_mai":
                sendConferenceInvite();
                break;
            case "local_block":
                onBlockClick();
                break;
            default:
                if (roomInfo == null || profileModel == null) {
                    return;
                }
                pendingTag = profileModel.getUsername();
                String message = null;
                if (infoModel.isAvailable()) {
                    if ("addRemoveUser".equals(infoModel.getPermission())) {
                        if (getManager() instanceof BaseLiveManager) {
                            // Users that isSpecialUid marks, while the game room state is 3, get
                            // the gaming hint instead of a kick-out confirmation.
                            if (((BaseLiveManager) getManager()).isSpecialUid(profileModel.uid) && gameRoomState == 3) {
                                // 游戏开始时，不能踢出在游戏的用户
                                showGamingHint();
                                break;
                            }
                        }
                        // keepTime is in seconds and is shown in minutes, or in whole hours from
                        // 60 minutes up. For example, 7200 gives 120 minutes, shown as 2 hours,
                        // and 1800 gives 30 minutes; game rooms use their own strings.
                        long minutes = (infoModel.getKeepTime()) / 60L;
                        if (RoomInfoManager.INSTANCE.isGameModeRoom()) {
                            message = StringFormatter.format(getManager().getString(minutes >= 60 ? R.string.live_removeuser_hint_hour_game : R.string.live_removeuser_hint_game), minutes >= 60 ? minutes / 60 : minutes);
                        } else {
                            message = StringFormatter.format(getManager().getString(minutes >= 60 ? R.string.live_removeuser_hint_hour : R.string.live_removeuser_hint), minutes >= 60 ? minutes / 60 : minutes);
                        }
                    }
                    if ("addShutUp".equals(infoModel.getPermission())) {
                        message = StringFormatter.format(getManager().getString(R.string.live_shut_up_hint), (infoModel.getKeepTime()) / 60L);
                    }
                    if ("delShutUp".equals(infoModel.getPermission())) {
                        message = getManager().getString(R.string.live_shut_up_del_hint);
                    }
                    if (message == null) {
                        message = getManager().getString(R.string.live_permission_other);
                    }
                    getManager().showAlert(
                            getManager().getString(R.string.hint),
                            message,
                            getManager().getString(R.string.cancel),
                            getManager().getString(R.string.ok),
                            null,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    dismiss();
                                    StatisticsManager.recordEventWithParam("chatroom_right_using", infoModel.getPermission());
                                    getManager().sendMessage(getManager().obtainMessage(2028, new LivePermissionUserRequest(
                                            UserLabelPermissionUse.Request.newBuilder()
                                                    .setPermission(infoModel.getPermission())
                                                    .setPuid(profileModel.getUidLong())
                                                    .setRoomId(RoomInfoManager.INSTANCE.getRoomId())
                                                    .setRuid(getAuthorUid())
                                                    .build()
                                            , pendingTag)));
                                }
                            }
                    );
                } else {
                    message = infoModel.getLeftover() == 0 ? getManager().getString(R.string.live_permission_error_day_max) :
                            getManager().getString(R.string.live_permission_error_no_permission);
                    getManager().showAlertSingleBtn(getManager().getString(R.string.hint), message);
                }
                break;
        }
    }

    /**
     * Shows the result toast; a successful kick-out also closes the card, since that user has been
     * removed.
     */
    public void onPermissionUseResponse(PermissionUserResponse pur) {
        if (pur == null) {
            return;
        }

        showPermissionUseResult(pur);
        if (ResultResponse.Code.SC_SUCCESS.equals(pur.getCode())) {
            if ("addRemoveUser".equals(pur.getRequest().getPermission())) {
                dismiss();
            } else {
                if (popupWindow != null) {
                    popupWindow.isShowing();
                }
            }
        }
    }

    public void setInfoModel(RoomInfoModel infoModel) {
        this.infoModel = infoModel;
    }

    /**
     * IP location mode, when enabled, overrides everything. Otherwise the location is shown when
     * the switch is 0 or no settings exist and the user type is not 9, and any other case shows
     * the default text with the app name. Errors are logged only.
     */
    public void refreshLocation() {
        try {
            Logger6.debug("profilePop", "refreshLocation setting " + profileModel.getSetting());
            ProfileSettingsModel model = profileModel.getProfileSettingsModel();
            int status = 0;
            if (model != null) {
                status = model.getLocationShowSwitch();
            }

            if ( RegionUtils.isIpLocationEnabled()) {
                tvLocation.setCompoundDrawables(null, null, null, null);
                tvLocation.setText(RegionUtils.getIpLocationText(getManager().getContext(), profileModel.getIpCountryCode(), profileModel.getIpAreaCode(), R.string.uplive_me_iplabel_850));
            } else if (status == 0 && profileModel.getUserType() != 9) {
                Logger6.debug("profilePop", "refreshLocation switchStatus = 0 显示定位");
                tvLocation.setText(AppDeviceUtils.getLocationDisplayName(getManager().getContext(), profileModel.getLocation(), profileModel.getCountryCode()));
            } else {
                Logger6.debug("profilePop", "refreshLocation setting " + profileModel.getSetting());
                tvLocation.setText(StringFormatter.format(getManager().getString(R.string.location_default), getManager().getString(R.string.app_name_upper)));
            }
        } catch (Exception e) {
            Logger6.debug("profilePop", "refreshLocation error " + e.getMessage());
        }

    }

    /**
     * Posts 1028 with the uid and closes the card; needs a non-null model.
     */
    public final void reportUser() {
        getManager().sendMessage(getManager().obtainMessage(1028, Long.valueOf(profileModel.getUidLong())));
        dismiss();
    }

    public void updateFollowed(long uid) {
        updateFollowType(uid, 2);
    }

    public void updatePkProgressAt(int progress, int levelNeed) {
        profilePresenter.updateManorLevel(progress, levelNeed);
    }

    public final void notifyProfileOpen() {
        getManager().sendMessage(getManager().obtainMessage(4526));
    }

    /**
     * Starts the self-posting refreshTask cycle.
     */
    public void postRefresh() {
        getManager().post(refreshTask);
    }

    public void onResponse(ResponseBaseModel baseModel) {
        handleResponse(baseModel);
    }

    public void handleResponse(ResponseBaseModel baseModel) {
        LiveRoomUtils.handleResponse(baseModel, getManager());
    }

    /**
     * A new listener is created on each call. Taps are ignored in landscape or while clicks are
     * blocked; otherwise the tap is recorded and 4104 is posted.
     */
    @NonNull
    public final SafeClickListener createFansClickListener() {
        return new SafeClickListener() {

            @Override
            public void onClicked(View v) {
                super.onClicked(v);
                if (isLandscape()) {
                    // 横屏下不允许操作
                    return;
                }
                if (LiveRoomUtils.isClickBlocked(getManager().getContext())) {
                    return;
                }
                ClientStatisticsReporter.saveStatistics("love_group_entrance_click", 1);
                getManager().sendEmptyMessage(4104);
            }
        };
    }

    public final void initPresenter() {
        profilePresenter.initManorEntry();
    }

    @Override
    public boolean isPopShow() {
        return popupWindow != null && popupWindow.isShowing();
    }


    @Override
    public void initViews(View contentView) {
        super.initViews(contentView);
    }



    /**
     * Both are set by instance initialisers, which run after super(...) returns and before the
     * constructor body, so profileDelegate is ready when the constructor starts the config load.
     */
    public PremiumUtils profileDelegate = new PremiumUtils();
    public LiveProfileCard profilePresenter = new LiveProfileCard(this);
}
