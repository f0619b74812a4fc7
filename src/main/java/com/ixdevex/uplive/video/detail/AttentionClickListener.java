/*
 * Handles a tap on the follow button of the attention hint dialog: it logs two events, closes the
 * dialog and posts message 10019 with the author's uid to the holder's manager.
 */
package com.ixdevex.uplive.video.detail;

import android.view.View;

import unnamed.StatisticsManager;

/**
 * 关注提示弹窗点击监听事件
 */

public class AttentionClickListener implements View.OnClickListener {

    private final VideoGiftHolder holder;

    public AttentionClickListener(VideoGiftHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        StatisticsManager.reportEventByCountry(holder.getManager().getContext(), "small_video_reward_attention_attention_click");
        holder.attentionHintDialog.dismiss();
        StatisticsManager.reportEventByCountry(holder.getManager().getContext(), "Small_video_details_focus_click");
        // The uid is read from detailModel at tap time, so it is whatever detail the holder
        // carries at that moment.
        holder.getManager().sendMessage(holder.getManager().obtainMessage(10019, holder.detailModel.getInfo().getUid()));
    }
}
