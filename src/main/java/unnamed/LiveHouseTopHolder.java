/*
 * Drives the top bar of a live-house room, which shows two rows: the house account and the anchor
 * currently playing, each with avatar, name, grade or official badge and a follow button. The rows
 * are built only after onTopInitFinish marks the top as ready; initViews then calls initTopViews,
 * which swaps the normal avatar container for an inflated live-house layout. Room info, profiles
 * and online counts that arrive earlier are kept in fields and flags and replayed at the end of
 * initTopViews. Profile responses are routed by uid to the house row or the anchor row, and taps
 * send profile or follow requests through sendMsg. onRoomChange reverts to the normal container
 * and clears the pending state.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.FollowRequest;
import com.ixdevex.uplive.live.model.LiveAttentionResponse;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.model.RoomConfig;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ResultResponse;

import org.jetbrains.annotations.NotNull;

public class LiveHouseTopHolder extends LiveBaseHolder {

    public String tag = "LiveHouseTopHolder";
    public View avatarContainer;
    public ConstraintLayout officialView;
    public LinearLayout anchorLayout;
    public TextView liveHouseName;
    public TextView onlineNumView;
    public GradeViewHolder liveHouseHolder;
    public OfficialAuthView2 liveHouseRoomHolder;
    public PPImageView liveHouseAvatar;
    public PPImageView liveHouseAttentionBtn;

    public GradeViewHolder anchorRoomHolderView;
    public PPImageView anchorAvatar;
    public TextView anchorName;
    public Button anchorAttentionBtn;

    public VipCoverView anchorHolder;
    public OfficialAuthView2 anchorRoomHolder;
    public ProfileModel liveHouseProfile;
    public ProfileModel anchorProfile;

    /**
     * Set by onTopInitFinish or setTopInitialized; initViews builds the live-house rows only while
     * this is true.
     */
    public boolean topInitialized = false;
    /**
     * Set when room info arrives before anchorLayout exists, so that initTopViews re-applies
     * getCurrentUserRoomInfo(); cleared by onRoomChange.
     */
    public boolean refreshRoomInfoAfterInit = false;


    /**
     * Set when a profile arrives before liveHouseAvatar exists, so that initTopViews replays the
     * author profile held in roomConfig; cleared by onRoomChange.
     */
    public boolean refreshProfileAfterInit = false;
    public LiveWatchManager parent;
    /**
     * Last count passed to setOnlineNum, kept so initTopViews can show it once the text view
     * exists.
     */
    public long onlineNum = 0;
    public long currentUid;
    /**
     * Name and avatar from the list model, shown in the house row until a house profile replaces
     * them.
     */
    public String username;
    public String avatar;

    public LiveHouseTopHolder(LiveWatchManager liveWatchManager) {
        super(liveWatchManager);
        parent = liveWatchManager;
        LiveListModel listModel = liveWatchManager.liveListModel;
        if (listModel != null) {
            username = listModel.getUsername();
            avatar = listModel.getAvatar();
        }

    }

    /**
     * Swaps the standard avatar container for the live-house layout, binds every row view and
     * click handler, then replays any update that arrived early. Any exception is printed and not
     * rethrown.
     */
    public final void initTopViews(@NonNull View view) {
        try {
            avatarContainer = view.findViewById(R.id.llAvatarContanier);
            officialView = view.findViewById(R.id.llOfficialView);
            view.findViewById(R.id.sdAvatarBg).setVisibility(View.GONE);

            avatarContainer.setVisibility(View.GONE);
            officialView.setVisibility(View.VISIBLE);
            final View mRootView = View.inflate(parent.context,
                    R.layout.livehouse_top_layout, null);
            LinearLayout liveHouseLayout = mRootView.findViewById(R.id.liveHouseLayout);
            liveHouseHolder = new GradeViewHolder(liveHouseLayout);
            liveHouseRoomHolder = new OfficialAuthView2(liveHouseLayout);
            liveHouseAvatar = mRootView.findViewById(R.id.liveHouseAvatarSd);
            liveHouseName = mRootView.findViewById(R.id.liveHouseNameTv);
            onlineNumView = mRootView.findViewById(R.id.onLineNumTv);
            // In simple mode the online count is hidden, although setOnlineNum still updates its
            // text.
            if (DebugConfig2.isSimpleMode()) {
                onlineNumView.setVisibility(View.GONE);
            } else {
                onlineNumView.setVisibility(View.VISIBLE);
            }
            liveHouseAttentionBtn = mRootView.findViewById(R.id.liveHouseAttentionBtn);
            anchorLayout = mRootView.findViewById(R.id.anchorLayout);
            anchorHolder = new VipCoverView(anchorLayout);
            anchorRoomHolderView = new GradeViewHolder(anchorLayout);
            anchorRoomHolder = new OfficialAuthView2(anchorLayout);
            anchorAvatar = mRootView.findViewById(R.id.anchorAvatarSd);
            anchorName = mRootView.findViewById(R.id.anchorNameTv);
            anchorAttentionBtn = mRootView.findViewById(R.id.anchorAttentionBtn);

            liveHouseAvatar.setOnClickListener(this::openLiveHouseProfile);
            mRootView.findViewById(R.id.liveHouseNameLayout).setOnClickListener(LiveHouseTopHolder::onLiveHouseNameClick);
            liveHouseAttentionBtn.setOnClickListener(this::followLiveHouse);
            anchorAvatar.setOnClickListener(this::openAnchorProfile);
            anchorName.setOnClickListener(LiveHouseTopHolder::onAnchorNameClick);
            anchorAttentionBtn.setOnClickListener(this::followAnchor);
            //init
            liveHouseName.setText(username);
            liveHouseAvatar.setImageURI(ImageUrlUtils.appendSuffix(avatar, "_50_50"));

            // Clearing first keeps a repeated initialisation from stacking a second copy of the
            // layout inside officialView.
            officialView.removeAllViews();
            officialView.addView(mRootView);

            Logger6.d(tag, "initViews refreshCurrentRoomInfoAfterInit " + refreshRoomInfoAfterInit + " refreshProfileAfterInit " + refreshProfileAfterInit + ",num = " + onlineNum);
            // Apply updates that arrived before the views were created
            if (refreshRoomInfoAfterInit) {
                setCurrentUserRoomInfo(getCurrentUserRoomInfo());
            }
            if (refreshProfileAfterInit) {
                // Only the author profile from roomConfig is replayed here; a house profile that
                // arrived early is not.
                if (roomConfig != null && roomConfig.getAuthorProfile() != null) {
                    onProfileResponse(roomConfig.getAuthorProfile());
                }
            }
            // A count of 0 is skipped, leaving the layout's own text.
            if (onlineNum > 0) {
                setOnlineNum(onlineNum);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tapping the house name or the anchor name runs these empty handlers, so the tap does
     * nothing.
     */
    public static void onLiveHouseNameClick(View v) {
    }

    public static void onAnchorNameClick(View v) {

    }

    /**
     * Ignored in landscape and until a house profile has arrived; otherwise sends message 4080
     * with a ProfileRequest for the house uid.
     */
    private void openLiveHouseProfile(View v) {
        if (isLandscape()) {
            return;
        }
        if (liveHouseProfile != null) {
            sendMsg(4080,
                    new ProfileRequest(liveHouseProfile.getUidLong(), true, true));
        }
    }

    /**
     * Sends message 1018 with a FollowRequest for the profile's uid and 0. Nothing happens before
     * that profile has arrived, and unlike the profile taps this also works in landscape.
     */
    private void followLiveHouse(View v) {
        if (liveHouseProfile != null) {
            sendMsg(1018,
                    new FollowRequest(liveHouseProfile.getUidLong(), 0));
        }
    }

    /**
     * Same as the house avatar tap, but for the anchor profile, which is null after
     * updateCurrentUid has switched to another uid.
     */
    private void openAnchorProfile(View v) {
        if (isLandscape()) {
            return;
        }
        if (anchorProfile != null) {
            sendMsg(4080,
                    new ProfileRequest(anchorProfile.getUidLong(), true, true));
        }
    }

    private void followAnchor(View v) {
        if (anchorProfile != null) {
            sendMsg(1018,
                    new FollowRequest(anchorProfile.getUidLong(), 0));
        }
    }


    /**
     * The anchor now playing in the house. A stored anchor profile of another user is dropped, so
     * the anchor row's taps wait for the new anchor's profile.
     */
    public void updateCurrentUid(long currentUid) {
        this.currentUid = currentUid;
        if (anchorProfile != null && anchorProfile.getUidLong() != currentUid) {
            anchorProfile = null;
        }
    }

    /**
     * Stores the count even before the view exists. Example: setOnlineNum(37) before init leaves
     * onlineNum at 37, and init then sets the text to "37".
     */
    public void setOnlineNum(long onLineNumber) {
        this.onlineNum = onLineNumber;
        if (onlineNumView != null) {
            onlineNumView.setText(String.valueOf(onLineNumber));
        }
    }

    /**
     * Base views are always set up; the live-house rows are added only after onTopInitFinish, and
     * until then the call just logs and waits.
     */
    @Override
    public void initViews(@NotNull View view) {
        super.initViews(view);
        if (topInitialized) {
            initTopViews(view);
        } else {
            Logger6.d(tag, "initViews has not finsh top view init wait");
        }

    }

    // Shows the grade badge unless an official auth badge is to be shown instead
    public final void bindAuthLevel(int officialAuthShow, int grade, GradeViewHolder gradeHolder, OfficialAuthView2 officialHolder) {
        // Example: officialAuthShow 0 and grade 12 with simple mode off show the grade 12 image at
        // ten_dp and hide the auth badge. In simple mode the auth branch runs even for 0.
        if (officialAuthShow < 1 && !DebugConfig2.isSimpleMode()) {
            gradeHolder.setGradeVisibility(View.VISIBLE);
            gradeHolder.showGradeImage(grade, R.dimen.ten_dp);
            officialHolder.setAuthVisibility(View.GONE);
        } else {
            officialHolder.setAuthVisibility(View.VISIBLE);
            officialHolder.showOfficialAuth(officialAuthShow);
            gradeHolder.setGradeVisibility(View.GONE);
        }

    }

    /**
     * The base handler runs first for every profile, including null. Before the rows exist, only a
     * flag is set. The house uid from RoomInfoManager is checked before the author uid, so if the
     * two are equal the house row wins; profiles with other uids change nothing.
     */
    @Override
    public void onProfileResponse(ProfileModel profile) {
        super.onProfileResponse(profile);
        if (profile == null) {
            return;
        }
        try {
            if (liveHouseAvatar != null) {
                long uid = profile.getUidLong();

                int followType = profile.getFollowType();
                int grade = profile.getGrade();
                int officialAuthShow = profile.getOfficialAuthShow();

                if (uid == RoomInfoManager.INSTANCE.getLiveHouseUid()) {
                    liveHouseProfile = profile;
                    liveHouseAvatar.setImageURI(ImageUrlUtils.appendSuffix(profile.avatar, "_50_50"));
                    liveHouseName.setText(profile.username);
                    // followType 1 or 3 hides the follow button; any other value shows it.
                    if ((followType == 1 || (followType == 3))) {
                        liveHouseAttentionBtn.setVisibility(View.GONE);
                    } else {
                        liveHouseAttentionBtn.setVisibility(View.VISIBLE);
                    }
                    bindAuthLevel(officialAuthShow, grade, liveHouseHolder, liveHouseRoomHolder);

                } else if (uid == getAuthorUid()) {
                    // Besides being kept here for taps and follow updates, the anchor profile is
                    // also handed to RoomInfoManager.
                    RoomInfoManager.INSTANCE.setLiveHouseAuthorProfile(profile);
                    anchorProfile = profile;
                    anchorAvatar.setImageURI(ImageUrlUtils.appendSuffix(profile.avatar, "_50_50"));
                    anchorName.setText(profile.username);
                    // The VIP frame and premium label show only outside simple mode.
                    if (!DebugConfig2.isSimpleMode()) {
                        anchorHolder.showFrameInfo(LiveRoomUtils.findVipLabel(profile.getLabelList()),
                                PremiumUtils.getPremiumLabel(profile.getPremiumInfo()), profile.getFixedAvatarFrameInfo());
                        anchorHolder.setCoverVisibility(View.VISIBLE);
                    } else {
                        anchorHolder.setCoverVisibility(View.GONE);
                    }
                    bindAuthLevel(officialAuthShow, grade, anchorRoomHolderView, anchorRoomHolder);

                    if ((followType == 1 || (followType == 3))) {
                        anchorAttentionBtn.setVisibility(View.GONE);
                    } else {
                        anchorAttentionBtn.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                refreshProfileAfterInit = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Blanks the anchor row: it is hidden and given the gray default avatar, an empty name, a
     * hidden grade 0, and hidden badges and cover. anchorProfile itself is not cleared here.
     */
    @Override
    public void onLiveHouseRoomChange() {
        super.onLiveHouseRoomChange();
        if (anchorLayout != null) {
            anchorLayout.setVisibility(View.GONE);
            anchorAvatar.setImageURI(Uri.parse("res:///" + R.mipmap.default_user_gray));
            anchorName.setText("");
            anchorAttentionBtn.setVisibility(View.GONE);
            anchorRoomHolderView.showGrade(0);
            anchorRoomHolderView.setGradeVisibility(View.GONE);
            anchorRoomHolder.setAuthVisibility(View.GONE);
            anchorHolder.setCoverVisibility(View.GONE);
        }
    }

    /**
     * Returns to the standard avatar container and drops all pending replays and the online count,
     * so a later initTopViews does not show values from the previous room. topInitialized stays as
     * it is.
     */
    @Override
    public void onRoomChange(LiveListModel model) {
        super.onRoomChange(model);
        if (officialView != null) {
            officialView.setVisibility(View.GONE);
            avatarContainer.setVisibility(View.VISIBLE);
        }
        onlineNum = 0;
        refreshRoomInfoAfterInit = false;
        refreshProfileAfterInit = false;
    }

    @Override
    public void setCurrentUserRoomInfo(RoomInfoModel model) {
        super.setCurrentUserRoomInfo(model);
        if (anchorLayout != null) {
            // The anchor row shows only for an anchorRoomId above 0.
            if (model.getAnchorRoomId() > 0) {
                anchorLayout.setVisibility(View.VISIBLE);
            } else {
                anchorLayout.setVisibility(View.GONE);
            }
        } else {
            refreshRoomInfoAfterInit = true;
        }
    }

    /**
     * Acts only after init, since it checks anchorAttentionBtn, and liveHouseAttentionBtn is set
     * in the same step. A followed uid hides the matching button and an unfollowed one shows it; a
     * uid that matches both profiles updates both rows.
     */
    public void updateAttentionStatusFromProfile(AttentionStatus attentionStatus) {
        if (attentionStatus == null) {
            return;
        }
        if (anchorAttentionBtn != null) {
            long uid = attentionStatus.getUid();
            if (anchorProfile != null && anchorProfile.getUidLong() == uid) {
                anchorAttentionBtn.setVisibility(attentionStatus.isFollowed() ? View.GONE : View.VISIBLE);
            }
            if (liveHouseProfile != null && liveHouseProfile.getUidLong() == uid) {
                liveHouseAttentionBtn.setVisibility(attentionStatus.isFollowed() ? View.GONE : View.VISIBLE);
            }
        }

    }

    /**
     * A successful follow hides the button of each row whose profile uid matches. Null responses,
     * failed codes and calls made before init are ignored.
     */
    public void onAttentionResponse(LiveAttentionResponse liveAttentionResponse) {
        try {
            if (liveAttentionResponse == null ||
                    ResultResponse.Code.SC_SUCCESS != liveAttentionResponse.getCode() ||
                    liveHouseAttentionBtn == null) {
                return;
            }
            long uid = liveAttentionResponse.getUid();

            if (liveHouseProfile != null && liveHouseProfile.getUidLong() == uid) {
                liveHouseAttentionBtn.setVisibility(View.GONE);
            }
            if (anchorProfile != null && anchorProfile.getUidLong() == uid) {
                anchorAttentionBtn.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * After a successful unfollow, the matching row's button shows again, and
     * LiveConfigs.showViewHint is called with that button and the profile's country code.
     */
    public void followCancelResponse(LiveAttentionResponse liveAttentionResponse) {
        if (liveAttentionResponse == null ||
                ResultResponse.Code.SC_SUCCESS != liveAttentionResponse.getCode() ||
                liveHouseAttentionBtn == null) {
            return;
        }
        long uid = liveAttentionResponse.getUid();
        if (liveHouseProfile != null && liveHouseProfile.getUidLong() == uid) {
            liveHouseAttentionBtn.setVisibility(View.VISIBLE);
            LiveConfigs.showViewHint(liveHouseAttentionBtn, liveHouseProfile.getCountryCode());
        }
        if (anchorProfile != null && anchorProfile.getUidLong() == uid) {
            anchorAttentionBtn.setVisibility(View.VISIBLE);
            LiveConfigs.showViewHint(anchorAttentionBtn, anchorProfile.getCountryCode());

        }

    }

    /**
     * Marks the top as ready and, only in a live-house room, builds the rows at once by calling
     * initViews on the holder's view; otherwise the rows wait for the next initViews call.
     */
    public void onTopInitFinish() {
        boolean liveHouse = RoomInfoManager.INSTANCE.isLiveHouse();
        Logger6.d(tag, "onTopInitFinish isLiveHouse = " + liveHouse);
        this.topInitialized = true;
        if (liveHouse) {
            initViews(view);
        }
    }

    /**
     * Sets the flag without building any views, unlike onTopInitFinish.
     */
    public void setTopInitialized(boolean topInitialized) {
        this.topInitialized = topInitialized;
    }


}
