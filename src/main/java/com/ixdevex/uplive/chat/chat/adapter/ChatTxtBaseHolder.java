/*
 * Base for plain-text message bubbles. Subclasses choose the incoming or outgoing layout through
 * getContentResId, and onCreateContentView inflates that layout as the content TextView.
 * getExtraViewBelowBubble creates a hint view below the bubble. setDatas shows the text, makes
 * links clickable for the user's own messages or when the manager allows links, and shows or hides
 * that hint.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.utils.TextViewUtils;
import com.ixdevex.uplive.widget.LinkMovementClickMethod;

import unnamed.LinkParser;
import unnamed.StringFormatter;
import unnamed.UserSession;
import unnamed.ChatBaseManager;
import unnamed.BaseView;

public class ChatTxtBaseHolder extends ChatItemHolder {
    public TextView contentView;
    /**
     * A single parser per holder is passed to every link setup this holder performs.
     */
    public LinkParser linkClickHandler = new LinkParser() ;
    public TextView linkHintView;
    public ChatTxtBaseHolder(BaseView manager, View itemView) {
        super(manager, itemView);
    }

    @Override
    public View getExtraViewBelowBubble(ViewGroup parent) {
        // The hint view is kept in a field so that setDatas can show or hide it; it stays null
        // until this method is called.
        linkHintView = (TextView) LayoutInflater.from(manager.getContext()).inflate(R.layout.chat_content_text_link_hint, parent, false);
        // A formatting failure is only logged: the hint is left without text but is still returned
        // and attached.
        try {
            String hintText = StringFormatter.format(manager.getString(R.string.uplive_rask_info_810), manager.getString(R.string.app_name));
            linkHintView.setText(hintText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return linkHintView;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup layout) {
        // The root of the inflated layout must be a TextView, or the cast fails.
        contentView = (TextView)inflater.inflate(getContentResId(), layout, false);
        contentView.setLinkTextColor(manager.getColor(R.color.colorPrimaryDark));
        contentView.setMovementMethod(LinkMovementClickMethod.Companion.getInstance());
        contentView.setOnLongClickListener(this);
        return contentView;
    }

    @Override
    public void setDatas(@NonNull BaseChatModel chatModel) {
        super.setDatas(chatModel);
        String text = chatModel.getTextContent();
        if (TextUtils.isEmpty(text)) {
            contentView.setText("");
        } else {
            contentView.setText(text);
        }
        // showLink is false whenever the manager is not a ChatBaseManager.
        boolean showLink = manager instanceof ChatBaseManager && ((ChatBaseManager)manager).canShowTextMsgLink();
        // A message whose sender id equals the current user id always gets clickable links, even
        // when showLink is false.
        if (chatModel.getSid() == UserSession.getUserId() || showLink) {
            // The third argument is true when the sender is the chat partner, that is, for
            // incoming messages.
            TextViewUtils.INSTANCE.setTextviewLinkClickMessageTxt(contentView, manager, chatModel.getChatWithId() == chatModel.getSid(),
                    linkClickHandler);
        }
        if (linkHintView != null) {
            // The hint is visible only when the message has a URL outside the white list and links
            // are allowed; if either is false, it is gone.
            linkHintView.setVisibility(chatModel.isUrlNotInWhiteList() && showLink ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The default is the incoming layout; subclasses override this to pick their own.
     */
    public int getContentResId() {
        return R.layout.chat_content_text_in;
    }

    @Override
    public TextView getTxtView() {
        return contentView;
    }
}
