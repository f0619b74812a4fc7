/*
 * Incoming reward-gift row; its layout hook inflates the incoming gift layout and binds its views,
 * the same as its parent's hook.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.R;

import unnamed.BaseView;

public class ChatGTOGiftInHolder extends ChatGTOGiftBaseHolder {
    public ChatGTOGiftInHolder(BaseView manager, View view, boolean isComeinMessage) {
        super(manager, view, isComeinMessage);
    }

    @Override
    public View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        contentView = layoutInflater.inflate(R.layout.chat_content_gift_in, viewGroup, false);
        bindViews();
        return contentView;
    }
}
