/*
 * Reward card variant with a visible thanks button. Clicking the button opens a chat with the
 * reward's sender, using the model saved by the most recent setDatas call.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.UserInfo;

import unnamed.AppJumper;
import unnamed.BaseView;

public class ChatUGRewardSysBaseHolder extends ChatUGBaseHolder {

    @Override
    public void initView(View v) {
        super.initView(v);
        thanksText.setVisibility(View.VISIBLE);
        // The listener reads currentModel at click time, so it follows the latest bind after
        // recycling; it does nothing before the first bind or when the message is not a reward.
        thanksText.setOnClickListener(v1 -> {
            if (currentModel != null && currentModel.getMessage() != null) {
                if (currentModel.getMessage() instanceof IMMsgContent.MsgGiftReward) {
                    IMMsgContent.MsgGiftReward rewardData = (IMMsgContent.MsgGiftReward) currentModel.getMessage();
                    UserInfo userInfo = new UserInfo();
                    // The UserInfo passed to the chat screen holds only the sender's uid and name.
                    userInfo.setUid(rewardData.getSid());
                    userInfo.setUserName(rewardData.getSname());
                    AppJumper.openChatWithUserInfo(manager.getContext(), userInfo);
                }
            }
        });
    }

    public BaseChatModel currentModel;

    public ChatUGRewardSysBaseHolder(BaseView manager, View itemView, boolean out) {
        super(manager, itemView, out);
    }

    @Override
    public void setDatas(@NonNull BaseChatModel chatModel, int globalPosition) {
        super.setDatas(chatModel, globalPosition);
        // The model is saved after the parent class binds, so it is available to click handlers
        // from then on.
        this.currentModel = chatModel;
    }
}
