/*
 * Binds a gift-reward chat message to a row that the parent ChatGiftSendBaseHolder has already set
 * up. setDatas runs the parent binding first, then loads the reward image and fills numText with
 * HTML text from buildRewardText. Subclasses change the wording by overriding buildRewardText, and
 * truncateName and pickGiftName supply the pieces of the default text.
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

import unnamed.BaseView;
import unnamed.ImageUrlUtils;
import unnamed.StringFormatter;

public class ChatVideoBaseHolder extends ChatGiftSendBaseHolder {

    @Override
    public void setDatas(@NonNull BaseChatModel chatModel, int position) {
        super.setDatas(chatModel, position);
        // Rows whose message is not a MsgGiftReward keep only the parent binding; a null message
        // also fails the instanceof test.
        if (chatModel.getMessage() == null || !(chatModel.getMessage() instanceof IMMsgContent.MsgGiftReward)) {
            return;
        }
        IMMsgContent.MsgGiftReward message = (IMMsgContent.MsgGiftReward) chatModel.getMessage();
        // The reward image is loaded only when a url is present, after "_300_300" is added through
        // ImageUrlUtils.appendSuffix.
        if (!TextUtils.isEmpty(message.getRewardResourceUrl())) {
            resourceImage.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(message.getRewardResourceUrl(), "_300_300")));
        }
        // If formatting fails, the stack trace is printed and numText keeps its previous text.
        try {
            numText.setText(buildRewardText(chatModel, message));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String pickGiftName(Object tag, String fallbackName) {
        // A GiftModel tag's name is used first; any other tag, including null, falls back to the
        // name carried by the message.
        return tag instanceof GiftModel ? ((GiftModel) tag).getName() : fallbackName;
    }

    public CharSequence buildRewardText(BaseChatModel chatModel, IMMsgContent.MsgGiftReward message) {
        // The template is filled with the shortened sender name, the amount and the gift name, and
        // Html.fromHtml then renders any markup in it.
        return Html.fromHtml(StringFormatter.format(manager.getString(R.string.chat_video_gift_num), truncateName(message.getSname()), String.valueOf(message.getGiftAmount()), pickGiftName(chatModel.getTag(), message.getGiftName())));
    }

    public String truncateName(String raw) {
        // Null or empty gives ""; longer names keep their first six characters, so "abcdefgh"
        // becomes "abcdef".
        if (TextUtils.isEmpty(raw)) {
            return "";
        }
        return raw.length() > 6 ? raw.substring(0, 6) : raw;
    }

    public ChatVideoBaseHolder(BaseView manager, View rootView) {
        super(manager, rootView);
    }
}
