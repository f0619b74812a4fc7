/*
 * Creates and binds follower rows. Each FansHolder is set up once at creation with the
 * family-brand flag, the extras and the current click listener. A bind that carries payloads
 * refreshes only the holder's right-side image.
 */
package com.ixdevex.uplive.profile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.profile.adapter.holder.FansHolder;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.gson.JsonObject;

import java.util.List;

import unnamed.BaseView;
import unnamed.UserClickListener;

/**
 * @description 粉丝列表适配器
 */
public class FansAdapter extends RecyclerAdapter<FollowUserModel> {

    public boolean showFamilyBrand;
    public UserClickListener clickListener;
    public JsonObject extras;

    public FansAdapter(List<FollowUserModel> models, BaseView manager, boolean showFamilyBrand, JsonObject extras) {
        super(models, manager);
        this.showFamilyBrand = showFamilyBrand;
        this.extras = extras;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fans_list, parent, false);
        FansHolder holder = new FansHolder(manager, view, showFamilyBrand, extras);
        // This is passed true for every holder, whatever showFamilyBrand value the constructor
        // received.
        holder.showFamilyBrandAndLevel(true);
        // The listener is captured at creation. A listener set later through setOnClickListener
        // reaches only holders created after that call.
        holder.setOnClickListener(clickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof FansHolder) {
            // A non-empty payload list, such as one from notifyItemChanged with a payload, updates
            // only the right image from this position's item. An empty list falls back to the full
            // bind.
            if (CommonUtils.isListNotEmpty(payloads)) {
                ((FansHolder) holder).setImageRight(datas.get(position));
            } else {
                super.onBindViewHolder(holder, position, payloads);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    public void setOnClickListener(UserClickListener listener) {
        this.clickListener = listener;
    }
}
