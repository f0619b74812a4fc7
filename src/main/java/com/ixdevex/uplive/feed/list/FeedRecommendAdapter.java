/*
 * Lists recommended users, each with an avatar, a name and a check icon. Tapping a row flips that
 * user's selected flag on the model, redraws the whole list and sends message 22 to the manager.
 * Each holder keeps the last bound user in a field, which the click listener created in its
 * constructor reads.
 */
package com.ixdevex.uplive.feed.list;

import android.net.Uri;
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
import com.ixdevex.uplive.feed.model.db.FeedUserModel;

import java.util.List;

import unnamed.BaseView;
import unnamed.ImageUrlUtils;
import unnamed.SafeClickListener;

public class FeedRecommendAdapter extends RecyclerAdapter<FeedUserModel> {

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the manager's context; the layout is not attached to the parent here.
        return new FeedRecommendHolder(manager, LayoutInflater.from(manager.getContext()).inflate(R.layout.feedlist_recommend_item, parent, false));
    }

    public FeedRecommendAdapter(List<FeedUserModel> datas, BaseView manager) {
        super(datas, manager);
    }

    public class FeedRecommendHolder extends RecyclerHolder<FeedUserModel> {
        public TextView nameView;
        public PPImageView avatarView;
        public ImageView checkView;
        public FeedUserModel user;

        public FeedRecommendHolder(BaseView manager, View itemView) {
            super(manager, itemView);
            nameView = (TextView) itemView.findViewById(R.id.tvName);
            avatarView = (PPImageView) itemView.findViewById(R.id.sdAvatar);
            checkView = (ImageView) itemView.findViewById(R.id.ivCheckStatus);
            // The listener is created once per holder but reads `user`, which `setDatas` replaces
            // on each bind, so a recycled row toggles the user it currently shows.
            itemView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    // `user` is null until the first bind, so a tap before then does nothing.
                    if (user != null) {
                        user.setSelected(!user.isSelected());
                        // A full redraw makes every holder set its check icon again from the
                        // updated model flag.
                        FeedRecommendAdapter.this.notifyDataSetChanged();
                        manager.sendEmptyMessage(22);
                    }
                }
            });
        }

        @Override
        public void setDatas(@NonNull FeedUserModel data, int pos) {
            super.setDatas(data, pos);
            user = data;
            // The icon is chosen again on every bind, so a recycled row never keeps another user's
            // check state.
            if (data.isSelected())
                checkView.setBackgroundResource(R.mipmap.feed_icon_check);
            else
                checkView.setBackgroundResource(R.mipmap.feed_icon_uncheck);
            nameView.setText(data.getUserName());
            // The "_100_100" suffix asks for the small avatar size.
            avatarView.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(data.getAvatar(), "_100_100")));
        }
    }
}
