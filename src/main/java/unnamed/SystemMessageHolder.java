/*
 * Binds one system chat message to its row: setData caches a broadcast payload, getText picks the
 * message text from the message type, the model's tags and the user's register type, and
 * setNameAndText sets the link colour before calling the base binding. For payable mount messages
 * it then puts a MountClickSpan over the text after the user name. The span's click and onTxtClick
 * share hasClickSpan. A span click sets it, and the next onTxtClick clears it and returns without
 * acting.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgChatBaseHolder;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.json.UserInfoExtraInfo;
import com.ixdevex.uplive.model.db.GuardianResourceConfigs;
import com.ixdevex.uplive.model.db.RoomEnterTextByLevel;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SystemMessageHolder extends LiveMsgChatBaseHolder {

    /**
     * Set by setData from the model's message, or null when the message is not a SystemBroadcast;
     * getText reads it for type 17.
     */
    public ConnectorSystem.SystemBroadcast systemBroadcast;

    /**
     * Set by MountClickSpan.onClick and consumed by onTxtClick, which resets it and skips its own
     * handling.
     */
    public boolean hasClickSpan = false;
    /**
     * Finds a '%' followed later on the same line by an 's', such as "%s" or "%1$s", to choose
     * between formatting the level text and appending it.
     */
    public final Pattern placeholderPattern = Pattern.compile("%.*s");


    public SystemMessageHolder(BaseView baseView) {
        super(baseView);
    }

    /**
     * 给用户名之后的文字设置可点击的坐骑链接
     */
    public final void addMountClickSpan(TextView view) {
        try {
            // The span only reacts to taps with a LinkMovementMethod; getText clears the movement
            // method for types other than 17, so it is set again here.
            tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
            CharSequence text = view.getText();
            // Plain non-Spannable text gets no span and is left unchanged.
            if (text instanceof Spannable) {
                List<String> clickableTexts = findClickableTexts(view.getText().toString());
                if (CommonUtils.isEmpty(clickableTexts)) {
                    return;
                }
                // Copies the current text with its spans so the new span is added on top of them.
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                for (String clickableText : clickableTexts) {
                    // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE. The span covers the last occurrence
                    // of the clickable text. For example, in "Tom rides Car" with user "Tom", the
                    // span " rides Car" covers indices 3 to 13.
                    builder.setSpan(new MountClickSpan(clickableText), view.getText().toString().lastIndexOf(clickableText),
                            view.getText().toString().lastIndexOf(clickableText) + clickableText.length(), 17);
                }
                view.setText(builder);
            }
        } catch (Exception e) {
            // Any exception, such as an index out of range, is logged and the view keeps its text.
            Logger6.printException(e);
        }
    }

    /**
     * 取出文本中最后一次出现的用户名之后的部分，未包含用户名时返回null
     */
    public final List<String> findClickableTexts(String text) {
        List<String> clickableTexts = new ArrayList<>();
        try {
            // The name is compared by plain substring search; a null user info throws, is logged
            // below, and the empty list is returned.
            if (TextUtils.isEmpty(text) || !text.contains(getUserInfo().getUserName())) {
                return null;
            }
            // Everything after the last occurrence of the name is taken; for "Tom rides Car" and
            // "Tom", lastIndexOf gives 0, plus length 3, giving " rides Car". A name at the very
            // end yields "".
            clickableTexts.add(text.substring(text.lastIndexOf(getUserInfo().getUserName()) + getUserInfo().getUserName().length()));
        } catch (Exception e) {
            Logger6.printException(e);
        }
        return clickableTexts;
    }

    @Override
    public int getNoticeIconRes() {
        return R.mipmap.live_chat_msg_system_icon;
    }

    @Override
    public boolean showNoticeIcon() {
        return isOccStyle;
    }

    @Override
    public String getText() {
        // Without a cached broadcast, type 17 falls through to the default login text at the end.
        if (17 == model.getMType()) {
            if (null != systemBroadcast) {
                return LiveRoomUtils.getBroadcastContentByLang(systemBroadcast);
            }
        } else {
            try {
                if (null != tvMsg) {
                    // Removes link handling that addMountClickSpan may have set on tvMsg for an
                    // earlier message.
                    tvMsg.setMovementMethod(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (15 == model.getMType()) {
                // The recommended-register hint wins over every tag-based text below.
                if (RoomInfoManager.enterRoomHint() && null != getUserInfo() && LiveRoomUtils.isRecommendRegisterType(getUserInfo().getRegisterType())) {
                    return getManager().getString(getRecommendHintRes(getUserInfo().getRegisterType()));
                }

                UserInfoExtraInfo userInfoExtraInfo = null;
                if (model.getTag(1) != null) {
                    userInfoExtraInfo = model.parseExtroUserInfo();
                }
                RoomEnterTextByLevel enterTextByLevel = null;
                if (model.getTag(4) != null) {
                    enterTextByLevel = ((RoomEnterTextByLevel) model.getTag(4));
                }
                MallMountInfo.MountInfo mountInfo = null;
                if (model.getTag(2) != null) {
                    mountInfo = (MallMountInfo.MountInfo) model.getTag(2);
                }
                GuardianResourceConfigs resourceConfig = null;
                if (model.getTag(3) != null) {
                    resourceConfig = (GuardianResourceConfigs) model.getTag(3);
                }

                //如果进入房间的是守护或带坐骑的用户则显示专属提示
                if ((userInfoExtraInfo != null && userInfoExtraInfo.isGuard()) || null != mountInfo) {
                    // A guard with neither a mount nor level text falls through to the fans check.
                    if (null != resourceConfig && null != mountInfo) {
                        return StringFormatter.format(getManager().getString(R.string.live_gurad_enter_msg), resourceConfig.getGuardName(), mountInfo.getName());
                    } else if (null != mountInfo) {
                        //坐骑进入房间
                        return StringFormatter.format(getManager().getString(R.string.mount_into_room), mountInfo.getName());
                    } else if (null != enterTextByLevel) {
                        // 按等级进入的显示
                        if (placeholderPattern.matcher(enterTextByLevel.getValue()).find()) {
                            // getUserName returns "", so "%s arrived" formats to " arrived", and
                            // the else branch returns the level text alone.
                            return StringFormatter.format(enterTextByLevel.getValue(), getUserName());
                        } else {
                            return getUserName() + enterTextByLevel.getValue();
                        }
                    }
                } else if (null != enterTextByLevel) {
                    // Below level 10 with no animation (value 0 or less), a matching register type
                    // replaces the level text with a register hint.
                    if (enterTextByLevel.getLevel() < 10 && enterTextByLevel.getAnimation() <= 0) {
                        if (null != getUserInfo() && LiveRoomUtils.isEnterHintRegisterType(getUserInfo().getRegisterType())) {
                            return getManager().getString(getEnterRoomHintRes(getUserInfo().getRegisterType()));
                        }
                    }
                    if (placeholderPattern.matcher(enterTextByLevel.getValue()).find()) {
                        return StringFormatter.format(enterTextByLevel.getValue(), getUserName());
                    } else {
                        return getUserName() + enterTextByLevel.getValue();
                    }
                }
                // Reached only when no tag-based text was returned.
                if (model.isFans()) {
                    // 粉丝团登录
                    return getManager().getString(R.string.fansgroup_chatroom_login);
                }
            }

        }
        // Default for type 17 without a broadcast, for other non-15 types, and for type 15 when
        // nothing above matched.
        return StringFormatter.format(getManager().getString(R.string.live_user_login_in), getUserName());
    }

    /**
     * 功能描述：是否是属于坐骑进入的消息
     */
    public boolean isMountMessage() {
        // The instanceof check makes a tag 2 of another type give false rather than throw.
        return null != model && 15 == model.getMType()
                && null != model.getTag(2) && model.getTag(2) instanceof MallMountInfo.MountInfo;
    }

    /**
     * 功能描述：是否是需要付费的座驾
     *
     * @return true为需要付费的座驾
     */
    public boolean isPayableMount() {
        try {
            // A null model or a tag 2 of another type throws inside the try and yields false.
            MallMountInfo.MountInfo mountInfo = (MallMountInfo.MountInfo) model.getTag(2);
            // Pay types 1, 3 and 5 count as payable.
            return null != model && 15 == model.getMType()
                    && null != mountInfo && (mountInfo.getPayType() == 1 ||
                    mountInfo.getPayType() == 3 || mountInfo.getPayType() == 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 功能描述：是否是付费类型为3且处于展示或观看状态的座驾
     */
    public boolean isMountWatchPaid() {
        try {
            MallMountInfo.MountInfo mountInfo = (MallMountInfo.MountInfo) model.getTag(2);
            return null != model && 15 == model.getMType()
                    && null != mountInfo && model.isShowOrWatch() && mountInfo.getPayType() == 3;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Only 5 selects the IM string; 6 and any other value share the recommended string.
     */
    public final int getRecommendHintRes(int registerType) {
        switch (registerType) {
            case 6:
                return R.string.haya_register_type_recommended_940;
            case 5:
                return R.string.haya_register_type_im_940;
            default:
                return R.string.haya_register_type_recommended_940;
        }
    }

    /**
     * Values other than 1 to 4 fall back to the same string as 1.
     */
    public final int getEnterRoomHintRes(int registerType) {
        switch (registerType) {
            case 1:
                return R.string.invite_into_room;
            case 2:
                return R.string.register_type_push;
            case 3:
                return R.string.register_type_nearby;
            case 4:
                return R.string.register_type_story;
            default:
                return R.string.invite_into_room;
        }
    }


    @Override
    public String getCustomizeText() {
        if (15 == model.getMType()) {
            return getPurpleNoColonText();
        } else {
            return getPurpleAllThreeParamText();
        }
    }

    /**
     * 用户名不拼接到文本中，返回空字符串
     */
    public final String getUserName() {
        // Every text built with this inserts nothing for the name.
        return "";
    }


    /**
     * 获取用户名字
     */
    @Override
    public String getName() {
        // Occupation style hides the name here; otherwise only type 15 shows the model user's
        // name.
        if (isOccStyle) {
            return "";// 职业版本用户名称冗余显示掉
        }
        if (15 == model.getMType()) {
            return getName(model.getUserInfo());
        }
        return "";
    }


    @Override
    public void onTxtClick() {
        super.onTxtClick();
        Logger6.d("sysClick", "view click getUserInfo = " + getUserInfo() + " ,hasClickSpan = " + hasClickSpan);
        String txt = "";
        // A span click just handled this tap, so the whole-text action is skipped once.
        if (hasClickSpan) {
            hasClickSpan = false;
            return;
        }
        // Payable mounts outside the type-3 show/watch case send message 2042 with the mount id.
        // Otherwise a type-15 message that is not marked isShow opens the profile, and txt stays
        // "" if neither applies.
        if (isPayableMount() && !isMountWatchPaid()) {
            getManager().sendMessage(getManager().obtainMessage(2042, model.getUserInfo().getMountId()));
            txt = "onTxtClick  show mount dialog mount name " + model.getUserInfo().getUserName() + " userinfo " + model.getUserInfo();
        } else if (null != model && !model.isShow && model.getUserInfo() != null && 15 == model.getMType()) {
            showProfilePop(model.getUserInfo().getUId());
            txt = "onTxtClick  show profile uid name " + model.getUserInfo().getUserName() + "  userinfo " + model.getUserInfo();
        }
        Logger6.d("sysClick", txt);
    }

    @Override
    public void setData(LiveMsgModel model) {
        // The broadcast is cached before super.setData runs, so text built during that call can
        // read it.
        if (model.getMessage() instanceof ConnectorSystem.SystemBroadcast) {
            systemBroadcast = (ConnectorSystem.SystemBroadcast) model.getMessage();
        } else {
            systemBroadcast = null;
        }
        super.setData(model);
    }

    @Override
    public void setNameAndText() {
        // Occupation style or the forced flag always gives white links; otherwise mount messages
        // use chat_link and the rest live_txt_link.
        if (!isOccStyle && !LiveRoomUtils.forceWhiteLinkColor) {
            if (isMountMessage()) {
                tvMsg.setLinkTextColor(getManager().getColor(R.color.chat_link));
            } else {
                tvMsg.setLinkTextColor(getManager().getColor(R.color.live_txt_link));
            }
        } else {
            tvMsg.setLinkTextColor(getManager().getColor(R.color.white));
        }
        super.setNameAndText();
        // The span is added after the base call has put the text on tvMsg, because it works on the
        // text the view already shows.
        if (isPayableMount()) {
            addMountClickSpan(tvMsg);
        }
    }

    @Override
    public boolean shouldNotShowIcons() {
        // Mount messages with user info always show icons; other rows defer to the base class.
        if (isMountMessage() && model.getUserInfo() != null) {
            return false;
        }
        return super.shouldNotShowIcons();
    }

    @Override
    public boolean showUserGrade() {
        // True only in occupation style and for types other than 17; showUserNameAlone uses the
        // same test.
        return isOccStyle && null != model && 17 != model.getMType();
    }

    @Override
    public boolean showUserNameAlone() {
        return isOccStyle && null != model && 17 != model.getMType();
    }

    /**
     * 坐骑消息中可点击的文字
     */
    public class MountClickSpan extends ClickableSpan {
        public String text;

        public MountClickSpan(String text) {
            this.text = text;
        }

        @Override
        public void onClick(View view) {
            hasClickSpan = true;
            String txt;
            // The mount dialog opens only when the message is not in the type-3 show/watch case
            // and its uid differs from the signed-in user's. Otherwise type 15 opens the profile.
            if (!isMountWatchPaid() && model.getUid() != UserSession.getUserId()) {
                StatisticsManager.reportEventByCountry(getManager().getContext(), "Live_studio_car_approach_tips_click");
                getManager().sendMessage(getManager().obtainMessage(2042, model.getUserInfo().getMountId()));
                txt = "span click mount dialog";
            } else if (15 == model.getMType()) {
                showProfilePop(model.getUserInfo().getUId());
                txt = "onTxtClick  show profile uid name " + model.getUserInfo().getUserName() + "  userinfo " + model.getUserInfo();
            } else {
                txt = "";
            }
            Logger6.d("sysClick", txt);
        }
    }

}
