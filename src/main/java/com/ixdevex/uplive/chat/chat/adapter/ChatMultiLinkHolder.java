/*
 * Shows a chat bubble for a multi-voice invite message, filling in its title, notice, link label
 * and cover, and turning taps into numbered messages for the manager. The two setDatas overloads
 * share the work: the one with a position tags the link layout and the tips view with that
 * position, and the other tags them with the model itself and fills in the content. onClick reads
 * both tags back. A click before both binds fails when a null position tag is unboxed to int; the
 * exception is caught and logged, and the click then falls through to super.onClick.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.model.UserInfo;

import java.util.HashMap;

import unnamed.BaseView;
import unnamed.DebugConfig;
import unnamed.ImageUrlUtils;
import unnamed.Logger6;
import unnamed.StringFormatter;
import unnamed.UserSession;

public class ChatMultiLinkHolder extends ChatItemHolder {
    public TextView linkView;
    public TextView openTipsView;
    public TextView titleView;
    public TextView noticeView;
    public PPImageView coverView;
    public View linkLayout;
    /**
     * Only the keys are checked: a model whose message id is a key gets the "not open" tips row
     * shown. While the field is null, the row stays hidden for every item.
     */
    public HashMap<String, Boolean> pendingMsgIds;

    /**
     * The white outgoing background is applied only to sent items, and never in night mode.
     */
    public ChatMultiLinkHolder(BaseView baseView, View itemView, boolean isSend) {
        super(baseView, itemView);
        if (isSend) {
            if (!DebugConfig.isNightMode()) {
                setOutWhiteBg();
            }
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.layoutMultiLink) {
                BaseChatModel chatModel = (BaseChatModel) v.getTag();
                IMMsgContent.MsgMultiVoiceInvite multiInvite = (IMMsgContent.MsgMultiVoiceInvite) chatModel.getMessage();
                // valid time is in seconds, one day when not set
                long validTime = multiInvite.getValidTime() > 0 ? multiInvite.getValidTime() : 24 * 60 * 60;
                // receiveTime is compared against currentTimeMillis, so it is in milliseconds.
                // With validTime 0 the window is 86400 s, so a message received more than
                // 86,400,000 ms ago counts as expired. Exactly at the boundary also counts as
                // expired, because the test is <=.
                boolean expired = chatModel.getReceiveTime() <= System.currentTimeMillis() - validTime * 1000;
                // The expiry toast blocks the click only when getRid equals the current user.
                // Otherwise even an expired invite goes on to message 37.
                if (chatModel.getRid() == UserSession.getUserId() && expired) {
                    manager.showToastShort(R.string.chat_multi_time_limit);
                    return;
                }
                // Message 37 carries the adapter position as arg1 and the model as obj, both taken
                // from the tags set in the two setDatas overloads.
                manager.sendMessage(manager.obtainMessage(37, ((int) v.getTag(R.id.tag_label_position)), 0, chatModel));
                return;
            }
            if (id == R.id.multiOpenTips) {
                BaseChatModel tipsModel = (BaseChatModel) v.getTag();
                manager.sendMessage(manager.obtainMessage(41, ((int) v.getTag(R.id.tag_label_position)), 0, tipsModel));
                return;
            }
        } catch (Exception e) {
            Logger6.logError(e.getMessage());
        }
        super.onClick(v);
    }


    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.chat_item_multi_link, parent, false);
        titleView = view.findViewById(R.id.roomTitle);
        linkView = view.findViewById(R.id.multiLink);
        coverView = view.findViewById(R.id.roomCover);
        noticeView = view.findViewById(R.id.roomNotice);
        linkLayout = view.findViewById(R.id.layoutMultiLink);
        openTipsView = view.findViewById(R.id.multiOpenTips);
        linkLayout.setOnClickListener(this);
        openTipsView.setOnClickListener(this);
        openTipsView.setText(R.string.chat_multi_not_open);
        if (DebugConfig.isNightMode()) {
            openTipsView.setTextColor(manager.getColor(R.color.common_white));
        }
        // The tappable part is HTML: the colour template wraps the link text and is appended after
        // the plain "not open" text. This happens once per inflated view, not on each bind.
        openTipsView.append(Html.fromHtml(StringFormatter.format(manager.getString(R.string.friend_request_title_color), manager.getString(R.string.chat_multi_not_open_link))));
        main.setPadding(0, 0, 0, 0);
        return view;
    }

    @Override
    public void setDatas(@NonNull BaseChatModel channelModel, int position) {
        super.setDatas(channelModel, position);
        linkLayout.setTag(R.id.tag_label_position, position);
        openTipsView.setTag(R.id.tag_label_position, position);
    }

    @Override
    public void setDatas(@NonNull BaseChatModel baseChatModel) {
        super.setDatas(baseChatModel);
        // onClick reads this model back from the view tags.
        linkLayout.setTag(baseChatModel);
        openTipsView.setTag(baseChatModel);
        if (pendingMsgIds != null && pendingMsgIds.containsKey(baseChatModel.getMsgid())) {
            openTipsView.setVisibility(View.VISIBLE);
        } else {
            openTipsView.setVisibility(View.GONE);
        }
        IMMsgContent.MsgMultiVoiceInvite multiInvite = (IMMsgContent.MsgMultiVoiceInvite) baseChatModel.getMessage();
        // With no invite payload, the title, notice and cover are blanked, and the method returns
        // before any name or template work.
        if (multiInvite == null) {
            noticeView.setText("");
            titleView.setText("");
            coverView.setImageURI("");
            return;
        }
        UserInfo userInfo = baseChatModel.getUserInfo();
        // The name is the session name when the current user sent the message, otherwise the
        // sender's userName, otherwise empty.
        String name = "";
        if (baseChatModel.getSid() == UserSession.getUserId()) {
            name = UserSession.getUserName();
        } else if (userInfo != null) {
            name = userInfo.userName;
        }
        // A template title is built only when the invite has no title and a name is known. A
        // non-zero liveType picks the room template, zero picks the multi-voice one. Otherwise the
        // invite's own title is shown, even if it is empty.
        if (TextUtils.isEmpty(multiInvite.getTitle()) && !TextUtils.isEmpty(name)) {
            if (multiInvite.getLiveType() != 0) {
                titleView.setText(StringFormatter.format(manager.getString(R.string.chat_room_invite_title), name));
            } else {
                titleView.setText(StringFormatter.format(manager.getString(R.string.chat_multi_invite_title), name));
            }

        } else
            titleView.setText(multiInvite.getTitle());

        // The default notice applies only to liveType 0. Room invites always show their own notice
        // text.
        if (TextUtils.isEmpty(multiInvite.getNotice()) && !TextUtils.isEmpty(name) && multiInvite.getLiveType() == 0) {
            noticeView.setText(StringFormatter.format(manager.getString(R.string.broad_defalut), name));
        } else
            noticeView.setText(multiInvite.getNotice());

        // The link label is chosen in this order: a room invite first, then the user's own invite,
        // then the generic label.
        if (multiInvite.getLiveType() != 0) {
            linkView.setText(R.string.new_user_enter_chat_room);
        } else if (baseChatModel.getSid() == UserSession.getUserId()) {
            linkView.setText(R.string.chat_multi_link_mine);
        } else {
            linkView.setText(R.string.chat_multi_link);
        }

        // The avatar URL gets the "_300_300" suffix through ImageUrlUtils before loading.
        coverView.setImageURI(ImageUrlUtils.appendSuffix(multiInvite.getRoomAvatar(), "_300_300"));
    }
}
