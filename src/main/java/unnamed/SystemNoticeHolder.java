/*
 * Binds a live-room system notice to a chat row. setData caches the message when it is a
 * SystemNotice, and the notice type then chooses the icon and whether name and grade show under
 * isOccStyle. The text comes from model tags 5, 6 or 25. When tag 6 is absent, the tail after the
 * last colon becomes a clickable span that sends message 2064. The span and the row click share
 * suppressClick, so one tap is handled only once.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgChatBaseHolder;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.model.json.BaseExtroInfo;
import com.ixdevex.uplive.model.json.GuardExtraInfo;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SystemNoticeHolder extends LiveMsgChatBaseHolder {
    public ConnectorSystem.SystemNotice notice;
    public boolean suppressClick = false;

    public SystemNoticeHolder(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void setData(LiveMsgModel model) {
        // A message that is not a notice leaves notice unchanged, so it still holds whatever an
        // earlier setData stored.
        if (model.getMessage() instanceof ConnectorSystem.SystemNotice) {
            notice = (ConnectorSystem.SystemNotice) model.getMessage();
        }
        super.setData(model);
    }

    @Override
    public void setNameAndText() {
        super.setNameAndText();
        // The link colour and span are added only when tag 6 is absent.
        if (model.getTag(6) == null) {
            tvMsg.setLinkTextColor(getManager().getColor(R.color.chat_link));
            linkifyMentions(tvMsg);
        }
    }

    @Override
    public void onTxtClick() {
        super.onTxtClick();
        Logger6.d("sysClick", "view click");
        // Checked in this order: a click the span already took first, then tag 5, then the
        // sender's profile.
        if (suppressClick) {
            // The click was already handled by the span.
            suppressClick = false;
        } else if (model.getTag(5) != null) {
            // This sends the same message 2064 as MentionSpan, so tapping the text of a tag-5 row
            // acts like tapping the span.
            getManager().sendEmptyMessage(2064);
        } else if (model != null && !model.isShow && model.getUserInfo() != null) {
            // Reached only when no span click is pending and tag 5 is absent; a row with isShow
            // set or without user info opens nothing.
            showProfilePop(this.model.getUserInfo().getUId());
        }
    }

    @Override
    public boolean showUserNameAlone() {
        if (isOccStyle) {
            if (notice != null) {
                // Types 14, 15 and 81 show the name alone, but only under isOccStyle and once a
                // notice is cached.
                return 14 == notice.getSnType()
                    || 15 == notice.getSnType()
                    || 81 == notice.getSnType();
            }
        }
        return false;
    }

    @Override
    public boolean showNoticeIcon() {
        return isOccStyle;
    }

    @Override
    public int getNoticeIconRes() {
        if (notice != null) {
            int snType = notice.getSnType();
            // Type 14 gets the guard icon and types 15 and 81 the gift icon; any other type, or no
            // cached notice, falls back to the system icon.
            if (snType == 14) {
                return R.mipmap.live_chat_msg_guard_icon;
            } else if (snType == 15
                || snType == 81) {
                return R.mipmap.live_chat_msg_gift_icon;
            }
        }
        return R.mipmap.live_chat_msg_system_icon;
    }

    @Override
    public String getText() {
        // Tags are tried in the order 5, 6, 25, and with none of them set the text is empty; tag 5
        // must hold a GuardExtraInfo.
        if (model.getTag(5) != null) {
            BaseExtroInfo info = (GuardExtraInfo) model.getTag(5);
            return LiveRoomUtils.getLocalizedText(info.contentCurrentLan, info.contentJson);
        } else if (model.getTag(6) != null) {
            return (String) model.getTag(6);
        } else if (model.getTag(25) != null) {
            return (String) model.getTag(25);
        }
        return "";
    }

    @Override
    public boolean showUserGrade() {
        if (isOccStyle) {
            if (notice != null) {
                // Same rule as showUserNameAlone.
                return 14 == notice.getSnType()
                    || 15 == notice.getSnType()
                    || 81 == notice.getSnType();
            }
        }
        return false;
    }

    @Override
    public String getName() {
        return getName(model.getUserInfo());
    }

    @Override
    public String getCustomizeText() {
        // Rows with tag 6 or tag 25 use the yellow, colon-less style; all other rows use the
        // purple style.
        if (model.getTag(6) != null
            || model.getTag(25) != null) {
            return getYellowNoColonText();
        } else {
            return getPurpleText();
        }
    }

    public final void linkifyMentions(TextView textView) {
        try {
            // Without a link movement method on the view, a span's onClick does not fire on tap.
            tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
            CharSequence text = textView.getText();
            if (text instanceof Spannable) {
                List<String> nameList = extractMentionNames(textView.getText().toString());
                if (CommonUtils.isListEmpty(nameList)) {
                    return;
                }
                SpannableStringBuilder ssb = new SpannableStringBuilder(text);
                for (String name : nameList) {
                    // The name is the whole tail after the last colon, so its last occurrence
                    // starts just past that colon: for "ab: cd" the name " cd" spans 3 to 6.
                    MentionSpan foreground = new MentionSpan(name);
                    // The span covers the last occurrence of the name in the text.
                    ssb.setSpan(foreground, textView.getText().toString().lastIndexOf(name),
                        textView.getText().toString().lastIndexOf(name) + name.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                textView.setText(ssb);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    // Returns the text after the last colon, or null if there is none.
    public List<String> extractMentionNames(String text) {
        List<String> temp = null;
        // Otherwise the list holds exactly one entry, which is empty when the text ends with a
        // colon.
        if (TextUtils.isEmpty(text) || !text.contains(":")) {
            return temp;
        }
        temp = new ArrayList<>();
        temp.add(text.substring(text.lastIndexOf(":") + 1, text.length()));
        return temp;
    }


    /**
     * A tap on the span sends message 2064 and sets suppressClick, so the holder's following
     * onTxtClick skips that tap.
     */
    public class MentionSpan extends ClickableSpan {
        public String mentionName;

        public MentionSpan(String mention) {
            super();
            this.mentionName = mention;
        }

        @Override
        public void onClick(View widget) {
            Logger6.d("sysClick", "span click");
            suppressClick = true;
            getManager().sendEmptyMessage(2064);
        }
    }
}
