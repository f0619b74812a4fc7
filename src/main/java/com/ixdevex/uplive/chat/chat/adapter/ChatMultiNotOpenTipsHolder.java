/*
 * Renders the chat row that tells the user the host has not opened a multi-voice session. Each
 * bind sets the fixed host string.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.uplive.R;

import unnamed.BaseView;

public class ChatMultiNotOpenTipsHolder extends ChatBaseHolder {


    public TextView startMultiView;

    public ChatMultiNotOpenTipsHolder(BaseView baseView, View itemView) {
        super(baseView, itemView);
        // The view is looked up once here, on the item view itself, not on an inflated content
        // view.
        startMultiView = itemView.findViewById(R.id.startMulti);

    }

    @Override
    public void setDatas(@NonNull BaseChatModel baseChatModel) {
        super.setDatas(baseChatModel);
        startMultiView.setText(R.string.chat_multi_open_host);
    }

}
