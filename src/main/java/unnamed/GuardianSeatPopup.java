/*
 * Drives a live-room guardian feature: a small avatar badge in the room and a lazily built bottom
 * popup listing the top guardian plus online and offline guardians. initViews binds the badge
 * views once, and show() builds the popup on first use and asks the manager for data with message
 * 19009, as refresh() does. Guard data arrives through onGuardInfoEvent, which stores the response
 * and level, updates the badge and, once the popup exists, its contents via refreshGuardViews.
 * Popup view fields stay null until show() first runs, so callers check popupWindow or build it
 * before touching them, and release() resets this state on a room change.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.guardian.GuardianProcessor;
import com.ixdevex.uplive.guardian.GuardianUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.model.json.GuardExtraInfo;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeList;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.durationheart.FunctionDuration;
import com.ixdevex.uplive.utils.durationheart.FunctionType;
import com.ixdevex.uplive.webview.WebViewModel;
import com.ixdevex.uplive.widget.PopupWindowUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Click listener for the badge, the open and confirm buttons, the top-guardian avatar and the
 * toolbar's right view; onClick tells them apart by view id.
 */
public class GuardianSeatPopup extends LiveBaseHolder implements View.OnClickListener {

    public View rootView;
    public PopupWindow popupWindow;
    public UpToolBar toolBar;
    public PPImageView guardBorderImage;
    public PPImageView guardAvatarImage;
    public TextView starNameText;
    public View noGuardianLayout;
    public View onlineLayout;
    public View offlineLayout;

    public View audienceLayout;
    public View hostLayout;
    public TextView openButton;
    public TextView confirmButton;

    public GridView onlineGrid;
    public GuardSeatAdapter onlineAdapter;
    public List<MallGiftGuardWithGradeList.GuardUserInfo> onlineUsers;

    public GridView offlineGrid;
    public GuardSeatAdapter offlineAdapter;
    public List<MallGiftGuardWithGradeList.GuardUserInfo> offlineUsers;

    public TextView onlineText;
    public TextView offlineText;
    public PPImageView userAvatar;
    public TextView openMessageText;

    public TextView avatarBorderText;
    public PPImageView avatarImage;
    public MallGiftGuardWithGradeList.Response guardResponse;
    /**
     * Set on the first setRoomInfo so later room updates don't request data again; release()
     * clears it so the next room triggers one fresh request.
     */
    public boolean hasRoomRefreshed = false;
    /**
     * Guard level from the latest event. Above zero, both action buttons show guardian_open; zero
     * or below, they show live_more_guard.
     */
    public int guardLevel = 0;
    /**
     * Border image used when there is no top guardian; filled once in initViews from the resource
     * cache, and left empty when the cache is empty.
     */
    public String defaultBorderUrl = "";
    public View badgeView;
    /**
     * Whether to hide the guardian's name
     */
    public boolean hideGuardianName = false;

    public GuardianSeatPopup(BaseView manager) {
        super(manager);
    }


    /**
     * Creates a fresh list, keeps it in offlineUsers and passes it to the adapter;
     * refreshGuardViews refills offlineUsers and then notifies offlineAdapter. offlineGrid must
     * already be found, which show() does before calling this.
     */
    public final void initOfflineList() {
        offlineUsers = new ArrayList<>();
        offlineAdapter = new GuardSeatAdapter(getManager(), offlineUsers);
        offlineGrid.setAdapter(offlineAdapter);
    }

    /**
     * Same pattern as the offline list: onlineUsers is refilled by refreshGuardViews, which then
     * notifies onlineAdapter; onlineGrid must be found first.
     */
    public final void initOnlineList() {
        onlineUsers = new ArrayList<>();
        onlineAdapter = new GuardSeatAdapter(getManager(), onlineUsers);
        onlineGrid.setAdapter(onlineAdapter);
    }

    /**
     * Binds the in-room badge, which opens the popup when tapped. New style clears the badge's
     * start and end margins and uses the new default icon. Ends with updateView so a response
     * received earlier is shown at once.
     */
    public void initAvatarViews(View v) {
        FrameLayout flGuardian = v.findViewById(R.id.flGuardian);
        flGuardian.setOnClickListener(this);

        avatarImage = v.findViewById(R.id.guardianAvatar);
        avatarBorderText = v.findViewById(R.id.guardianAvatarBorder);
        if (LiveRoomUtils.isNewStyle) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) flGuardian.getLayoutParams();
            marginParams.setMarginStart(0);
            marginParams.setMarginEnd(0);
            avatarImage.setImageURI("res:///" + R.mipmap.guardian_avatar_default_icon_new);
        } else {
            avatarImage.setImageURI("res:///" + R.mipmap.guardian_avatar_default_icon);
        }

        updateView();
    }

    /**
     * Fills the popup from guardResponse; callers must ensure both the popup views and
     * guardResponse exist. Host or audience layout is chosen by comparing the signed-in user id
     * with the room author uid.
     */
    public final void refreshGuardViews() {
        toolBar.setTitleText(StringFormatter.format(getManager().getString(R.string.guardian_vip_seat_title), guardResponse.getGuardCount()));

        if (UserSession.getUserId() == getAuthorUid()) {
            hostLayout.setVisibility(View.VISIBLE);
            audienceLayout.setVisibility(View.GONE);
        } else {
            hostLayout.setVisibility(View.GONE);
            audienceLayout.setVisibility(View.VISIBLE);
            if (roomInfo != null) {
                userAvatar.setImageURI(ImageUrlUtils.appendSuffix(roomInfo.getAvatar(), "_50_50"));
            }
            openMessageText.setText(R.string.guardian_open_message);
        }

        // Top guardian: the border comes from the resource config for the guardian's grade and is
        // left unchanged when no config exists; the name is blanked when hideGuardianName is set.
        if (guardResponse.getGuardUserInfo() != null) {
            GuardianResourceConfigs cfg = LiveConfigs.getGuardianResource(guardResponse.getGuardUserInfo().getGrade());
            if (cfg != null) {
                guardBorderImage.setImageURI(cfg.getGuardBorderUrlStar());
            }

            guardAvatarImage.setImageURI(ImageUrlUtils.appendSuffix(guardResponse.getGuardUserInfo().getUrl(), "_100_100"));
            starNameText.setText(hideGuardianName ? "" : guardResponse.getGuardUserInfo().getName());
            starNameText.setTextColor(getManager().getColor(R.color.black_3));
        } else {
            guardBorderImage.setImageURI(defaultBorderUrl);
            guardAvatarImage.setImageURI("");
            starNameText.setText(R.string.no_guardian);
            starNameText.setTextColor(getManager().getColor(R.color.txt_black_9));
        }

        if (guardLevel > 0) {
            openButton.setText(R.string.guardian_open);
            confirmButton.setText(R.string.guardian_open);
        } else {
            openButton.setText(R.string.live_more_guard);
            confirmButton.setText(R.string.live_more_guard);
        }

        // Both sections are hidden first, so a status absent from the response leaves its section
        // hidden. Entries with liveStatus 1 fill the online grid, 2 the offline grid, and any
        // other status is skipped.
        onlineLayout.setVisibility(View.GONE);
        offlineLayout.setVisibility(View.GONE);
        onlineText.setVisibility(View.GONE);
        offlineText.setVisibility(View.GONE);
        if (CommonUtils.isListNotEmpty(guardResponse.getGuardInfoList())) {
            noGuardianLayout.setVisibility(View.GONE);
            for (MallGiftGuardWithGradeList.GuardInfo guardInfo : guardResponse.getGuardInfoList()) {
                if (guardInfo.getLiveStatus() == 1) {
                    // Cleared before refilling so a repeated response does not duplicate entries.
                    // The section shows even with an empty list, but the count label appears only
                    // when the list has entries.
                    onlineUsers.clear();
                    if (CommonUtils.isListNotEmpty(guardInfo.getGuardUserInfoList())) {
                        onlineUsers.addAll(guardInfo.getGuardUserInfoList());
                        onlineText.setVisibility(View.VISIBLE);
                    }
                    onlineAdapter.notifyDataSetChanged();
                    onlineLayout.setVisibility(View.VISIBLE);
                    onlineText.setText(StringFormatter.format(getManager().getString(R.string.online), guardInfo.getGuardUserInfoList().size()));

                } else if (guardInfo.getLiveStatus() == 2) {
                    offlineUsers.clear();
                    if (CommonUtils.isListNotEmpty(guardInfo.getGuardUserInfoList())) {
                        offlineUsers.addAll(guardInfo.getGuardUserInfoList());
                        offlineText.setVisibility(View.VISIBLE);
                    }
                    offlineAdapter.notifyDataSetChanged();
                    offlineLayout.setVisibility(View.VISIBLE);
                    offlineText.setText(StringFormatter.format(getManager().getString(R.string.offline), guardInfo.getGuardUserInfoList().size()));
                }
            }
        } else {
            // No guard info list: the empty-state layout is shown while both sections stay hidden.
            noGuardianLayout.setVisibility(View.VISIBLE);
            if (starNameText != null)
                starNameText.setText(R.string.no_guardian);
        }

    }

    /**
     * Badge update from extra info; null input is ignored. Unlike updateView, the count is shown
     * uncapped, and in new style only the background changes while the text is kept.
     */
    public void updateExtraInfo(GuardExtraInfo extraInfo) {
        if (extraInfo == null) return;
        if (!TextUtils.isEmpty(extraInfo.getAvatar())) {
            avatarImage.setImageURI(ImageUrlUtils.appendSuffix(extraInfo.getAvatar(), "_50_50"));
        } else {
            avatarImage.setImageURI(LiveRoomUtils.isNewStyle ? "res:///" + R.mipmap.guardian_avatar_default_icon_new : "");
        }
        if (LiveRoomUtils.isNewStyle) {
            avatarBorderText.setBackgroundResource(R.mipmap.guardian_overlay_top_text_new);
        } else {
            if (extraInfo.getGuardCount() > 0) {
                avatarBorderText.setText(String.valueOf(extraInfo.getGuardCount()));
                avatarBorderText.setBackgroundResource(R.mipmap.guardian_overlay_top_text);
            } else {
                avatarBorderText.setBackgroundResource(R.mipmap.guardian_overlay_top);
                avatarBorderText.setText("");
            }
        }
    }

    /**
     * Events for any user other than the room author, or without a response, are dropped. The
     * level is mirrored into the current user's room extra info, then the badge is updated; the
     * popup is refreshed only if it has been built, because its views are null before the first
     * show().
     */
    public void onGuardInfoEvent(GuardGradeListResponse guardGradeListResponse) {
        if (guardGradeListResponse.getUserInfo().getUid() != getAuthorUid()) {
            return;
        }
        if (guardGradeListResponse.getResponse() == null) {
            return;
        }
        guardLevel = guardGradeListResponse.getGuardLevel();
        if (getCurrentUserRoomInfo() != null && getCurrentUserRoomInfo().getExtroInfo() != null) {
            getCurrentUserRoomInfo().getExtroInfo().setGuardLevel(guardLevel);
        }
        guardResponse = guardGradeListResponse.getResponse();
        updateView();

        if (popupWindow != null) {
            refreshGuardViews();
        }
    }


    /**
     * Dismisses only a showing popup; the dismiss listener then ends the GUARD function timing.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
    }


    @Override
    public void initViews(@NonNull View view) {
        rootView = view;
        initAvatarViews(view);
        // Resolved once. SparseArray keys are sorted ascending, so keyAt(size - 1) picks the
        // config with the highest key: keys 1, 2, 5 give the border of entry 5.
        if (TextUtils.isEmpty(defaultBorderUrl)) {
            SparseArray<GuardianResourceConfigs> cache = LiveConfigs.getGuardianResourceCache();
            if (cache != null && cache.size() != 0) {
                defaultBorderUrl = cache.get(cache.keyAt(cache.size() - 1)).getGuardBorderUrlStar();
            } else {
                defaultBorderUrl = "";
            }
        }
        // Read at view init; when true, the popup blanks the top guardian's name and taps on the
        // top-guardian avatar do nothing.
        hideGuardianName = UserSession.canShowAttentionDialog("");
    }

    /**
     * Reports the same as isVisible: true only while the built popup is showing.
     */
    @Override
    public boolean isPopShow() {
        return isVisible();
    }

    @Override
    public boolean isVisible() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Shared by all instances through the static lastClickTime and synchronized. Only accepted
     * clicks update the time, so the 500 ms window counts from the last accepted click: clicks at
     * 1000, 1300 and 1600 ms are accepted, throttled (300 ms) and accepted (600 ms).
     */
    public static synchronized boolean isClickThrottled() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Time of the last accepted open or confirm click in milliseconds, 0 before the first.
     */
    public static long lastClickTime;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.flGuardian) {
            show();
            ClientStatisticsReporter.INSTANCE.saveEvent("action_live_guard_seat");
        } else if (id == R.id.btnConfirmOpen || id == R.id.btnConfirm) {
            // Throttle first, then send guests to login; message 19010 reaches the manager only
            // for an unthrottled tap by a signed-in user.
            if (isClickThrottled()) {
                return;
            }
            if (LiveRoomUtils.jumpGuestLogin(getManager().getContext())) {
                return;
            }
            getManager().sendEmptyMessage(19010);
        } else if (id == R.id.layoutAvatar) {
            // Avatar taps stop when names are hidden, when there is no top guardian, or when its
            // uid is 0. The mystery uid shows a dialog instead of a profile and leaves the popup
            // open; any other uid dismisses the popup and sends message 4080 carrying a
            // ProfileRequest for that uid.
            if (hideGuardianName) return;
            if (guardResponse == null || guardResponse.getGuardUserInfo() == null) {
                return;//当守护用户信息为空时直接返回
            }

            if (guardResponse.getGuardUserInfo().getUid() == 0) {
                return;
            }
            if (guardResponse.getGuardUserInfo().getUid() == APIConfigs.getMysteryUid()) {
                GuardianProcessor processor = GuardianUtils.instance.getProcessor();
                if (processor != null) {
                    processor.buildAbstractMysteryUserDialog(getManager().context, 2).show();
                }
                return;
            }
            dismiss();
            getManager().sendMessage(getManager().obtainMessage(4080, new ProfileRequest(guardResponse.getGuardUserInfo().getUid(), true, true)));
        } else if (id == R.id.tv_right) {
            // Opens the guard documentation URL in an H5 page.
            LiveJumpHelper.openH5Url(getManager().getContext(), APIConfigs.getGuardDocUrl());
        }
    }

    @Override
    public void onLandscape() {
        super.onLandscape();
        // The popup is closed when switching to landscape.
        dismiss();
    }

    @Override
    public void onLiveHouseRoomChange() {
        super.onLiveHouseRoomChange();
        // Dismiss comes before release so the popup closes before release() resets its views.
        dismiss();
        release();
    }

    @Override
    public void release() {
        // Clearing guardResponse and hasRoomRefreshed makes the next room start empty and request
        // data again. Popup views are reset only when the popup was built; badge views are always
        // reset because initViews binds them. guardLevel 0 matches the live_more_guard text set on
        // the buttons.
        super.release();
        guardResponse = null;
        hasRoomRefreshed = false;
        if (popupWindow != null) {
            onlineLayout.setVisibility(View.GONE);
            offlineLayout.setVisibility(View.GONE);
            audienceLayout.setVisibility(View.GONE);
            hostLayout.setVisibility(View.GONE);

            guardAvatarImage.setImageURI("");
            guardBorderImage.setImageURI(defaultBorderUrl);
            starNameText.setText(R.string.no_guardian);
            starNameText.setTextColor(getManager().getColor(R.color.txt_black_9));

            toolBar.setTitleText(StringFormatter.format(getManager().getString(R.string.guardian_vip_seat_title), 0));

            noGuardianLayout.setVisibility(View.VISIBLE);
            onlineText.setVisibility(View.GONE);
            offlineText.setVisibility(View.GONE);

            openButton.setText(R.string.live_more_guard);
            confirmButton.setText(R.string.live_more_guard);
        }
        avatarImage.setImageURI(LiveRoomUtils.isNewStyle ? "res:///" + R.mipmap.guardian_avatar_default_icon_new : "");
        avatarBorderText.setText("");
        if (LiveRoomUtils.isNewStyle) {
            avatarBorderText.setBackgroundResource(R.mipmap.guardian_overlay_top_text_new);
        } else {
            avatarBorderText.setBackgroundResource(R.mipmap.guardian_overlay_top);
        }
        guardLevel = 0;
    }

    @Override
    public void setCurrentUserRoomInfo(RoomInfoModel currentUserRoomInfo) {
        super.setCurrentUserRoomInfo(currentUserRoomInfo);
        // Only live-house room info triggers a data request here.
        if (currentUserRoomInfo.isLiveHouse()) {
            refresh();
        }
    }

    @Override
    public void setRoomInfo(RoomModel roomInfo) {
        super.setRoomInfo(roomInfo);
        // Requests data on the first room info only; later calls just store it until release()
        // clears the flag.
        if (!hasRoomRefreshed) {
            hasRoomRefreshed = true;
            refresh();
        }
    }

    /**
     * Sends the same message, 19009, that show() sends each time it opens.
     */
    public void refresh() {
        getManager().sendEmptyMessage(19009);
    }

    public int getGuardLevel() {
        return guardLevel;
    }

    /**
     * Static so the dismiss listener can end the GUARD timing that show() starts.
     */
    public static void exitGuardFunction() {
        FunctionDuration.Companion.exitFunction(FunctionType.GUARD);
    }

    public void show() {
        // Nothing happens without a manager or context, or when the activity is finishing, so no
        // popup is attached to a closing window.
        if (getManager() == null || getManager().getContext() == null || getManager().getContext().isFinishing()) {
            return;
        }
        // The popup and its views are built once and reused; later calls only update and show it.
        if (popupWindow == null) {
            View v = LayoutInflater.from(getManager().getContext()).inflate(R.layout.guardian_seats, null);
            // Height is 80% of the activity height, truncated: 2000 px gives 1600, 1999 px gives
            // 1599.
            int height = (int) (CommonUtils.getActivityHeight(getManager().getContext()) * 0.8);
            popupWindow = PopupWindowUtils.buildPop(v, ViewGroup.LayoutParams.MATCH_PARENT, height);
            popupWindow.setAnimationStyle(R.style.popup_window_animation);
            popupWindow.setOnDismissListener(() -> GuardianSeatPopup.exitGuardFunction());
            // Guests get a back arrow that dismisses the popup. Signed-up users get a ranking icon
            // that clears the stored badge flag, hides the badge and opens the guard rank page
            // with the room id and author uid.
            boolean notSignedUp = UserSession.isNotSignedUp();
            if (notSignedUp) {
                toolBar = new UpToolBar(v, getManager().getContext());
                toolBar.setNavigationIconRes(R.drawable.title_back_white_toolbar);
                toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            } else {
                toolBar = new UpToolBar(v, getManager().getContext());
                toolBar.setNavigationIconRes(R.mipmap.ic_guard_ranking_list);
                toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!notSignedUp) {
                            LiveConfigs.setGetGuardRankShowBadge(false);
                        }
                        badgeView.setVisibility(View.GONE);
                        WebViewModel model = new WebViewModel();
                        model.setTitle(APIConfigs.getGuardRankUrl());
                        model.setEndTime(RoomInfoManager.INSTANCE.getRoomId());
                        model.setStartTime(getAuthorUid());
                        LiveJumpHelper.openH5(getManager().getContext(), model);
                    }
                });
            }
            toolBar.getRightView().setOnClickListener(this);
            toolBar.setRightIconRes(R.mipmap.guardian_rules_icon);

            guardBorderImage = v.findViewById(R.id.ivGuardAvatarBorder);
            guardAvatarImage = v.findViewById(R.id.ivGuardAvatar);
            starNameText = v.findViewById(R.id.txtGuardianStarName);
            noGuardianLayout = v.findViewById(R.id.layoutNoGuardian);
            onlineLayout = v.findViewById(R.id.linearLayoutGuardOnline);
            offlineLayout = v.findViewById(R.id.linearLayoutGuardOffline);
            onlineText = v.findViewById(R.id.txtOnline);
            onlineGrid = v.findViewById(R.id.layoutGuardOnline);
            offlineText = v.findViewById(R.id.txtOffline);
            offlineGrid = v.findViewById(R.id.layoutGuardOffline);
            audienceLayout = v.findViewById(R.id.layoutAudience);
            userAvatar = v.findViewById(R.id.ivUserAvatar);
            openMessageText = v.findViewById(R.id.ivUserOpenMessage);
            openButton = v.findViewById(R.id.btnConfirmOpen);

            hostLayout = v.findViewById(R.id.layoutHost);
            confirmButton = v.findViewById(R.id.btnConfirm);

            badgeView = v.findViewById(R.id.txtGuardianBadge);

            openButton.setOnClickListener(this);
            confirmButton.setOnClickListener(this);
            badgeView.setOnClickListener(this);
            v.findViewById(R.id.layoutAvatar).setOnClickListener(this);

            initOnlineList();
            initOfflineList();

            // Placeholder state until data arrives: no-guardian text, default border and a title
            // count of 0. The ranking badge shows only to signed-up users while the stored flag is
            // set.
            starNameText.setText(R.string.no_guardian);
            starNameText.setTextColor(getManager().getColor(R.color.txt_black_9));
            guardBorderImage.setImageURI(defaultBorderUrl);
            toolBar.setTitleText(StringFormatter.format(getManager().getString(R.string.guardian_vip_seat_title), 0));
            if (!notSignedUp && LiveConfigs.isGuardRankShowBadge()) {
                badgeView.setVisibility(View.VISIBLE);
            }
        }

        // Repeated on every show, since refreshGuardViews below runs only once a response exists.
        if (UserSession.getUserId() == getAuthorUid()) {
            hostLayout.setVisibility(View.VISIBLE);
            audienceLayout.setVisibility(View.GONE);
        } else {
            hostLayout.setVisibility(View.GONE);
            audienceLayout.setVisibility(View.VISIBLE);
            if (roomInfo != null) {
                userAvatar.setImageURI(ImageUrlUtils.appendSuffix(roomInfo.getAvatar(), "_50_50"));
            }
            openMessageText.setText(R.string.guardian_open_message);
        }

        // Fresh data is requested on every show; meanwhile the popup is filled from any cached
        // response.
        getManager().sendEmptyMessage(19009);

        if (guardResponse != null) {
            refreshGuardViews();
        }

        // Show and enter GUARD timing only when not already showing, so repeated calls don't enter
        // it twice; the dismiss listener exits it.
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
            FunctionDuration.Companion.enterFunction(FunctionType.GUARD, true);
        }
    }

    /**
     * Updates the in-room badge from guardResponse and does nothing before a response exists. An
     * empty top-guardian url falls back to the current style's default icon.
     */
    public final void updateView() {
        if (guardResponse == null) {
            return;
        }
        if (TextUtils.isEmpty(guardResponse.getGuardUserInfo().getUrl())) {
            avatarImage.setImageURI("res:///" + (LiveRoomUtils.isNewStyle ? R.mipmap.guardian_avatar_default_icon_new : R.mipmap.guardian_avatar_default_icon));
        } else {
            avatarImage.setImageURI(ImageUrlUtils.appendSuffix(guardResponse.getGuardUserInfo().getUrl(), "_50_50"));
        }

        // Occ style takes precedence over new style. In the old style the count is capped: 7 shows
        // 7, 150 shows 99+, and 0 or less clears the text and uses the plain overlay.
        if (LiveRoomUtils.isOccStyle()) {
            avatarBorderText.setBackgroundResource(R.mipmap.guardian_overlay_top_text_occ);
        } else {
            if (LiveRoomUtils.isNewStyle) {
                avatarBorderText.setBackgroundResource(R.mipmap.guardian_overlay_top_text_new);
            } else {
                if (guardResponse.getGuardCount() > 0) {
                    avatarBorderText.setText(guardResponse.getGuardCount() > 99 ? "99+" : String.valueOf(guardResponse.getGuardCount()));
                    avatarBorderText.setBackgroundResource(R.mipmap.guardian_overlay_top_text);
                } else {
                    avatarBorderText.setBackgroundResource(R.mipmap.guardian_overlay_top);
                    avatarBorderText.setText("");
                }
            }
        }
    }
}
