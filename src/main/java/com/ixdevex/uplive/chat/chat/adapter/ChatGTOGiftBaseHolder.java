/*
 * Gift row for reward messages: it reuses the gift base flow but reads the image, count and name
 * from a MsgGiftReward and uses its own title string.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.R;

import unnamed.BaseView;
import unnamed.StringFormatter;

public class ChatGTOGiftBaseHolder extends ChatGiftBaseHolder {

    public ChatGTOGiftBaseHolder(BaseView manager, View view) {
        super(manager, view);
    }

    public ChatGTOGiftBaseHolder(BaseView manager, View view, boolean isComeinMessage) {
        super(manager, view, isComeinMessage);
    }

    @Override
    public void bindGift(@NonNull BaseChatModel item) {
        // Only reward messages are bound here. The image is set only when a biz body exists, and
        // it falls back to a bundled image when the resource URL is empty.
        if (item.getMessage() instanceof IMMsgContent.MsgGiftReward) {
            IMMsgContent.MsgGiftReward msgGift = (IMMsgContent.MsgGiftReward) item.getMessage();

            if (msgGift.getBizBody() != null) {
                if (!TextUtils.isEmpty(msgGift.getRewardResourceUrl())) {
                    giftImage.setImageURI(Uri.parse(msgGift.getRewardResourceUrl()));
                } else {
                    giftImage.setImageURI(Uri.parse("res:///2131624437"));
                }
            }
            // The count shown is the continuous count as a string, not the gift amount that the
            // base class uses.
            contentText.setText(Html.fromHtml(StringFormatter.format(manager.getString(R.string.chat_gift_content), String.valueOf(msgGift.getNumContinuous()), msgGift.getGiftName())));
        }
    }

    @Override
    public View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates the incoming gift layout and binds its views; subclasses replace this to pick
        // their own layout.
        contentView = layoutInflater.inflate(R.layout.chat_content_gift_in, viewGroup, false);
        bindViews();
        return contentView;
    }

    @Override
    public int getTitleResId() {
        return R.string.chat_gtogift_title;
    }
}
