/*
 * Shows a received gift reward with a visible thanks text that opens a chat with the reward's
 * sender. setDatas records the bound model, and the click listener installed in initView reads
 * that model when the text is tapped.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.model.UserInfo;

import unnamed.AppJumper;
import unnamed.BaseView;

public class ChatVideoRewardLeftHolder extends ChatVideoBaseHolder {

    /**
     * Holds the model from the latest setDatas. It is null until the first bind, and a click in
     * that state does nothing.
     */
    public BaseChatModel currentModel;

    public ChatVideoRewardLeftHolder(BaseView manager, View rootView) {
        super(manager, rootView);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        thanksText.setVisibility(View.VISIBLE);
        thanksText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored unless the stored model still carries a MsgGiftReward.
                if (currentModel != null && currentModel.getMessage() != null && currentModel.getMessage() instanceof IMMsgContent.MsgGiftReward) {
                    IMMsgContent.MsgGiftReward msgGiftReward = (IMMsgContent.MsgGiftReward) currentModel.getMessage();
                    // The chat target is built only from the sender id and sender name in the
                    // reward message.
                    UserInfo userInfo = new UserInfo();
                    userInfo.setUid(msgGiftReward.getSid());
                    userInfo.setUserName(msgGiftReward.getSname());
                    AppJumper.openChatWithUserInfo(manager.getContext(), userInfo);
                }
            }
        });
    }

    @Override
    public void setDatas(@NonNull BaseChatModel chatModel, int position) {
        super.setDatas(chatModel, position);
        currentModel = chatModel;

    }
}
