/*
 * Drives the live-room translation overlay for both the room author and viewers: it inflates its
 * views lazily, shows incoming translated text, lets users pick languages from a shared popup, and
 * runs a per-minute charging loop and a one-second timer for viewers. Broadcast messages enter
 * through onTranslateMessage and server replies through onTransActionResponse; both call
 * ensureViewsInited first and then switch on a type code. Outgoing action requests go out as
 * manager messages with what 2017. The flags isTranslating, hasRequestOpenTranslate, hasPaid and
 * hasStartPay form the session state. The two Runnables read these flags, and resetStatus clears
 * them along with the pending callbacks.
 */
package unnamed;

import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.TransActionResponse;
import com.ixdevex.uplive.live.translate.SpeechRecognizerDelegate;
import com.ixdevex.uplive.model.db.TargitLanguage;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.widget.PopupWindowUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every branch checks RoomInfoManager.INSTANCE.isRoomAuthor() to split behaviour. The author gets
 * the full panel, the speech-language list and the target-language list. A viewer gets the mini
 * panel, billing and the end-of-session alerts.
 */
public class LiveTranslatePanel extends LiveBaseHolder implements View.OnClickListener {
    public ViewStub stubView;
    /**
     * Guards ensureViewsInited so the stub is inflated once; view fields stay null until it is
     * true, which is why resetStatus and dismiss check it.
     */
    public boolean viewsInited = false;
    /**
     * Built once in initPop and reused for the speech-language list and the target-language list;
     * setSpeechTipText or setTransPopTitle relabels it before each use.
     */
    public PopupWindow popupWindow;
    /**
     * Set from the last measurement in showTransInputPop or setTransTargets; showPop reads it
     * together with popHeight to place the popup.
     */
    public int popWidth;

    // 语言列表
    public List<TargitLanguage> languages;
    public List<TextView> langTextViews;
    public LinearLayout langListLayout;
    public ScrollView scrollView;
    public int popHeight;
    public TextView titleText;
    public TextView descText;
    public TextView txtDescText;
    public View popView;
    /**
     * Shared buffer for getLocationOnScreen; each caller fills it right before showPop, which
     * reads location[1] as the anchor's top edge.
     */
    public int[] location = new int[2];

    // 当前语言
    public String currentLanguage = LanguageManager.toLanguageCode(LanguageManager.getSystemLanguage());
    public LinearLayout transResultLayout;
    public LinearLayout closeTransLayout;
    public TextView resultText;
    public LinearLayout translateLayout;
    public View translateIcon;
    public FrameLayout transShowLayout;
    public FrameLayout transWatchLayout;
    public View transWatchResult;
    public TextView watchResultText;
    public LinearLayout closeWatchLayout;
    public LinearLayout watchIconLayout;
    public TextView voiceRecoText;
    /**
     * Becomes true only after a tap on a target-language item; until then, for the author,
     * setTransTargets highlights the first list entry.
     */
    public boolean langSelected = false;
    public TextView timeText;
    public View timeLayout;
    // 是否正在翻译
    public boolean isTranslating = false;
    public LiveBottomHolder bottomHolder;
    // 已扣费成功
    public boolean hasPaid = false;
    /**
     * Set only when a viewer's open request succeeds (op type 1). While it is false, viewers
     * ignore every broadcast except type 4, and both Runnables stop rescheduling.
     */
    public boolean hasRequestOpenTranslate = false;
    /**
     * Charging loop: each run sends one op-3 request through sendPayRequest and re-posts itself 60
     * seconds later. It stops as soon as any of the three conditions fails, so resetStatus
     * clearing the flags ends it even if removeCallbacks missed a pending run.
     */
    public Runnable payTimer = new Runnable() {
        @Override
        public void run() {
            if (isTranslating
                    && !getManager().getContext().isFinishing() && hasRequestOpenTranslate) {
                sendPayRequest();
                // The first run comes from startTranslateBilling's immediate post. The first
                // charge is therefore sent at start and later ones at 60 s, 120 s and so on.
                getManager().postDelayed(this, 60 * 1000);
            }
        }
    };
    // 交互前后兼容
    public boolean isOldAuthor = false;
    // 已经开始扣费
    public boolean hasStartPay = false;
    // 钻石不足通知
    public boolean diamondHintShown = false;
    // 主播端提示，只提示一次
    public boolean authorHintShown = false;

    // 翻译开始时间
    public long startTime = 0;
    // 扣费次数
    public int payCount = 0;

    /**
     * Refreshes the elapsed-time label once per second under the same three conditions as
     * payTimer, and stops by itself when they fail.
     */
    public Runnable timeTicker = new Runnable() {
        @Override
        public void run() {
            if (isTranslating
                    && !getManager().getContext().isFinishing() && hasRequestOpenTranslate) {
                updateElapsedTime();
                getManager().postDelayed(this, 1000);
            }
        }
    };

    public LiveTranslatePanel(BaseView manager) {
        super(manager);
    }



    // ==================== 生命周期 ====================

    @Override
    public void initViews(View view) {
        stubView = (ViewStub) view.findViewById(R.id.llTranslateStub);
    }

    public void setBottomHolder(LiveBottomHolder holder) {
        this.bottomHolder = holder;
    }

    /**
     * 异步显示语音识别文本
     */
    public void showVoiceRecoTipAsync(String content) {
        // Defers the update through the manager's post queue. If the stub has not been inflated
        // yet, voiceRecoText is null and nothing is shown.
        getManager().post(() -> showVoiceRecoTip(content));
    }

    private void showVoiceRecoTip(String content) {
        if (voiceRecoText != null) {
            voiceRecoText.setVisibility(View.VISIBLE);
            // Appends the localized speech tip in parentheses after the recognized text, so the
            // label always carries the hint next to what was heard.
            voiceRecoText.setText(content + "(" + getManager().getString(R.string.translate_speech_tip) + ")");
        }
    }

    @Override
    public void showOrHide(boolean show) {
        super.showOrHide(show);
        // Does nothing before inflation, so calls made before the first translate message have no
        // effect on these views.
        if (viewsInited && transResultLayout != null && translateLayout != null) {
            // 隐藏所有翻译相关UI，但保留翻译引擎运行
            if (RoomInfoManager.INSTANCE.isRoomAuthor()) {
                // 主播端
                if (!show && transResultLayout.getVisibility() == View.VISIBLE) {
                    // 全屏模式隐藏：切换到迷你翻译图标
                    transResultLayout.setVisibility(View.INVISIBLE);
                    translateIcon.setVisibility(View.VISIBLE);
                    closeTransLayout.setVisibility(View.INVISIBLE);
                }
            } else {
                // 观众端
                translateLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Expands the author's result panel and hides the entry button.
        if (id == R.id.llTranslate) {
            closeTransLayout.setVisibility(View.VISIBLE);
            translateLayout.setVisibility(View.GONE);
            transResultLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.llCloseTrans) {
            hideTranslateLayout();
        } else if (id == R.id.llCloseTransWatch) {
            // 观众端请求关闭翻译
            getManager().sendMessage(getManager().obtainMessage(2017, buildTranslateActionnRequest(4)));
        } else if (id == R.id.llTransWatchIcon) {
            // Expands the viewer's mini result area and swaps the icon for the close button.
            transWatchResult.setVisibility(View.VISIBLE);
            watchIconLayout.setVisibility(View.GONE);
            closeWatchLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLiveHouseRoomChange() {
        super.onLiveHouseRoomChange();
        // A room switch tears down both the popup and the session state, so billing never
        // continues into another room.
        release();
    }

    @Override
    public void onShowFinish() {
        super.onShowFinish();
        // Ending the show also clears session state and cancels both timers through
        // closeTranslate.
        closeTranslate();
    }

    @Override
    public void release() {
        super.release();
        // dismiss runs before resetStatus, so view visibility is reset while the popup is still
        // referenced, and only then are the flags and callbacks cleared.
        dismiss();
        resetStatus();
    }

    // ==================== 初始化 ====================

    public final void ensureViewsInited() {
        if (viewsInited) return;
        // A ViewStub can be inflated only once, because inflating removes it from its parent; the
        // viewsInited check above prevents a second inflate.
        View inflated = stubView.inflate();
        resultText = inflated.findViewById(R.id.tvTransResult);
        closeTransLayout = inflated.findViewById(R.id.llCloseTrans);
        translateLayout = inflated.findViewById(R.id.llTranslate);
        translateIcon = inflated.findViewById(R.id.llTranslateIcon);
        transShowLayout = inflated.findViewById(R.id.flTransShow);
        transResultLayout = inflated.findViewById(R.id.rlTransResult);
        voiceRecoText = inflated.findViewById(R.id.tvVoiceReco);
        timeText = inflated.findViewById(R.id.tvTime);
        timeLayout = inflated.findViewById(R.id.llTime);

        transWatchLayout = inflated.findViewById(R.id.flTransWatch);
        transWatchResult = inflated.findViewById(R.id.rlTransWatchResult);
        watchResultText = inflated.findViewById(R.id.tvTransResultWatch);
        closeWatchLayout = inflated.findViewById(R.id.llCloseTransWatch);
        watchIconLayout = inflated.findViewById(R.id.llTransWatchIcon);

        // 初始化pop视图
        initPop();
        setTransPopTitle();

        // 加载语音识别的语言列表
        loadCurrentLanguages();

        closeTransLayout.setOnClickListener(this);
        closeWatchLayout.setOnClickListener(this);
        watchIconLayout.setOnClickListener(this);
        // 点击语音识别文本 → 显示输入语言序列pop
        voiceRecoText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                showTransInputPop(v);
            }
        });
        // 点击语音翻译区域 → 显示输入语序
        inflated.findViewById(R.id.llTranslateVoice).setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                showTransInputPop(v);
            }
        });
        // 点击翻译结果 → 显示语言选择
        resultText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                super.onClicked(v);
                showTranslateSelectPop(v);
            }
        });
        // 观众端点击语言选择
        transWatchResult.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                onTranslateWatchClick(v);
            }
        });
        watchResultText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                onTranslateWatchClick(v);
            }
        });
        // 点击翻译图标 → 恢复翻译面板
        translateIcon.setOnClickListener(new SafeClickListener() {
            @Override
            public void onClicked(View v) {
                super.onClicked(v);
                // Restores the full panel only while the holder is visible, the same condition
                // dismiss uses.
                if (isVisible) {
                    transResultLayout.setVisibility(View.VISIBLE);
                    translateIcon.setVisibility(View.GONE);
                    closeTransLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        viewsInited = true;
    }

    // ==================== 广播消息处理 ====================

    /**
     * 接收翻译消息
     */
    public void onTranslateMessage(LiveMsgModel msgModel) {
        // The message payload is cast straight to UserMultiLang; a null payload ends handling
        // here.
        ConnectorUser.UserMultiLang mult = (ConnectorUser.UserMultiLang) msgModel.getMessage();
        if (mult == null) return;
        Logger6.d("live_translate", "onTranslateMessage.isShowing=" + isShowing
                + ",isRoomAuthor=" + RoomInfoManager.INSTANCE.isRoomAuthor()
                + ",hasRequestOpenTranslate=" + hasRequestOpenTranslate
                + ",translationType=" + mult.getTranslationType());
        // Skipped entirely while not showing, which also avoids inflating the stub for a hidden
        // holder.
        if (!this.isShowing) return;

        ensureViewsInited();

        int translationType = mult.getTranslationType();

        // Until a viewer's open request has succeeded, only type 4 gets through, so results, start
        // hints and close or error notices are dropped for viewers who never opened translation.
        if (!RoomInfoManager.INSTANCE.isRoomAuthor() && 4 != translationType && !hasRequestOpenTranslate) {
            return;
        }
        switch (translationType) {
            case 0:
                // 翻译结果
                Logger6.d("live_translate", "onTranslateMessage.hasStartPay=" + hasStartPay
                        + ",isTranslating=" + isTranslating + ",list=" + mult.getUMultiLangContentList());
                // Billing starts on the first non-empty result, not when the open request
                // succeeds; startTranslateBilling ignores later calls and author calls.
                if (CommonUtils.isListNotEmpty(mult.getUMultiLangContentList())) {
                    startTranslateBilling();
                    // 显示翻译结果
                    showTranslateResult(mult);
                }
                break;
            case 1:
                // 主播端，用户开启时
                if (RoomInfoManager.INSTANCE.isRoomAuthor() && !authorHintShown) {
                    authorHintShown = true;
                    resultText.setText(StringFormatter.format(getManager().getString(R.string.live_trans_show_start_hint),
                            LiveRoomUtils.getUserName(msgModel.getUserInfo())));
                }
                break;
            case 2:
                // 关闭翻译
                closeTranslate();
                break;
            case 3:
                // 观众端，主播端翻译功能异常
                if (!RoomInfoManager.INSTANCE.isRoomAuthor()) {
                    // 设置Translate状态
                    bottomHolder.setTranslateChecked(false);
                    if (isTranslating) {
                        // 已扣费，停止扣费
                        Logger6.d("live_translate", "主播端翻译功能异常,已扣费,停止扣费");
                        // The end alert has to run before closeTranslate below, because
                        // resetStatus clears isTranslating and startTime, which the alert checks
                        // and uses to show the duration.
                        showTranslateEndAlert(false);
                    } else {
                        Logger6.d("live_translate", "主播端翻译功能异常,未扣费弹窗提示");
                        bottomHolder.showTranslateNotSupportAlert();
                    }
                }
                closeTranslate();
                break;
            case 4:
                // 开启成功提示消息
                LiveMsgSender.sendRequestMsg(getManager(), msgModel.getUserInfo(),
                        ConnectorUser.UserRequest.newBuilder()
                                .setUserInfo(msgModel.getUserInfo())
                                .setContent(getManager().getString(R.string.live_translate_open_success_msg))
                                .build(),
                        0, "", true);
                break;
            default:
                break;
        }
    }

    public void closeTranslate() {
        // Hides the UI first, then clears the flags and timers; the public entry for ending a
        // session from any path.
        dismiss();
        resetStatus();
    }

    public final void resetStatus() {
        // Clears every per-session flag and counter, but leaves currentLanguage, langSelected and
        // isOldAuthor as they were.
        Logger6.log("resetStatus.speech.isTranslating=" + isTranslating);
        hasRequestOpenTranslate = false;
        isTranslating = false;
        hasPaid = false;
        hasStartPay = false;
        startTime = 0L;
        diamondHintShown = false;
        authorHintShown = false;
        payCount = 0;
        if (viewsInited) {
            if (watchResultText != null) watchResultText.setText("");
            if (voiceRecoText != null) voiceRecoText.setText("");
            if (timeText != null) timeText.setText("");
            if (timeLayout != null) timeLayout.setVisibility(View.INVISIBLE);
        }
        // Cancels pending runs of both loops; together with the cleared flags this means neither
        // one re-posts itself.
        getManager().removeCallbacks(payTimer);
        getManager().removeCallbacks(timeTicker);
    }

    /**
     * 翻译开启/扣费/关闭响应
     */
    public void onTransActionResponse(TransActionResponse response) {
        // Replies without the original request are ignored, because the op type is read from that
        // request.
        if (response == null || response.getRequest() == null) return;
        ensureViewsInited();
        switch (response.getRequest().getOpType()) {
            case 1:
                // 翻译开启
                if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                    // On success the author does nothing here; a viewer records the open, works
                    // out isOldAuthor from the author's version and switches to the mini panel.
                    if (!RoomInfoManager.INSTANCE.isRoomAuthor()) {
                        hasRequestOpenTranslate = true;
                        isOldAuthor = isOldVersion(response.getRVersion());
                        Logger6.d("live_translate", "观众开启成功，rVersion="
                                + response.getRVersion() + ",isOldAuthor=" + isOldAuthor);
                        show();
                    }
                } else {
                    // Any failure clears state first, then one toast is picked by result code;
                    // only the not-enough-balance case also sends the 2019 message with argument
                    // 0.
                    closeTranslate();
                    if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == response.getCode()) {
                        getManager().showToastShort(R.string.live_trans_open_error);
                        getManager().sendMessage(getManager().obtainMessage(2019, Integer.valueOf(0)));
                    } else if (ResultResponse.Code.SC_MALL_TRANSLATE_NOT_SUPPORT == response.getCode()) {
                        getManager().showToastShort(R.string.translate_speech_not_support);
                    } else {
                        getManager().showToastShort(R.string.net_error);
                    }
                }
                break;
            case 3:
                // 翻译扣费
                if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                    // A successful charge counts toward payCount, marks hasPaid and re-shows the
                    // mini panel. show only changes views when that panel is GONE, so the result
                    // text stays.
                    if (!RoomInfoManager.INSTANCE.isRoomAuthor()) {
                        StatisticsManager.reportEventByCountry(getManager().getContext(), "chatroom_google_voice_success");
                        payCount++;
                        Logger6.d("live_translate", "翻译扣费成功");
                        hasPaid = true;
                        show();
                        // The reply's remaining balance decides whether the low-balance alert
                        // appears; see showDiamondNotEnough.
                        showDiamondNotEnough(response.getDiamond());
                    }
                } else if (ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH == response.getCode()) {
                    Logger6.d("live_translate", "观众余额不足关闭翻译");
                    getManager().showToastShort(R.string.live_trans_no_diamond_toast);
                    closeTranslate();
                    // 观众余额不足
                    getManager().postDelayed(() -> sendDiamondNotEnoughMsg(), 500);
                } else {
                    // 扣费失败，主播端已关闭翻译
                    Logger6.d("live_translate", "用户扣费返回,主播端已关闭翻译");
                    // Called before closeTranslate because the alert returns early once
                    // isTranslating is false.
                    showTranslateEndAlert(true);
                    closeTranslate();
                }
                break;
            case 4:
                // 关闭翻译，主播端不处理
                if (!RoomInfoManager.INSTANCE.isRoomAuthor()) {
                    // Shows the end alert or a toast only when the reply's rid equals the author's
                    // uid. Otherwise the viewer closes quietly, but still closes.
                    if (getAuthorUid() == response.getRequest().getRid()) {
                        Logger6.d("live_translate", "用户主动关闭翻译成功");
                        if (hasRequestOpenTranslate && hasPaid) {
                            showTranslateEndAlert(false);
                        } else {
                            getManager().showToastShort(R.string.live_trans_watch_close);
                        }
                    }
                    closeTranslate();
                }
                break;
        }
    }

    /**
     * 翻译结束的弹窗提示
     */
    public final void showTranslateEndAlert(boolean showTitleError) {
        // No alert for the author or when billing never started. parts comes from startTime, so a
        // session started two minutes five seconds ago shows "02" and "05".
        if (RoomInfoManager.INSTANCE.isRoomAuthor() || !isTranslating) return;
        String[] parts = getElapsedTimeParts();
        if (showTitleError) {
            getManager().showAlertSingleBtn(
                    getManager().getString(R.string.live_trans_show_error_title),
                    StringFormatter.format(getManager().getString(R.string.live_trans_end_content),
                            parts[0], parts[1], String.valueOf(payCount * 3)));
        } else {
            getManager().showAlertSingleBtn(
                    StringFormatter.format(getManager().getString(R.string.live_trans_end_content),
                            parts[0], parts[1], String.valueOf(payCount * 3)));
        }
    }

    // ==================== 语言选择Pop ====================

    public final void initPop() {
        // Built only once; popView, the list container and langTextViews persist for the life of
        // the holder.
        if (popupWindow != null) return;
        popView = View.inflate(getManager().getContext(), R.layout.live_translate_lan_select_pop, null);
        popupWindow = PopupWindowUtils.buildPop(popView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        langListLayout = popView.findViewById(R.id.llTargitlans);
        scrollView = popView.findViewById(R.id.scrollView);
        titleText = popView.findViewById(R.id.title);
        descText = popView.findViewById(R.id.desc);
        txtDescText = popView.findViewById(R.id.txtDesc);
        // measure
        if (popView.getMeasuredWidth() == 0) {
            // Pre-measures with a 1000 px AT_MOST bound in both directions so that later size
            // reads are non-zero before the first show.
            popView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        }
        langTextViews = new ArrayList<>();

        // Pop关闭时清理
        popupWindow.setOnDismissListener(() -> clearLangViews());
    }

    public final void setTransPopTitle() {
        // Labels for the target-language list; txtDescText is visible only in this mode.
        titleText.setText(R.string.live_trans_pop_title);
        descText.setText(R.string.live_trans_pop_hint);
        txtDescText.setVisibility(View.VISIBLE);
    }

    public final void setSpeechTipText() {
        // Labels for the speech-input list, which hides the extra description line.
        titleText.setText(R.string.translate_speech_tip_title);
        descText.setText(R.string.translate_speech_tip_hint);
        txtDescText.setVisibility(View.GONE);
    }

    /**
     * 显示输入语言选择Pop（语音识别文本 & 语音翻译区域点击后）
     */
    public final void showTransInputPop(View v) {
        if (!RoomInfoManager.INSTANCE.isRoomAuthor()) return;
        initPop();
        setSpeechTipText();

        // Clears any target-language items, so while this list is open langTextViews is empty and
        // selectLanguage highlights nothing.
        langListLayout.removeAllViews();
        langTextViews.clear();

        int dp33 = PixelUtils.dip2px(getManager().getContext(), 33.0F);
        // 用户当前选择的语言code
        String currentLang = LiveConfigs.getSpeechLang();
        if (TextUtils.isEmpty(currentLang)) {
            currentLang = LiveConfigs.getDefaultSpeechLang();
        }
        LayoutInflater inflater = LayoutInflater.from(getManager().getContext());
        for (int i = 0; i < LanguageManager.SUPPORTED_LANGUAGES.length; i++) {
            View item = inflater.inflate(R.layout.live_translate_item, langListLayout, false);
            String langCode = LanguageManager.SUPPORTED_LANGUAGES[i];
            LanguageManager.LanguageOption option = LanguageManager.LOCALE_CONFIGS.get(langCode);
            // Codes without a LOCALE_CONFIGS entry are labelled with the auto-language string.
            int resId = (option != null) ? option.getStringResId() : R.string.languange_auto;

            TextView itemTv = item.findViewById(R.id.tvTransItem);
            itemTv.setText(getManager().getString(resId));
            // Tags here are plain String codes, unlike setTransTargets which tags TargitLanguage
            // objects; the click goes to onVoiceLangClick, which reads the tag as a String.
            itemTv.setTag(langCode);
            itemTv.setOnClickListener(c -> onVoiceLangClick(c));

            // 高亮当前选中语言
            if (langCode.equals(currentLang)) {
                itemTv.setTextColor(getManager().getContext().getResources()
                        .getColor(R.color.colorPrimaryDark));
            } else {
                itemTv.setTextColor(getManager().getContext().getResources()
                        .getColor(R.color.txt_black_9_white));
            }

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, dp33);
            langListLayout.addView(item, lp);
        }

        // 设置高度
        LinearLayout.LayoutParams scrollLp = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
        // The list is capped at eight and a half rows, so a half row shows that it scrolls; with
        // 33 dp at 99 px this gives 841 px.
        scrollLp.height = (int) (dp33 * 8.5); // 显示8.5行
        scrollView.setLayoutParams(scrollLp);

        // 测量
        popView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        // Falls back to dimension resources when the measurement comes out zero, so showPop never
        // works from a zero size.
        popWidth = popView.getMeasuredWidth() == 0
                ? PixelUtils.getDimensionPixelSize(getManager().getContext(), R.dimen.live_share_pop_width)
                : popView.getMeasuredWidth();
        popHeight = popView.getMeasuredHeight() == 0
                ? getManager().getContext().getResources().getDimensionPixelSize(R.dimen.live_share_pop_height)
                : popView.getMeasuredHeight();

        // The anchor's screen position must be read before showPop, which places the popup above
        // location[1].
        v.getLocationOnScreen(location);
        Logger6.d("live_translate", "setTransInput.params.height=" + scrollLp.height
                + ",contentHeight=" + popHeight
                + ",popView.getMeasuredHeight()=" + popView.getMeasuredHeight()
                + ",location[1]=" + location[1]);

        showPop();
    }

    /**
     * 点击翻译结果 → 显示翻译目标语言列表
     */
    public final void showTranslateSelectPop(View v) {
        if (!RoomInfoManager.INSTANCE.isRoomAuthor()) return;
        initPop();
        setTransPopTitle();
        // Rebuilds the target list from the recognizer on every open, so newly detected languages
        // appear and the highlight is refreshed.
        loadCurrentLanguages();

        v.getLocationOnScreen(location);
        Logger6.d("live_translate", "showTranslateSelectPop.contentHeight=" + popHeight
                + ",location[1]=" + location[1]);
        showPop();
    }

    /**
     * 观众端点击 → 从本地DB获取语言列表并显示（仅旧版本主播）
     */
    public final void onTranslateWatchClick(View v) {
        // Only viewers whose author reported a version below 600 get this list; for others the tap
        // does nothing.
        if (!isOldAuthor) return;
        initPop();
        setTransPopTitle();

        // 异步获取语言列表
        TaskExecutor.getInstance().runInBackground(getManager().getLifecycleOwner(), () -> {
            try {
                languages = DaoSessionProvider.getUpDaoSession(AppContextProvider.getContext())
                        .getTargitLanguageDao().loadAll();
                if (CommonUtils.isListEmpty(languages)) {
                    languages = new ArrayList<>();
                    languages.add(new TargitLanguage("zh", getManager().getString(R.string.trans_chinese)));
                    languages.add(new TargitLanguage("en", getManager().getString(R.string.trans_english)));
                }
                // Hands over to the main thread, where the views are filled and the popup is
                // shown; an exception on either step is only logged.
                TaskExecutor.getInstance().runOnMainThread(() -> showTranslateOldPop(v));
            } catch (Exception e) {
                Logger6.error(e);
            }
        });
    }

    // ==================== Pop操作 ====================

    private void showTranslateOldPop(View v) {
        try {
            setTransTargets(languages);
            v.getLocationOnScreen(location);
            Logger6.d("live_translate", "showTranslateOldPop.contentHeight=" + popHeight
                    + ",location[1]=" + location[1]);
            showPop();
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    private void clearLangViews() {
        // Runs from the popup's dismiss listener, emptying both the view container and the
        // parallel langTextViews list.
        langListLayout.removeAllViews();
        langListLayout.requestLayout();
        langTextViews.clear();
    }

    private void hidePopup() {
        if (popupWindow != null) popupWindow.dismiss();
    }

    private void dismissPopup() {
        if (popupWindow != null) popupWindow.dismiss();
    }

    public final void showPop() {
        if (!getManager().getContext().isFinishing()) {
            // transResultLayout serves only as the window anchor. The x value centres the popup on
            // screen width, for example (1080 - 600) / 2 = 240, and the y value puts its bottom
            // edge at the anchor's top.
            popupWindow.showAtLocation(transResultLayout,
                    Gravity.NO_GRAVITY,
                    (CommonUtils.getSafeActivityWidth(getManager().getContext()) - popWidth) / 2,
                    location[1] - popHeight);
        }
    }

    // ==================== 语言列表填充 ====================

    public final void setTransTargets(final List<TargitLanguage> list) {
        // Replaces all items. langTextViews stays in step with the children, in the same order,
        // for selectLanguage and the height rule below.
        langListLayout.removeAllViews();
        langTextViews.clear();
        final int dp33 = PixelUtils.dip2px(getManager().getContext(), 33.0F);
        Logger6.d("live_translate", "setTransTargits.currentLanguage=" + currentLanguage
                + ",isRoomAuthor=" + RoomInfoManager.INSTANCE.isRoomAuthor() + ",isSelectLang=" + langSelected);
        TextView currentTv = null, enTv = null;
        for (TargitLanguage l : list) {
            View item = LayoutInflater.from(getManager().getContext())
                    .inflate(R.layout.live_translate_item, langListLayout, false);
            TextView itemTv = item.findViewById(R.id.tvTransItem);
            itemTv.setText(l.getContent());
            itemTv.setTag(l);
            // The substring match makes a later matching item replace an earlier pick. An author
            // who has not chosen yet gets the first item only when nothing was picked before it.
            if (currentLanguage.contains(l.getLanguage())
                    || ((RoomInfoManager.INSTANCE.isRoomAuthor() && !langSelected && currentTv == null))) {
                currentTv = itemTv;
                Logger6.d("live_translate", "setTransTargits.currentTv=" + currentTv + ",lang=" + l.language);
            }
            // Remembers the English item as the fallback highlight when nothing matched.
            if ("en".equalsIgnoreCase(l.getLanguage())) {
                enTv = itemTv;
                Logger6.d("live_translate", "setTransTargits.enTv=" + enTv + ",lang=" + l.language);
            }
            langTextViews.add(itemTv);
            itemTv.setOnClickListener(vc -> onLangItemClick(vc));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp33);
            langListLayout.addView(item, lp);
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
        // Short lists size to their rows, for example 2 items at 99 px each give 198 px; four or
        // more show three and a half rows, which is 346 px.
        if (langTextViews.size() < 4) {
            lp.height = dp33 * langTextViews.size();
        } else {
            lp.height = (int) (dp33 * 3.5);
        }
        Logger6.d("live_translate", "setTransTargits.params.height=" + lp.height
                + ",tvs.size=" + langTextViews.size()
                + (langTextViews.size() > 0 ? ", tvs[0].MeasuredHeight=" + langTextViews.get(0).getMeasuredHeight() : ""));
        scrollView.setLayoutParams(lp);
        // Highlight order: the current-language match, then English, then for the author the first
        // item; a viewer with none of these gets no highlight.
        currentTv = (currentTv == null) ? enTv : currentTv;
        // fallback: pick first item for room author
        if (currentTv == null && langTextViews.size() > 0 && RoomInfoManager.INSTANCE.isRoomAuthor()) {
            currentTv = langTextViews.get(0);
        }
        popView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        popWidth = popView.getMeasuredWidth() == 0
                ? PixelUtils.getDimensionPixelSize(getManager().getContext(), R.dimen.live_share_pop_width)
                : popView.getMeasuredWidth();
        // If measurement yields zero, the height falls back to 100 dp plus the list height, so
        // showPop still lifts the popup above the anchor.
        popHeight = popView.getMeasuredHeight() == 0
                ? PixelUtils.dip2px(getManager().getContext(), 100.0F) + lp.height
                : popView.getMeasuredHeight();
        Logger6.d("live_translate", "setTransTargits.contentHeight=" + popHeight
                + ",popView.getMeasuredHeight()=" + popView.getMeasuredHeight());
        // needHide is false, so building the list never closes the popup or sets langSelected.
        selectLanguage(currentTv, false);
    }

    // ==================== 语言选择/高亮 ====================

    public final void selectLanguage(View v, boolean needHide) {
        TextView textView;
        // Works only for items built by setTransTargets, since the tag is cast to TargitLanguage.
        // A null or unknown view leaves currentLanguage unchanged and greys every item.
        for (TextView tv : langTextViews) {
            if (v == tv) {
                currentLanguage = ((TargitLanguage) v.getTag()).getLanguage();
                textView = (TextView) v;
                textView.setTextColor(getManager().getContext().getResources().getColor(R.color.colorPrimaryDark));
            } else {
                tv.setTextColor(getManager().getContext().getResources().getColor(R.color.txt_black_9_white));
            }
        }

        if (needHide) {
            // Marks an explicit user choice, then closes the popup after 300 ms so the highlight
            // is briefly visible.
            langSelected = true;
            getManager().postDelayed(() -> hidePopup(), 300);
        }
    }

    public void show() {
        ensureViewsInited();
        if (RoomInfoManager.INSTANCE.isRoomAuthor()) {
            // 主播端：显示完整翻译面板
            if (View.GONE == transShowLayout.getVisibility()) {
                transShowLayout.setVisibility(View.VISIBLE);
                transWatchLayout.setVisibility(View.GONE);
            }
        } else {
            // 观众端：显示迷你翻译面板
            if (View.GONE == transWatchLayout.getVisibility()) {
                transShowLayout.setVisibility(View.GONE);
                transWatchLayout.setVisibility(View.VISIBLE);
                // The viewer's text is cleared and the hint set only on that first switch to the
                // mini panel.
                watchResultText.setText("");
                watchResultText.setHint(R.string.live_translate_watch_pop_hint);
            }
        }
    }

    public void dismiss() {
        if (viewsInited) {
            // Hides both panels. When visible, the author's inner layout is reset to expanded, so
            // the next show starts from the full panel and not the icon.
            if (transWatchLayout != null) transWatchLayout.setVisibility(View.GONE);
            if (transShowLayout != null) transShowLayout.setVisibility(View.GONE);

            if (isVisible) {
                if (transResultLayout != null) transResultLayout.setVisibility(View.VISIBLE);
                if (translateIcon != null) translateIcon.setVisibility(View.GONE);
                if (closeTransLayout != null) closeTransLayout.setVisibility(View.VISIBLE);
            }
        }
        // Dismissing also triggers the listener that clears the list items.
        if (popupWindow != null) popupWindow.dismiss();
    }

    public final void hideTranslateLayout() {
        if (transResultLayout != null) transResultLayout.setVisibility(View.INVISIBLE);
        if (closeTransLayout != null) closeTransLayout.setVisibility(View.INVISIBLE);
        if (translateIcon != null) translateIcon.setVisibility(View.VISIBLE);
    }

    // ==================== 翻译结果显示 ====================

    public final void showTranslateResult(ConnectorUser.UserMultiLang mult) {
        Logger6.d("live_translate", "showTranslateResult.isVisible=" + isVisible
                + ",currentLanguage=" + currentLanguage
                + ",isRoomAuthor=" + RoomInfoManager.INSTANCE.isRoomAuthor()
                + ",hasRequestOpenTranslate=" + hasRequestOpenTranslate);
        // Results are dropped while hidden, and for viewers who have not opened translation.
        if (!this.isVisible) return;
        if (!RoomInfoManager.INSTANCE.isRoomAuthor() && !hasRequestOpenTranslate) return;

        show();

        List<ConnectorUser.UserMultiLangContent> list = mult.getUMultiLangContentList();
        if (CommonUtils.isListNotEmpty(list)) {
            boolean isSelect = false;
            for (ConnectorUser.UserMultiLangContent content : list) {
                Logger6.d("live_translate", "showTranslateResult.content.getKey()=" + content.getKey());
                // Takes the first entry whose key is a substring of currentLanguage, for example
                // key "en" against "en-US".
                if (currentLanguage.contains(content.getKey())) {
                    setTranslateResult(content);
                    isSelect = true;
                    break;
                }
            }
            if (!isSelect) {
                // 无匹配，主播端取第一条，观众端取英文
                if (RoomInfoManager.INSTANCE.isRoomAuthor()) {
                    setTranslateResult(list.get(0));
                } else {
                    for (ConnectorUser.UserMultiLangContent c : list) {
                        if ("en".equalsIgnoreCase(c.getKey())) {
                            setTranslateResult(c);
                            break;
                        }
                    }
                }
            }
        }
    }

    public final void setTranslateResult(ConnectorUser.UserMultiLangContent content) {
        Logger6.log("setTranslateResult.getKey()=" + content.getKey() + ",content=" + content.getContent());
        // Both the author and viewer text views get the same HTML-rendered text; a null view is
        // skipped.
        if (resultText != null) resultText.setText(Html.fromHtml(HtmlTextUtils.formatHtml(content.getContent())));
        if (watchResultText != null) watchResultText.setText(Html.fromHtml(HtmlTextUtils.formatHtml(content.getContent())));
    }

    // ==================== 语言选择逻辑 ====================

    private void onLangItemClick(View v) {
        selectLanguage(v, true);
    }

    /**
     * 语音识别语言切换
     */
    private void onVoiceLangClick(View v) {
        onVoiceLanguageSelected(v, true);
    }

    /**
     * 保存语音识别语言，重启识别并关闭pop
     */
    public final void onVoiceLanguageSelected(View v, boolean needHide) {
        // With needHide false nothing happens; the item click path always passes true.
        if (needHide) {
            String newLang = (String) v.getTag();
            // Saves the tapped String code, reopens the recognizer so the new language applies,
            // and closes the popup 300 ms later.
            LiveConfigs.setSpeechLang(newLang);
            // 重启识别使新语言生效
            SpeechRecognizerDelegate.INSTANCE.reOpen(getManager());
            getManager().postDelayed(() -> dismissPopup(), 300);
        }
    }

    private void sendDiamondNotEnoughMsg() {
        // Same 2019 message with argument 0 that the failed open reply sends; here it is reached
        // by the delayed post after a failed charge.
        getManager().sendMessage(getManager().obtainMessage(2019, Integer.valueOf(0)));
    }

    // ==================== 计时 & 扣费 ====================

    public final void startTranslateBilling() {
        if (RoomInfoManager.INSTANCE.isRoomAuthor()) return;
        // Runs once per session for viewers who have opened translation; hasStartPay blocks
        // repeats until resetStatus.
        if (hasStartPay || !hasRequestOpenTranslate) return;
        isTranslating = true;
        hasStartPay = true;
        // Sends a translation request built from the current user's room info before the loops
        // start.
        LiveMsgSender.sendTranslationRequest(getManager(), LiveConfigs.buildUserInfoFromRoom(getCurrentUserRoomInfo()));
        startTime = System.currentTimeMillis();
        Logger6.d("live_translate", "开始请求循环扣费");
        // Posting both Runnables right away makes the first charge and the first label update
        // happen immediately instead of after one interval.
        getManager().post(payTimer);
        getManager().post(timeTicker);
    }

    public final void sendPayRequest() {
        Message msg = getManager().obtainMessage();
        msg.what = 2017;
        // Builds the op-3 action request, whose reply is handled as a charge in
        // onTransActionResponse.
        msg.obj = buildTranslateActionnRequest(3);
        msg.sendToTarget();
        Logger6.d("live_translate", "发起翻译扣费请求");
    }

    public final void updateElapsedTime() {
        // Shows the time row on the first tick; resetStatus makes it INVISIBLE again.
        if (timeLayout != null) timeLayout.setVisibility(View.VISIBLE);
        if (timeText != null) {
            String[] parts = getElapsedTimeParts();
            timeText.setText(StringFormatter.format(getManager().getString(R.string.live_trans_time_format),
                    parts[0], parts[1]));
        }
    }

    public final String[] getElapsedTimeParts() {
        // Whole seconds since startTime split into two-digit minutes and seconds, for example 125
        // s gives "02" and "05". Minutes are not capped, so 6000 s gives "100" and "00".
        int sec = (int) ((System.currentTimeMillis() - startTime) / 1000L);
        int min = sec / 60;
        int remain = sec % 60;
        String minStr = String.valueOf(min);
        String secStr = String.valueOf(remain);
        if (String.valueOf(min).length() == 1) minStr = "0" + minStr;
        if (String.valueOf(secStr).length() == 1) secStr = "0" + secStr;
        return new String[]{minStr, secStr};
    }

    // ==================== 语言加载 ====================

    /**
     * 从语音识别当前语言生成目标语言列表，未知语言只保留一个"其他"
     */
    public final void loadCurrentLanguages() {
        try {
            List<String> list = SpeechRecognizerDelegate.INSTANCE.getCurrentLanguages();
            // Always replaces the languages field, even when the recognizer returns nothing; an
            // empty list then gives a zero-height list.
            languages = new ArrayList<>();
            if (CommonUtils.isListNotEmpty(list)) {
                int resId = R.string.other_lang;
                boolean haveOther = false;
                for (String l : list) {
                    // Looks up the normalized code. The label defaults to the generic
                    // other-language string, and resId is reset after each item so one known
                    // language cannot label the next.
                    String shortLang = LanguageManager.normalizeLanguage(l);
                    if (LanguageManager.LOCALE_CONFIGS.containsKey(shortLang)) {
                        resId = LanguageManager.LOCALE_CONFIGS.get(shortLang).getStringResId();
                    }
                    // All unmapped codes collapse into one other-language entry keyed by the first
                    // such code; two unmapped codes after one mapped code yield two entries in
                    // total.
                    if (resId == R.string.other_lang) {
                        if (!haveOther) {
                            haveOther = true;
                            languages.add(new TargitLanguage(l, getManager().getString(resId)));
                        }
                    } else {
                        languages.add(new TargitLanguage(l, getManager().getString(resId)));
                    }
                    resId = R.string.other_lang;
                }
            }
            // Fills and highlights the popup list; any exception here is logged and the list is
            // left as it was.
            setTransTargets(languages);
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    // ==================== 兼容性判断 ====================

    /**
     * 协议版本判断: 版本号去掉"."后小于600视为旧版本
     */
    public boolean isOldVersion(String version) {
        // Dots are removed before parsing, so "6.0.0" becomes 600 (not old) and "5.9.8" becomes
        // 598 (old). Empty or unparseable strings stay 0 and count as old.
        int trueVersion = 0;
        try {
            if (!TextUtils.isEmpty(version)) {
                trueVersion = Integer.parseInt(version.replace(".", ""));
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
        return trueVersion < 600;
    }

    /** 钻石不足检测 */
    public void showDiamondNotEnough(long diamond) {
        // Shown once per session when the balance is below 10. The shown value is diamond / 3,
        // raised to 1 when that is 0: 7 gives 2, 2 gives 1.
        if (diamond < 10 && !diamondHintShown) {
            Logger6.d("live_translate", "翻译扣费 剩余U钻 " + diamond
                    + "  剩余时间  " + (diamond / 3 + (diamond % 3 == 0 ? 1 : 0)));
            getManager().showAlertSingleBtn(
                    StringFormatter.format(getManager().getString(R.string.live_trans_diamond_not_enough),
                            String.valueOf(diamond / 3 + (diamond / 3 == 0 ? 1 : 0))));
            diamondHintShown = true;
        }
    }

    /** 观众端翻译面板是否可用 */
    public boolean isTranslatingForViewer() {
        // True for a viewer once the holder is showing and its views are inflated; session flags
        // are not checked.
        return isShowing && !RoomInfoManager.INSTANCE.isRoomAuthor() && viewsInited;
    }

    /** 调整右边距 */
    public void setPaddingRight(int realPadding) {
        // The padding is applied only while the entry button is visible; a hidden or
        // not-yet-inflated button ignores the call.
        if (translateLayout != null && translateLayout.getVisibility() == View.VISIBLE) {
            translateLayout.setPadding(0, 0, realPadding, 0);
        }
    }
}
