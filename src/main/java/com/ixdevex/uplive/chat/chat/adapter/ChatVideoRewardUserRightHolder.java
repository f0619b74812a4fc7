/*
 * Shows the current user's own gift reward. It applies setOutWhiteBg when main is non-null and
 * swaps in a template that leaves out the sender name.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.text.Html;
import android.view.View;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.R;

import unnamed.BaseView;
import unnamed.StringFormatter;

public class ChatVideoRewardUserRightHolder extends ChatVideoRewardUserBaseHolder {

    public ChatVideoRewardUserRightHolder(BaseView manager, View rootView) {
        super(manager, rootView);

        if (main != null) {
            setOutWhiteBg();
        }
    }

    /**
     * Fills chat_video_gift_num_self with only the amount and the gift name, so truncateName is
     * not used here. The gift name still comes from the model's GiftModel tag when one is present.
     */
    @Override
    public CharSequence buildRewardText(BaseChatModel chatModel, IMMsgContent.MsgGiftReward message) {
        return Html.fromHtml(StringFormatter.format(manager.getString(R.string.chat_video_gift_num_self), String.valueOf(message.getGiftAmount()), pickGiftName(chatModel.getTag(), message.getGiftName())));
    }
}
