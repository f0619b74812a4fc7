/*
 * A sent-side picture bubble that reuses ChatPicHolder's layout and sizing, adding the white
 * outgoing background after each bind.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belderia.ppim.logic.message.model.BaseChatModel;

import unnamed.BaseView;

public class ChatPicOutHolder extends ChatPicHolder {

    public ChatPicOutHolder(BaseView baseView, View itemView) {
        super(baseView, itemView);
    }

    @Override
    public void setDatas(@NonNull BaseChatModel baseChatModel) {
        super.setDatas(baseChatModel);
        // This call follows super.setDatas, so the white background is set after the parent's
        // bind.
        setOutWhiteBg();
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup parent) {
        View view = super.onCreateContentView(inflater, parent);
        return view;
    }
}
