/*
 * Binds one reward row from an IntTriple: the first value is the reward id looked up in the
 * rewarded and upgrade id lists, the second is the grade the row needs, and the third is the count
 * shown. setDatas stores the row's state on the price button as keyed tags for permission and
 * already-claimed, and stores the triple as the plain tag. onClick reads those tags back and turns
 * the tap into a handler message or a toast. The adapter supplies rewardedIds and upgradeIds
 * through the setters, and they take effect on the next bind.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.List;

import unnamed.AppDeviceUtils;
import unnamed.BaseView;
import unnamed.IntTriple;
import unnamed.StringFormatter;
import unnamed.UserSession;

public class BindMobileRewardHolder extends RecyclerHolder<IntTriple> implements View.OnClickListener {
    /**
     * priceButton carries all click state for the row, so onClick needs nothing else from the
     * holder.
     */
    public TextView priceButton, countText, desText;
    public List<Integer> rewardedIds, upgradeIds;

    public BindMobileRewardHolder(BaseView v, View itemView) {
        super(v, itemView);
        initView(itemView);
    }

    @Override
    public void setDatas(@NonNull IntTriple data) {

        desText.setVisibility(View.VISIBLE);
        // The needed grade is formatted into the HTML description text.
        desText.setText(Html.fromHtml(StringFormatter.format(manager.getString(R.string.bound_mobile_desc), String.valueOf(data.getSecond()))));
        countText.setText(String.valueOf(data.getThird()));
        //默认可以领取
        priceButton.setText(R.string.can_get_reward);
        priceButton.setTag(R.id.reward_had_got, false);//默认未领取
        priceButton.setTag(R.id.reward_permission, true);//有权限，积极领取
        priceButton.setBackgroundResource(R.drawable.set_button_rounded);
        // A needed grade above the user's grade overrides every other state. For example, a needed
        // grade of 5 with a user grade of 3 shows the upgrade button, and the claimed lists are
        // never checked.
        if (data.getSecond() > UserSession.getProfile().getGrade()) {
            priceButton.setTag(R.id.reward_permission, false);
            priceButton.setBackgroundResource(R.drawable.set_button_rounded_red_225);
            priceButton.setText(R.string.to_upgrade);
        } else {
            // upgradeIds is checked only when rewardedIds is null or empty, so a non-empty
            // rewarded list hides every upgrade marking.
            if (CommonUtils.isListNotEmpty(rewardedIds)) {
                //已领取
                if (rewardedIds.contains(data.getFirst())) {
                    priceButton.setBackgroundResource(R.drawable.set_button_rounded_gray_225);
                    priceButton.setTag(R.id.reward_had_got, true);
                    priceButton.setText(R.string.withdraw_status_2);
                }
            } else {
                //升级
                if ((CommonUtils.isListNotEmpty(upgradeIds) && upgradeIds.contains(data.getFirst()))) {
                    priceButton.setTag(R.id.reward_permission, false);
                    priceButton.setBackgroundResource(R.drawable.set_button_rounded_red_225);
                    priceButton.setText(R.string.to_upgrade);
                }
            }

        }
        // The plain tag is separate from the keyed tags above, so setting it does not overwrite
        // them.
        priceButton.setTag(data);
    }


    /**
     * 初始化组件
     */
    @Override
    public void initView(View itemView) {
        countText = (TextView) itemView.findViewById(R.id.txtCount);
        priceButton = (TextView) itemView.findViewById(R.id.txtPrice);
        desText = (TextView) itemView.findViewById(R.id.txtDes);
        // Forces the row to the safe activity width, with height wrapping the content.
        itemView.setLayoutParams(new RelativeLayout.LayoutParams(AppDeviceUtils.getSafeActivityWidth(manager.getContext()), RelativeLayout.LayoutParams.WRAP_CONTENT));
        itemView.setOnClickListener(this);
        priceButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Taps on the item itself reach this method but do nothing.
        if (view == priceButton) {
            // The permission check runs before the claimed check, so a locked row always sends the
            // upgrade message and never shows the "already claimed" toast.
            if (!(boolean) view.getTag(R.id.reward_permission)) {
                manager.sendEmptyMessage(30033);
                return;
            }
            if ((boolean) view.getTag(R.id.reward_had_got)) {
                manager.showToastShort(R.string.get_reward_already);
                return;
            }
            if (view.getTag() != null && view.getTag() instanceof IntTriple) {
                IntTriple data = (IntTriple) view.getTag();
                //去领取
                manager.sendMessage(manager.obtainMessage(30030, data));
            }
        }
    }

    public void setRewardedIds(List<Integer> rewardedIds) {
        this.rewardedIds = rewardedIds;
    }

    public void setUpgradeIds(List<Integer> ids) {
        this.upgradeIds = ids;
    }
}
