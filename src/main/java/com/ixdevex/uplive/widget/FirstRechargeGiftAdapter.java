/*
 * Binds a list of first-recharge rewards into a RecyclerView, one row per reward, each with an
 * icon, a display name and an "x"-prefixed count. The constructor copies the rewards into the
 * adapter's own list. getItemViewType picks one of two row types, onCreateViewHolder inflates the
 * matching layout, and the inner ViewHolder fills the row from the reward at its position.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.FirstRechargeReward;
import unnamed.LiveConfigs;

public class FirstRechargeGiftAdapter extends RecyclerView.Adapter<FirstRechargeGiftAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Owned by the adapter and filled once in the constructor; there is no other setter, so edits
     * to the caller's list after construction are not seen.
     */
    private List<FirstRechargeReward> rewardInfos = new ArrayList<>();

    public FirstRechargeGiftAdapter(Context context, List<FirstRechargeReward> rewardInfos) {
        this.mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rewardInfos.clear();
        // Copies the element references into the adapter's list; a null list makes addAll throw.
        this.rewardInfos.addAll(rewardInfos);
    }

    @Override
    public int getItemViewType(int position) {
        // With the type-two config on, the first two rows report view type 1 and every other row
        // gets the default type 0; with it off, every row is type 0.
        if (LiveConfigs.isFirstRechargeTypeTwo()) {
            if (position == 0 || position == 1) {
                return 1;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(rewardInfos.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the normal row layout and any other type the special one, so only rows 0
        // and 1 under the type-two config get the special layout.
        return new ViewHolder(mInflater.inflate((viewType == 0) ? R.layout.dialog_itemview_first_recharge_layout_new :R.layout.dialog_itemview_first_recharge_layout_new_special, parent, false));
    }

    @Override
    public int getItemCount() {
        return rewardInfos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private PPImageView mIcon;
        private TextView mCount;
        private TextView mName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.firstRechargeIcon);
            mName = itemView.findViewById(R.id.firstRechargeName);
            mCount = itemView.findViewById(R.id.firstRechargeCount);
        }

        public void setData(FirstRechargeReward rewardInfo) {
            if (!TextUtils.isEmpty(rewardInfo.getIconUrl())) {
                mIcon.setAutoPlayUrl(rewardInfo.getIconUrl());
            }
            // Types 1, 2 and 10 show fixed localized labels, and any other type shows the name the
            // reward carries. A reward with count 5 shows "x5".
            if (rewardInfo.getType() == 1) {
                mName.setText(mContext.getResources().getString(R.string.share_pack_ucoin));
            }else if (rewardInfo.getType() == 2) {
                mName.setText(mContext.getResources().getString(R.string.exp));
            }else if(rewardInfo.getType() ==10){
                mName.setText(mContext.getResources().getString(R.string.uplive_entertainment_silvercoin_870));
            } else {
                mName.setText(rewardInfo.getName());
            }
            mCount.setText("x" + rewardInfo.getCount());
        }
    }
}
