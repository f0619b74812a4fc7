/*
 * setData reads the row's ChatListModel and fills three views: the description with
 * getChatListText, the date with the IM time string, and the badge with the model's count.
 * getChatListText is static, so other code can turn a stored conversation into the same preview
 * text. It prefers the text kept in str3, and otherwise parses the stored body bytes with
 * MessageParser and maps the parsed message class to a string. The badge is built in code and
 * bound to the vBadgePlaceHolder view of the row layout.
 */
package com.ixdevex.uplive.chat.chatlist.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belderia.im.transport.protocol.AigImBody;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.chatlist.item.ChatItem;
import com.ixdevex.uplive.chat.chatlist.item.MessageListItem;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.utils.i18n.PPI18nUtils;
import com.ixdevex.uplive.widget.BadgeView;

import unnamed.BaseView;
import unnamed.MessageParser;
import unnamed.OfficialAuthView2;

/**
 * Base of the conversation rows (single and group chats): the name, the last message's text and
 * time, and the unread badge. Subclasses fill in the avatar and the name's look.
 */
public abstract class ChatViewHolder extends MessageListViewHolder {

    private final TextView txtName;
    private final TextView txtDes;
    private final TextView txtDate;
    private final BadgeView badgeView;
    private final OfficialAuthView2 officialAuthView;

    public ChatViewHolder(View itemView, BaseView manager) {
        super(itemView, manager);
        txtName = itemView.findViewById(R.id.txtName);
        txtDes = itemView.findViewById(R.id.txtDes);
        txtDate = itemView.findViewById(R.id.txtDate);
        officialAuthView = new OfficialAuthView2(itemView);
        badgeView = new BadgeView(getContext());
        // The badge attaches to the placeholder view rather than to the whole row, and sits at its
        // end, centred vertically.
        badgeView.bindTarget(itemView.findViewById(R.id.vBadgePlaceHolder));
        badgeView.setBadgePadding(6f, true);
        badgeView.setBadgeTextSize(10f, true);
        badgeView.stroke(Color.WHITE, getBoardWidth(), true);
        badgeView.setBadgeTextColor(Color.WHITE);
        badgeView.setBadgeBackgroundColor(getContext().getResources().getColor(R.color.badge_red));
        badgeView.setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        badgeView.setShowShadow(false);
    }

    public TextView getTxtName() {
        return txtName;
    }

    public OfficialAuthView2 getOfficialAuthView() {
        return officialAuthView;
    }

    @Override
    public void setData(MessageListItem data) {
        super.setData(data);
        // Rows that are not ChatItem keep only what the base setData binds.
        if (!(data instanceof ChatItem)) {
            return;
        }
        ChatListModel model = ((ChatItem) data).getChatListModel();
        txtDes.setText(getChatListText(getContext(), model));
        // A receive time of 0 or less means no time is known, so the date stays empty instead of
        // showing a formatted zero time.
        txtDate.setText(model.getReceiveTime() > 0
                ? PPI18nUtils.getI18nApi().createIMTimeString(model.getReceiveTime(), null) : "");
        badgeView.setBadgeNumber(model.getBadge());
    }

    public static CharSequence getChatListText(Context context, ChatListModel model) {
        return getChatListText(context, model, false);
    }

    /**
     * The last message of a conversation as the list shows it: the text of text-like messages,
     * the gift's name, or a label for pictures, voice, stickers and calls. Without force, a text
     * already kept in str3 is used as it is.
     */
    public static CharSequence getChatListText(Context context, ChatListModel model, boolean force) {
        // With force false, a non-empty str3 wins even when a body exists; with force true it is
        // skipped and the body is parsed.
        if (!force && !TextUtils.isEmpty(model.getStr3())) {
            return model.getStr3();
        }
        // With no body to parse, the text falls back to str3, or to an empty string when str3 is
        // null.
        if (model.getBody() == null) {
            return model.getStr3() == null ? "" : model.getStr3();
        }
        // The body bytes are copied into a ByteString and parsed by the model's format and sid.
        // The parsed class picks the branch below, so a null result or an unlisted class ends at
        // the not-supported label.
        GeneratedMessageV3 message = new MessageParser().parseBody(ByteString.copyFrom(model.getBody()),
                model.getMFormat(), model.getSid(), 0L, false);
        if (message instanceof IMMsgContent.MsgText) {
            return ((IMMsgContent.MsgText) message).getContent();
        } else if (message instanceof AigImBody.MsgText) {
            return ((AigImBody.MsgText) message).getContent();
        } else if (message instanceof IMMsgContent.MsgGotoText) {
            return ((IMMsgContent.MsgGotoText) message).getContent();
        } else if (message instanceof IMMsgContent.MsgGotoPic) {
            return ((IMMsgContent.MsgGotoPic) message).getContent();
        } else if (message instanceof IMMsgContent.MsgBubble) {
            IMMsgContent.MsgBubble bubble = (IMMsgContent.MsgBubble) message;
            // A bubble shows its title when it has one, else its content.
            return TextUtils.isEmpty(bubble.getTitle()) ? bubble.getContent() : bubble.getTitle();
        } else if (message instanceof IMMsgContent.MsgFeedContent) {
            return ((IMMsgContent.MsgFeedContent) message).getContent();
        } else if (message instanceof IMMsgContent.MsgPic) {
            return context.getString(R.string.chat_list_msg_pic);
        } else if (message instanceof IMMsgContent.MsgAudio) {
            return context.getString(R.string.chat_list_msg_voice);
        } else if (message instanceof IMMsgContent.MsgExpression) {
            // Stickers show their name in brackets: an emoji named smile becomes [smile].
            return "[" + ((IMMsgContent.MsgExpression) message).getEmojiName() + "]";
        } else if (message instanceof IMMsgContent.MsgVoiceCall) {
            return context.getString(R.string.chat_list_msg_voice_call);
        } else if (message instanceof IMMsgContent.MsgGift) {
            // Gift and gift-reward messages share one formatted label with the gift's name filled
            // in.
            return context.getString(R.string.chat_list_msg_gift, ((IMMsgContent.MsgGift) message).getGiftName());
        } else if (message instanceof IMMsgContent.MsgGiftReward) {
            return context.getString(R.string.chat_list_msg_gift, ((IMMsgContent.MsgGiftReward) message).getGiftName());
        }
        return context.getString(R.string.not_support_the_message_type);
    }
}
