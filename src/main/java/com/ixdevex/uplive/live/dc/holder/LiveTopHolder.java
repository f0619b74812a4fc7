package com.ixdevex.uplive.live.dc.holder;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.LiveTopAdapter;
import com.ixdevex.uplive.live.model.AuthorRank;
import com.ixdevex.uplive.live.model.LiveAttentionResponse;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.PermanentRoomFollowCancelResponse;
import com.ixdevex.uplive.live.model.PermanentRoomFollowResponse;
import com.ixdevex.uplive.live.model.PermanentRoomTypeResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.TopUserInfo;
import com.ixdevex.uplive.live.model.json.OfficialAuthorInfo;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.live.widget.MarqueeLayout;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.PermanentRoomModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.activity.StarlightChallengeConf;
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberPage;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import unnamed.AttentionStatus;
import unnamed.BaseLiveDc;
import unnamed.BaseView;
import unnamed.DebugConfig2;
import unnamed.GradeViewHolder;
import unnamed.ImageUrlUtils;
import unnamed.LiveBaseHolder;
import unnamed.Logger6;
import unnamed.OfficialAuthView2;

/**
 * The room's top bar: the anchor's avatar, name, badge and follow button, the row of top users,
 * the online count, and the labels below it (coins, fans group, starlight), which the
 * LiveTopLabelHolder child draws. Long-pressing the room shows the stream's debug info in debug
 * builds.
 */
public class LiveTopHolder extends LiveBaseHolder implements LiveFrameLayout.OnLongPressListener {

    public static final String TAG = "LiveTopHolder";

    public BaseLiveDc liveDc;
    public LiveTopConfig topConfig;
    public LiveTopLabelHolder labelHolder;
    public LiveAudienceHolder audienceHolder;

    public View rlTop;
    public PPImageView topAvatarView;
    public TextView topUserNameView;
    public TextView onlineNumView;
    public View attentionView;
    public RecyclerView usersView;
    public GradeViewHolder gradeHolder;
    public OfficialAuthView2 officialAuthHolder;
    public PPImageView avatarFrameView;

    public final List<TopUserInfo> topUsers = new ArrayList<>();
    public LiveTopAdapter topAdapter;

    /**
     * Kept so a count that arrives before the views exist is shown once they do.
     */
    public long onlineNum = 0;
    /**
     * Follow state of the room's anchor, from the author profile and the follow responses.
     */
    public boolean authorFollowed = false;
    /**
     * Uid of the room's guardian: the top users' row leaves it out.
     */
    public long guardianUid = 0;
    public OfficialAuthorInfo officialAuthorInfo;
    public String debugInfo;
    /**
     * The recharge entry beside the top bar, where a variant's LiveTopConfig places one.
     */
    public View rechargeView;
    /**
     * Whether the marquee and the loudspeaker banner below the top bar are showing.
     */
    public boolean marqueeShowing;
    public boolean loudSpeakerShowing;
    /**
     * The guest-entry guide is shown once a room.
     */
    public boolean enterRoomGuideShown;

    public LiveTopHolder(BaseView manager, BaseLiveDc liveDc) {
        super(manager);
        this.liveDc = liveDc;
        topConfig = new LiveTopConfig(this);
        labelHolder = new LiveTopLabelHolder(manager);
        addHolder(labelHolder);
    }

    @Override
    public void initViews(@NotNull View view) {
        super.initViews(view);
        rlTop = view.findViewById(R.id.rlTop);
        topAvatarView = view.findViewById(R.id.sdTopAvatar);
        topUserNameView = view.findViewById(R.id.tvTopUserName);
        onlineNumView = view.findViewById(R.id.liveTopCountTv);
        attentionView = view.findViewById(R.id.btnAttentionTop);
        usersView = view.findViewById(R.id.rvUsers);
        gradeHolder = new GradeViewHolder(view);
        officialAuthHolder = new OfficialAuthView2(view);
        avatarFrameView = view.findViewById(R.id.sdVipCover);
        topConfig.initViews(view);
        topConfig.initWaterMark(view);
        topConfig.addAuthorView();
        if (topAvatarView != null) {
            topAvatarView.setOnClickListener(v -> showProfilePop(getAuthorUid()));
        }
        if (attentionView != null) {
            attentionView.setOnClickListener(v -> followAuthor());
        }
        View audienceView = view.findViewById(R.id.llAudience);
        if (audienceView != null) {
            audienceView.setOnClickListener(v -> showAudiencePop());
        }
        if (usersView != null) {
            usersView.setLayoutManager(new LinearLayoutManager(getManager().getContext(), LinearLayoutManager.HORIZONTAL, false));
            topAdapter = new LiveTopAdapter(topUsers, getManager(), this);
            usersView.setAdapter(topAdapter);
        }
        labelHolder.initViews(view);
        setTopName();
        updateAvatar(getAuthorAvatar());
        updateFollowIcon();
        if (onlineNum > 0) {
            setOnlineNum(onlineNum, "initViews");
        }
    }

    @Override
    public boolean onLongPress(@NonNull MotionEvent ev) {
        if (!DebugConfig2.isDebugEnabled() || TextUtils.isEmpty(debugInfo)) {
            return false;
        }
        Toast.makeText(getManager().getContext(), debugInfo, Toast.LENGTH_LONG).show();
        return true;
    }

    /**
     * Records the stream address the room plays or pushes, with the room, for the debug view.
     */
    public void buildDebugInfo(String streamUrl) {
        debugInfo = "roomId " + getRoomId() + " author " + getAuthorUid() + "\n" + streamUrl;
        Logger6.d(TAG, "buildDebugInfo " + debugInfo);
    }

    public View getRlTop() {
        return rlTop;
    }

    // ---- online users and count ----

    /**
     * Replaces the top users' row; every user gets the time the list arrived.
     */
    public void setUsers(List<Constant.UserInfo> users) {
        topUsers.clear();
        if (users != null) {
            long now = System.currentTimeMillis();
            for (Constant.UserInfo info : users) {
                if (info != null) {
                    topUsers.add(new TopUserInfo(info, now));
                }
            }
        }
        refreshListView();
    }

    public void onTopUserResponse() {
        refreshListView();
    }

    /**
     * The chat room synced the online users: the row is drawn again.
     */
    public void onUserSyncResponse(LiveMsgModel model) {
        Logger6.d(TAG, "onUserSyncResponse " + (model != null ? model.getMessage() : null));
        onTopUserResponse();
    }

    /**
     * A user of the row sent a system message (entered or changed): the row takes the user's new
     * info and the time it arrived.
     */
    public void onReceiveMsg(LiveMsgModel model) {
        if (model == null || model.getSystemUser() == null) {
            return;
        }
        Constant.UserInfo info = model.getSystemUser().getUserInfo();
        for (TopUserInfo topUser : topUsers) {
            if (topUser.getUserInfo() != null && topUser.getUserInfo().getUId() == info.getUId()) {
                topUser.setUserInfo(info);
                topUser.setReceiveTime(System.currentTimeMillis());
                refreshListView();
                return;
            }
        }
    }

    public void refreshListView() {
        if (topAdapter != null) {
            topAdapter.notifyDataSetChanged();
        }
    }

    public void setOnlineNum(long onlineNum, String tag) {
        Logger6.d(TAG, "setOnlineNum " + onlineNum + " from " + tag);
        this.onlineNum = onlineNum;
        if (onlineNumView != null) {
            onlineNumView.setText(String.valueOf(onlineNum));
        }
        topConfig.setUpNum(String.valueOf(onlineNum));
    }

    public long getCurrentWatchNum() {
        return onlineNum;
    }

    public long getGuardianUid() {
        return guardianUid;
    }

    public LiveAudienceHolder getAudienceHolder() {
        if (audienceHolder == null) {
            audienceHolder = new LiveAudienceHolder(getManager(), isShowOrWatch);
            audienceHolder.setBaseLiveDC(liveDc);
            // The pop-up shows anchored to the room's view.
            audienceHolder.initViews(view);
        }
        return audienceHolder;
    }

    public void showAudiencePop() {
        getAudienceHolder().show();
    }

    // ---- the anchor ----

    public String getHostAvatar() {
        ProfileModel profile = getCurrentAuthorProfile();
        return profile != null && !TextUtils.isEmpty(profile.avatar) ? profile.avatar : getAuthorAvatar();
    }

    public String getHostCountry() {
        ProfileModel profile = getCurrentAuthorProfile();
        return profile != null ? profile.getCountryCode() : "";
    }

    public void updateAvatar(String avatar) {
        if (topAvatarView == null) {
            return;
        }
        if (TextUtils.isEmpty(avatar)) {
            topAvatarView.setImageURI("res:///" + R.mipmap.default_user_gray);
        } else {
            topAvatarView.setImageURI(ImageUrlUtils.appendSuffix(avatar, "_50_50"));
        }
    }

    /**
     * A permanent room shows its own picture in place of the anchor's avatar.
     */
    public void updateAvatarIfPermaent() {
        PermanentRoomModel permanent = getPermanentRoomInfo();
        if (permanent != null && !TextUtils.isEmpty(permanent.getPic())) {
            updateAvatar(permanent.getPic());
        }
    }

    /**
     * A permanent room shows its title, any other room its anchor's name.
     */
    public void setTopName() {
        PermanentRoomModel permanent = getPermanentRoomInfo();
        if (permanent != null && !TextUtils.isEmpty(permanent.getTitle())) {
            updateTopUserName(permanent.getTitle());
        } else {
            updateTopUserName(getAuthorUserName());
        }
    }

    public void updateTopUserName(String name) {
        if (topUserNameView != null && name != null) {
            topUserNameView.setText(name);
        }
    }

    /**
     * The frame around the anchor's avatar; an empty one hides it.
     */
    public void updateAvatarFrame(String avatarFrame) {
        topConfig.setVipCoverView(avatarFrame);
        if (avatarFrameView == null) {
            return;
        }
        if (TextUtils.isEmpty(avatarFrame)) {
            avatarFrameView.setVisibility(View.GONE);
        } else {
            avatarFrameView.setImageURI(avatarFrame);
            avatarFrameView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The official badge replaces the grade when the anchor has one.
     */
    public void setOfficeAndGrade(int officialAuth, int grade) {
        if (gradeHolder == null) {
            return;
        }
        if (officialAuth > 0 && officialAuthHolder.showOfficialAuth(officialAuth)) {
            gradeHolder.setGradeVisibility(View.GONE);
        } else {
            officialAuthHolder.setAuthVisibility(View.GONE);
            gradeHolder.setGradeVisibility(View.VISIBLE);
            gradeHolder.showGrade(grade);
        }
    }

    /**
     * An official account now hosting this room: its avatar and name take the top bar.
     */
    public void showOfficialView(OfficialAuthorInfo info) {
        officialAuthorInfo = info;
        if (info == null) {
            return;
        }
        updateAvatar(info.getUserIcon());
        updateTopUserName(info.getUserName());
    }

    public long getCurrentOfficialAuthorUid() {
        OfficialAuthorInfo info = officialAuthorInfo;
        return info != null && info.getRoomId() == getRoomId() ? info.getUid() : 0L;
    }

    @Override
    public void onProfileResponse(ProfileModel profile) {
        super.onProfileResponse(profile);
        if (profile == null || profile.getUidLong() != getAuthorUid()) {
            return;
        }
        int followType = profile.getFollowType();
        authorFollowed = followType == 1 || followType == 3;
        updateFollowIcon();
        if (getPermanentRoomInfo() == null) {
            updateAvatar(profile.avatar);
            updateTopUserName(profile.username);
        }
        setOfficeAndGrade(profile.getOfficialAuthShow(), profile.getGrade());
    }

    @Override
    public void onRoomChange(LiveListModel model) {
        super.onRoomChange(model);
        onlineNum = 0;
        authorFollowed = false;
        guardianUid = 0;
        officialAuthorInfo = null;
        debugInfo = null;
        enterRoomGuideShown = false;
        topUsers.clear();
        refreshListView();
    }

    // ---- follow state ----

    public boolean hasAttentionAuthor() {
        return authorFollowed;
    }

    /**
     * The follow button shows while the anchor is not followed; never in the anchor's own room.
     */
    public void updateFollowIcon() {
        if (attentionView != null) {
            attentionView.setVisibility(authorFollowed || isShowOrWatch ? View.GONE : View.VISIBLE);
        }
    }

    public void onAttentionResponse(LiveAttentionResponse response) {
        if (response != null && ResultResponse.Code.SC_SUCCESS == response.getCode() && response.getUid() == getAuthorUid()) {
            authorFollowed = true;
            updateFollowIcon();
        }
    }

    public void followCancelResponse(LiveAttentionResponse response) {
        if (response != null && ResultResponse.Code.SC_SUCCESS == response.getCode() && response.getUid() == getAuthorUid()) {
            authorFollowed = false;
            updateFollowIcon();
        }
    }

    public void updateAttentionStatusFromProfile(AttentionStatus status) {
        if (status != null && status.getUid() == getAuthorUid()) {
            authorFollowed = status.isFollowed();
            updateFollowIcon();
        }
    }

    public void onPermanentFollowResponse(PermanentRoomFollowResponse response) {
        if (response != null && ResultResponse.Code.SC_SUCCESS == response.getCode()) {
            authorFollowed = true;
            updateFollowIcon();
        }
    }

    public void onPermanentFollowCancelResponse(PermanentRoomFollowCancelResponse response) {
        if (response != null && ResultResponse.Code.SC_SUCCESS == response.getCode()) {
            authorFollowed = false;
            updateFollowIcon();
        }
    }

    /**
     * Follow types 1 and 3 mean the room is followed.
     */
    public void onPermanentRoomTypeResponse(PermanentRoomTypeResponse response) {
        if (response != null && ResultResponse.Code.SC_SUCCESS == response.getCode()) {
            authorFollowed = response.getFollowType() == 1 || response.getFollowType() == 3;
            updateFollowIcon();
        }
    }

    /**
     * Blocking the anchor drops the follow.
     */
    public void setBlocked(boolean isBlocked, long blockUid) {
        if (isBlocked && blockUid == getAuthorUid()) {
            authorFollowed = false;
            updateFollowIcon();
        }
    }

    // ---- labels (LiveTopLabelHolder) ----

    public void setTotalCoinsNum(long coins, String tag) {
        labelHolder.setTotalCoinsNum(coins, tag);
    }

    public long getCurTotalCoinsNum() {
        return labelHolder.getTotalCoinsNum();
    }

    public void setWithDrawableCoin(long coins) {
        labelHolder.setWithDrawableCoin(coins);
    }

    public void setStarLevel(String starLevel) {
        labelHolder.setStarLevel(starLevel);
    }

    public void setStarLightData(StarlightChallengeConf.Response response, boolean isUpdate) {
        labelHolder.setStarLightData(response, isUpdate);
    }

    public void showFansGroupLabel(FansApiGroupMemberPage.Response response) {
        labelHolder.showFansGroupLabel(response);
    }

    public void refreshFansGroupLabel(Integer fansNumber, String groupName) {
        labelHolder.refreshFansGroupLabel(fansNumber, groupName);
    }

    public void updateFansGroupPopularRankNum(int rankNum) {
        labelHolder.showOrUpdatePopularRankLabel(rankNum);
    }

    public void onFansGroupOpenStatusResponse(boolean open) {
        labelHolder.onFansGroupOpenStatusResponse(open);
    }

    public void updateContributionDisplaySwitch(boolean opened) {
        labelHolder.updateContributionDisplaySwitch(opened);
    }

    public void closeLiveTopLabelDetailDialog() {
        labelHolder.closeLiveTopLabelDetailDialog();
    }

    /**
     * The anchor's monthly rank: shown while the notice says so and the rank is set.
     */
    public void onRankChange(AuthorRank rank) {
        if (view == null || rank == null) {
            return;
        }
        View rankLayout = view.findViewById(R.id.llAuthorRank);
        TextView rankView = view.findViewById(R.id.tvAuthorRank);
        if (rankLayout == null || rankView == null) {
            return;
        }
        if (rank.isShow() && rank.getHostReceiveMonthNo() > 0) {
            rankView.setText(String.valueOf(rank.getHostReceiveMonthNo()));
            rankLayout.setVisibility(View.VISIBLE);
        } else {
            rankLayout.setVisibility(View.GONE);
        }
    }

    // ---- visibility ----

    /**
     * A guest has entered the room: the hint that a new user came in shows once a room.
     */
    public void showEnterRoomGuide() {
        if (enterRoomGuideShown) {
            return;
        }
        enterRoomGuideShown = true;
        getManager().showToastSysCenter(R.string.new_user_enter_chat_room);
    }

    public void setRechargeViewGone() {
        if (rechargeView != null) {
            rechargeView.setVisibility(View.GONE);
        }
    }

    public void marqueeIsShowOrHide(MarqueeLayout marqueeLayout, boolean isShow) {
        marqueeShowing = isShow;
    }

    public void loudSpeakerIsShowOrHide(View loudSpeakView, boolean isShow) {
        loudSpeakerShowing = isShow;
    }

    /**
     * While the room's own views are hidden (screen recording), the room mark with its number
     * shows in its large (landscape) form.
     */
    public void showMarkWithBigSize() {
        if (view == null) {
            return;
        }
        View markLayout = view.findViewById(R.id.llMarkLanscape);
        TextView roomNumView = view.findViewById(R.id.tvTopNumLans);
        if (roomNumView != null) {
            roomNumView.setText(String.valueOf(getRoomId()));
        }
        if (markLayout != null) {
            markLayout.setVisibility(View.VISIBLE);
        }
    }

    public void showOrHideTop(boolean show) {
        if (rlTop != null) {
            rlTop.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        topConfig.showOrHide(show);
    }

    /**
     * Clears what belongs to the room being left.
     */
    public void releaseData() {
        topUsers.clear();
        refreshListView();
        onlineNum = 0;
        officialAuthorInfo = null;
        debugInfo = null;
    }

    private PermanentRoomModel getPermanentRoomInfo() {
        RoomInfoModel info = getCurrentUserRoomInfo();
        return info != null && isPermanentLive() ? info.getPermanentRoomInfo() : null;
    }
}
