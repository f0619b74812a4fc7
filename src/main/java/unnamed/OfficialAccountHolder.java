/*
 * Drives a panel showing an official author's avatar, name, count, VIP cover and two follow
 * controls, and sends follow and profile requests as messages through the shared BaseManager.
 * bindViews must run first, since the other view methods dereference the fields it fills.
 * bindAuthor stores the author and may send one background profile pull; bindProfile accepts only
 * a profile whose uid matches that author, then updates the follow button and cover. A second
 * profile, set through updateFollowState, drives the top avatar and its follow icon independently
 * of the author's profile. Follow results and events hide or show the matching control by uid.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.FollowRequest;
import com.ixdevex.uplive.live.model.LiveAttentionResponse;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.model.json.OfficialAuthorInfo;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * 直播和live复用
 */
public class OfficialAccountHolder implements View.OnClickListener {

    //第二个对话框头像,昵称, 关注按钮
    public PPImageView sdOffcialTopAvatar;
    public TextView tvOfficalTopName;
    public TextView tvOfficalNum;

    /**
     * Follow icon tied to followProfile, whereas btnOfficalAttention below is tied to the author's
     * profile.
     */
    public PPImageView sdOfficalAttention;
    public PPImageView sdOffcialAvatar;
    public TextView tvOfficialName;
    public Button btnOfficalAttention;
    public VipCoverView coverView;

    public OfficialAuthorInfo authorInfo;
    public BaseManager messenger;
    /**
     * Set only by bindProfile, and only when its uid equals the author's uid.
     */
    public ProfileModel profile;
    public ProfileModel followProfile;
    public boolean isSelf;
    /**
     * Blocks repeat background pulls from bindAuthor until bindProfile clears it.
     */
    public boolean isSentPullMsg = false;
    public boolean isClickLocked;

    public OfficialAccountHolder(BaseManager messenger) {
        this.messenger = messenger;
    }

    public void bindViews(View view) {
        tvOfficalTopName = view.findViewById(R.id.tvOfficalTopName);
        tvOfficalNum = view.findViewById(R.id.tvOfficalNum);

        sdOfficalAttention = view.findViewById(R.id.sdOfficalAttention);

        sdOffcialAvatar = view.findViewById(R.id.sdOffcialAvatar);
        sdOffcialTopAvatar = view.findViewById(R.id.sdOffcialTopAvatar);

        tvOfficialName = view.findViewById(R.id.tvOfficialName);
        btnOfficalAttention = view.findViewById(R.id.btnOfficalAttention);
        // The cover is created only here, which is why clearViews and bindProfile null-check it.
        coverView = new VipCoverView(view);
        sdOffcialAvatar.setOnClickListener(this);
        sdOffcialTopAvatar.setOnClickListener(this);
        sdOfficalAttention.setOnClickListener(this);
        // The follow button does nothing until bindProfile has stored a matching profile; it then
        // sends message 1018 with a FollowRequest for that uid and 0.
        btnOfficalAttention.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                super.onClicked(v);
                if (profile != null) {
                    messenger.sendMessage(messenger.obtainMessage(1018,
                            new FollowRequest(profile.getUidLong(), 0)));
                }
            }
        });
    }

    public void setNum(long num) {
        // A count of zero or below shows empty text, so 0 gives "" and 12 gives "12".
        tvOfficalNum.setText(num <= 0 ? "" : String.valueOf(num));
    }

    public void clearViews() {
        tvOfficalNum.setText("");
        tvOfficialName.setText("");
        sdOffcialAvatar.setImageURI(Uri.parse("res:///" + R.mipmap.default_user_gray));
        tvOfficalTopName.setText("");
        if (coverView != null) {
            coverView.setCoverVisibility(View.GONE);
        }
    }

    public void setSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    public void bindAuthor(OfficialAuthorInfo authorInfo) {
        if (authorInfo == null) {
            return;
        }
        // For the current user both follow controls are hidden and the top avatar shows the
        // current profile's avatar with the "_100_100" suffix.
        if (isSelf) {
            sdOfficalAttention.setVisibility(View.GONE);
            btnOfficalAttention.setVisibility(View.GONE);
            sdOffcialTopAvatar.setImageURI(ImageUrlUtils.appendSuffix(LiveConfigs.getCurrentProfile().getAvatar(), "_100_100"));
        }
        this.authorInfo = authorInfo;
        tvOfficialName.setText(authorInfo.getUserName());
        String authIcon = authorInfo.getUserIcon();
        // An empty author icon falls back to the current user's avatar only when isSelf is set.
        if (TextUtils.isEmpty(authIcon) && isSelf) {
            authIcon = LiveConfigs.getCurrentProfile().getAvatar();
        }
        if (!TextUtils.isEmpty(authIcon)) {
            sdOffcialAvatar.setImageURI(ImageUrlUtils.appendSuffix(authIcon, "_100_100"));
        }
        // Pulls only for another user whose profile is not yet loaded, with no pull pending and a
        // positive uid; for author uid 42 with profile null, message 4080 is sent once and a
        // second bindAuthor before bindProfile sends nothing.
        if (!isSelf && (profile == null || profile.getUidLong() != authorInfo.getUid()) && !isSentPullMsg && authorInfo.getUid() > 0) {
            //拉 个人资料
            isSentPullMsg = true;
            messenger.sendMessage(messenger.obtainMessage(4080, new ProfileRequest(this.authorInfo.getUid(), false, false)));
        }
    }

    //绑定点击事件
    @Override
    public void onClick(View v) {
        int id = v.getId();
        //第二个头像
        if (id == R.id.sdOffcialTopAvatar) {
            // A locked holder ignores taps on both avatars, but the follow icon branch below does
            // not check the lock.
            if (isClickLocked()) {
                return;
            }
            // The top avatar opens the current user when isSelf, otherwise followProfile's uid,
            // and does nothing if followProfile is still null.
            if (isSelf) {
                requestProfile(LiveConfigs.getCurrentUid());
            } else if (followProfile != null) {
                requestProfile(followProfile.getUidLong());
            }
        } else if (id == R.id.sdOffcialAvatar) {
            if (isClickLocked()) {
                return;
            }
            if (authorInfo != null) {
                requestProfile(authorInfo.getUid());
            }
        } else if (id == R.id.sdOfficalAttention && followProfile != null) {
            messenger.sendMessage(messenger.obtainMessage(1018,
                    new FollowRequest(followProfile.getUidLong(), 0)));
        }
    }

    //拉信息
    public final void requestProfile(long uid) {
        // Taps send ProfileRequest with both flags true, while the background pull in bindAuthor
        // passes false for both.
        messenger.sendMessage(messenger.obtainMessage(4080,
                new ProfileRequest(uid, true, true)));
    }


    //更新自己的关注信息,用来判断点击第二个头像进入时要不要见关注按钮
    public void updateFollowState(ProfileModel profile) {
        // Assigned before the null check, so passing null clears followProfile but leaves the
        // icon's visibility as it was.
        this.followProfile = profile;
        if (followProfile == null) {
            return;
        }
        // Follow types 1 and 3 hide the icon and any other value shows it, the same rule
        // refreshFollowButton applies to the author's button.
        if (followProfile.getFollowType() == 1
                || followProfile.getFollowType() == 3) {
            sdOfficalAttention.setVisibility(View.GONE);
        } else {
            sdOfficalAttention.setVisibility(View.VISIBLE);
        }
    }

    public final void refreshFollowButton() {
        //已关注则隐藏关注按钮
        if (profile != null) {
            if (profile.getFollowType() == 1
                    || profile.getFollowType() == 3) {
                btnOfficalAttention.setVisibility(View.GONE);
            } else {
                btnOfficalAttention.setVisibility(View.VISIBLE);
            }
        }
    }

    public void bindProfile(ProfileModel profile) {
        // Cleared before validation, so even a null or mismatched profile lets the next bindAuthor
        // send another pull.
        isSentPullMsg = false;
        // With author uid 42, a profile of uid 7 is ignored and neither the stored profile nor the
        // views change.
        if (authorInfo == null || profile == null || profile.getUidLong() != authorInfo.getUid()) {
            return;
        }
        this.profile = profile;
        refreshFollowButton();
        if (coverView != null) {
            // The cover shows converted labels, converted premium info and the fixed avatar frame
            // from the accepted profile.
            coverView.showFrameInfo(LiveRoomUtils.convertLabels(profile.getLabelList()), PremiumUtils.convertPremiumInfo(profile.getPremiumInfo()), profile.getFixedAvatarFrameInfo());
            coverView.setCoverVisibility(View.VISIBLE);
        }
    }

    public static ProfileModel getProfile(OfficialAccountHolder holder) {
        return holder.profile;
    }

    public static BaseManager getMessenger(OfficialAccountHolder holder) {
        return holder.messenger;
    }

    public OfficialAuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public PPImageView getTopAvatarImage() {
        return sdOffcialTopAvatar;
    }

    public TextView getNumView() {
        return tvOfficalNum;
    }

    public TextView getTopNameView() {
        return tvOfficalTopName;
    }

    public boolean isClickLocked() {
        return isClickLocked;
    }

    public void setClickLocked(boolean clickLocked) {
        isClickLocked = clickLocked;
    }

    //关注
    public void onAttentionResult(LiveAttentionResponse response) {

        // On success the author's button and the follow icon are each hidden when their uid
        // matches the response uid, so both can be hidden by one response.
        if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
            if (authorInfo.getUid() == response.getUid()) {
                btnOfficalAttention.setVisibility(View.GONE);
            }
            if (followProfile != null && followProfile.getUidLong() == response.getUid()) {
                sdOfficalAttention.setVisibility(View.GONE);
            }
        }
    }

    //关注
    public void onFollowEvent(AttentionStatus event) {
        if (btnOfficalAttention == null || event == null) {
            return;
        }
        if (authorInfo != null && authorInfo.getUid() == event.getUid()) {
            // Only the author's button follows the event, GONE when followed and VISIBLE
            // otherwise; the top follow icon is not changed here.
            btnOfficalAttention.setVisibility(event.isFollowed() ? View.GONE : View.VISIBLE);
        }
    }
}
