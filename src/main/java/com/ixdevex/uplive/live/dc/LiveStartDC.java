/*
 * Runs the anchor's start screen. The constructor builds the holders around one
 * LiveStartNewBinding, adds the video type, schedules the one-time hint and sends 4054 with the
 * given type. The prepare answer, onPrepareResponse, fills infoModel and the room defaults; it may
 * add the multi-guest type and may start at once. Until that answer arrives, liveStart only sends
 * 2053. liveStart builds either a modify request for a restart or a start request from the screen
 * state, and the start and share answers then move the screen on. The holders and the manager read
 * the shared state through the getters.
 */
package com.ixdevex.uplive.live.dc;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;

import com.ixdevex.pplive.stream.filter.BeautifyConfigModel;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.holder.LiveStartOccHolder;
import com.ixdevex.uplive.live.dc.holder.LiveStartVoiceChangeHolder;
import com.ixdevex.uplive.live.dc.holder.beautifyconfig.BeautifyConfigHolder;
import com.ixdevex.uplive.live.dc.holder.start.LiveStartSettingHolder;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.databinding.LiveStartNewBinding;
import com.ixdevex.uplive.live.databinding.StartLiveTypeItemBinding;
import com.ixdevex.uplive.live.model.LavelSaveResponse;
import com.ixdevex.uplive.live.model.LiveStartRequest;
import com.ixdevex.uplive.live.model.LiveStartSetTitleResponse;
import com.ixdevex.uplive.live.model.PermanentModifyResponse;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.UserLabelGetResponse;
import com.ixdevex.uplive.live.model.event.RemoveStartFragment;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.proto.LiveModelOuterClass;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.RoomAnchorLivePrepare;
import com.ixdevex.uplive.proto.RoomAnchorLiveStart;
import com.ixdevex.uplive.proto.RoomAnchorModParam;
import com.ixdevex.uplive.proto.avatar.AvatarUserCoverSave;
import com.ixdevex.uplive.utils.Uploader;
import com.ixdevex.uplive.widget.bubbleview.BubblePopupWindow;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonObject2;
import unnamed.LiveConfigs;
import unnamed.LiveSharePreference;
import unnamed.LiveStartManager;
import unnamed.Logger6;
import unnamed.ReferenceUtil;

/**
 * The view side of the live start screen (R.layout.live_start_new): the type row, the title, the
 * tool buttons of LiveStartOccHolder, the settings page and the start button. Requests go to
 * LiveStartManager as messages; its responses come back through the on...Response methods.
 *
 * Start-screen live types (currentLiveType): 1 video, 2 multi-guest, 3 OBS, 4 voice (permanent)
 * room, 5 avatar, 6 BC, 7 silver-diamond video.
 */
public class LiveStartDC extends BaseView {
    private static final String TAG = "LiveStartDC";

    /** One entry of the type row: the start-screen live type, its name and whether it is chosen. */
    public static class LiveType {
        /**
         * Holds one of the start-screen type numbers; updateTypeChecks compares it with
         * currentLiveType.
         */
        public int type;
        public int nameResId;
        /**
         * updateTypeChecks keeps this in step with currentLiveType; because addLiveType keeps type
         * numbers unique, at most one entry is checked.
         */
        public boolean isChecked;

        public LiveType(int type, int nameResId) {
            this.type = type;
            this.nameResId = nameResId;
        }
    }

    /** The views of one type row entry (start_live_type_item) and the type they show. */
    public static class LiveTypeHolder {
        public LiveType type;
        public StartLiveTypeItemBinding binding;
    }

    /**
     * The current uid is appended when the flag is read, so the hint is decided per user on the
     * device.
     */
    public final String HINT_KEY = "live_start_click_hint_";
    public final LiveStartNewBinding binding;
    public final Button btnStart;
    public final EditText etLiveTitle;
    public final View hsShare;
    public final View llLocation;
    public BubblePopupWindow clickHintPop;
    public LiveSharePreference liveSharePreference;
    /**
     * Does nothing when no hint is shown, so liveStart and onDestroy can both run it.
     */
    public final Runnable dismissClickHint = () -> {
        if (clickHintPop != null) {
            clickHintPop.dismiss();
            clickHintPop = null;
        }
    };
    /**
     * Starts as the constructor's liveType; onLiveTypeClick changes it and refreshes the row and
     * the holders.
     */
    public int currentLiveType;
    /**
     * 1 means HD, which is what isHd checks. The constructor picks 1 or 2 from the saved HD
     * setting, and onVideoQualityChanged saves any change back.
     */
    public int quality;
    /**
     * Null until onPrepareResponse runs; while it is null, liveStart only sends 2053 and the
     * checks that read it answer false.
     */
    public RoomInfoModel infoModel;

    private final boolean isRestart;
    private final LiveStartConfig config;
    private final LiveStartOccHolder occHolder;
    private final LiveStartVoiceChangeHolder voiceChangeHolder;
    private final LiveStartSettingHolder settingHolder;
    private final BeautifyConfigHolder beautifyHolder;
    /**
     * One holder per type-row entry, in row order.
     */
    private final List<LiveTypeHolder> typeHolders = new ArrayList<>();
    /**
     * Holds label keys (getLabel), not display names; getLabelText matches them against
     * labelInfoList to build the shown text.
     */
    private final ArrayList<String> selectLabels = new ArrayList<>();
    private List<LabelDetailInfoOuterClass.LabelDetailInfo> labelInfoList = new ArrayList<>();
    private RoomInfoModel roomInfoModelForRestart;
    private AlertDialog listDialog;
    private Runnable startHintRunnable;
    /**
     * Set when a start is sent, and cleared when the start fails or can't start, so it marks a
     * start in progress.
     */
    private boolean hasClickBtn;
    private boolean hasJumpToShare;
    private boolean permanentLiving;
    private boolean isPrivate;
    private boolean chargeSelect;
    private boolean applyMultiliveFlag;
    /**
     * The gift divide percentage sent with the start request; it begins as the room's default, and
     * showDivideSelectPop can change it.
     */
    private int divide;
    private int customResolution;
    private int customFps;
    private int customBitrate;

    public LiveStartDC(LiveStartManager manager, LayoutInflater inflater, ViewGroup container, boolean isRestart, int liveType) {
        super(manager, inflater, container);
        this.isRestart = isRestart;
        this.currentLiveType = liveType;
        this.quality = UserConfigs.isBroadcastHd() ? 1 : 2;
        binding = LiveStartNewBinding.inflate(inflater, container, false);
        // view must be set before the holders below call initViews on it.
        view = binding.getRoot();
        btnStart = binding.btnStart;
        etLiveTitle = binding.etLiveName;
        hsShare = binding.hsShare;
        llLocation = binding.llLocation;
        liveSharePreference = new LiveSharePreference(context);
        config = new LiveStartConfig(manager, this);
        occHolder = new LiveStartOccHolder(manager, this);
        occHolder.initViews(view);
        voiceChangeHolder = new LiveStartVoiceChangeHolder(manager, liveType);
        voiceChangeHolder.setEtLiveTitle(etLiveTitle);
        voiceChangeHolder.setLlLocation(llLocation);
        voiceChangeHolder.setLlRandomTitle(binding.llRandomTitle);
        voiceChangeHolder.setLlStart(binding.llStart);
        voiceChangeHolder.setLlObs(binding.llObs);
        voiceChangeHolder.initView(view);
        settingHolder = new LiveStartSettingHolder(binding.getRoot(), manager, binding.llStart);
        beautifyHolder = new BeautifyConfigHolder(manager);
        beautifyHolder.initViews(view);
        config.initViews(view);
        config.setLastStartTitle(etLiveTitle);
        btnStart.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        // Video is always offered; the multi-guest entry is added later, only if the prepare
        // answer allows it.
        addLiveType(new LiveType(1, R.string.live_type_video));
        occHolder.onStartTypeChange();
        occHolder.updateViewWhenRestart();
        // The start hint shows once per user, a few seconds after the screen opens.
        if (!liveSharePreference.getBoolean(HINT_KEY + LiveConfigs.getCurrentUid(), false)) {
            startHintRunnable = new HintRunnableFactory(manager, this).invoke();
            // The hint runnable fires after 3 seconds; onDestroy removes it if the screen closes
            // first.
            manager.postDelayed(startHintRunnable, 3000L);
        }
        sendMsgToManagerObj(4054, liveType);
    }

    @Override
    public void onClicked(View v) {
        if (v == btnStart) {
            liveStart();
        } else if (v == binding.ivClose) {
            finish();
        }
    }

    // region type row

    private void addLiveType(LiveType type) {
        // A type already listed is ignored, so onPrepareResponse can run more than once without
        // adding a second multi-guest entry.
        for (LiveTypeHolder holder : typeHolders) {
            if (holder.type.type == type.type) return;
        }
        LiveTypeHolder holder = new LiveTypeHolder();
        holder.type = type;
        // Inflated unattached and then added below, so the row shows the types in the order
        // addLiveType was called.
        holder.binding = StartLiveTypeItemBinding.inflate(LayoutInflater.from(context), binding.llLiveType, false);
        holder.binding.tvTypeName.setText(type.nameResId);
        holder.binding.getRoot().setOnClickListener(new LiveTypeClickListener(holder, this));
        binding.llLiveType.addView(holder.binding.getRoot());
        typeHolders.add(holder);
        updateTypeChecks();
    }

    private void updateTypeChecks() {
        for (LiveTypeHolder holder : typeHolders) {
            // Example: with currentLiveType 2 and entries 1 and 2, only entry 2 shows its check
            // mark. The others become INVISIBLE, not GONE, so the row keeps its width.
            holder.type.isChecked = holder.type.type == currentLiveType;
            holder.binding.ivChecked.setVisibility(holder.type.isChecked ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void onLiveTypeClick(int type) {
        if (voiceChangeHolder.checkIfPermanenting()) return;
        currentLiveType = type;
        updateTypeChecks();
        voiceChangeHolder.updateViewByLiveType(type);
        occHolder.onStartTypeChange();
        occHolder.onMultiTypeChange();
        // Each type change sends 4054 with the new type, as the constructor does for the first
        // type.
        sendMsgToManagerObj(4054, type);
    }

    public void removeMultiLiveItem() {
        // Loops over a copy because entries are removed from typeHolders inside the loop; removing
        // from the list being iterated would throw ConcurrentModificationException.
        for (LiveTypeHolder holder : new ArrayList<>(typeHolders)) {
            if (holder.type.type == 2) {
                binding.llLiveType.removeView(holder.binding.getRoot());
                typeHolders.remove(holder);
            }
        }
        // If the removed type was the chosen one, the screen goes back to video (1) through
        // onLiveTypeClick, which also refreshes the holders and sends 4054.
        if (currentLiveType == 2) {
            onLiveTypeClick(1);
        }
    }

    /** Closes the list dialog that the screen has open (labels or divide), if any. */
    public void dismissSelectGameDialog() {
        if (listDialog != null) {
            listDialog.dismiss();
            listDialog = null;
        }
    }

    // endregion

    // region state read by the manager and the holders

    public boolean isRestart() {
        return isRestart;
    }

    public boolean isHasClickBtn() {
        return hasClickBtn;
    }

    public boolean getHasJumpToShare() {
        return hasJumpToShare;
    }

    public RoomInfoModel getInfoModel() {
        return infoModel;
    }

    public LiveStartVoiceChangeHolder getLiveStartVoiceChangeHolder() {
        return voiceChangeHolder;
    }

    public boolean isHd() {
        return quality == 1;
    }

    public boolean isAvatarLive() {
        return currentLiveType == 5;
    }

    public boolean isBcLive() {
        return currentLiveType == 6;
    }

    public boolean isSilverGameLive() {
        return currentLiveType == 7;
    }

    public boolean isVoiceSwitch() {
        return currentLiveType == 4;
    }

    public boolean currentTypeIsMultiLive() {
        return currentLiveType == 2;
    }

    public boolean isMultiLiveRoom() {
        // True for the multi-guest type, or whenever config reports a voice-only live, whatever
        // type is chosen.
        return currentTypeIsMultiLive() || config.isOnlyVoiceLive();
    }

    public boolean isAvatarAvaliable() {
        return infoModel != null && infoModel.isAvatarLiveRoom();
    }

    public boolean isNeedCameraPermission() {
        // Voice (4), avatar (5) and OBS (3) need no camera; every other type does.
        return !isVoiceSwitch() && !isAvatarLive() && currentLiveType != 3;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public boolean isChargeSelect() {
        return chargeSelect;
    }

    public boolean getApplyMultiliveFlag() {
        return applyMultiliveFlag;
    }

    public boolean canShowPrivate() {
        return infoModel != null && infoModel.isAllowPrivateLiveFlag();
    }

    public boolean shouldShowChargeBtn() {
        return infoModel != null && infoModel.isAllowPayFlag();
    }

    /** The prepare answer's one multi-live switch (its defaultMultiLiveFlag) offers the multi-guest type. */
    public boolean canShowMultiLink() {
        return infoModel != null && infoModel.isDefaultMultiLiveFlag();
    }

    public boolean canShowDevideByTdeype() {
        // Example: video (1) shows the divide option, while voice (4) and OBS (3) do not.
        return !isVoiceSwitch() && currentLiveType != 3;
    }

    public boolean shouldShowSettingIcon() {
        return infoModel != null && currentTypeIsMultiLive();
    }

    /** The live model of the chosen type, as its protobuf number. */
    public int getLiveModel() {
        // Returns the protobuf enum's wire number, not the start-screen type; for example, type 3
        // gives OBSPUSH's number.
        return liveModelOf(currentLiveType).getNumber();
    }

    private static LiveModelOuterClass.LiveModel liveModelOf(int type) {
        switch (type) {
            case 2: return LiveModelOuterClass.LiveModel.MAKEFRIEND;
            case 3: return LiveModelOuterClass.LiveModel.OBSPUSH;
            case 4: return LiveModelOuterClass.LiveModel.PERMANENTLIVE;
            case 5: return LiveModelOuterClass.LiveModel.AVATAR;
            case 6: return LiveModelOuterClass.LiveModel.BC;
            case 7: return LiveModelOuterClass.LiveModel.SILVER_DIAMOND_VIDEO;
            // Type 1, and any number not listed above, maps to LIVE.
            default: return LiveModelOuterClass.LiveModel.LIVE;
        }
    }

    public RoomAnchorLivePrepare.Request getPrepareRequest() {
        // The prepare request follows the chosen type: voice (4) sends isVideoRoom false, and
        // every other type sends true.
        return RoomAnchorLivePrepare.Request.newBuilder()
                .setRoomAnchorUid(LiveConfigs.getCurrentUid())
                .setLiveModel(liveModelOf(currentLiveType))
                .setIsVideoRoom(!isVoiceSwitch())
                .build();
    }

    public void setPermanentLiving(boolean permanentLiving) {
        this.permanentLiving = permanentLiving;
    }

    public void setRoomInfoModelFroRestart(RoomInfoModel roomInfoModel) {
        this.roomInfoModelForRestart = roomInfoModel;
        // Only a non-empty restart title replaces the field's text; otherwise whatever was typed
        // stays.
        if (roomInfoModel != null && !TextUtils.isEmpty(roomInfoModel.getRoomTitle())) {
            etLiveTitle.setText(roomInfoModel.getRoomTitle());
            occHolder.setARandomTitle();
        }
    }

    // endregion

    // region custom stream parameters (dev builds)

    public void initCustomParams() {
        // The defaults 720, 15 and 1200 apply when no custom values are stored.
        customResolution = LiveConfigs.getDefaultPrefs().getInt("live_start_custom_resolution", 720);
        customFps = LiveConfigs.getDefaultPrefs().getInt("live_start_custom_fps", 15);
        customBitrate = LiveConfigs.getDefaultPrefs().getInt("live_start_custom_bitrate", 1200);
    }

    public int getCustomResolution() {
        return customResolution;
    }

    public int getCustomFps() {
        return customFps;
    }

    public int getCustomBitrate() {
        return customBitrate;
    }

    // endregion

    // region starting

    /**
     * The start button: a restart sends the changed parameters (4129), any other start sends the
     * start request (2055). The manager answers through onLiveStartResponse.
     */
    public void liveStart() {
        // Without the prepare answer, or while checkIfPermanenting holds, no request is built:
        // 2053 is sent instead, and hasClickBtn stays unchanged.
        if (infoModel == null || voiceChangeHolder.checkIfPermanenting()) {
            sendMsgToManager(2053);
            return;
        }
        // Set before sending, so the manager and the holders see a start in progress;
        // onLiveStartResponse clears it on failure.
        hasClickBtn = true;
        dismissClickHint.run();
        config.liveStart();
        String title = etLiveTitle.getText().toString().trim();
        // The trimmed title is saved before either request goes out, so it is kept even if the
        // start fails.
        LiveStartConfig.Companion.saveLiveTitle(title);
        if (isRestart) {
            RoomAnchorModParam.Request.Builder modify = RoomAnchorModParam.Request.newBuilder()
                    .setTitle(title)
                    .setPrivateLiveFlag(isPrivate);
            // The room's fee from the prepare answer is sent only while charging is switched on.
            if (chargeSelect) modify.setFee(infoModel.getFee());
            // A restart sends only the title, privacy and fee; the type, divide and multi-guest
            // settings are not sent again.
            LiveStartRequest request = new LiveStartRequest(modify.build(), true);
            request.setRoomInfoModel(infoModel);
            sendMsgToManager(4129, request);
            return;
        }
        RoomAnchorLiveStart.Request.Builder builder = RoomAnchorLiveStart.Request.newBuilder()
                .setRoomId(infoModel.getRoomId())
                .setTitle(title)
                .setLiveModel(liveModelOf(currentLiveType))
                .setVoiceFlag(isVoiceSwitch())
                .setPrivateLiveFlag(isPrivate)
                .setApplyMultiliveFlag(applyMultiliveFlag)
                .setDivide(divide)
                .setNotice(voiceChangeHolder.getNotice())
                .setPic(voiceChangeHolder.getRoomAvatar());
        if (chargeSelect) builder.setFee((int) infoModel.getFee());
        // The VIP and country limits from the settings page apply only to the multi-guest type.
        if (currentTypeIsMultiLive()) {
            builder.setMfVipLimit(settingHolder.getVipLimit());
            builder.addAllMfCountryLimit(settingHolder.getSelectCountryList());
        }
        LiveStartRequest request = new LiveStartRequest(builder.build(), true);
        // infoModel carries the chosen live model to the manager along with the request.
        infoModel.setLiveModel(getLiveModel());
        request.setRoomInfoModel(infoModel);
        sendMsgToManager(2055, request);
    }

    public void onPrepareResponse(RoomInfoModel roomInfoModel) {
        this.infoModel = roomInfoModel;
        // Resets privacy, the multi-guest application and the divide to the room's defaults,
        // replacing any earlier choice made on this screen.
        isPrivate = roomInfoModel.isPrivateLiveFlag();
        applyMultiliveFlag = roomInfoModel.isDefaultMultiLiveFlag();
        divide = roomInfoModel.getDefaultDivide();
        // The multi-guest entry is added only here; addLiveType ignores it if it is already
        // listed.
        if (canShowMultiLink()) {
            addLiveType(new LiveType(2, R.string.live_type_multi));
        }
        // A title the user has already typed takes precedence over the room title.
        if (TextUtils.isEmpty(etLiveTitle.getText()) && !TextUtils.isEmpty(roomInfoModel.getRoomTitle())) {
            etLiveTitle.setText(roomInfoModel.getRoomTitle());
            occHolder.setARandomTitle();
        }
        voiceChangeHolder.onPrepareResponse(roomInfoModel);
        settingHolder.onPrepareResponse(roomInfoModel);
        config.onPrepareResponse(roomInfoModel);
        // The holders are told after infoModel and the defaults are set, so anything they read
        // from this screen is already current.
        occHolder.onPrepareResponse();
        occHolder.onStartTypeChange();
        // With auto start on, liveStart runs right away with the fresh infoModel, so it gets past
        // the null check.
        if (config.autoStartAfterPrepare()) {
            liveStart();
        }
    }

    public void onSimplePrepareResponse(RoomInfoModel roomInfoModel) {
        onPrepareResponse(roomInfoModel);
    }

    public void onLiveStartResponse(LiveStartSetTitleResponse response) {
        config.onLiveStartResponse(response);
        // A failed start lets the button be pressed again.
        if (response.getCode() != com.ixdevex.uplive.proto.ResultResponse.Code.SC_SUCCESS) {
            hasClickBtn = false;
        }
    }

    public void onRoomStartSuccess(LiveStartSetTitleResponse response) {
        occHolder.onStartSuccess();
        // The values in the server's answer replace the flags that were sent.
        isPrivate = response.isPrivateLiveFlag();
        applyMultiliveFlag = response.isApplyMultiLiveFlag();
    }

    /**
     * Shares the started room when the share row is shown: the share request goes out as 1022 and
     * entering the show waits for the return to this screen (checkAllowCreate). Returns false when
     * there is nothing to share, so the manager enters the show at once.
     */
    public boolean checkShare() {
        // Nothing is shared when the prepare answer is missing, the share row is hidden or the
        // room is private.
        if (infoModel == null || hsShare.getVisibility() != View.VISIBLE || isPrivate) {
            return false;
        }
        // Marked before sending, so getHasJumpToShare already answers true when the manager
        // handles the share.
        hasJumpToShare = true;
        sendMsgToManager(1022, LiveShare.Request.newBuilder().setTitle(etLiveTitle.getText().toString()).build());
        return true;
    }

    public void shareRoom(Object obj) {
        Logger6.d(TAG, "shareRoom " + obj);
        hasJumpToShare = true;
    }

    public void showViewWhenCanNotStartLiveOnHaya(String reason) {
        Logger6.d(TAG, "can not start live: " + reason);
        // Lets the start button work again, as a failed start response does.
        hasClickBtn = false;
    }

    public void removeCurrentFragment() {
        ReferenceUtil.release(new RemoveStartFragment());
    }

    public void finish() {
        manager.getContext().finish();
    }

    // endregion

    // region tool buttons

    public void showOrHide(boolean show) {
        binding.llStart.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void onBeautyClick() {
        // The start controls are hidden while the beauty panel shows.
        showOrHide(false);
        beautifyHolder.show();
    }

    public void setBeautyConfig(BeautifyConfigModel beautyConfig) {
        beautifyHolder.configModel = beautyConfig;
    }

    public void onVideoQualityChanged(int quality) {
        this.quality = quality;
        // Saved at once, so the next start screen opens with this quality.
        UserConfigs.setBroadcastHd(quality == 1);
    }

    public void onPrivateClick() {
        isPrivate = !isPrivate;
        occHolder.updatePrivate();
    }

    public void onMultiLinkClick(boolean open) {
        applyMultiliveFlag = open;
        occHolder.updateMultiLinkState();
    }

    /** Turns the room's entry fee (infoModel.getFee()) on or off for the start request. */
    public void showChargeTicketPop() {
        if (infoModel == null) return;
        chargeSelect = !chargeSelect;
        occHolder.updateButtons();
    }

    /** Lists the gift divide ratios the room allows; the chosen one goes with the start request. */
    public void showDivideSelectPop() {
        if (infoModel == null || infoModel.getDivideList() == null) return;
        final List<Integer> divides = infoModel.getDivideList();
        String[] items = new String[divides.size()];
        for (int i = 0; i < items.length; i++) {
            // Example: a divide list of 40 and 50 shows 40% and 50%, and picking the second sets
            // divide to 50.
            items[i] = divides.get(i) + "%";
        }
        // The picked index maps back into the same list, so divide always takes one of the offered
        // values.
        listDialog = manager.showListDialog(items, (DialogInterface dialog, int which) -> divide = divides.get(which));
    }

    public void onAvatarDressUp() {
        config.refreshAvatar();
    }

    public void showSettingView() {
        binding.llStart.setVisibility(View.GONE);
        settingHolder.show();
    }

    public boolean shouldTakeBackPressed() {
        // Back closes the settings page first and reports the press as handled; otherwise it is
        // left to the caller.
        if (settingHolder.isShowing()) {
            settingHolder.hide();
            return true;
        }
        return false;
    }

    // endregion

    // region labels

    /** The chosen labels as shown on the label row, or the row's own hint when none is chosen. */
    public String getLabelText() {
        // Names follow labelInfoList's order, not the order they were picked, joined by single
        // spaces. Example: keys b and a picked over a list ordered a, b give a's name, a space,
        // then b's name; chosen keys missing from the list are left out.
        StringBuilder sb = new StringBuilder();
        for (LabelDetailInfoOuterClass.LabelDetailInfo info : labelInfoList) {
            if (selectLabels.contains(info.getLabel())) {
                if (sb.length() > 0) sb.append(' ');
                sb.append(info.getName());
            }
        }
        return sb.toString();
    }

    public void onLabelListResponse(UserLabelGetResponse response) {
        // Voice (4) uses the voice label list, BC (6) the BC list, and every other type the video
        // list.
        List<LabelDetailInfoOuterClass.LabelDetailInfo> list = isVoiceSwitch() ? response.getStartVoiceLabelKeyList()
                : isBcLive() ? response.getStartBcLabelKeyList() : response.getStartVideoLabelKeyList();
        // A null list counts as no labels, which hides the label row below.
        labelInfoList = list != null ? list : new ArrayList<>();
        // The user's saved keys from the answer replace any choice made locally.
        selectLabels.clear();
        if (response.getUserLabelKeyList() != null) selectLabels.addAll(response.getUserLabelKeyList());
        config.setSelectLabelList(selectLabels, labelInfoList);
        occHolder.updateLabel(labelInfoList.isEmpty() ? View.GONE : View.VISIBLE);
        occHolder.updateLabel();
    }

    /** Lists the labels of the chosen type; picking one adds or removes it and saves the choice (4528). */
    public void showLiveLabelPop() {
        if (labelInfoList.isEmpty()) return;
        String[] items = new String[labelInfoList.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = labelInfoList.get(i).getName();
        }
        listDialog = manager.showListDialog(items, (DialogInterface dialog, int which) -> {
            String key = labelInfoList.get(which).getLabel();
            // A picked key that is already chosen is removed, otherwise it is added, so picking
            // the same label a second time undoes the first pick.
            if (!selectLabels.remove(key)) selectLabels.add(key);
            // A copy is sent, so later picks don't change the list the manager was given.
            sendMsgToManager(4528, new ArrayList<>(selectLabels));
        });
    }

    public void onLabelSaveSuccess(LavelSaveResponse response) {
        occHolder.updateLabel();
        // A non-empty examine value in the answer shows the label status view; otherwise the view
        // is hidden.
        boolean reviewing = response.getResponse() != null && !TextUtils.isEmpty(response.getResponse().getCnExamineSec());
        occHolder.updateLabelStatus(reviewing ? View.VISIBLE : View.GONE);
    }

    // endregion

    // region permissions, camera, avatar cover

    public void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Logger6.d(TAG, "onPermissionsResult " + requestCode);
    }

    public void onCameraResult(int requestCode, int resultCode, Intent intent) {
        voiceChangeHolder.onCameraResult(requestCode, resultCode, intent);
    }

    public void onModifyRoomInfoResponse(PermanentModifyResponse response) {
        if (response.getInfo() != null && infoModel != null) {
            voiceChangeHolder.setNotice(response.getInfo().getNotice());
        }
    }

    /** An uploaded avatar cover: its url is saved for the user through the manager (111). */
    public void saveAvatarCover(String path, Uploader.UploadType type, JsonObject2 result) {
        try {
            // Reads data.url from the upload result; any exception from reading it is logged below
            // and nothing is sent.
            String url = result != null ? result.getJsonObject("data").getString("url") : null;
            if (!TextUtils.isEmpty(url)) {
                sendMsgToManager(111, url);
            }
        } catch (Exception e) {
            Logger6.e(e);
        }
    }

    public void saveAvatarCoverResult(AvatarUserCoverSave.Response response) {
        config.refreshAvatar();
    }

    // endregion

    @Override
    public void onDestroy() {
        // Both delayed runnables are removed so neither runs on a destroyed screen, and then any
        // hint still shown is closed.
        manager.removeCallbacks(dismissClickHint);
        if (startHintRunnable != null) {
            manager.removeCallbacks(startHintRunnable);
        }
        dismissClickHint.run();
        occHolder.ondestory();
        voiceChangeHolder.onDestroy();
        super.onDestroy();
    }
}
