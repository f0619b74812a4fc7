/*
 * Shows a fixed placeholder bubble that never reads the message contents. onCreateContentView
 * inflates the link layout, hides its more icon and labels txtMore with a fixed string. setDatas
 * always sets the same title text.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.uplive.R;

import unnamed.BaseView;

public class ChatUnknownHolder extends ChatItemHolder {

    public TextView titleView;

    public ChatUnknownHolder(BaseView manager, View itemView) {
        super(manager, itemView);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup layout) {
        View view = inflater.inflate(R.layout.chat_content_link, layout, false);
        this.titleView = (TextView) view.findViewById(R.id.title);
        View moreView = view.findViewById(R.id.iconMore);
        // Only the icon is hidden; the txtMore label stays visible with its fixed text.
        moreView.setVisibility(View.GONE);
        TextView moreViewText = view.findViewById(R.id.txtMore);
        moreViewText.setText(R.string.live_msg_sys_format);
        return view;
    }

    @Override
    public void setDatas(@NonNull BaseChatModel chatModel) {
        super.setDatas(chatModel);
        // The title is the same string for every model, whatever the model holds.
        titleView.setText(R.string.chat_item_secret);
    }


}
