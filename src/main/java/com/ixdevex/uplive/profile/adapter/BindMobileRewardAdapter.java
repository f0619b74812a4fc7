/*
 * Keeps two lists of reward ids for reward rows built from IntTriple models, gives both lists to
 * each row holder it creates, and sends an analytics event when a new id is accepted. acceptReward
 * and addClaimedReward add an id only if it is not already present. addAcceptedRewards appends a
 * whole batch with no duplicate check and no event.
 */
package com.ixdevex.uplive.profile.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.profile.adapter.holder.BindMobileRewardHolder;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseView;
import unnamed.IntTriple;
import unnamed.StatisticsManager;

public class BindMobileRewardAdapter extends RecyclerAdapter<IntTriple> {

    /**
     * Ids counted by acceptReward. Its size picks the event name, so ids added through
     * addAcceptedRewards also change which event the next accepted id reports.
     */
    public List<Integer> acceptedRewards = new ArrayList<>();
    public List<Integer> claimedRewards = new ArrayList<>();

    public BindMobileRewardAdapter(List<IntTriple> models, BaseView manager) {
        super(models, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_bind_account_reward, null);
        BindMobileRewardHolder holder =  new BindMobileRewardHolder(manager, view);
        // The holder receives the adapter's own list objects, not a snapshot taken at this point.
        holder.setRewardedIds(acceptedRewards);
        holder.setUpgradeIds(claimedRewards);
        return holder;
    }

    public void acceptReward(int id) {
        if (!acceptedRewards.contains(id)) {
            acceptedRewards.add(id);
            String eventName = "";
            // The size after the add picks the event. For example, with two ids preloaded by
            // addAcceptedRewards, a new id makes the size 3 and reports
            // bind_phone_reward_accept_3. A sixth id or later leaves the name empty, so nothing is
            // sent.
            if (acceptedRewards.size() == 1) {
                eventName = "bind_phone_reward_accept_1";
            } else if (acceptedRewards.size() == 2) {
                eventName = "bind_phone_reward_accept_2";
            } else if (acceptedRewards.size() == 3) {
                eventName = "bind_phone_reward_accept_3";
            } else if (acceptedRewards.size() == 4) {
                eventName = "bind_phone_reward_accept_4";
            } else if (acceptedRewards.size() == 5) {
                eventName = "bind_phone_reward_accept_5";
            }
            if (!TextUtils.isEmpty(eventName)) {
                StatisticsManager.reportEventByCountry(manager.getContext(), eventName);
            }
        }
    }

    public void addAcceptedRewards(List<Integer> rewards) {
        if (CommonUtils.isListNotEmpty(rewards)) {
            acceptedRewards.addAll(rewards);
        }
    }

    public void addClaimedReward(int rewardId) {
        if (!claimedRewards.contains(rewardId)) {
            claimedRewards.add(rewardId);
        }
    }



}
