/*
 * Displays a shared feed topic inside a chat bubble. onCreateContentView inflates the topic layout
 * and routes clicks on the more view to this holder. setDatas fills in the topic name and
 * description and stores the bound model as the more view's tag. onClick then passes that tag to
 * the manager as a message with what 5.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.R;

import unnamed.BaseView;

public class ChatTopicHolder extends ChatItemHolder {

    public TextView titleView;
    public TextView topicView;
    public TextView moreView;

    public ChatTopicHolder(BaseView manager, View itemView, boolean twoItemType) {
        super(manager, itemView);
        // When the flag is true, the holder uses the outgoing white background.
        if (twoItemType) {
            setOutWhiteBg();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iconMore:
                // The message object is the model that setDatas stored as the tag, so a click
                // before any bind sends a null object.
                manager.sendMessage(Message.obtain(manager, 5, v.getTag()));
                break;
        }
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup layout) {
        View view = inflater.inflate(R.layout.chat_content_topic, layout, false);
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.topicView = (TextView) view.findViewById(R.id.topic);
        this.moreView = (TextView) view.findViewById(R.id.iconMore);
        moreView.setOnClickListener(this);
        return view;
    }

    @Override
    public void setDatas(@NonNull BaseChatModel chatModel) {
        super.setDatas(chatModel);
        // The cast assumes the message is a MsgFeedTopic; any other non-null message type throws
        // ClassCastException.
        IMMsgContent.MsgFeedTopic topic = (IMMsgContent.MsgFeedTopic) chatModel.getMessage();
        if (topic == null) {
            titleView.setText("");
            topicView.setText("");
            return;
        }
        topicView.setText(topic.getTopicName());
        // The description goes into titleView and the topic name into topicView.
        titleView.setText(topic.getTopicDesc());
        moreView.setTag(chatModel);
    }
}
