/*
 * Outgoing gift row: it inflates the outgoing gift layout, binds the shared gift views and sets
 * the white outgoing background once at construction. The binding itself is left to the base
 * class.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.uplive.R;

import unnamed.BaseView;

//发送的礼物信息
public class ChatGiftOutHolder extends ChatGiftBaseHolder {


    public ChatGiftOutHolder(BaseView manager, View view) {
        super(manager, view);
        setOutWhiteBg();
    }

    @Override
    public View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        contentView = layoutInflater.inflate(R.layout.chat_content_gift_out, viewGroup, false);
        bindViews();
        return contentView;
    }

    @Override
    public void setDatas(@NonNull BaseChatModel item) {
        // Adds nothing to the base binding.
        super.setDatas(item);
    }
}
