/*
 * Outgoing reward-gift row that uses the outgoing gift layout.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.uplive.R;

import unnamed.BaseView;

public class ChatGTOGiftOutHolder extends ChatGTOGiftBaseHolder {
    public ChatGTOGiftOutHolder(BaseView manager, View view, boolean isComeinMessage) {
        super(manager, view, isComeinMessage);
        setOutWhiteBg();
    }

    @Override
    public View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Swaps in the outgoing gift layout; bindViews must follow so that the gift fields point
        // at its views.
        contentView = layoutInflater.inflate(R.layout.chat_content_gift_out, viewGroup, false);
        bindViews();
        return contentView;
    }

    @Override
    public void setDatas(@NonNull BaseChatModel item) {
        super.setDatas(item);
        // Reapplied after the parent has bound the row, so the white outgoing background is the
        // last one set on each bind.
        setOutWhiteBg();
    }
}
