/*
 * Binds a bubble-style chat card that has a title, a cover image, a description and an optional
 * more label. setDatas chooses the source for IMMsgBubbleWrapper and takes the picture URL and
 * content from it. A JSON bizBody can replace the cover and colour one keyword in the description.
 * A flag-gated branch for two message types shows a fixed local image and a game label in place of
 * the cover.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.belderia.ppim.logic.message.model.wrapper.IMMsgBubbleWrapper;
import com.ixdevex.uplive.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import unnamed.BaseView;
import unnamed.DebugConfig2;

public class ChatBubbleHolder extends ChatItemHolder {
    public TextView titleText;
    public PPImageView coverImage;
    public TextView descText;
    public TextView moreText;


    public ChatBubbleHolder(BaseView baseView, View view) {
        super(baseView, view);
    }

    @Override
    public View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The fields point into this content layout, so setDatas needs this to have run first; of
        // these views, setDatas null-checks only moreText.
        View contentView = layoutInflater.inflate(R.layout.chat_content_bubble, viewGroup, false);
        titleText = contentView.findViewById(R.id.title);
        descText = contentView.findViewById(R.id.desc);
        coverImage = contentView.findViewById(R.id.cover);
        moreText = contentView.findViewById(R.id.txtMore);
        return contentView;
    }

    @Override
    public void setDatas(@NonNull BaseChatModel item) {
        super.setDatas(item);
        IMMsgBubbleWrapper wrapper;
        // Formats 7 and 1007 read from the ext bubble when one is present. Every other case,
        // including those formats without an ext bubble, reads the message itself.
        if (item.getExtBubble() != null && (item.getMFormat() == 7 || item.getMFormat() == 1007)) {
            wrapper = new IMMsgBubbleWrapper(item.getExtBubble());
        } else {
            wrapper = new IMMsgBubbleWrapper(item.getMessage());
        }

        String cover = wrapper.getPicUrl();
        String content = wrapper.getContent();
        // Stays null unless a non-empty highlight keyword is found; the check near the end then
        // decides whether the plain content is shown.
        SpannableStringBuilder mKeywordBuilder = null;
        if (!TextUtils.isEmpty(wrapper.getBizBody())) {
           // bizBody must parse to a JSON object, or JsonParser or getAsJsonObject throws out of
           // setDatas.
           JsonObject jsonObject =  JsonParser.parseString(wrapper.getBizBody()).getAsJsonObject();
           if (jsonObject.has("liveHouseAvatar")) {
               String house = jsonObject.get("liveHouseAvatar").getAsString();
               if (!TextUtils.isEmpty(house)) {
                   cover = house;
               }
           }
           if (jsonObject.has("highlightContent")) {
               String keyword = jsonObject.get("highlightContent").getAsString();
               if (!TextUtils.isEmpty(keyword)) {
                   if (mKeywordBuilder == null) {
                       mKeywordBuilder = new SpannableStringBuilder(content);
                   }
                   // Only the first occurrence is coloured. For content "Join the party now" and
                   // keyword "party", start is 9 and end is 14, so characters 9 to 13 take the
                   // primary dark colour. A keyword that is missing from the content still leaves
                   // the unstyled builder as the text.
                   if (!TextUtils.isEmpty(keyword) && content.contains(keyword)) {
                       int start = content.indexOf(keyword);
                       int end = keyword.length() + start;
                       mKeywordBuilder.setSpan(new ForegroundColorSpan(manager.getContext().getResources().getColor(R.color.colorPrimaryDark)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                   }
                   descText.setText(mKeywordBuilder);
               }
           }

        }
        // When the game entrance is enabled, message types 340 and 341 ignore the computed cover
        // and show a fixed bundled image plus the into-game label.
        if (DebugConfig2.isGameEntranceEnabled() && (item.getMType() == 340 || item.getMType() == 341)) {
            if (moreText != null) {
                moreText.setText(R.string.into_game);
            }
            coverImage.setImageURI(Uri.parse("res:///2131624743"));
        } else {
            coverImage.setImageURI(cover);
        }
        if (mKeywordBuilder == null) {
            descText.setText(content);
        }
        // Set on every bind, so a recycled holder takes this colour whatever earlier binds did.
        titleText.setTextColor(manager.getColor(R.color.txt_black_3));
        titleText.setText(wrapper.getTitle());


    }
}
