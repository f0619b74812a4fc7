/*
 * Renders a gift-reward message on the gift holder's card. initView hides the play icon and sets
 * the bottom title. setDatas loads the reward resource image and fills numText with an
 * HTML-formatted line built from the sender, the reward resource name, the amount and the gift
 * name. It does this only when the message is a MsgGiftReward.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.model.GiftModel;

import unnamed.StringFormatter;
import unnamed.BaseView;

public class ChatUGBaseHolder extends ChatGiftSendBaseHolder {

    public ChatUGBaseHolder(BaseView manager, View itemView) {
        super(manager, itemView);
    }

    /**
     * Uses the GiftModel name when the model's tag holds one; otherwise it falls back to the raw
     * gift name string from the message.
     */
    public String resolveGiftName(Object tag, String giftId) {
        if (tag != null && tag instanceof GiftModel) {
            return ((GiftModel) tag).getName();
        }
        return giftId;
    }

    /**
     * Each string is HTML-escaped before it is placed in the template, so a name containing < or &
     * shows as text; Html.fromHtml then parses only the template's own markup. The amount is
     * converted with String.valueOf.
     */
    public CharSequence buildRewardText(BaseChatModel chatModel, IMMsgContent.MsgGiftReward rewardData) {
        String senderName = truncateSenderName(rewardData.getSname());
        return Html.fromHtml(StringFormatter.format(manager.getString(R.string.chat_video_gift_ug_num),
                htmlEncode(senderName),
                htmlEncode(rewardData.getRewardResourceName()),
                String.valueOf(rewardData.getGiftAmount()),
                htmlEncode(resolveGiftName(chatModel.getTag(), rewardData.getGiftName()))));
    }

    private static String htmlEncode(String value) {
        // A null value passes through as null instead of being encoded.
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    public String truncateSenderName(String sname) {
        if (TextUtils.isEmpty(sname)) {
            return "";
        }
        // Keeps only the first six characters; for example, "Alexander" becomes "Alexan".
        if (sname.length() > 6) {
            return sname.substring(0, 6);
        }
        return sname;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        bottomTitleText.setText(R.string.gifto_gift);
        playView.setVisibility(View.GONE);
    }

    /**
     * This constructor differs from the first one only by applying the outgoing white background
     * when isOut is true.
     */
    public ChatUGBaseHolder(BaseView manager, View itemView, boolean isOut) {
        super(manager, itemView);
        if (isOut) {
            setOutWhiteBg();
        }
    }

    @Override
    public void setDatas(@NonNull BaseChatModel chatModel, int globalPosition) {
        super.setDatas(chatModel, globalPosition);
        // For any other message type, the views keep whatever the parent class's setDatas set.
        if (chatModel.getMessage() == null || !(chatModel.getMessage() instanceof IMMsgContent.MsgGiftReward)) {
            return;
        }

        IMMsgContent.MsgGiftReward rewardData = (IMMsgContent.MsgGiftReward) chatModel.getMessage();
        // The image is replaced only when a resource URL is present.
        if (!TextUtils.isEmpty(rewardData.getRewardResourceUrl())) {
            resourceImage.setImageURI(Uri.parse(rewardData.getRewardResourceUrl()));
        }
        // A formatting failure is only logged, and numText keeps its earlier text.
        try {
            numText.setText(buildRewardText(chatModel, rewardData));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
