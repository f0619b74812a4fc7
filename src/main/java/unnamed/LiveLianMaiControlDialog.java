/*
 * Drives a bottom popup of control buttons for one selected connected user in a live room.
 * bindModel clones the user's model, builds the popup on first use through initPopup, refills the
 * shared item list, sizes the items and shows the popup; later calls reuse the same views and
 * adapter. onItemClick closes the popup and dispatches by item type to the kick-out flow,
 * toggleVideo, toggleVoice or a gift message. Replies reaching handleMultiLiveMsg, and the flag
 * callbacks, update videoFlag and voiceFlag, which the refresh methods turn into item icons.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.PopItemAdapter;
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel;
import com.ixdevex.uplive.live.lianmai.model.LiveMultiVideoModel;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.MultiOutRequest;
import com.ixdevex.uplive.live.model.PopItemModel;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalMultiliveout;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 场控弹窗
 */
public class LiveLianMaiControlDialog extends LiveBaseHolder implements PopItemAdapter.ItemClickListener, View.OnClickListener {
    public final String tag = "LiveLianMaiControlDialog";

    /**
     * Clone of the model passed to bindModel; toggleVideo may replace it with the holder's own
     * model object, after which changes made to that object elsewhere show here too.
     */
    public LiveLianMaiModel currentModel;
    public PopupWindow popupWindow;
    public List<PopItemModel> items;

    public PPImageView avatarImage;
    public TextView nameText;
    public TextView statusText;
    public PopItemAdapter adapter;

    /**
     * Item type ids stored in each PopItemModel and matched in onItemClick; as final fields with
     * constant initializers they are constant variables, which lets them serve as switch case
     * labels.
     */
    public final int typeKickOut = 0;
    public final int typeVideo = 1;
    public final int typeVoice = 2;
    public final int typeGift = 3;

    /**
     * Local view of the selected user's media state, seeded by bindModel and then changed by the
     * toggles and incoming replies; a toggle only ever sets a flag to false itself, turning on
     * waits for a reply.
     */
    public boolean videoFlag;
    public boolean voiceFlag;

    /**
     * Kept so icons can be changed in place; bindModel reassigns videoItem and giftItem only when
     * it adds them, so those fields can still point at items from an earlier binding.
     */
    public PopItemModel videoItem;
    public PopItemModel voiceItem;

    public PopItemModel giftItem;

    /**
     * Supplies the LiveLianMaiHolder, which can be null; each method that uses the holder checks
     * it first.
     */
    public final LianMaiController lianMaiHolder;

    private void clearLianMaiSelection() {
        LiveLianMaiHolder holder = lianMaiHolder.getLianMaiHolder();
        if (holder != null) {
            holder.clearSelectedState();
        }
    }

    public LiveLianMaiControlDialog(BaseView manager, LianMaiController lianMaiHolder) {
        super(manager);
        this.lianMaiHolder = lianMaiHolder;
    }

    /**
     * Positive handler of the kick-out alert: sends message 7024 with an out request naming the
     * room, action type 3, the current user as cid and the selected user as rid, then asks the
     * main DC to drop that uid (narrowed to int) and closes the alert.
     */
    private void kickOutUser(DialogInterface d, int which) {
        MultiOutRequest multiOutRequest = new MultiOutRequest(RoomNormalMultiliveout.Request.newBuilder().setRoomId(RoomInfoManager.INSTANCE.getRoomId()).setActionType(3).setCid(LiveConfigs.getCurrentUid()).setRid(currentModel.getUid()).build(), 0);
        Logger6.d(tag, "roomOut 场控 踢出了用户 " + " multiOutRequest = " + multiOutRequest + " ,currentSelectedModel = " + currentModel + getAuthorInfo());
        sendMsg(7024, multiOutRequest);
        ((BaseLiveDc) getManager().mainDC).kickOutUserFromConference((int) currentModel.getUid());
        dismissDialog(d, which);
    }

    /**
     * Does nothing before initPopup has run (popupWindow null), when the popup is already hidden,
     * or while the activity is finishing.
     */
    public final void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing() && !getManager().getContext().isFinishing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 关闭弹窗
     */
    public void dismissIfCurrentUser(long uid) {
        if (currentModel != null && currentModel.getUid() == uid) {
            dismissPopup();
        }
    }

    /**
     * 初始化PopupWindow
     */
    public void initPopup() {
        // The popup is built MATCH_PARENT in both directions; a click on the flControl view goes
        // to onClick, which closes it.
        View popView = View.inflate(getManager().getContext(), R.layout.multi_author_control, null);
        popupWindow = PopupWindowUtils.buildPopWithAni(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The adapter holds this same list, so bindModel clears and refills it in place instead of
        // replacing it.
        items = new ArrayList<>();
        popView.findViewById(R.id.flControl).setOnClickListener(this);
        adapter = new PopItemAdapter(items, getManager(), this, 1);
        adapter.setLayoutResId(R.layout.pop_common_item_list);
        avatarImage = (PPImageView) popView.findViewById(R.id.sdAvater);
        nameText = (TextView) popView.findViewById(R.id.tvName);
        statusText = (TextView) popView.findViewById(R.id.tvStatus);

        RecyclerView rvControl = (RecyclerView) popView.findViewById(R.id.rvControl);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getManager().getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvControl.setLayoutManager(layoutManager);
        rvControl.setAdapter(adapter);
        popupWindow.setOnDismissListener(() -> clearLianMaiSelection());
        avatarImage.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View view) {
                super.onClicked(view);
                // Closes the popup, then sends message 4080 with a ProfileRequest for the selected
                // uid.
                dismissPopup();
                sendMsg(4080, new ProfileRequest(currentModel.getUid(), true, true));
            }
        });
    }

    /**
     * Shows a toast only for SC_LIVE_ROOM_NO_PERMISSION; a null result or any other code is
     * ignored.
     */
    public void showPermissionError(ResultResponse.Result tip) {
        if (tip != null && tip.getCode() == ResultResponse.Code.SC_LIVE_ROOM_NO_PERMISSION) {
            getManager().showToastShort(R.string.live_no_permision);
        }
    }

    /**
     * 展示踢出弹窗
     */
    public final void showKickOutDialog() {
                // When isShowOrWatch is set and the DC is a LiveShowHolder, the user is kicked at
                // once without confirmation; otherwise an alert asks first, its cancel button only
                // dismissing and its OK button running kickOutUser.
                if (isShowOrWatch && getManager().getDC() instanceof LiveShowHolder) {
                    ((LiveShowHolder) getManager().getDC()).kickUser((int) currentModel.getUid());
                    Logger6.d(tag, " roomOut 主播 踢出了用户 " + currentModel + getAuthorInfo());
                }else{
                    Logger6.d(tag, "roomOut 场控 踢出用户弹窗确认 " + getAuthorInfo());
                    getManager().showAlert(R.string.hint, R.string.conference_kickout, R.string.cancel, R.string.ok, LiveLianMaiControlDialog::dismissDialog, this::kickOutUser);
                }
    }

    /**
     * Flags are read from the passed model, not the clone, and the popup is created only on the
     * first call.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void bindModel(LiveLianMaiModel userModel) {
        //此处克隆一个新的对象，避免引用被修改。
        currentModel = userModel.cloneModel();
        if (popupWindow == null) {
            initPopup();
        }
        voiceFlag = userModel.isVoiceFlag();
        videoFlag = userModel.isVideoFlag();

        items.clear();
        // Left out when isVoiceLive() or isAvatarLiveRoom() is true.
        if (!isVoiceLive() && !isAvatarLiveRoom()) {
            // Icon rule, repeated in updateControlPop: when controlPopEnable() is false the unable
            // icon is used whatever the flag, otherwise the flag picks the on or off icon.
            videoItem = new PopItemModel(typeVideo, R.string.live_type_video, currentModel.controlPopEnable() ? videoFlag ? R.mipmap.live_multi_camera_control_on :R.mipmap.live_drawer_icon_microphone_s
                : R.mipmap.live_multi_camera_control_unable);
            videoItem.setEnable(currentModel.controlPopEnable());
            items.add(videoItem);
        }
        voiceItem = new PopItemModel(typeVoice, R.string.live_voice, currentModel.controlPopEnable() ? voiceFlag ? R.mipmap.live_voice_open :R.mipmap.live_no_voice
            : R.mipmap.live_multi_mac_control_unable);
        voiceItem.setEnable(currentModel.controlPopEnable());
        items.add(voiceItem);
        // 礼物
        if (userModel.getUid() != LiveConfigs.getCurrentUid()) {
            // Added only when the selected user is not the current user.
            giftItem = new PopItemModel(typeGift, R.string.gift_type_store, currentModel.controlPopEnable() ? R.mipmap.wheat_icon_gift : R.mipmap.wheat_icon_gift_unable);

            items.add(giftItem);
            giftItem.setEnable(currentModel.controlPopEnable());
        }

        // 结束连麦
        PopItemModel kick = new PopItemModel(typeKickOut, R.string.stopconference, R.mipmap.multi_kick_out);
        items.add(kick);

        adapter.setItemSize(PixelUtils.getDimensionPixelSize(getManager().getContext(), R.dimen.photo_list_size));
        // The activity width is split evenly by integer division: 1080 px with four items gives
        // 270 each, with three gives 360. Voice and kick items are always present, so the divisor
        // is never zero.
        adapter.setItemWidth(CommonUtils.getSafeActivityWidth(getManager().getContext()) / items.size());
        adapter.setSpacingEnabled(true);
        adapter.notifyDataSetChanged();

        refreshStatusText();
        showPopup(userModel);
    }

    public void showPopup(LiveLianMaiModel userModel) {
        nameText.setText(userModel.getUserName());
        if (!TextUtils.isEmpty(userModel.getAvatar())) {
            // Appends the _100_100 suffix through ImageUrlUtils; with an empty avatar the image
            // view is left as it was, so it keeps its previous image.
            avatarImage.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(userModel.getAvatar(), "_100_100")));
        }

        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Re-applies enable state and icons for the bound user only, and only once the popup exists;
     * the flags are not re-read, only currentModel.controlPopEnable().
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateControlPop(long uid) {
        Logger6.d(tag, "updateControlPop currentSelectedModel = " + currentModel + " update uid = " + uid);
        if (currentModel == null || currentModel.getUid() != uid || popupWindow == null) {
            return;
        }
        if (videoItem != null) {
            videoItem.setIconResId(currentModel.controlPopEnable() ? videoFlag ? R.mipmap.live_multi_camera_control_on :R.mipmap.live_drawer_icon_microphone_s : R.mipmap.live_multi_camera_control_unable);
            videoItem.setEnable(currentModel.controlPopEnable());
        }
        if (voiceItem != null) {
            voiceItem.setIconResId(currentModel.controlPopEnable() ? voiceFlag ? R.mipmap.live_voice_open :R.mipmap.live_no_voice : R.mipmap.live_multi_mac_control_unable);
            voiceItem.setEnable(currentModel.controlPopEnable());
        }
        if (giftItem != null) {
            giftItem.setIconResId(currentModel.controlPopEnable() ? R.mipmap.wheat_icon_gift : R.mipmap.wheat_icon_gift_unable);
            giftItem.setEnable(currentModel.controlPopEnable());
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        refreshStatusText();
    }

    /**
     * 设置邀请状态状态
     */
    public final void refreshStatusText() {
        // statusText stays null until initPopup runs. getState() must not return null since equals
        // is called on it: Prepare shows the preparing text, Leave the linking text, anything else
        // clears it.
        if (currentModel == null || statusText == null) {
            return;
        }
        if (currentModel.getState().equals("Prepare")) {
            statusText.setText(R.string.multi_status_preparing);
        } else if (currentModel.getState().equals("Leave")) {
            statusText.setText(R.string.multi_status_linking);
        } else {
            statusText.setText("");
        }
    }

    /**
     * The int uid is widened to long for the comparison; the icon is refreshed only when the flag
     * actually changes.
     */
    public void onVideoFlagChanged(int uid, boolean videoFlag) {
        if (currentModel == null || currentModel.getUid() != uid) {
            return;
        }
        if (this.videoFlag != videoFlag) {
            this.videoFlag = videoFlag;
            refreshVideoItem();
        }
    }

    /**
     * Unlike the single-flag callbacks, sets both flags and refreshes both icons even when nothing
     * changed.
     */
    public void onAudioVideoChanged(int uid, boolean voice, boolean videoFlag){
        if (currentModel == null || currentModel.getUid() != uid) {
            return;
        }
        this.voiceFlag = voice;
        refreshVoiceItem();
        this.videoFlag = videoFlag;
        refreshVideoItem();
    }

    public void onVoiceFlagChanged(int uid, boolean voiceFlag) {
        if (currentModel == null || currentModel.getUid() != uid) {
            return;
        }
        if (this.voiceFlag != voiceFlag) {
            this.voiceFlag = voiceFlag;
            refreshVoiceItem();
        }
    }

    /**
     * Picks only between the on and off icons; it does not apply the unable icon that bindModel
     * and updateControlPop use when control is disabled.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void refreshVideoItem() {
        if (videoItem != null && adapter != null) {
            videoItem.setIconResId(videoFlag ? R.mipmap.live_multi_camera_control_on :R.mipmap.live_drawer_icon_microphone_s);
            adapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void refreshVoiceItem() {
        if (voiceItem != null && adapter != null) {
            voiceItem.setIconResId(voiceFlag ? R.mipmap.live_voice_open :R.mipmap.live_no_voice);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Turning video off clears videoFlag at once and toasts with the model's index; turning it on
     * only stamps the invite time and toasts, leaving videoFlag false until a reply arrives.
     * newValue is captured first and reported unless a repeat is refused.
     */
    public final void toggleVideo() {
        LiveLianMaiHolder holder = lianMaiHolder.getLianMaiHolder();
        if (holder == null) {
            return;
        }
        boolean newValue = !videoFlag;
        LiveLianMaiModel model;
        if (videoFlag) {
            videoFlag = false;
            getManager().showToastSys(StringFormatter.format(getManager().getString(R.string.multi_video_close_for_author), currentModel.getIndex()));
        } else {
            model = holder.getModelByUid(currentModel.getUid());
            //优化，避免重复操作
            if (model instanceof LiveMultiVideoModel) {
                LiveMultiVideoModel videoModel = (LiveMultiVideoModel) model;
                // Repeat guard: a stamp 45 s old gives 45000 < 60000 and the click is refused; at
                // 61 s it goes through and restamps. A zero stamp, set when a reply arrives, never
                // blocks.
                if (videoModel.getInviteOpenVideoTime() > 0 && System.currentTimeMillis() - videoModel.getInviteOpenVideoTime() < 60 * 1000) {
                    getManager().showToastLong(R.string.multi_video_open_invite_again);
                    Logger6.d(tag, "对方尚未响应被打开视频，请稍等");
                    return;
                }
                // Stamps the holder's model and then makes it currentModel, so from here
                // currentModel is no longer a clone.
                videoModel.setInviteOpenVideoTime(System.currentTimeMillis());
                //更新缓存里异常的数据
                currentModel = videoModel;
                getManager().showToastLong(R.string.multi_video_open_invite);
                Logger6.d(tag, "已发送请求，等待对方响应被打开视频");
            }
        }
        refreshVideoItem();
        //上报
        if (getRoomConfig() != null) {
            getRoomConfig().getBaseLiveDC().getConferenceReportManager().reportOtherMediaState("LiveLianMaiControlDialog.videoSwitch",
                currentModel.getUid(), null, newValue);
        }
    }


    /**
     * Disabled items are ignored and the popup stays open; for enabled ones the popup closes
     * before the action runs.
     */
    @Override
    public void onItemClick(PopItemModel model) {
        Logger6.d(tag, "onItemClick popItemModel " + model);
        if (!model.isEnable()) {
            return;
        }
        dismissPopup();
        switch (model.getType()) {
            case typeKickOut://踢出
                showKickOutDialog();
                break;

            case typeVideo://开关视频
                toggleVideo();
                break;
            case typeVoice:
                toggleVoice();
                break;
            case typeGift://礼物
                // Gift sends message 2080 with the bound model; with nothing bound the click does
                // nothing.
                if (currentModel == null) {
                    return;
                }
                sendMsg(2080, currentModel);
                break;
            default:
                break;
        }

    }

    /**
     * Same flow as toggleVideo with a 30 s window, guarding any holder model rather than only
     * video models. Exceptions, including a null currentModel, are logged and swallowed.
     */
    public final void toggleVoice() {
        try {
            LiveLianMaiHolder holder = lianMaiHolder.getLianMaiHolder();
            if (holder == null) {
                return;
            }
            boolean newValue = !voiceFlag;
            if (voiceFlag) {
                voiceFlag = false;
                getManager().showToastSys(StringFormatter.format(getManager().getString(R.string.multi_voice_close_for_author), currentModel.getIndex()));
            } else {
                //优化，避免重复操作
                LiveLianMaiModel model = holder.getModelByUid(currentModel.getUid());
                if (model != null) {
                    // Example: a stamp 20 s old gives 20000 < 30000, so the click is refused.
                    if (model.getInviteOpenVoiceTime() > 0 && System.currentTimeMillis() - model.getInviteOpenVoiceTime() < 30 * 1000) {
                        getManager().showToastLong(R.string.uplive_audioroom_invitation_sendreject_830);
                        Logger6.d(tag, "对方尚未响应被打开音频，请稍等");
                        return;
                    }
                    model.setInviteOpenVoiceTime(System.currentTimeMillis());
                }
                // Stamped separately because currentModel can be a clone rather than the holder's
                // object.
                currentModel.setInviteOpenVoiceTime(System.currentTimeMillis());
                getManager().showToastLong(R.string.uplive_audioroom_invitation_send_830);
                Logger6.d(tag, "已发送请求，等待对方响应被打开音频");
            }

            refreshVoiceItem();
            //上报
            if (getRoomConfig() != null) {
                getRoomConfig().getBaseLiveDC().getConferenceReportManager().reportOtherMediaState("LiveLianMaiControlDialog.voiceSwitch",
                        currentModel.getUid(), newValue, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.error(e);
        }
    }

    /**
     * Only message types 20 and 44 pass. In the content JSON, status 1 means opened and anything
     * else closed; videoFlag 1 routes to the video flag, any other value to the voice flag. The
     * matching invite stamp is then reset to 0 so the repeat guard stops blocking.
     */
    public void handleMultiLiveMsg(LiveMsgModel liveMsg) {
        ConnectorSystem.MultiliveMsg multiliveMsg = (ConnectorSystem.MultiliveMsg) liveMsg.getMessage();
        int type = multiliveMsg.getType();
        int liveType = 20;
        int MULTILIVE_MSG_TYPE_AUDIO_VIDEO_INVITE = 44;
        if (type != liveType && type != MULTILIVE_MSG_TYPE_AUDIO_VIDEO_INVITE) {
            return;
        }
        try {
            LiveLianMaiHolder liveMultiAudioVideoHolder = lianMaiHolder.getLianMaiHolder();
            Logger6.d(tag, "收到被开视频的响应=" + multiliveMsg.getContent() + " ,lianMaiHolder = " + liveMultiAudioVideoHolder);
            if (liveMultiAudioVideoHolder == null || TextUtils.isEmpty(multiliveMsg.getContent())) {
                return;
            }
            //{"status":1,"uid":XXXXXXXXX,"videoFlag":1}
            JsonObject jsonObject = JsonParser.parseString(multiliveMsg.getContent()).getAsJsonObject();
            // videoFlag is read without a has check, so a message lacking it throws and lands in
            // the catch below; uid is read as an int and widened to long.
            if (jsonObject.has("status") && jsonObject.has("uid")) {
                long uid = jsonObject.get("uid").getAsInt();
                int videoFlag = jsonObject.get("videoFlag").getAsInt();
                LiveLianMaiModel targetModel = liveMultiAudioVideoHolder.getModelByUid(uid);
                // Replies for users the holder does not know are dropped with no state change.
                if (targetModel == null) {
                    return;
                }
                //1打开，0关闭
                if (jsonObject.get("status").getAsInt() == 1) {
                    if (videoFlag == 1) {
                        onVideoFlagChanged((int) uid, true);
                    } else {
                        onVoiceFlagChanged((int) uid, true);
                    }
                } else {
                    if (videoFlag == 1) {
                        onVideoFlagChanged((int) uid, false);
                    } else {
                        onVoiceFlagChanged((int) uid, false);
                    }
                }
                if (videoFlag == 1) {
                    if (targetModel instanceof LiveMultiVideoModel) {
                        ((LiveMultiVideoModel) targetModel).setInviteOpenVideoTime(0);
                    } else {
                        Logger6.d(tag, "targetModel is not LiveMultiVideoModel");
                    }
                } else {
                    targetModel.setInviteOpenVoiceTime(0);
                }
            }
        } catch (Exception e) {
            // Malformed JSON or missing fields are printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.flControl) {
            dismissPopup();
        }
    }

    /**
     * Static so it fits the alert's cancel handler as a method reference.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public void sendDisconnectMsg() {
        sendEmptyMsg(2059);
    }

    public void sendModelMsg(LiveLianMaiModel model) {
        sendMsg(2052, model);
    }
}
