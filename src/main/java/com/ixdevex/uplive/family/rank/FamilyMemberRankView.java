/*
 * Shows one of the top three family members. The constructor inflates the layout and reads the
 * rank style, and only then calls bindViews, which finds the children, creates the VIP badge and
 * grade helpers over this view, and sizes the avatar and its cover frame by rank.
 * setFamilyMemberModel fills in name, VIP level, grade and points. It also shows a live flag while
 * the member has a room, and makes an avatar tap open that live room or, with no room, the
 * profile.
 */
package com.ixdevex.uplive.family.rank;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.family.model.FamilyMemberModel;
import com.ixdevex.uplive.utils.PixelUtils;

import unnamed.AppJumper;
import unnamed.DebugConfig2;
import unnamed.GradeViewHolder;
import unnamed.ImageUrlUtils;
import unnamed.LiveJumpHelper;
import unnamed.VipBadgeView;

public class FamilyMemberRankView extends LinearLayout {
    public PPImageView avatarView;
    public ImageView avatarCoverView;
    public PPImageView liveAniView;
    public TextView nameView;
    public VipBadgeView vipLevelView;
    public LinearLayout gradeContainer;
    public GradeViewHolder gradeView;
    public TextView hotPointView;
    /**
     * Defaults to 1; the constructor overwrites it before bindViews runs, and bindViews picks both
     * sizes and the cover image from it.
     */
    public int rankStyle = 1;

    public FamilyMemberRankView(Context context) {
        this(context,null);
    }

    public FamilyMemberRankView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FamilyMemberRankView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.family_member_rank_top_three, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Ranking, defStyleAttr, 0);
        // Index 0 of the Ranking styleable holds the style; this read must stay ahead of
        // bindViews, or every view would be sized as rank 1.
        rankStyle =
                typedArray.getInteger(0, rankStyle);
        typedArray.recycle();
        bindViews();
    }

    public final int getDimensionSize(@DimenRes int resId) {
        return PixelUtils.getDimensionPixelSize(getContext(), resId);
    }


    public final void bindViews() {
        avatarView = findViewById(R.id.userAvatar);
        avatarCoverView = findViewById(R.id.userAvatarCover);
        liveAniView = findViewById(R.id.userLiveAni);
        nameView = findViewById(R.id.userName);
        hotPointView = findViewById(R.id.memberHotTv);
        gradeContainer = findViewById(R.id.gradeContainer);
        vipLevelView = new VipBadgeView(this);
        gradeView = new GradeViewHolder(this);

        ViewGroup.LayoutParams avatarLayoutParams = avatarView.getLayoutParams();
        ViewGroup.LayoutParams coverLayoutParams = avatarCoverView.getLayoutParams();

        int coverSize;
        int avatarSize;
        // Rank 1 uses family_member_rank_top for the cover and live_share_pop_width for the
        // avatar, while all other ranks use sixty_eight_dp for both. When
        // DebugConfig2.isDebugMode() is true no cover image is set at all, but the sizes are still
        // applied.
        if (rankStyle == 1) {
            if (!DebugConfig2.isDebugMode()) {
                avatarCoverView.setImageResource(R.mipmap.family_member_avatar_cover_01);
            }
            coverSize = getDimensionSize(R.dimen.family_member_rank_top);
            avatarSize = getDimensionSize(R.dimen.live_share_pop_width);
        } else {
            if(!DebugConfig2.isDebugMode()) {
                if (rankStyle == 2) {
                    avatarCoverView.setImageResource(R.mipmap.family_member_avatar_cover_02);
                } else {
                    avatarCoverView.setImageResource(R.mipmap.family_member_avatar_cover_03);
                }
            }

            coverSize = getDimensionSize(R.dimen.sixty_eight_dp);
            avatarSize = getDimensionSize(R.dimen.sixty_eight_dp);
        }
        avatarLayoutParams.width = avatarSize;
        avatarLayoutParams.height = avatarSize;
        coverLayoutParams.width = coverSize;
        coverLayoutParams.height = coverSize;
        avatarView.setLayoutParams(avatarLayoutParams);
        avatarCoverView.setLayoutParams(coverLayoutParams);
    }

    /**
     * A nonzero roomId opens the live room for the member's uid with source code 27 and returns. A
     * zero roomId opens the profile with a 300x300 avatar variant.
     */
    private void onAvatarClick(long roomId, FamilyMemberModel model, String avatar, View view) {
        if (roomId != 0) {
            LiveJumpHelper.jumpLiveWatchByJsonFrom(getContext(), model.getUid(), roomId, 27);
            return;
        }
        AppJumper.openProfileWithAvatar(getContext(), model.getUid(),
                ImageUrlUtils.appendSuffix(avatar, "_300_300"));
    }

    /**
     * The model must not be null, because its avatar is read before any check. The points are
     * shown as a raw String.valueOf, with no locale or abbreviation formatting.
     */
    public void setFamilyMemberModel(FamilyMemberModel model) {
        String avatar = model.getAvatar();
        if (!TextUtils.isEmpty(avatar)) {
            avatarView.setImageURI(ImageUrlUtils.appendSuffix(avatar, "_300_300"));
        }
        nameView.setText(model.getUsername());
        vipLevelView.showVipLevel(model.getVipLevel());
        gradeContainer.setVisibility(VISIBLE);
        gradeView.applySmallStyle(model.getGrade());
        hotPointView.setVisibility(VISIBLE);
        hotPointView.setText(String.valueOf(model.getPoint()));
        // The live flag shows only for a nonzero room id; with zero the view is hidden with GONE.
        // The same captured value decides what the avatar click opens.
        final long roomId = model.getRoomId();
        if (roomId != 0) {
            liveAniView.setAutoPlayUrl(R.mipmap.profile_live_flag);
            liveAniView.setVisibility(VISIBLE);
        } else {
            liveAniView.setImageURI("");
            liveAniView.setVisibility(GONE);
        }
        avatarView.setOnClickListener((View v) -> onAvatarClick(roomId, model, avatar, v));
    }
}
