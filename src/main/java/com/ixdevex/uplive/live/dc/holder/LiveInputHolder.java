package com.ixdevex.uplive.live.dc.holder;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.LiveGiftRequest;
import com.ixdevex.uplive.live.model.LoudSpeakConfigResponse;
import com.ixdevex.uplive.live.model.MallPropUseResponse;
import com.ixdevex.uplive.live.model.RoomConfigInfoModel;
import com.ixdevex.uplive.live.model.TranslateRequest;
import com.ixdevex.uplive.live.utils.PackPropFunCode;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.utils.KeyboardUtils;

import unnamed.BaseLiveDc;
import unnamed.BaseView;
import unnamed.LiveBaseHolder;
import unnamed.LiveConfigs;
import unnamed.LiveMsgSender;

/**
 * The live room's chat input (live_include_input): the input layer with its text box and send
 * button, shown over the bottom bar while the keyboard is up. A typed text goes to the room
 * through LiveMsgSender (filtered there); a text that starts with the "@name " of the user being
 * answered is sent as a mention to that user; with translation on, the text is first sent to be
 * translated (message 2007) and the translated request comes back through requestTranslate.
 * The send type follows a used prop's function code (PackPropFunCode) until it is restored.
 */
public class LiveInputHolder extends LiveBaseHolder implements View.OnClickListener, TextView.OnEditorActionListener {

    /** Mention messages carry type 1 and the mentioned user's uid (as BaseLiveDc sends them). */
    public static final int MSG_TYPE_MENTION = 1;

    public BaseLiveDc baseLiveDC;
    public LiveBottomHolder parentHolder;

    public View inputLayer;
    public EditText etInput;
    public Button btnSend;
    public RecyclerView rvSendText;
    public View flLoudSpeakConfig;

    public int sendType = PackPropFunCode.Companion.getDEFAULT();
    public int inputType;
    public boolean translateMode;
    public boolean softOpened;
    public boolean inputPanelOpen;
    public String danmuHint;
    public long mentionUid;
    public String mentionPrefix;
    public RoomConfigInfoModel roomConfigInfo;
    public LoudSpeakConfigResponse loudSpeakConfig;

    /** Told when the user has agreed to the AI room's warning. */
    public interface GptWarningCallback {
        void onAgreed();
    }

    public LiveInputHolder(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        ((ViewStub) view.findViewById(R.id.inputInclude)).inflate();
        inputLayer = view.findViewById(R.id.llInput);
        etInput = view.findViewById(R.id.etInput);
        btnSend = view.findViewById(R.id.btnSend);
        rvSendText = view.findViewById(R.id.rvSendText);
        flLoudSpeakConfig = view.findViewById(R.id.flLoudSpeakConfig);
        btnSend.setOnClickListener(this);
        etInput.setOnEditorActionListener(this);
    }

    public void setBaseLiveDC(BaseLiveDc baseLiveDC) {
        this.baseLiveDC = baseLiveDC;
    }

    public void setParentHolder(LiveBottomHolder parentHolder) {
        this.parentHolder = parentHolder;
    }

    public void setRoomConfig(RoomConfigInfoModel model) {
        this.roomConfigInfo = model;
    }

    public void onLoudSpeakConfigResponse(LoudSpeakConfigResponse config) {
        this.loudSpeakConfig = config;
    }

    public EditText getInputEdit() {
        return etInput;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSend) {
            checkSensitiveAndSend();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            checkSensitiveAndSend();
            return true;
        }
        return false;
    }

    /** Opens the input layer and the keyboard on the text box. */
    public void showSoft() {
        inputLayer.setVisibility(View.VISIBLE);
        etInput.requestFocus();
        KeyboardUtils.showKeyboard(etInput);
    }

    /** Closes the keyboard and the input layer. */
    public void hideInput() {
        KeyboardUtils.hideSoftInputForView(getManager().getContext(), etInput);
        inputLayer.setVisibility(View.GONE);
        softOpened = false;
        inputPanelOpen = false;
    }

    public boolean isInputLayerVisible() {
        return inputLayer != null && inputLayer.getVisibility() == View.VISIBLE;
    }

    public boolean isInputHidden() {
        return !isInputLayerVisible();
    }

    public boolean isInputVisible() {
        return isInputLayerVisible();
    }

    public boolean isInputShowing() {
        return isInputLayerVisible() && softOpened;
    }

    /** True while the input layer stays open without the keyboard (its panel is open). */
    public boolean isInputBottomVisible() {
        return isInputLayerVisible() && inputPanelOpen;
    }

    public boolean isSoftOpened() {
        return softOpened;
    }

    public void setInputPanelOpen(boolean open) {
        this.inputPanelOpen = open;
    }

    public void onSoftOpen() {
        softOpened = true;
    }

    /** The keyboard went down: the input layer goes with it unless its panel holds it open. */
    public void onSoftClose() {
        softOpened = false;
        if (!inputPanelOpen && inputLayer != null) {
            inputLayer.setVisibility(View.GONE);
        }
    }

    public void onKeyboardHide() {
        onSoftClose();
    }

    /** A keyboard height above 0 is kept as the device's keyboard height. */
    public void onKeyboardHeightChanged(int height, int orientation) {
        if (height > 0) {
            KeyboardUtils.saveKeyboardHeight(getManager().getContext(), height);
        }
    }

    public void setDanmuHint(String hint) {
        this.danmuHint = hint;
    }

    public void setTranslateMode(boolean on) {
        this.translateMode = on;
    }

    public void setInputType(int type) {
        this.inputType = type;
    }

    public void setInputText(String text) {
        etInput.setText(text);
        etInput.setSelection(etInput.getText().length());
    }

    /** Puts the text into the box, ready to be completed and sent. */
    public void replyAt(String message) {
        setInputText(message);
    }

    /** Starts a mention of the user: "@name " in the box, sent to that user's uid. */
    public void replyToUser(Constant.UserInfo user) {
        startMention(user.getUId(), user.getUserName());
    }

    public void setAtUser(ProfileModel model) {
        startMention(model.getUidLong(), model.getUsername());
    }

    public final void startMention(long uid, String name) {
        mentionUid = uid;
        mentionPrefix = "@" + name + " ";
        setInputText(mentionPrefix);
    }

    /** A used prop with a function code sets the send type (single talk, loud speak, danmu). */
    public void handleMallPropUse(MallPropUseResponse data) {
        if (data != null && data.getFuncode() != null && data.getFuncode() > 0) {
            sendType = data.getFuncode();
            refreshSendTypes();
        }
    }

    public void restoreDefaultSendType() {
        sendType = PackPropFunCode.Companion.getDEFAULT();
        refreshSendTypes();
    }

    public void refreshSendTypes() {
        if (rvSendText != null && rvSendText.getAdapter() != null) {
            rvSendText.getAdapter().notifyDataSetChanged();
        }
    }

    /** A paid send (danmu, single talk, loud speak) went through: its text is done. */
    public void onDanmuSent(LiveGiftRequest request) {
        clearInputIfSent(request);
    }

    public void onWhisperSent(LiveGiftRequest request) {
        clearInputIfSent(request);
    }

    public void onBroadcastSent(LiveGiftRequest request) {
        clearInputIfSent(request);
    }

    public final void clearInputIfSent(LiveGiftRequest request) {
        if (request != null) {
            etInput.setText("");
            restoreDefaultSendType();
        }
    }

    /**
     * In an AI room the user must first agree to the room's warning (once): the warning shows and
     * the callback runs on agreement. Returns true while the warning is what shows.
     */
    public boolean showGptWarningIfNeeded(GptWarningCallback callback) {
        String warning = LiveConfigs.getGptWarningMsgHint();
        if (!isChatGptLiveRoom() || LiveConfigs.isGptWarningHasAgree() || TextUtils.isEmpty(warning)) {
            return false;
        }
        getManager().showAlert(null, warning, getManager().getString(R.string.agree), getManager().getString(R.string.cancel),
                (dialog, which) -> {
                    LiveConfigs.setGptWarningHasAgree(true);
                    callback.onAgreed();
                }, null);
        return true;
    }

    /**
     * Sends the box's text: as a mention when it still starts with the mention, to be translated
     * first when translation is on, else to the room; then empties the box.
     */
    public void checkSensitiveAndSend() {
        String text = etInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Constant.UserInfo userInfo = LiveConfigs.buildUserInfoFromRoom(getCurrentUserRoomInfo());
        if (mentionPrefix != null && text.startsWith(mentionPrefix.trim()) && text.length() > mentionPrefix.trim().length()) {
            LiveMsgSender.sendTextWithTypeAndId(text, getManager(), userInfo, MSG_TYPE_MENTION, mentionUid);
        } else if (translateMode) {
            TranslateRequest request = new TranslateRequest();
            request.setText(text);
            request.setRoomId(getRoomId());
            getManager().sendMessage(getManager().obtainMessage(2007, request));
        } else {
            LiveMsgSender.sendTextWithInputType(text, getManager(), userInfo, inputType);
        }
        mentionPrefix = null;
        mentionUid = 0;
        etInput.setText("");
    }

    /** A translation came back paid for: the text goes to the room with its translation. */
    public void requestTranslate(TranslateRequest request) {
        Constant.UserInfo userInfo = LiveConfigs.buildUserInfoFromRoom(getCurrentUserRoomInfo());
        LiveMsgSender.sendTextWithInputType(request.getTranslateShowStr(), getManager(), userInfo, inputType);
    }
}
