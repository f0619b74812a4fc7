/*
 * Adapter for the compact top-gifter strip. Each item shows a user's avatar, and the first three
 * positions also get a rank icon and frame. Tapping any avatar asks the manager to send the
 * VIDEO_RANK_SHOW_LIST message. A TopUser whose uid is -1 is drawn as a placeholder with a fixed
 * resource image and no rank decorations.
 */
package com.ixdevex.uplive.video.detail;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.proto.MallGiftSmallVideoRank;

import java.util.List;

import unnamed.BaseView;
import unnamed.ImageUrlUtils;

public class VideoGiftTopAdapter extends RecyclerAdapter<MallGiftSmallVideoRank.TopUser> {

    public VideoGiftTopAdapter(List<MallGiftSmallVideoRank.TopUser> rankList, BaseView manager) {
        super(rankList, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoGiftTopAdapter.VideoGiftTopItemHolder(
                manager, LayoutInflater.from(manager.getContext()).inflate(R.layout.video_gift_top_item, parent, false));
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public class VideoGiftTopItemHolder extends RecyclerHolder<MallGiftSmallVideoRank.TopUser> {
        public  ImageView rankIcon;
        public PPImageView avatarImage;
        public PPImageView rankAvatarImage;

        public VideoGiftTopItemHolder(BaseView manager, View itemView) {
            super(manager, itemView);
            avatarImage = itemView.findViewById(R.id.sdAvatar);
            rankIcon = itemView.findViewById(R.id.sdRank);
            rankAvatarImage = itemView.findViewById(R.id.sdRankAvatar);
            avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same message goes out whichever avatar is tapped, so no user data is
                    // passed with it.
                    manager.sendEmptyMessage(VideoDetailManager.Companion.getVIDEO_RANK_SHOW_LIST());
                }
            });
        }

        @Override
        public void setDatas(@NonNull MallGiftSmallVideoRank.TopUser data, int position) {
            super.setDatas(data, position);
            // An empty avatar clears the image, so a recycled holder does not keep the previous
            // user's picture.
            if (null != data && !TextUtils.isEmpty(data.getAvatar())) {
                avatarImage.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(data.getAvatar(), "_100_100")));
            } else {
                avatarImage.setImageURI("");
            }
            if (data.getUid() == -1) {
                rankIcon.setVisibility(View.GONE);
                rankAvatarImage.setVisibility(View.GONE);
                avatarImage.setImageURI(Uri.parse("res:///2131626156"));
            } else if(position <= 2) {
                rankIcon.setVisibility(View.VISIBLE);
                rankAvatarImage.setVisibility(View.VISIBLE);
                // Each branch sets both images, so a recycled holder never shows another rank's
                // icon.
                if (position == 0) {
                    rankIcon.setBackgroundResource(R.mipmap.video_icon_first);
                    rankAvatarImage.setImageResource(R.mipmap.rank_star_first_photo);
                } else if (position == 1) {
                    rankAvatarImage.setImageResource(R.mipmap.rank_star_second_photo);
                    rankIcon.setBackgroundResource(R.mipmap.video_icon_second);
                } else if (position == 2) {
                    rankAvatarImage.setImageResource(R.mipmap.rank_star_third_photo);
                    rankIcon.setBackgroundResource(R.mipmap.video_icon_third);
                }
            } else {
                rankIcon.setVisibility(View.GONE);
                rankAvatarImage.setVisibility(View.GONE);
            }
        }
    }
}
