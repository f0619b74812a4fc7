package com.ixdevex.uplive.main.social;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.databinding.ItemSocialLiveListBinding;
import com.ixdevex.uplive.model.db.LiveListModel;

import unnamed.BaseView;

/**
 * A hot chat room of the social list (view type 38, item_social_live_list): the room's cover,
 * title, place and audience count; a tap opens the room (10107, as the list's other room rows).
 */
public class LiveListSocialHotHolder extends RecyclerHolder<LiveListModel> implements View.OnClickListener {

    public ItemSocialLiveListBinding binding;
    public LiveListModel model;

    public LiveListSocialHotHolder(BaseView manager, View view) {
        super(manager, view);
        binding = ItemSocialLiveListBinding.bind(view);
        view.setOnClickListener(this);
    }

    /** Right-to-left languages mirror the row. */
    public void setRTL(boolean rtl) {
        itemView.setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    @Override
    public void setDatas(@NonNull LiveListModel model) {
        this.model = model;
        binding.liveBackground.setImageURI(model.getLiveCoverUrl());
        binding.title.setText(model.getRoomTitle());
        binding.location.setText(model.getLocation());
        binding.watchCount.setText(model.getOnlineTotalStr());
    }

    @Override
    public void onClick(View v) {
        if (model != null) {
            manager.sendMessage(manager.obtainMessage(10107, model));
        }
    }
}
