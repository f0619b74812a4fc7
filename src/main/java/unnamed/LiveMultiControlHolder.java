/*
 * Drives the multi-guest seat controls of a live room. It picks a seat type from the room flags
 * and registers a seat holder and an invite holder as child holders. When a room change or a room
 * info update gives a different type, it rebuilds the seat holder. showPopupFor builds a bottom
 * popup of video, voice, gift and kick actions for one guest. Item clicks toggle flags with
 * rate-limited invites, post messages through sendMsg or open a kick confirmation. Multilive
 * replies of type 20 or 44 update the cached flags and icons, and selectedModel, videoOn and
 * voiceOn are the state that the popup and the refresh methods share.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.pplive.stream.conference.StreamStateChangeEnum;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.adapter.PopItemAdapter;
import com.ixdevex.uplive.live.dc.holder.LiveMultiLiveHolder;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LiveMultiModel;
import com.ixdevex.uplive.live.model.MultiOutRequest;
import com.ixdevex.uplive.live.model.PopItemModel;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.widget.LiveFrameLayout;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalMultiliveout;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 多人聊天页面功能
 */
@Deprecated
public class LiveMultiControlHolder extends LiveBaseHolder
        implements VolumeDetectListener,
        HolderLifecycleListener,
        LiveFrameLayout.OnGestureListener,
        PopItemAdapter.ItemClickListener,
        View.OnClickListener {

    /**
     * Seat types compared by refreshHolderIfTypeChanged; computeMultiType returns only NONE,
     * PERMANENT, VOICE or VIDEO, never RESERVED.
     */
    public static final int MULTI_TYPE_VOICE = 0;
    public static final int MULTI_TYPE_VIDEO = 1;
    public static final int MULTI_TYPE_PERMANENT = 2;
    public static final int MULTI_TYPE_RESERVED = 3;
    public static final int MULTI_TYPE_NONE = 4;

    /**
     * Seat area stub; initViews sets it and makes the invite holder its inflate listener, and
     * getContentView inflates it on first use.
     */
    public ViewStub contentStub;
    /**
     * Stays null until the first getContentView call inflates the stub.
     */
    public View contentView;
    /**
     * Current seat holder; refreshHolderIfTypeChanged releases and replaces it, so a caller that
     * cached the old reference keeps a destroyed instance.
     */
    public LiveMultiLiveHolder holder;
    public final MultiInviteHolder inviteHolder;
    /**
     * Type the current holder was built for; the baseline that each computeMultiType result is
     * compared against.
     */
    public int multiType;
    /**
     * Built by initPopup on the first showPopupFor and reused for every later guest.
     */
    public PopupWindow popupWindow;
    public PopItemAdapter popAdapter;
    public String logTag = "LiveMultiControlHolder";
    /**
     * Backing list of popAdapter; showPopupFor clears and refills it, and its size sets each
     * item's width.
     */
    public List<PopItemModel> popItems;
    /**
     * Item references kept so refreshPopIcons and the refresh icon methods can change icons in
     * place and then notify the adapter.
     */
    public PopItemModel videoItem;
    public PopItemModel voiceItem;
    public PopItemModel giftItem;
    /**
     * Guest the popup targets; showPopupFor sets it and nothing here clears it, so uid checks in
     * the update methods compare against the last guest shown, even after the popup closes.
     */
    public LiveMultiModel selectedModel;
    /**
     * Flags copied from the guest when the popup opens; toggles and server replies change these
     * copies, not the model.
     */
    public boolean videoOn;
    public boolean voiceOn;
    public TextView nameView;
    public TextView statusView;
    public PPImageView avatarView;
    /**
     * Popup item types matched in onItemClick; they are final constants, so they can serve as
     * switch case labels.
     */
    public final int typeKickOut = 0;
    public final int typeVideo = 1;
    public final int typeVoice = 2;
    public final int typeGift = 3;

    /**
     * Stores the initial type as the baseline for later rebuilds, then registers the seat holder
     * and the invite holder through addHolder so that base lifecycle calls reach both.
     */
    public LiveMultiControlHolder(BaseView baseView) {
        super(baseView);
        multiType = computeMultiType();

        this.holder = createHolder();
        holder.setMultiLiveDC(this);

        this.inviteHolder = new MultiInviteHolder(baseView);

        addHolder(holder);
        addHolder(inviteHolder);
    }

    /**
     * Posts message 2059 with no payload.
     */
    public void sendRefreshMsg() {
        sendEmptyMsg(2059);
    }

    /**
     * Rebuilds only when the computed type differs. Example: a voice room (0) that becomes
     * permanent (2) removes the old holder from holders, releases and destroys it, creates a new
     * one, and passes on the show/watch mode, room config, room info and root view before adding
     * it back. The new holder starts with the same inputs the old one had.
     */
    public final void refreshHolderIfTypeChanged() {
        int newType = computeMultiType();
        if (multiType == newType) {
            return;
        }

        Logger6.d(logTag, "checkLiveMultiHolder not same Type 重新初始化 curMultiType = " + multiType + ",newMultiType = " + newType);

        multiType = newType;
        holders.remove(holder);
        holder.release();
        holder.onDestroy();
        holder = null;

        holder = createHolder();
        holder.setMultiLiveDC(this);

        holder.setShowOrWatch(isShowOrWatch);
        holder.setRoomConfig(roomConfig);
        holder.setRoomInfo(roomInfo);
        holder.initViews(view);
        holders.add(holder);
    }

    /**
     * Posts the given guest model as message 2052.
     */
    public void sendModelMsg(LiveMultiModel multiModel) {
        sendMsg(2052, multiModel);
    }

    public final LiveMultiLiveHolder createHolder() {
        return null;
    }

    public LiveMultiLiveHolder getHolder() {
        return holder;
    }

    public MultiInviteHolder getInviteHolder() {
        return inviteHolder;
    }

    /**
     * Checks are ordered: a non-multi room is NONE whatever its other flags, a permanent room wins
     * over voice, and anything left is VIDEO.
     */
    public final int computeMultiType() {
        if (!isMultiLiveRoom()) {
            return MULTI_TYPE_NONE;
        }

        if (isPermanentLive()) {
            return MULTI_TYPE_PERMANENT;
        }

        if (isVoiceLive()) {
            return MULTI_TYPE_VOICE;
        }

        return MULTI_TYPE_VIDEO;
    }

    /**
     * Requires initViews to have set contentStub. It inflates once, and post delays
     * roomConfig.onMultiViewInit until the current work on the view's thread has finished.
     */
    public View getContentView() {
        if (contentView == null) {
            contentView = contentStub.inflate();
            contentView.post(() -> notifyMultiViewInit());
        }

        return contentView;
    }

    private void notifyMultiViewInit() {
        roomConfig.onMultiViewInit();
    }

    /**
     * Dismiss hook: clears the seat highlight in the holder however the popup was closed.
     */
    private void clearHolderSelection() {
        holder.clearSelectedState();
    }

    /**
     * Builds the popup view once. Clicks on the outer flControl area reach onClick and dismiss the
     * popup, the horizontal RecyclerView shows popItems through popAdapter, and the avatar opens
     * the guest's profile.
     */
    public void initPopup() {
        View view = View.inflate(getManager().getContext(), R.layout.multi_author_control, null);
        popupWindow = PopupWindowUtils.buildPopWithAni(view, -1, -1);
        popItems = new ArrayList();
        view.findViewById(R.id.flControl).setOnClickListener(this);
        popAdapter = new PopItemAdapter(popItems, getManager(), this, 1);
        popAdapter.setLayoutResId(R.layout.pop_common_item_list);
        avatarView = view.findViewById(R.id.sdAvater);
        nameView = view.findViewById(R.id.tvName);
        statusView = view.findViewById(R.id.tvStatus);
        RecyclerView rvControl = view.findViewById(R.id.rvControl);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getManager().getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvControl.setLayoutManager(layoutManager);
        rvControl.setAdapter(popAdapter);

        popupWindow.setOnDismissListener(() -> clearHolderSelection());

        // Closes the popup before posting message 4080 with a ProfileRequest for the selected
        // guest's uid.
        avatarView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View clickedView) {
                super.onClicked(clickedView);
                dismissPopup();
                sendMsg(4080, new ProfileRequest(selectedModel.getUid(), true, true));
            }
        });
    }

    /**
     * Only the no-permission code shows a toast; a null result or any other code is ignored.
     */
    public void handleResultResponse(ResultResponse.Result result) {
        if (result != null && result.getCode() == ResultResponse.Code.SC_LIVE_ROOM_NO_PERMISSION) {
            getManager().showToastShort(R.string.live_no_permision);
        }
    }

    /**
     * Fills in the name and the avatar, then anchors the popup at the bottom of the root view; the
     * caller sets the status text before this runs.
     */
    public void showPopupAt(LiveMultiModel selectedModel) {
        nameView.setText(selectedModel.getUserName());
        // With no avatar URL the reused popup shows the default avatar instead of the last one.
        if (!TextUtils.isEmpty(selectedModel.getAvatar())) {
            // Requests the avatar with the "_100_100" suffix appended to its URL.
            avatarView.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(selectedModel.getAvatar(), "_100_100")));
        } else {
            avatarView.setImageResource(R.mipmap.default_user_gray);
        }

        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Rebuilds the item list each time. Example, in a video room for another guest: video, voice,
     * gift and kick give 4 items, each a quarter of the safe activity width. In a voice or avatar
     * room on the user's own seat, only voice and kick remain, each half as wide. When
     * controlPopEnable is false, video, voice and gift get the unable icon and are disabled, while
     * kick stays enabled.
     */
    public void showPopupFor(LiveMultiModel selectedModel) {
        this.selectedModel = selectedModel;
        if (popupWindow == null) {
            initPopup();
        }

        // Snapshot of the guest's flags; later toggles change these copies, not selectedModel.
        videoOn = selectedModel.isVideoFlag();
        voiceOn = selectedModel.isVoiceflag();

        popItems.clear();
        if (!isVoiceLive() && !isAvatarLiveRoom()) {
            videoItem = new PopItemModel(typeVideo, R.string.live_type_video,
                    selectedModel.controlPopEnable() ? (videoOn ? R.mipmap.live_multi_camera_control_on : R.mipmap.live_drawer_icon_microphone_s) : R.mipmap.live_multi_camera_control_unable);
            videoItem.setEnable(selectedModel.controlPopEnable());
            popItems.add(videoItem);
        }

        voiceItem = new PopItemModel(typeVoice, R.string.live_voice,
                selectedModel.controlPopEnable() ? (voiceOn ? R.mipmap.live_voice_open : R.mipmap.live_no_voice) : R.mipmap.live_multi_mac_control_unable);
        voiceItem.setEnable(selectedModel.controlPopEnable());
        popItems.add(voiceItem);
        // Gift is left out for the local user's own seat.
        if (selectedModel.getUid() != LiveConfigs.getCurrentUid()) {
            giftItem = new PopItemModel(typeGift, R.string.gift_type_store,
                    selectedModel.controlPopEnable() ? R.mipmap.wheat_icon_gift : R.mipmap.wheat_icon_gift_unable);
            popItems.add(giftItem);
            giftItem.setEnable(selectedModel.controlPopEnable());
        }
        popItems.add(new PopItemModel(typeKickOut, R.string.stopconference, R.mipmap.multi_kick_out));

        popAdapter.setItemSize(PixelUtils.getDimensionPixelSize(getManager().getContext(), R.dimen.photo_list_size));
        // The divisor is never zero, because voice and kick are always added above.
        popAdapter.setItemWidth(CommonUtils.getSafeActivityWidth(getManager().getContext()) / popItems.size());
        popAdapter.setSpacingEnabled(true);
        popAdapter.notifyDataSetChanged();

        refreshStatusText();

        showPopupAt(selectedModel);
    }

    @Override
    public void onItemClick(PopItemModel popItemModel) {
        Logger6.d(logTag, "onItemClick popItemModel " + popItemModel);
        if (!popItemModel.isEnable()) {
            return;
        }

        dismissPopup();
        switch (popItemModel.getType()) {
            case typeKickOut: {
                showKickDialog();
                break;
            }
            case typeVideo: {
                toggleVideo();
                break;
            }
            case typeVoice: {
                toggleVoice();
                break;
            }
            case typeGift: {
                if (selectedModel == null) {
                    return;
                }
                sendMsg(2080, selectedModel);
                break;
            }
            default:
                break;
        }
    }

    /**
     * PREPARE shows the preparing text, USER_LEAVE shows the linking text, and any other state
     * clears it; does nothing before the popup is built.
     */
    public final void refreshStatusText() {
        if (selectedModel != null && statusView != null) {
            if (selectedModel.getState() == LiveMultiModel.State.PREPARE) {
                statusView.setText(R.string.multi_status_preparing);
            } else if (selectedModel.getState() == LiveMultiModel.State.USER_LEAVE) {
                statusView.setText(R.string.multi_status_linking);
            } else {
                statusView.setText("");
            }
        }
    }

    /**
     * Ignored unless the uid is the popup's guest and the popup exists. It re-reads
     * controlPopEnable, so an enable change while the popup is open takes effect. The on/off icon
     * still comes from videoOn/voiceOn, not from the model.
     */
    public void refreshPopIcons(long uid) {
        Logger6.d(logTag, "updateControlPop currentSelectedModel = " + selectedModel + " update uid = " + uid);
        if (selectedModel == null || selectedModel.getUid() != uid) {
            return;
        }

        if (popupWindow == null) {
            return;
        }

        if (videoItem != null) {
            videoItem.setIconResId(selectedModel.controlPopEnable() ? (videoOn ? R.mipmap.live_multi_camera_control_on : R.mipmap.live_drawer_icon_microphone_s) : R.mipmap.live_multi_camera_control_unable);
            videoItem.setEnable(selectedModel.controlPopEnable());
        }

        if (voiceItem != null) {
            voiceItem.setIconResId(selectedModel.controlPopEnable() ? (voiceOn ? R.mipmap.live_voice_open : R.mipmap.live_no_voice) : R.mipmap.live_multi_mac_control_unable);
            voiceItem.setEnable(selectedModel.controlPopEnable());
        }

        if (giftItem != null) {
            giftItem.setIconResId(selectedModel.controlPopEnable() ? R.mipmap.wheat_icon_gift : R.mipmap.wheat_icon_gift_unable);
            giftItem.setEnable(selectedModel.controlPopEnable());
        }

        if (popAdapter != null) {
            popAdapter.notifyDataSetChanged();
        }

        refreshStatusText();
    }

    /**
     * Dismisses only a popup that is showing, and skips it while the activity is finishing.
     */
    public final void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            if (!getManager().getContext().isFinishing()) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * Closes the popup only when the given uid is its current guest.
     */
    public void dismissPopupIfSelected(long uid) {
        if (selectedModel == null) {
            return;
        }
        if (selectedModel.getUid() == uid) {
            dismissPopup();
        }
    }

    /**
     * On the show side, when the manager's DC is a LiveShowHolder, the guest is kicked at once
     * with the uid narrowed to int. Otherwise an alert asks first: cancel only closes the dialog,
     * and OK runs kickOutUser.
     */
    public final void showKickDialog() {
        if (isShowOrWatch && getManager().getDC() instanceof LiveShowHolder) {
            ((LiveShowHolder) getManager().getDC()).kickOutGuest((int) selectedModel.getUid());
            Logger6.d(logTag, " roomOut 主播 踢出了用户 " + selectedModel + getAuthorInfo());
        } else {
            Logger6.d(logTag, "roomOut 场控 踢出用户弹窗确认 " + getAuthorInfo());
            getManager().showAlert(R.string.hint, R.string.conference_kickout, R.string.cancel, R.string.ok, (dialog, which) -> dismissDialog(dialog, which), (dialog, which) -> kickOutUser(dialog, which));
        }
    }

    /**
     * Builds an action-type 3 request with the room id, the current user as cid and the guest as
     * rid. It posts the request as message 7024, tells the DC to drop the guest from the
     * conference, then closes the dialog.
     */
    private void kickOutUser(DialogInterface dialog, int which) {
        MultiOutRequest multiOutRequest = new MultiOutRequest(RoomNormalMultiliveout.Request.newBuilder()
                .setRoomId(RoomInfoManager.INSTANCE.getRoomId())
                .setActionType(3)
                .setCid(LiveConfigs.getCurrentUid())
                .setRid(selectedModel.getUid())
                .build(), 0);
        Logger6.d(logTag, "roomOut 场控 踢出了用户 " + " multiOutRequest = " + multiOutRequest + " ,currentSelectedModel = " + selectedModel + getAuthorInfo());
        sendMsg(7024, multiOutRequest);
        ((BaseLiveDc) getManager().getDC()).kickOutUserFromConference((int) selectedModel.getUid());
        dialog.dismiss();
    }

    /**
     * Handles replies to open-video or open-voice invites (types 20 and 44) and ignores other
     * types. The content must have status and uid keys. videoFlag 1 means video and anything else
     * means voice; status 1 means on and anything else means off. Example:
     * {"status":1,"uid":42,"videoFlag":0} for listed guest 42 sets voiceOn if 42 is the popup's
     * guest and clears 42's voice invite time. A parse error is printed and the message dropped.
     */
    public void handleMultiLiveMsg(LiveMsgModel liveMsg) {
        ConnectorSystem.MultiliveMsg multiliveMsg = (ConnectorSystem.MultiliveMsg) liveMsg.getMessage();
        switch (multiliveMsg.getType()) {
            case 20:
            case 44: {
                try {
                    Logger6.d(logTag, "收到被开视频的响应=" + multiliveMsg.getContent());
                    if (!TextUtils.isEmpty(multiliveMsg.getContent())) {
                        JsonObject jsonObject = JsonParser.parseString(multiliveMsg.getContent()).getAsJsonObject();
                        if (jsonObject.has("status") && jsonObject.has("uid")) {
                            long uid = jsonObject.get("uid").getAsInt();
                            int flag = jsonObject.get("videoFlag").getAsInt();
                            LiveMultiModel model = null;
                            // In avatar rooms no model is looked up, so the reply changes nothing.
                            if (!isAvatarLiveRoom()) {
                                for (LiveMultiModel multiModel : getHolder().getMultiModels2()) {
                                    if (multiModel.uid == uid) {
                                        model = multiModel;
                                        break;
                                    }
                                }
                            }
                            if (model != null) {
                                if (jsonObject.get("status").getAsInt() == 1) {
                                    if (flag == 1) {
                                        // 视频
                                        updateVideoFlag((int) uid, true);
                                    } else {
                                        // 音频
                                        updateVoiceFlag((int) uid, true);
                                    }
                                } else {
                                    if (flag == 1) {
                                        // 视频
                                        updateVideoFlag((int) uid, false);
                                    } else {
                                        // 音频
                                        updateVoiceFlag((int) uid, false);
                                    }
                                }

                                // Resetting the invite time to 0 lifts the 60 s or 30 s re-invite
                                // block in toggleVideo and toggleVoice.
                                if (flag == 1) {
                                    model.setInviteOpenVideoTime(0);
                                } else {
                                    model.setInviteOpenVoiceTime(0);
                                }

                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            }

            default:
                break;
        }
    }

    /**
     * Must run before getContentView. It registers this class for root gestures and sets up both
     * child holders on the same root view.
     */
    @Override
    public void initViews(@NotNull View rootView) {
        super.initViews(rootView);

        contentStub = rootView.findViewById(R.id.multiStub);
        contentStub.setOnInflateListener(inviteHolder);

        ((LiveFrameLayout) rootView.findViewById(R.id.flLiveRoot)).addListener(this);
        holder.initViews(rootView);
        inviteHolder.initViews(rootView);
    }

    /**
     * Stream state changes are only forwarded to the current seat holder.
     */
    @Override
    public void onStreamStateChange(int uid, StreamStateChangeEnum oldState, StreamStateChangeEnum newState) {
        holder.onStreamStateChange(uid, oldState, newState);
    }

    /**
     * Changes only the cached flag, and only when the uid matches the popup's guest.
     */
    public void updateVoiceFlag(int uid, boolean voiceFlag) {
        if (selectedModel == null || selectedModel.uid != uid) {
            return;
        }

        voiceOn = voiceFlag;
        refreshVoiceIcon();
    }

    public void updateVideoFlag(int uid, boolean videoFlag) {
        if (selectedModel == null || selectedModel.uid != uid) {
            return;
        }

        videoOn = videoFlag;
        refreshVideoIcon();
    }

    /**
     * Updates voice, then video; each refresh notifies the adapter on its own.
     */
    public void updateVideoAndVoiceFlags(int uid, boolean voiceFlag, boolean videoFlag) {
        if (selectedModel == null || selectedModel.getUid() != uid) {
            return;
        }

        voiceOn = voiceFlag;
        refreshVoiceIcon();

        videoOn = videoFlag;
        refreshVideoIcon();
    }

    /**
     * Picks only between the on and off icons, and does nothing until the popup exists.
     */
    public final void refreshVideoIcon() {
        if (videoItem != null && popAdapter != null) {
            videoItem.setIconResId(videoOn ? R.mipmap.live_multi_camera_control_on : R.mipmap.live_drawer_icon_microphone_s);
            popAdapter.notifyDataSetChanged();
        }
    }

    public final void refreshVoiceIcon() {
        if (voiceItem != null && popAdapter != null) {
            voiceItem.setIconResId(voiceOn ? R.mipmap.live_voice_open : R.mipmap.live_no_voice);
            popAdapter.notifyDataSetChanged();
        }
    }

    public void onFollowAuthor() {
        if (holder != null) {
            holder.onFollowAuthor();
        }
    }

    // 关闭视频 没60秒超过内再操作携带提示语
    public final void toggleVideo() {
        // Turning off flips only the local flag and shows a toast with the guest's index. Turning
        // on leaves videoOn false, so the off icon stays until a reply arrives through
        // handleMultiLiveMsg.
        if (videoOn) {
            videoOn = false;
            getManager().showToastSys(StringFormatter.format(getManager().getString(R.string.multi_video_close_for_author), selectedModel.getIndex()));
        } else {
            // 开启视频
            List<LiveMultiModel> multiModels = holder.getMultiModels2();
            for (LiveMultiModel multiModel : multiModels) {
                if (multiModel.uid == selectedModel.uid) {
                    // Blocks a repeat invite within 60 s. Example: invite at t and tap at t+45 s
                    // gives 45000 < 60000, so a toast shows and the method returns; at t+61 s a
                    // new time is stamped. A time of 0 (never invited, or reset by a reply) never
                    // blocks.
                    if (multiModel.getInviteOpenVideoTime() > 0
                            && System.currentTimeMillis() - multiModel.getInviteOpenVideoTime() < 60 * 1000) {
                        getManager().showToastLong(R.string.multi_video_open_invite_again);
                        Logger6.d(logTag, "对方尚未响应被打开视频，请稍等");
                        return;
                    } else {
                        multiModel.setInviteOpenVideoTime(System.currentTimeMillis());
                    }
                }
            }

            // Stamps selectedModel as well as any matching list entry; if they are the same
            // object, it is stamped twice with nearly the same time.
            selectedModel.setInviteOpenVideoTime(System.currentTimeMillis());
            getManager().showToastLong(R.string.multi_video_open_invite);
            Logger6.d(logTag, "已发送请求，等待对方响应被打开视频");
        }

        refreshVideoIcon();
    }


    // 关闭音频 没30秒超过内再操作携带提示语
    public final void toggleVoice() {
        try {
            // Same flow as toggleVideo with a 30 s window. Avatar rooms skip the window check, and
            // any exception is caught and logged.
            if (voiceOn) {
                voiceOn = false;
                getManager().showToastSys(StringFormatter.format(getManager().getString(R.string.multi_voice_close_for_author), selectedModel.getIndex()));
            } else {
                // 开启音频
                if (!isAvatarLiveRoom()) {
                    // 数字人聊一对一聊天不做限制
                    List<LiveMultiModel> multiModels = holder.getMultiModels2();
                    for (LiveMultiModel multiModel : multiModels) {
                        if (multiModel.uid == selectedModel.uid) {
                            if (multiModel.getInviteOpenVoiceTime() > 0
                                    && System.currentTimeMillis() - multiModel.getInviteOpenVoiceTime() < 30 * 1000) {
                                getManager().showToastLong(R.string.uplive_audioroom_invitation_sendreject_830);
                                Logger6.d(logTag, "对方尚未响应被打开音频，请稍等");
                                return;
                            } else {
                                multiModel.setInviteOpenVoiceTime(System.currentTimeMillis());
                            }
                        }
                    }
                }

                selectedModel.setInviteOpenVoiceTime(System.currentTimeMillis());
                getManager().showToastLong(R.string.uplive_audioroom_invitation_send_830);
                Logger6.d(logTag, "已发送请求，等待对方响应被打开音频");
            }

            refreshVoiceIcon();
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.logThrowable(e);
        }
    }

    /**
     * Volume levels go only to the seat holder.
     */
    @Override
    public void onVolumeDetect(int index, float volume) {
        holder.onVolumeDetect(index, volume);
    }

    @Override
    public boolean onDown(@NotNull MotionEvent event) {
        return false;
    }

    @Override
    public boolean onMove(@NotNull MotionEvent event) {
        return false;
    }

    @Override
    public void onUp(@NotNull MotionEvent event) {

    }

    @Override
    public void onLeft() {

    }

    @Override
    public void onRight() {

    }

    @Override
    public void onAuthorProfileResponse() {
        // Base handling runs first, then the holder, if one exists.
        super.onAuthorProfileResponse();
        if (holder != null) {
            holder.onAuthorProfileResponse();
        }
    }

    public void onNoop() {

    }

    @Override
    public boolean onBlankClick(float x, float y) {
        // The seat holder's result decides whether the blank click counts as handled.
        return holder.onBlankClick(x, y);
    }

    @Override
    public void onClick(View v) {
        // Only the outer flControl area closes the popup.
        if (v.getId() == R.id.flControl) {
            dismissPopup();
        }
    }

    /**
     * Cancel action for the kick alert; it only closes the dialog.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onRoomChange(LiveListModel model) {
        // Stores the new room, then rebuilds the holder if the type changed, all before the base
        // handling runs.
        liveListModel = model;
        refreshHolderIfTypeChanged();
        super.onRoomChange(model);
    }

    @Override
    public void setCurrentUserRoomInfo(RoomInfoModel roomInfoModel) {
        // The type check runs before the base receives the new room info.
        refreshHolderIfTypeChanged();
        super.setCurrentUserRoomInfo(roomInfoModel);
    }

}
