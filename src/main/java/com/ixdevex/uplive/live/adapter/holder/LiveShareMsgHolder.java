/*
 * Shows a share broadcast in the chat list: a tag-chosen or random hint, any rewards, and a
 * clickable call-to-action keyword. setData stores the message's ConnectorUser.UserBroadcast (or
 * null), lets the base class bind, then calls setTextDefault and bindShareClick. Share type 2
 * posts LiveShareShowEvent, and type 1 posts CaptureShareShowEvent with the video URL and cover,
 * from both the keyword and a plain tap. skipClick makes the onTxtClick that comes after a keyword
 * tap return without posting again.
 */
package com.ixdevex.uplive.live.adapter.holder;

import android.text.TextUtils;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LiveShareShowEvent;
import com.ixdevex.uplive.live.model.event.CaptureShareShowEvent;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.EventBusUtils;
import unnamed.Logger6;
import unnamed.HolderManager;
import unnamed.StringFormatter;
import unnamed.BaseView;

public class LiveShareMsgHolder extends LiveMsgChatBaseHolder {

    /**
     * Set by the keyword listeners in bindShareClick and cleared by the next onTxtClick, which
     * then skips posting the same event.
     */
    public boolean skipClick = false;

    public ConnectorUser.UserBroadcast userBroadcast;
    /**
     * Six hint strings. pickHintRes indexes this list by the model's tag, so usable tags are 0 to
     * 5.
     */
    public final List<Integer> hintResIds = new ArrayList<>();
    public final Random random = new Random();

    public LiveShareMsgHolder(BaseView manager) {
        super(manager);
        hintResIds.add(R.string.live_share_msg_hint1);
        hintResIds.add(R.string.live_share_msg_hint2);
        hintResIds.add(R.string.live_share_msg_hint3);
        hintResIds.add(R.string.live_share_msg_hint4);
        hintResIds.add(R.string.live_share_msg_hint5);
        hintResIds.add(R.string.live_share_msg_hint6);
    }

    /**
     * Gson writes the field under "subType", giving {"subType":0} for the default. getText reads
     * this shape back from the broadcast content.
     */
    public static String buildSubTypeJson(int subType) {
        ShareSubType sub = new ShareSubType();
        sub.subType = subType;
        return new Gson().toJson(sub);
    }

    @Override
    public void onTxtClick() {
        super.onTxtClick();
        if (skipClick) {
            skipClick = false;
            return;
        }
        // Share types other than 1 and 2, or a missing broadcast, do nothing on a plain tap.
        if (userBroadcast != null) {
            if (userBroadcast.getShareType() == 2) {
                EventBusUtils.post(new LiveShareShowEvent());
            } else if (userBroadcast.getShareType() == 1) {
                EventBusUtils.post(new CaptureShareShowEvent(userBroadcast.getVideoUrl(), userBroadcast.getVideoCover()));
            }
        }
    }

    //按 tag 下标取提示文本，否则随机取一个
    public int pickHintRes() {
        // A tag that is not an Integer throws on the cast, and one outside 0 to 5 throws on get.
        // Both are logged and fall back to a random hint. For example, tag 2 gives hint3 and tag 9
        // gives a random one.
        try {
            if (model != null && model.getTag() != null) {
                int index = (int) model.getTag();
                return hintResIds.get(index);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        // nextInt(6) yields 0 to 5, so each call without a usable tag may pick a different hint.
        return hintResIds.get(random.nextInt(hintResIds.size()));
    }

    @Override
    public String getText() {
        StringBuilder sb = new StringBuilder();
        if (userBroadcast == null) {
            sb.append(getManager().getString(pickHintRes()));
            return sb.toString();
        }
        // Type 2 text is built in this order: hint; coins if above zero; a space and experience if
        // above zero; the lottery reward line; then two spaces and the share-room keyword. That
        // keyword must stay identical to the one bindShareClick registers.
        if (userBroadcast.getShareType() == 2) {
            sb.append(getManager().getString(pickHintRes()));
            if (userBroadcast.getMoney() > 0) {
                sb.append(StringFormatter.format(getManager().getString(R.string.live_gift_coin), userBroadcast.getMoney()));
            }
            if (userBroadcast.getExperience() > 0) {
                sb.append(" ").append(StringFormatter.format(getManager().getString(R.string.live_share_reward_exp), userBroadcast.getExperience()));
            }
            if (userBroadcast.getCanDrawLottery()) {
                sb.append(getManager().getString(R.string.live_share_msg_reward));
            }
            sb.append("  ").append(getManager().getString(R.string.live_share_msg_share_room));
        } else if (userBroadcast.getShareType() == 1) {
            sb.append(getManager().getString(R.string.record_share_msg));
            if (userBroadcast.getMoney() > 0) {
                sb.append(StringFormatter.format(getManager().getString(R.string.live_gift_coin), userBroadcast.getMoney()));
            }
            if (userBroadcast.getExperience() > 0) {
                sb.append(" ").append(StringFormatter.format(getManager().getString(R.string.live_share_reward_exp), userBroadcast.getExperience()));
            }
            if (!TextUtils.isEmpty(userBroadcast.getVideoUrl())) {
                sb.append("  ").append(getManager().getString(R.string.live_share_msg_share_video));
            }
        } else {
            // Other types read JSON content. subType 0 yields record_share_msg, while any other
            // value or a parse failure yields empty text. Without content, these types show a hint
            // plus coins.
            if (!TextUtils.isEmpty(userBroadcast.getContent())) {
                try {
                    ShareSubType sub = new Gson().fromJson(userBroadcast.getContent(), ShareSubType.class);
                    if (sub != null) {
                        switch (sub.subType) {
                            case ShareSubType.DEFAULT_SUB_TYPE:
                                sb.append(getManager().getString(R.string.record_share_msg));
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
            } else {
                sb.append(getManager().getString(pickHintRes()));
                if (userBroadcast != null && userBroadcast.getMoney() > 0) {
                    sb.append(StringFormatter.format(getManager().getString(R.string.live_gift_coin), userBroadcast.getMoney()));
                }
            }
        }
        return sb.toString();
    }

    /**
     * Makes clickable the same keyword string that getText appended. Type 1 without a video URL
     * gets no keyword click.
     */
    public final void bindShareClick() {
        if (userBroadcast != null) {
            if (userBroadcast.getShareType() == 2) {
                setTextClick(new ClickableKeywordSpan.OnKeywordClickListener() {
                    @Override
                    public void onClick(String clickedStr) {
                        EventBusUtils.post(new LiveShareShowEvent());
                        skipClick = true;
                    }
                }, true, getManager().getString(R.string.live_share_msg_share_room));
            } else if (userBroadcast.getShareType() == 1 && !TextUtils.isEmpty(userBroadcast.getVideoUrl())) {
                setTextClick(new ClickableKeywordSpan.OnKeywordClickListener() {
                    @Override
                    public void onClick(String clickedStr) {
                        EventBusUtils.post(new CaptureShareShowEvent(userBroadcast.getVideoUrl(), userBroadcast.getVideoCover()));
                        skipClick = true;
                    }
                }, true, getManager().getString(R.string.live_share_msg_share_video));
            }
        }
    }

    /**
     * The broadcast is taken before super.setData so binding works on the new message, and it is
     * cleared for other payloads so a previous broadcast does not carry over. The click is bound
     * after the text is set.
     */
    @Override
    public void setData(LiveMsgModel data) {
        if (data != null && data.getMessage() instanceof ConnectorUser.UserBroadcast) {
            userBroadcast = (ConnectorUser.UserBroadcast) data.getMessage();
        } else {
            userBroadcast = null;
        }
        super.setData(data);
        setTextDefault();
        bindShareClick();
    }

    /**
     * Name, grade and the share icon are shown on their own only in occ style.
     */
    @Override
    public boolean showUserNameAlone() {
        return isOccStyle;
    }

    @Override
    public int getNoticeIconRes() {
        return R.mipmap.live_chat_msg_share_icon;
    }

    @Override
    public boolean showNoticeIcon() {
        return isOccStyle;
    }

    @Override
    public boolean showUserGrade() {
        return isOccStyle;
    }


    /**
     * Parsed from UserBroadcast content for share types other than 1 and 2. DEFAULT_SUB_TYPE 0 is
     * the only value that produces text.
     */
    public static class ShareSubType {
        @SerializedName("subType")
        public int subType;

        public static final int DEFAULT_SUB_TYPE = 0;
    }
}
