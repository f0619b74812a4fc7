/*
 * Binds a list of FeedLikeUserModel entries to rows that show a liker's avatar and frame, name,
 * signature, gender icon, and VIP and grade tags. Tapping a row opens that user's profile and
 * reports a click event. The adapter gives its manager to each holder as the BaseView, and the
 * holder uses it for strings, context and statistics. setDatas stores each row's model as the item
 * view's tag, and onClick reads it back from there.
 */
package com.ixdevex.uplive.feed.details.likes;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.feed.model.FeedLikeUserModel;
import com.ixdevex.uplive.widget.VipGradeTagView;

import java.util.List;

import unnamed.AppDeviceUtils;
import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.GradeViewHolder;
import unnamed.ImageUrlUtils;
import unnamed.PremiumUtils;
import unnamed.StatisticsManager;
import unnamed.VipCoverView;

public class FeedLikesAdapter extends RecyclerAdapter<FeedLikeUserModel> {

    public static final int VIEW_TYPE_USER = 0;

    public FeedLikesAdapter(List<FeedLikeUserModel> datas, BaseView baseView) {
        super(datas, baseView);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the one user type, so getViewHolder's default branch is reached
        // only if another caller passes a different viewType.
        return VIEW_TYPE_USER;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_USER:
                // attachToRoot is false because the RecyclerView attaches the row itself.
                return new VHLikeUser(manager, inflater.inflate(R.layout.feed_item_user, parent, false));
            default:
                throw new IllegalStateException("View type not supported");
        }
    }

    public static class VHLikeUser extends RecyclerHolder<FeedLikeUserModel> implements View.OnClickListener {
        public PPImageView avatarView;
        public TextView nameView;
        public TextView signView;
        public ImageView genderView;
        public VipCoverView avatarFrame;
        public GradeViewHolder infoTag;
        public VipGradeTagView vipTag;

        public VHLikeUser(BaseView baseView, View itemView) {
            super(baseView, itemView);
            avatarView = itemView.findViewById(R.id.sdAvatar);
            nameView = itemView.findViewById(R.id.tvName);
            signView = itemView.findViewById(R.id.tvSign);
            genderView = itemView.findViewById(R.id.ivGender);
            infoTag = new GradeViewHolder(itemView);
            itemView.setOnClickListener(this);
            avatarFrame = new VipCoverView(itemView);
            vipTag = itemView.findViewById(R.id.vipGradeTagView);
        }

        @Override
        public void setDatas(@NonNull FeedLikeUserModel model) {
            super.setDatas(model);
            // onClick reads this tag, so it must be refreshed on every bind; otherwise a recycled
            // row would open the previous user's profile.
            itemView.setTag(model);
            genderView.setImageResource(AppDeviceUtils.getGenderValue(model.getGender()));
            // A null or empty name becomes an empty string, which also clears text left over from
            // a recycled row. A present name is trimmed, so "  abc " shows as "abc".
            if (!TextUtils.isEmpty(model.getUserName())) {
                nameView.setText(model.getUserName().trim());
            } else {
                nameView.setText("");
            }
            // Uses the sign_default_other resource when the signature is null or empty.
            String sign = TextUtils.isEmpty(model.getSignature()) ? manager.getString(R.string.sign_default_other) : model.getSignature();
            signView.setText(sign);
            avatarView.setImageURI(ImageUrlUtils.appendSuffix(model.getAvatar(), "_80_80"));
            // The same PremiumUtils check drives both the avatar frame here and the member flag on
            // the VIP tag below.
            avatarFrame.showFrameInfo(model.getVipLevel(), PremiumUtils.isPremium(model.getPremiumInfo()), model.getFixedAvartarFramInfo());
            vipTag.setGrade(model.getVipLevel());
            vipTag.setShowMember(PremiumUtils.isPremium(model.getPremiumInfo()));
            infoTag.applySmallStyle(model.getGrade());
        }

        @Override
        public void onClick(View v) {
            // The cast relies on setDatas having tagged this view with its model.
            FeedLikeUserModel model = (FeedLikeUserModel) v.getTag();
            AppJumper.openUserProfile(v.getContext(), model.getUid());
            StatisticsManager.reportEventByCountry(manager.context, "feed_details_liked_list_click");
        }
    }
}
