/*
 * Row holder for the gift ranking list. initView finds the row's views and attaches a click
 * handler. setDatas fills in the name, avatar, coin amount and rank badges for one TopUser.
 * bindEmptyState shows the current session user with a "no gift sent" message instead. The bound
 * TopUser is kept in user so the click handler can open that user's profile.
 */
package com.ixdevex.uplive.video.detail;

import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.proto.MallGiftSmallVideoRank;

import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.ImageUrlUtils;
import unnamed.StatisticsManager;
import unnamed.StringFormatter;
import unnamed.UserSession;

public class VideoGiftRankItemHolder extends RecyclerHolder<MallGiftSmallVideoRank.TopUser> {
    public TextView rankText;
    public View leftLayout;
    public PPImageView rankAvatar;
    public PPImageView avatar;
    public TextView nameText;
    public TextView giftText;
    public MallGiftSmallVideoRank.TopUser user;
    public RelativeLayout container;

    public VideoGiftRankItemHolder(BaseView manager, View itemView) {
        super(manager, itemView);
        initView(itemView);
    }

    @Override
    public void setDatas(@NonNull MallGiftSmallVideoRank.TopUser data, int position) {
        super.setDatas(data, position);
        user = data;
        nameText.setText(data.getUsername());
        // This text is overwritten a few lines below, so only the later branch decides what
        // rankText shows.
        rankText.setText(position + 1 + "");
        // The avatar URL gets the "_100_100" suffix through ImageUrlUtils before parsing.
        avatar.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(data.getAvatar(), "_100_100")));
        // Positions 0 to 2 get their matching rank_star frame. Later rows make it INVISIBLE, which
        // keeps its space in the layout.
        if (position <= 2) {
            if (position == 0) {
                rankAvatar.setImageResource(R.mipmap.rank_star_first_photo);
            } else if (position == 1) {
                rankAvatar.setImageResource(R.mipmap.rank_star_second_photo);
            } else if (position == 2) {
                rankAvatar.setImageResource(R.mipmap.rank_star_third_photo);
            }
            rankAvatar.setVisibility(View.VISIBLE);
        } else {
            rankAvatar.setVisibility(View.INVISIBLE);
        }
        // The coin template from resources is filled with the user's money amount.
        giftText.setText(StringFormatter.format(manager.getString(R.string.video_gift_u_coin), data.getMoneyAmount()));

        // Cleared first so only rows past the top three show a number. Position 0 shows the
        // first-place logo with no text, and position 3 shows the text "4" with no background.
        rankText.setText("");
        // Adapter positions are normally 0 or more, so leftLayout is hidden only when a negative
        // position is passed in.
        if (position >= 0) {
            leftLayout.setVisibility(View.VISIBLE);
            if (position == 0) {
                rankText.setBackgroundResource(R.mipmap.contribution_first_logo);
            } else if (position == 1) {
                rankText.setBackgroundResource(R.mipmap.contribution_second_logo);
            } else if (position == 2) {
                rankText.setBackgroundResource(R.mipmap.contribution_third_logo);
            } else {
                rankText.setText(position + 1 + "");
                // Resource 0 removes any logo left behind when a top-three holder is recycled for
                // a later row.
                rankText.setBackgroundResource(0);
            }
        } else {
            leftLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(View itemView) {
        rankAvatar = itemView.findViewById(R.id.sdRankAvatar);
        avatar = itemView.findViewById(R.id.sdAvatar);
        rankText = itemView.findViewById(R.id.tvRank);
        leftLayout = itemView.findViewById(R.id.rlLeft);
        container = itemView.findViewById(R.id.rlRankItemContainer);
        nameText = itemView.findViewById(R.id.tvName);
        giftText = itemView.findViewById(R.id.tvGift);

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing before any data is bound, or on the signed-in user's own row.
                // Otherwise the tap reports a click statistic and then opens that user's page.
                if (null != user && user.getUid() != UserSession.getUserId()) {
                    StatisticsManager.reportEventByCountry(manager.getContext(), "Small_video_details_contribution_list_clicks");
                    AppJumper.jumpToUserPage(manager.getContext(), user.getUid());
                }
            }
        });
    }

    public RelativeLayout getContainer() {
        return container;
    }

    public TextView getRankText() {
        return rankText;
    }

    /**
     * Fills the row from the session user rather than a TopUser, hiding the rank area and number.
     * The user field is left as it was.
     */
    public void bindEmptyState() {
        leftLayout.setVisibility(View.GONE);
        avatar.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(UserSession.getUserAvatar(), "_100_100")));
        nameText.setText(UserSession.getUserName());
        giftText.setText(R.string.video_gift_not_send_anygift);
        rankText.setVisibility(View.INVISIBLE);;
    }
}
