/*
 * Creates and binds followed-user rows. Each FocusHolder is set up once at creation with the
 * extras, the family-brand flag, the click listener and a statistics model. A bind that carries
 * payloads refreshes only the right-side image instead of rebinding the whole row.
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
import com.ixdevex.uplive.profile.adapter.holder.FocusHolder;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.gson.JsonObject;

import java.util.List;

import unnamed.BaseView;
import unnamed.UserClickListener;

/**
 * @description 关注列表适配器
 */
public class FocusAdapter extends RecyclerAdapter<FollowUserModel> {

    public boolean showFamilyBrand;
    public UserClickListener focusClickListener;
    public JsonObject extras;
    public ClientStatisticsModel statisticsModel;

    public FocusAdapter(List<FollowUserModel> models, BaseView manager, JsonObject extras, boolean showFamilyBrand) {
        super(models, manager);
        this.extras = extras;
        this.showFamilyBrand = showFamilyBrand;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_focus_list, parent, false);
        FocusHolder holder = new FocusHolder(manager, view, extras, showFamilyBrand);
        // This is always true here. The constructor's showFamilyBrand goes to the holder
        // constructor separately.
        holder.showFamilyBrandAndLevel(true);
        holder.setOnClickListener(focusClickListener);
        // The listener and the statistics model are both read at creation, so holders created
        // before their setters run keep the earlier values, which may be null.
        holder.setStatisticsModel(statisticsModel);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof FocusHolder) {
            // Payload binds take this partial path only for FocusHolder rows. Any other holder
            // type always gets the full bind.
            if (CommonUtils.isListNotEmpty(payloads)) {
                ((FocusHolder) holder).setImageRight(datas.get(position));
            } else {
                super.onBindViewHolder(holder, position, payloads);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    public void setStatisticsModel(ClientStatisticsModel statisticsModel) {
        this.statisticsModel = statisticsModel;
    }

    public void setOnClickListener(UserClickListener clickListener) {
        this.focusClickListener = clickListener;
    }
}
