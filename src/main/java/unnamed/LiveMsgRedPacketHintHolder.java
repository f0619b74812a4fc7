/*
 * Renders one chat-list row for a red-packet or gift hint, with an icon and bold HTML text, and
 * decides on a tap whether the packet can still be claimed. setData styles the row and calls
 * setNameAndText, which shows the text that getText builds from the model's message type or
 * GiftModel tag type (13, 28 or 33). onTxtClick accepts only those three tag types. It takes the
 * first packet from the message, compares the time since local receipt with the packet's
 * effectiveTime, and either shows a too-late toast or sends message 2022 carrying the model to the
 * manager. initContentView inflates the row and binds the views.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.extend.UserRedpacketMsg;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.holder.LiveMsgChatBaseHolder;
import com.ixdevex.uplive.live.model.GiftModel;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.utils.PixelUtils;

public class LiveMsgRedPacketHintHolder extends LiveMsgChatBaseHolder {

    public ImageView iconView;
    public TextView textView;
    public View contentLayout;

    public LiveMsgRedPacketHintHolder(BaseView view) {
        super(view);
    }

    @Override
    public void initViews(View view) {
        iconView = (ImageView) view.findViewById(R.id.ivIcon);
        textView = (TextView) view.findViewById(R.id.tvText);
        contentLayout = view.findViewById(R.id.llContent);
        // A tap anywhere on the row goes to onTxtClick, not just a tap on the text.
        view.setOnClickListener(this::onContentClick);
    }

    private void onContentClick(View view){
        onTxtClick();
    }

    @Override
    public void setData(LiveMsgModel model) {
        this.model = model;
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        // Padding in dp, converted per screen density: 4 left, 4 top, 12 right, 4 bottom.
        contentLayout.setPadding(PixelUtils.dip2px(getManager().getContext(), 4.0F), PixelUtils.dip2px(getManager().getContext(), 4.0F), PixelUtils.dip2px(getManager().getContext(), 12.0F), PixelUtils.dip2px(getManager().getContext(), 4.0F));
        contentLayout.setBackgroundResource(R.drawable.live_msg_hint_bg_occ);
        iconView.setBackgroundResource(R.mipmap.live_chat_msg_red_packet_icon);
        setNameAndText();
    }

    /**
     * 点击了文字
     */
    @Override
    public void onTxtClick() {
        super.onTxtClick();
        boolean isRedPacketMsg = false;
        // A null model, a missing tag, a tag that is not a GiftModel, or any other gift type
        // leaves isRedPacketMsg false, and the tap does nothing more.
        if (null != model && null != model.getTag() && model.getTag() instanceof GiftModel) {
            GiftModel tag1 = (GiftModel) model.getTag();
            if (13 == tag1.getType() || 28 == tag1.getType()
                    || 33 == tag1.getType()) {
                isRedPacketMsg = true;
            }
        }
        if (!isRedPacketMsg) {
            return;
        }
        if (model.getMessage() instanceof ConnectorUser.UserGift) {
            ConnectorUser.UserGift userGift = (ConnectorUser.UserGift) model.getMessage();
            ConnectorUser.RedPacket redPacket = null;
            // The spec list wins when both lists have entries, and only that branch reports the
            // "sharenews_button_click" statistic.
            if (AppUtils.isListNotEmpty(userGift.getSpecRedPacketsList()) || AppUtils.isListNotEmpty(userGift.getRedPacketsList())) {
                if (AppUtils.isListNotEmpty(userGift.getSpecRedPacketsList())) {
                    redPacket = userGift.getSpecRedPacketsList().get(0);
                    StatisticsManager.reportEventByCountry(getManager().getContext(), "sharenews_button_click");
                } else if (AppUtils.isListNotEmpty(userGift.getRedPacketsList())) {
                    redPacket = userGift.getRedPacketsList().get(0);
                }
                if (redPacket == null) {
                    return;
                }
                // Example: received 5000 ms ago with effectiveTime 3000 shows the too-late toast;
                // received 2000 ms ago sends message 2022.
                if ((System.currentTimeMillis() - model.getReceiveLocalTime()) > redPacket.getEffectiveTime()) {
                    getManager().showToastSys(R.string.redpack_too_late);
                } else {
                    // Message 2022 carries the whole model as its object; the manager handles the
                    // claim itself.
                    getManager().sendMessage(getManager().obtainMessage(2022, model));
                }
            }
        } else if (model.getMessage() instanceof UserRedpacketMsg.UserRedpacket) {
            UserRedpacketMsg.UserRedpacket userRedpacket = (UserRedpacketMsg.UserRedpacket) model.getMessage();
            if (AppUtils.isListNotEmpty(userRedpacket.getRedPacketsList())) {
                UserRedpacketMsg.RedPacketInfo redPacket = userRedpacket.getRedPacketsList().get(0);
                long time = (System.currentTimeMillis() - model.getReceiveLocalTime());
                if (redPacket == null) {
                    return;
                }
                // 类型2时扣除礼物的延迟时间
                if (redPacket.getRedPacketType() == 2) {
                    // Example: 8000 ms elapsed and a gift delay of 5000 leave 3000 ms to compare
                    // with effectiveTime. With no gift model, the full elapsed time is used.
                    GiftModel giftModel = model.getGiftModelFromTag();
                    if (giftModel != null) {
                        time = time - giftModel.getDelayTime();
                    }
                }
                // Type 3 packets end the tap here, with neither a toast nor a message.
                if (redPacket.getRedPacketType() == 3) {
                    return;
                }
                if (time > redPacket.getEffectiveTime()) {
                    getManager().showToastSys(R.string.redpack_too_late);
                } else {
                    getManager().sendMessage(getManager().obtainMessage(2022, model));
                }
            }
        }

    }


    @Override
    public String getName() {
        // In occ style a name is shown only for tag types 13, 33 and 28, and an empty name
        // otherwise; the other style always uses the base name.
        if (isOccStyle) {
            if (null != model && null != model.getTag()) {
                GiftModel giftModel = (GiftModel) model.getTag();
                if (13 == giftModel.getType()) {
                    return super.getName();
                } else if (33 == giftModel.getType()) {
                    return super.getName();
                } else if (28 == giftModel.getType()) {
                    return super.getName();
                }
            }
            return "";
        } else {
            return super.getName();
        }
    }

    /**
     * 使用默认Name和Text显示
     */
    @Override
    public void setNameAndText() {
        setTextDefault();
    }

    @Override
    public void setText(String text) {
        if (textView != null) {
            // API 24 and newer need the mode flag, and FROM_HTML_MODE_LEGACY gives the same
            // parsing as the one-argument call used on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
            } else {
                textView.setText(Html.fromHtml(text));
            }
        }
    }

    /**
     * 获取默认的展示文字
     */
    @Override
    public CharSequence getText() {
        // Any exception while building the text, such as a bad number or a wrong tag class, is
        // logged, and the row falls back to the empty string below.
        try {
            // Message type 60 uses the model's gold-gift hint as is and ignores the tag.
            if (model.getType() == 60) {
                String diamondGiftHint = model.getGoldGiftHint();
                return diamondGiftHint;
            }
            if (null != model.getTag()) {
                GiftModel giftModel = (GiftModel) model.getTag();
                // Tag 20 holds a per-unit amount as a string; example "10" with a continuous count
                // of 3 gives 30, passed to the plural format with a leading space. Only type 33
                // appends it.
                String moneyText = (String) model.getTag(20);
                String moeyStr = "";
                if (!TextUtils.isEmpty(moneyText)) {
                    int realNumMoney = Integer.parseInt(moneyText) * model.getGiftMsgModel().getNumContinuous();
                    moeyStr = " " + StringFormatter.formatPlural(R.plurals.live_show_msg_gift_money, realNumMoney);
                }
                if (13 == giftModel.getType()) {
                    String template = null;
                    // Gifto gifts use their own template. Otherwise the default template is
                    // replaced by the LiveRedpacInfo message when tag3 holds one.
                    if (giftModel.isGifto()) {
                        template = getManager().getString(R.string.redpacket_message_gifto);
                    } else {
                        template = getManager().getString(R.string.redPacketMessage);
                        if (model.getTag3() != null && model.getTag3() instanceof LiveRedpacInfo) {
                            LiveRedpacInfo liveRedpacInfo = (LiveRedpacInfo) model.getTag3();
                            template = liveRedpacInfo.getRedPacketMessage();
                        }
                    }
                    // The template receives the continuous count as its first argument and the
                    // gift name as its second.
                    return StringFormatter.format(template, String.valueOf(model.getGiftMsgModel().getNumContinuous()), giftModel.getName());
                } else if (33 == giftModel.getType()) {
                    String template = null;
                    template = !giftModel.isGifto() ? getManager().getString(R.string.delay_gift_msg) : null;
                    return StringFormatter.format(template, String.valueOf(model.getGiftMsgModel().getNumContinuous()), giftModel.getName()).concat(moeyStr);
                } else if (28 == giftModel.getType()) {
                    // Type 28 shows a fixed string with no count, name or amount filled in.
                    String template = getManager().getString(R.string.share_packet_msg);
                    return template;
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        // Reached when the tag is null, the gift type is not 13, 28 or 33, or an exception was
        // caught.
        return "";
    }


    @Override
    public View initContentView(ViewGroup parent) {
        View layout = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_msg_attention_hint, parent, false);
        // The inflated view is tagged with this holder so code holding the view can get back to
        // it.
        layout.setTag(this);
        initViews(layout);
        return layout;
    }


}
