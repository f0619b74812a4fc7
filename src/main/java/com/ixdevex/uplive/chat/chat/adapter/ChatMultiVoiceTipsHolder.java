/*
 * Renders a tips row that invites the user to start a multi-voice chat. Any tap on the tips text
 * sends message 34 to the manager. Binding rebuilds the HTML text each time.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.uplive.R;

import unnamed.BaseView;
import unnamed.DebugConfig;
import unnamed.StringFormatter;

public class ChatMultiVoiceTipsHolder extends ChatBaseHolder implements View.OnClickListener {

    public TextView startMultiView;

    public ChatMultiVoiceTipsHolder(BaseView baseView, View itemView) {
        super(baseView, itemView);
        startMultiView = itemView.findViewById(R.id.startMulti);
        startMultiView.setOnClickListener(this);
    }

    @Override
    public void setDatas(@NonNull BaseChatModel baseChatModel) {
        super.setDatas(baseChatModel);

        // Only night mode changes the colour. In day mode the layout's own text colour stays.
        if (DebugConfig.isNightMode()) {
            startMultiView.setTextColor(manager.getColor(R.color.common_white));
        }
        // The strings are formatted twice. The invite label is first wrapped in the colour
        // template, then placed inside the tips template, and the result is parsed as HTML.
        startMultiView.setText(Html.fromHtml(StringFormatter.format(manager.getString(R.string.chat_multi_voice_tips), StringFormatter.format(manager.getString(R.string.friend_request_title_color), manager.getString(R.string.chat_multi_invite)))));
    }


    @Override
    public void onClick(View v) {
        // The message is empty, with no position or model, so the handler gets the same signal
        // whatever row was tapped.
        manager.sendEmptyMessage(34);
    }
}
