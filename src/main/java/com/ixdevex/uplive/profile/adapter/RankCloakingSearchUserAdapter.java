/*
 * Lists users found by a rank cloaking search. Each RankCloakingUserModel is bound into a
 * RankCloakingSearchUserViewHolder, which uses the same item_focus_list row layout as other list
 * adapters.
 */
package com.ixdevex.uplive.profile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.RankCloakingUserModel;
import com.ixdevex.uplive.profile.adapter.holder.RankCloakingSearchUserViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RankCloakingSearchUserAdapter  extends RecyclerView.Adapter<RankCloakingSearchUserViewHolder>{

    public List<RankCloakingUserModel> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        // Returns 0 when setData has been given null.
        return items == null ? 0 : items.size();
    }

    public void setData(List<RankCloakingUserModel> items) {
        // Stores the caller's list directly, so later changes to that list show only after another
        // notify call. This call redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RankCloakingSearchUserViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public RankCloakingSearchUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RankCloakingSearchUserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_focus_list, parent, false));
    }

}
