/*
 * Binds a feed item's recent likers as a row of small avatars with a formatted like count, and
 * opens the full likers page when the row itself is tapped. initView must run before setDatas,
 * because setDatas uses the likesLayout and likeCountView fields it looks up. setDatas stores the
 * bound FeedItemWrapper as the item view's tag, and onClick reads it back to pass likeSeq and
 * likeCount to FeedLikesActivity. Each avatar gets its own listener that opens that liker's
 * profile instead of the list.
 */
package com.ixdevex.uplive.feed.common;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.feed.details.likes.FeedLikesActivity;
import com.ixdevex.uplive.feed.model.FeedLikeModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.StackedLinearLayout;

import java.util.List;

import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.FeedItemWrapper;
import unnamed.ImageUrlUtils;
import unnamed.Logger6;
import unnamed.PremiumUtils;
import unnamed.StatisticsManager;
import unnamed.StringFormatter;
import unnamed.VipCoverView;

public class LatestLikesHolder extends FeedBaseHolder implements View.OnClickListener {

    public StackedLinearLayout likesLayout;
    public TextView likeCountView;

    /**
     * Builds a like entry holding only a user id and avatar on a fresh FeedUserModel; every other
     * field keeps its default.
     */
    public static FeedLikeModel createLikeModel(long userId, String avatar) {

        final FeedLikeModel model = new FeedLikeModel();
        final FeedUserModel user = new FeedUserModel();

        user.setAvatar(avatar);
        user.setUid(userId);
        model.setUser(user);

        return model;
    }

    public LatestLikesHolder(BaseView manager, View itemView) {
        super(manager, itemView);
    }

    @Override
    public void setDatas(@NonNull FeedItemWrapper model) {
        super.setDatas(model);

        // onClick gets the feed back from this tag; without it the likers page would start with an
        // empty bundle.
        itemView.setTag(model);

        final List<FeedLikeModel> likes = model.likes;
        if (CommonUtils.isListNotEmpty(likes)) {

            likeCountView.setVisibility(View.VISIBLE);

            Resources resources = manager.getContext().getResources();
            // The height is reset to the dimension here because the empty branch sets it to 0, and
            // a recycled holder would otherwise stay collapsed.
            itemView.getLayoutParams().height = resources.getDimensionPixelSize(R.dimen.feed_likes_height);
            // Passing back the same params after changing height in place makes the view lay out
            // again with the new height.
            itemView.setLayoutParams(itemView.getLayoutParams());

            // Holders are reused, so old avatars are cleared before adding the new ones; otherwise
            // the row would grow on every bind.
            likesLayout.removeAllViews();

            LayoutInflater inflater = LayoutInflater.from(itemView.getContext());

            for (int i = 0; i < likes.size(); i++) {
                final View avatarView;
                PPImageView avatar;

                // Inflated with attachToRoot false so the parent's layout params apply, and the
                // view is added explicitly at the end of the loop.
                avatarView = inflater.inflate(R.layout.feed_like_avatar_small, likesLayout, false);
                avatar = (PPImageView) avatarView.findViewById(R.id.ivLikePhoto);

                FeedUserModel user = likes.get(i).getUser();
                // The VIP frame is drawn only when the like has a user; the avatar image below is
                // set either way from the like model.
                if (user != null) {
                    new VipCoverView(avatarView).showFrameInfo(user.getVipLevel(), PremiumUtils.parsePremiumInfo(user.getPremiumInfo()), user.getFixedAvartarFramInfo());
                }


                //  进行头像直接显示 - 添加头像大小信息
                avatar.setImageURI(ImageUrlUtils.appendSuffix(likes.get(i).getUserAvatar(), "_80_80"));
                // A final copy per pass lets each click listener open its own liker's profile
                // rather than the last one in the list.
                final FeedLikeModel likeModel = likes.get(i);
                avatarView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatisticsManager.onEvent("feed_details_liked_user_click");
                        AppJumper.openUserProfile(v.getContext(), likeModel.getUserId());
                    }
                });
                likesLayout.addView(avatarView);
            }
        } else {

            likesLayout.removeAllViews();

            // With no likes the row collapses to zero height and the count is hidden, leaving no
            // gap in the feed.
            itemView.getLayoutParams().height = 0;
            likeCountView.setVisibility(View.GONE);
            itemView.setLayoutParams(itemView.getLayoutParams());
        }

        // The count text is set even for an empty list, so the hidden view already holds current
        // text when likes appear later.
        String countText = StringFormatter.format(manager.getString(R.string.feed_like_count),
                CommonUtils.formatCountI18n(model.likeCount));
        likeCountView.setText(countText);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        likesLayout = (StackedLinearLayout) view.findViewById(R.id.feedLikeList);
        likeCountView = (TextView) view.findViewById(R.id.feedLikeCount);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tag is null if the row is tapped before setDatas; the page is then opened with an
        // empty bundle.
        FeedItemWrapper feed = (FeedItemWrapper) v.getTag();

        Bundle bundle = new Bundle();
        if (feed != null) {

            bundle.putLong("rid", feed.likeSeq);
            bundle.putLong("likes", feed.likeCount);

            Logger6.log("FeedLikesActivity with rid: " + feed.likeSeq);
        }
        AppJumper.startActivityWithBundle(v.getContext(), FeedLikesActivity.class, bundle);
        StatisticsManager.onEvent("feed_details_liked_list_click");
    }
}
