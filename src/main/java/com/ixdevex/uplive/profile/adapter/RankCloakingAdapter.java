/*
 * Shows a plain list of rank cloaking users. Each RankCloakingUserModel is bound into a
 * RankCloakingViewHolder built on the item_focus_list layout.
 */
package com.ixdevex.uplive.profile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.RankCloakingUserModel;
import com.ixdevex.uplive.profile.adapter.holder.RankCloakingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RankCloakingAdapter extends RecyclerView.Adapter<RankCloakingViewHolder>{

    public List<RankCloakingUserModel> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        // A null list passed to setData counts as empty.
        return items == null ? 0 : items.size();
    }

    public void setData(List<RankCloakingUserModel> items) {
        // Keeps the given list object itself, not a copy, and then redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RankCloakingViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public RankCloakingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the layout's own layout_ attributes
        // are kept.
        return new RankCloakingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_focus_list, parent, false));
    }
}
