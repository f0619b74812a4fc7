/*
 * Shows the horizontal list of cars inside the audience car row. Each AudienceCarItemModel gets a
 * holder that shows an image URL taken from the mount info, the user name and the VIP level, and
 * that opens that user's profile when tapped. The adapter inflates the same item layout for every
 * position.
 */
package com.ixdevex.uplive.live.adapter.audience.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.AudienceCarItemModel;
import com.ixdevex.uplive.live.model.AudienceModel;
import com.ixdevex.uplive.live.model.ProfileRequest;

import java.util.List;

import unnamed.BaseView;
import unnamed.MountResources;
import unnamed.SafeClickListener;
import unnamed.LiveRoomUtils;
import unnamed.VipBadgeView;

public class LiveAudienceCarAdapter extends RecyclerAdapter<AudienceModel> {

    public LiveAudienceCarAdapter(List<AudienceModel> datas, BaseView manager) {
        super(datas, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(manager.getContext());
        return new CarItemHolder(manager, inflater.inflate(R.layout.live_audience_car_item, parent, false));
    }

    public static class CarItemHolder extends RecyclerHolder<AudienceModel> {
        public PPImageView ferryImage;  //座驾图片
        public TextView nameView;  //名称
        public VipBadgeView labelView;
        /**
         * Set in setDatas and read by the click listener; null until a car item has been bound.
         */
        public AudienceCarItemModel carModel;

        public CarItemHolder(BaseView manager, View render) {
            super(manager, render);
            ferryImage = render.findViewById(R.id.sdFerryItem);
            nameView = render.findViewById(R.id.tvName);
            labelView = new VipBadgeView(render);
            render.setOnClickListener(new SafeClickListener() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    // Clicks that arrive before any AudienceCarItemModel has been bound are
                    // ignored.
                    if (carModel == null) {
                        return;
                    }
                    // 显示加载并打开用户资料
                    manager.sendEmptyMessage(2065);
                    // The profile request carries the user id from the last bound car model plus
                    // three true flags.
                    manager.sendMessage(manager.obtainMessage(4080,
                            new ProfileRequest(carModel.getUserInfo().getUId(), true, true, true)));
                }
            });
        }


        @Override
        public void setDatas(@NonNull AudienceModel object, int position) {
            super.setDatas(object, position);
            // Other AudienceModel subclasses leave the views and carModel from the previous bind
            // unchanged.
            if (object instanceof AudienceCarItemModel) {

                AudienceCarItemModel model = (AudienceCarItemModel) object;

                carModel = model;
                if (model.getMountInfo() != null) {
                    String url = MountResources.getType1Url(model.getMountInfo());
                    // An empty URL or missing mount info leaves whatever image the recycled view
                    // showed before.
                    if (!TextUtils.isEmpty(url)) {
                        ferryImage.setImageURI(url);
                    }
                }
                nameView.setText(model.getUserInfo().getUserName());
                // LiveRoomUtils works out the VIP level from the user's label list and passes it
                // to the badge view.
                labelView.showVipLevel(LiveRoomUtils.getVipLevel(model.getUserInfo().getUserLabelsList()));
            }
        }
    }
}
