/*
 * Runs a press-and-hold voice input control for a live room: pressing starts speech recognition,
 * sliding onto the cancel button pauses it, and releasing sends the recognized text to the room's
 * input box. The view stub is inflated only when showOrHide is asked to show and the room, config
 * and avatar checks pass. touchListener drives each gesture: ACTION_DOWN passes a chain of gates
 * and then starts the recorder, ACTION_MOVE switches between recording and cancel states by
 * hit-testing cached rectangles, and ACTION_UP or the time limit ends the session through
 * onSpeechEnd. The touch handler, the recorder callbacks and a 2-second delayed task share
 * isTounchEnd, isCancelUI, speechTime and the two text buffers.
 */
package com.ixdevex.uplive.live.dc.holder

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.base.permission.PermissionMonitorFragment
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.LiveDebugUtils
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.audioinput.AudioInputRecorder
import com.ixdevex.uplive.live.audioinput.GoogleAudioInputRecorder
import com.ixdevex.uplive.live.audioinput.LocalAudioInputRecorder
import com.ixdevex.uplive.live.audioinput.SpeechResultListener
import com.ixdevex.uplive.live.avatar.widget.guideview.GuideBuilder
import com.ixdevex.uplive.live.gpt.LiveGptManager
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.widget.RippleView
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.VibrateManagerUtils
import unnamed.AppContextProvider
import unnamed.BaseView
import unnamed.LiveBaseHolder
import unnamed.LiveConfigs
import unnamed.LiveRoomUtils
import unnamed.Logger6
import unnamed.PermissionApplyListener
import unnamed.StringFormatter
import unnamed.TaskExecutor
import unnamed.TimeUtils2

/**
 * manager supplies the context, strings, colors, toasts and main-thread posting used throughout.
 */
class LiveAudioInputHolder(manager: BaseView?) : LiveBaseHolder(manager) {
    private val tag = "LiveAudioInputHolder"

    /**
     * Recognition limit in seconds, because it is compared with the recorder's elapsed seconds and
     * multiplied by 1000 for display; a configured 0 falls back to 10.
     */
    private val totalTime: Int = if (LiveRoomUtils.audioInputMaxTime == 0L) 10 else LiveRoomUtils.audioInputMaxTime.toInt() //语音识别的时间

    private var rootView: View? = null
    private var audioTouchBtn: ImageView? = null
    private var audioTouchBtnAnim: RippleView? = null
    private var audioTimeText: TextView? = null
    private var audioTimeTriangle: View? = null
    private var audioTimeRectangle: View? = null
    private var audioTouchBtnLoadAnim: TextView? = null
    /**
     * Window-space bounds of the record button, computed on the first qualifying move and then
     * reused for every later check.
     */
    private var audioTouchBtnRect: Rect? = null
    private var audioTimeRectangleAnim: PPImageView? = null
    private var audioCancelBtn: ImageView? = null
    /**
     * Window-space bounds of the cancel button, cached the same way as audioTouchBtnRect.
     */
    private var audioCancelRect: Rect? = null
    private var audioTouchTipTextView: View? = null
    private var audioTouchTipTriangle: View? = null

    /**
     * Finalized recognition segments, appended in arrival order with no separator.
     */
    private var speechTextResultString = ""
    /**
     * Latest non-empty partial result; cleared whenever a segment is finalized, so it never
     * duplicates text already in speechTextResultString.
     */
    private var speechTextingString = ""
    /**
     * Last elapsed second reported by the recorder; it stays above 0 until onSpeechEnd resets it,
     * which blocks a new press while a delayed delivery is pending.
     */
    private var speechTime = 0

    /**
     * Saved value of LiveBottomHolder.showDefaultFlag, restored when voice input stops.
     */
    private var originGiftMountSound = true

    /**
     * True whenever no gesture is active. It is volatile because onSpeechTime also writes it, and
     * that callback posts its UI work to manager, so it may run off the main thread.
     */
    @Volatile
    private var isTounchEnd = true
    /**
     * True while the finger is over the cancel button. Only onCancelTouched changes it, so it
     * stays set after release until the next press resets it.
     */
    private var isCancelUI = false
    private var recorder: AudioInputRecorder? = null

    /**
     * Statistics dimension for the recognizer in use: 1 for local, 2 for Google, 0 before any
     * recorder exists.
     */
    val statKey3: Int
        get() = when (recorder) {
            is LocalAudioInputRecorder -> 1
            is GoogleAudioInputRecorder -> 2
            else -> 0
        }

    /**
     * Inflates once, because rootView stays non-null afterwards. Adding rootView to
     * updateVisiableViews lets the base holder toggle it, and the cancel animation runnable must
     * exist before showCancelUi posts it.
     */
    private fun inflateIfNeed() {
        if (rootView == null) {
            view?.let {
                rootView = (it.findViewById<View>(R.id.audioInputInclude) as ViewStub?)?.inflate()
                audioTouchBtn = rootView?.findViewById(R.id.audioTouchBtn)
                audioTouchBtnAnim = rootView?.findViewById(R.id.audioTouchBtnAnim)
                audioTouchTipTextView = rootView?.findViewById(R.id.audioTouchTipText)
                audioTouchTipTriangle = rootView?.findViewById(R.id.audioTouchTipTriangle)
                audioTimeText = rootView?.findViewById(R.id.audioTouchTimeText)
                audioTimeTriangle = rootView?.findViewById(R.id.audioTimeTriangle)
                audioTimeRectangle = rootView?.findViewById(R.id.audioTimeRectangle)
                audioTimeRectangleAnim = rootView?.findViewById(R.id.audioTimeRectangleAnim)
                audioCancelBtn = rootView?.findViewById(R.id.audioTouchCancel)
                audioTouchBtnLoadAnim = rootView?.findViewById(R.id.audioTimeRectangleLoad)

                audioTimeRectangleAnim?.setAutoPlayUrl(R.mipmap.icon_audio_input_anim)

                audioTouchBtn?.setOnTouchListener(touchListener)

                updateVisiableViews?.add(rootView)

                // The first-use tip is shown only after a language has been chosen and before any
                // recording has marked the tip as shown.
                if (LiveConfigs.isGptAudioInputLangSelected() && !LiveConfigs.isGptAudioInputTipShown()) {
                    showFirstTip(true)
                }
                initCancelAnimRunnable()
            }
        }
    }

    /**
     * Returns true to consume events the gesture rejects or finishes. A DOWN that starts recording
     * and every MOVE fall through to the final return false, which leaves the event to the view's
     * own handling.
     */
    private val touchListener = object : View.OnTouchListener {
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_UP -> {
                    // The cancel statistic is recorded on any release while cancel is showing,
                    // before the early-return check below.
                    if (isCancelUI) {
                        ClientStatisticsReporter.saveStatistics(
                            "newgpt_voiceclick", 2, null, statKey3
                        )//语音点击， 2 长按退出语音按钮
                    }

                    // After a time-limit auto end, isTounchEnd is already true, so the real
                    // release does no second stop.
                    if (isTounchEnd) {
                        return true
                    }

                    // onSpeechEnd must run before the next press: it reads isCancelUI to decide
                    // between dropping and delivering the text.
                    isTounchEnd = true

                    onAudioInput(false)
                    onSpeechEnd()
                    showUnTouchUi()
                    return true
                }

                MotionEvent.ACTION_DOWN -> {
                    // Without the microphone permission, the press only requests it and consumes
                    // the event; recording starts on a later press.
                    if (ContextCompat.checkSelfPermission(
                            manager?.getContext()
                                ?: AppContextProvider.getAppContext(), Manifest.permission.RECORD_AUDIO
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        Logger6.d(tag, "无录音权限，请求录音权限")
                        PermissionMonitorFragment.with(
                            manager?.getContext()
                                ?: AppConfig.getTopActivity()
                        ).requestPermissions(
                            arrayOf(Manifest.permission.RECORD_AUDIO),
                            object : PermissionApplyListener {
                                override fun onPermissionApplySuccess() {
                                    Logger6.d(tag, "onPermissionApplySuccess")
                                }

                                override fun onPermissionApplyFailure(
                                    shouldShowRequestPermissionRationale: MutableList<String>?,
                                    deniedList: MutableList<Boolean>?
                                ) {
                                    Logger6.d(tag, "onPermissionApplyFailure")
                                }
                            })
                        return true
                    }

                    // Each gate below consumes the press without starting anything or changing
                    // isTounchEnd.
                    if (LiveRoomUtils.isAudioInputBlocked(manager?.getContext())) {
                        return true
                    }

                    val gptCanSend = roomConfig?.baseLiveDC?.bottomHolder?.checkCanSend() == true
                    if (!gptCanSend) {
                        return true
                    }

                    if (roomConfig?.baseLiveDC?.bottomHolder?.roomController?.showGptWarningIfNeeded {} == true) {
                        return true
                    }

                    // On first use, the press opens the language picker instead of recording.
                    // After a pick, a guide over btnShowMore appears 500 ms later, and dismissing
                    // it shows the first-use tip.
                    if (!LiveConfigs.isGptAudioInputLangSelected()) {
                        roomConfig?.baseLiveDC?.bottomHolder?.showAudioInputLangPop {
                            LiveConfigs.setGptAudioInputLangSelected()

                            rootView?.findViewById<View>(R.id.btnShowMore)?.apply {
                                this.postDelayed({
                                    val s = GuideInputAudio()
                                    val guide = GuideBuilder()
                                        .setTargetView(this)
                                        .setMaskAlpha(200)
                                        .setHighlightShape(1)
                                        .addTarget(s)
                                        .setDismissOnTouch(false)
                                        .setVisibilityCallback(object : GuideBuilder.GuideVisibilityCallback {
                                            override fun onShown() {

                                            }

                                            override fun onDismiss() {
                                                showFirstTip(true)
                                            }
                                        })
                                        .build()

                                    guide.show(manager?.context)
                                    s.onClickListener = View.OnClickListener {
                                        guide?.dismiss()
                                    }
                                }, 500)
                            }
                        }
                        return true
                    }

                    // A value above 0 means the previous session's delayed delivery has not reset
                    // state yet.
                    if (speechTime > 0) {
                        Logger6.d(tag, "延时接收文本还没结束，等待结束，不能开始 speechTime=" + speechTime)
                        return true
                    }

                    // isLastRecordEnd() == false means the recognizer is still finishing; a null
                    // recorder passes this gate.
                    val lastIsRecoding = recorder?.isLastRecordEnd() == false
                    if (lastIsRecoding) {
                        Logger6.d(tag, "上次语音输入的识别器尚未结束，不能开始 recorder=" + recorder)
                        return true
                    }

                    // Set before recording starts, so MOVE events and the recorder's timer see an
                    // active gesture.
                    isTounchEnd = false

                    // The recorder type is chosen once on the first accepted press and reused
                    // until onDestroy clears it.
                    if (recorder == null) {
                        recorder = if (LiveRoomUtils.useLocalSpeechRecognizer()) {
                            LocalAudioInputRecorder()
                        } else {
                            GoogleAudioInputRecorder()
                        }
                    }

                    // The listener is replaced on every press, so callbacks always update the
                    // current session's fields.
                    recorder?.setSpeechListener(object : SpeechResultListener {
                        override fun onSpeechTime(time: Int) {
                            // Repeated reports of the same second are ignored. Example with
                            // totalTime 10: time 3 gives 7 left, shown as a minute-second
                            // countdown; time 5 gives 5 left, which vibrates and shows the end
                            // warning; time 10 gives 0 and ends the session automatically.
                            if (time == speechTime) return
                            speechTime = time

                            val leftSeconds = totalTime - speechTime

                            if (leftSeconds < 6) {
                                if (leftSeconds == 5) {
                                    VibrateManagerUtils.vibrate(
                                        (manager?.getContext() ?: AppContextProvider.getAppContext())!!,
                                        50
                                    )
                                }

                                manager?.post {
                                    audioTimeText?.text = StringFormatter.format(
                                        manager.getString(R.string.uplive_ai_avatar_voice_end_960),
                                        leftSeconds.toString()
                                    )
                                }

                                // The auto end mirrors ACTION_UP, but the UI steps are posted to
                                // manager; setting isTounchEnd first makes the later real release
                                // return early.
                                if (leftSeconds <= 0) { // 提前结束
                                    isTounchEnd = true
                                    onAudioInput(false)

                                    manager?.post {
                                        onSpeechEnd()
                                        showUnTouchUi()
                                    }
                                }
                            } else {
                                val newLeftSeconds = leftSeconds
                                manager?.post {
                                    audioTimeText?.text =
                                        TimeUtils2.formatMinuteSecond(newLeftSeconds * 1000L)
                                }
                            }
                        }

                        override fun onSpeechPrepared() {
                            LiveDebugUtils.showText(
                                roomConfig?.baseLiveDC,
                                "语音识别器准备完成"
                            )
                        }

                        override fun onSpeeching(resultText: String) {
                            LiveDebugUtils.showText(
                                roomConfig?.baseLiveDC,
                                "识别进行中：${resultText}"
                            )
                            // Empty partials are skipped, so the last non-empty partial survives
                            // for onSpeechEnd.
                            if (resultText.isNotEmpty()) {
                                speechTextingString = resultText
                            }
                        }

                        override fun onSpeechResult(text: String) {
                            // Finalized text moves out of the partial buffer into the accumulated
                            // result.
                            speechTextResultString += text
                            speechTextingString = ""

                            LiveDebugUtils.showText(
                                roomConfig?.baseLiveDC,
                                "识别断句：${text}"
                            )
                        }
                    })
                    recorder?.startRecord()
                    LiveDebugUtils.showText(
                        roomConfig?.baseLiveDC,
                        if (recorder is LocalAudioInputRecorder) "使用本机语音识别" else "使用谷歌语音识别"
                    )

                    // showTouchingUi also calls onCancelTouched(false), which clears any cancel
                    // state left over from the previous gesture.
                    showTouchingUi()

                    onAudioInput(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    if (isTounchEnd) {
                        return true
                    }

                    // The cancel bounds are computed only when the window location is positive and
                    // the width is non-zero; otherwise they are retried on the next move, for
                    // example before layout.
                    if (!isCancelUI) { // 当前是"录音中"页面，检测是否滑到取消按钮区域
                        if (audioCancelRect == null) {
                            val loc = IntArray(2)
                            audioCancelBtn?.getLocationInWindow(loc)
                            if (loc[0] > 0 && loc[1] > 0 && (audioCancelBtn?.width
                                    ?: 0) > 0
                            ) {
                                audioCancelRect = Rect(
                                    loc[0],
                                    loc[1],
                                    loc[0] + (audioCancelBtn?.width ?: 0),
                                    loc[1] + (audioCancelBtn?.height ?: 0)
                                )
                            }
                        }
                        // Raw screen coordinates are compared with window coordinates. Entering
                        // the cancel area pauses recognition and restores the sound flag without
                        // ending the gesture.
                        audioCancelRect?.run {
                            if (this.contains(
                                    event.rawX.toInt(),
                                    event.rawY.toInt()
                                )
                            ) { // 进入取消按钮区域，暂停识别
                                recorder?.pauseSpeech()

                                onCancelTouched(true)
                                onAudioInput(false)
                            }
                        }
                    } else { // 当前是取消页面，检测是否回到按钮区域
                        // Returning to the record button bounds resumes recognition and mutes
                        // sound again; the bounds are cached under the same positive-location
                        // rule.
                        if (audioTouchBtnRect == null) {
                            val loc = IntArray(2)
                            audioTouchBtn?.getLocationInWindow(loc)
                            if (loc[0] > 0 && loc[1] > 0 && (audioTouchBtn?.width ?: 0) > 0) {
                                audioTouchBtnRect = Rect(
                                    loc[0],
                                    loc[1],
                                    loc[0] + (audioTouchBtn?.width ?: 0),
                                    loc[1] + (audioTouchBtn?.height ?: 0)
                                )
                            }
                        }
                        audioTouchBtnRect?.run {
                            if (this.contains(
                                    event.rawX.toInt(),
                                    event.rawY.toInt()
                                )
                            ) { // 回到按钮区域，录音中
                                recorder?.resumeSpeech()

                                onCancelTouched(false)
                                onAudioInput(true)
                            }
                        }
                    }
                }
            }

            return false
        }
    }


    /**
     * Calls with true and false must alternate, so the saved flag is the value from before input.
     * Two true calls in a row would save the already-cleared flag. Each call also tells
     * animationHolder to apply the switch.
     */
    private fun onAudioInput(isInput: Boolean) {
        LiveGptManager.onAudioInput(isInput)

        if (isInput) {
            originGiftMountSound = LiveBottomHolder.showDefaultFlag
            LiveBottomHolder.showDefaultFlag = false
            roomConfig?.baseLiveDC?.animationHolder?.onSoundSwitch()
        } else {
            LiveBottomHolder.showDefaultFlag = originGiftMountSound
            roomConfig?.baseLiveDC?.animationHolder?.onSoundSwitch()
        }
    }

    /**
     * This is the only place that changes the isCancelUI field; showCancelUi only redraws.
     */
    private fun onCancelTouched(isCancelUI: Boolean) {
        this.isCancelUI = isCancelUI
        showCancelUi(isCancelUI)

        if (isCancelUI) {
            VibrateManagerUtils.vibrate(
                (manager.getContext() ?: AppContextProvider.getAppContext())!!,
                50
            )
        }
    }

    /**
     * There are three outcomes. A non-cancelled recording shorter than 1 second shows the
     * too-short toast and resets. A non-cancelled recording of 1 second or longer stops with a
     * 2000 argument and delivers the text 2 seconds later. A cancelled session, or no active
     * recording, resets immediately.
     */
    private fun onSpeechEnd() {
        // Used only for logging; delivery re-reads the buffers after the wait so late segments are
        // included.
        val resultText = speechTextResultString + speechTextingString

        Logger6.d(
            tag,
            "onSpeechEnd.speechTime=" + speechTime + " isRecording=" + recorder?.isRecord() + " resultText=" + resultText
        )
        if (recorder?.isRecord() == true && !isCancelUI) {
            if (speechTime < 1) {
                ClientStatisticsReporter.saveStatistics(
                    "newgpt_voiceclick",
                    4,
                    null,
                    statKey3
                )//语音点击||小于1s ||4
                manager.showToastLong(R.string.uplive_ai_avatar_voice_short_960)
            } else {
                // Callbacks that arrive during the 2-second wait keep filling the buffers, because
                // state is reset only inside the delayed task.
                recorder?.stopRecord(2000)

                TaskExecutor.getInstance().postDelayed({
                    val waitText = speechTextResultString + speechTextingString
                    Logger6.d(
                        tag,
                        "onSpeechEndDelay.speechTime=" + speechTime + " isRecording=" + recorder?.isRecord() + " waitText=" + waitText
                    )
                    if (waitText.isEmpty()) {
                        ClientStatisticsReporter.saveStatistics(
                            "newgpt_voiceclick",
                            3,
                            null,
                            statKey3
                        )//语音点击||等了2秒依然无法识别 null||3
                        manager.showToastLong(R.string.uplive_ai_avatar_voice_fail_recongnize_960)
                    } else {
                        // On success, speechTime is reported as the statistic value, and the text
                        // is set on the main thread through manager.post.
                        ClientStatisticsReporter.saveStatistics(
                            "newgpt_voiceclick", 1, speechTime, statKey3
                        )//语音点击||等了2秒识别成功||1
                        manager.post {
                            roomConfig
                                ?.baseLiveDC
                                ?.bottomHolder
                                ?.roomController
                                ?.setInputText(waitText)
                        }
                    }

                    speechTextResultString = ""
                    speechTextingString = ""
                    speechTime = 0
                }, 2000)

                // Returning here skips the immediate reset below; speechTime stays above 0 until
                // the delayed task clears it, which blocks new presses.
                return
            }
        }

        speechTextResultString = ""
        speechTextingString = ""
        speechTime = 0

        // The 0 argument stops at once, unlike the 2000 used for the delivery path.
        recorder?.stopRecord(0)
    }

    private var cancelAnimRunnable: Runnable? = null

    /**
     * The runnable cycles the text through "", ".", "..", "..." and back every 300 ms, and
     * re-posts itself only while the view is visible.
     */
    private fun initCancelAnimRunnable() {
        if (cancelAnimRunnable == null) {
            cancelAnimRunnable = Runnable {
                if (audioTouchBtnLoadAnim?.visibility == View.VISIBLE) {
                    val text = audioTouchBtnLoadAnim?.text
                    val len = text?.length ?: 0

                    val nextText = when (len) {
                        0 -> "."
                        1 -> ".."
                        2 -> "..."
                        3 -> ""
                        else -> ""
                    }

                    audioTouchBtnLoadAnim?.text = nextText
                    audioTouchBtnLoadAnim?.postDelayed(cancelAnimRunnable, 300)
                }
            }
        }
    }

    /**
     * Cancel state enlarges the cancel button to 60dp with an 8dp bottom margin and starts the
     * dots 200 ms later. Normal state is 56dp with a 10dp margin and removes pending dot
     * callbacks. Fresh params are created only when the button has none.
     */
    private fun showCancelUi(isCancelUI: Boolean) {
        if (isCancelUI) {
            audioCancelBtn?.setImageResource(R.mipmap.icon_input_voice_close_s)
            audioTimeRectangle?.setBackgroundResource(R.drawable.set_button_rounded_white_20)
            audioTimeTriangle?.setBackgroundResource(R.drawable.triangle_down_white)
            audioTouchBtnLoadAnim?.visibility = View.VISIBLE

            audioTouchBtnLoadAnim?.text = ""
            audioTouchBtnLoadAnim?.postDelayed(cancelAnimRunnable, 200)

            val params = (audioCancelBtn?.layoutParams as ViewGroup.MarginLayoutParams?
                ?: ViewGroup.MarginLayoutParams(dp2px(60), dp2px(60)))
            params.width = dp2px(60)
            params.height = dp2px(60)
            params.bottomMargin = dp2px(8)
            audioCancelBtn?.layoutParams = params
        } else {
            audioCancelBtn?.setImageResource(R.mipmap.icon_input_voice_close)
            audioTimeRectangle?.setBackgroundResource(R.drawable.set_button_rounded_green_20)
            audioTimeTriangle?.setBackgroundResource(R.drawable.triangle_down_green)
            audioTouchBtnLoadAnim?.visibility = View.INVISIBLE

            audioTouchBtnLoadAnim?.removeCallbacks(cancelAnimRunnable)

            val params = (audioCancelBtn?.layoutParams as ViewGroup.MarginLayoutParams?
                ?: ViewGroup.MarginLayoutParams(dp2px(56), dp2px(56)))
            params.width = dp2px(56)
            params.height = dp2px(56)
            params.bottomMargin = dp2px(10)
            audioCancelBtn?.layoutParams = params
        }
    }

    /**
     * Internal so other holders in the module can hide or show the first-use tip.
     */
    internal fun showFirstTip(show: Boolean) {
        audioTouchTipTextView?.visibility = if (show) View.VISIBLE else View.GONE
        audioTouchTipTriangle?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Toggles the countdown bubble, its animation and the cancel button together.
     */
    private fun showRecordingUi(show: Boolean) {
        audioTimeText?.visibility = if (show) View.VISIBLE else View.GONE
        audioTimeTriangle?.visibility = if (show) View.VISIBLE else View.GONE
        audioTimeRectangle?.visibility = if (show) View.VISIBLE else View.GONE
        audioTimeRectangleAnim?.visibility = if (show) View.VISIBLE else View.GONE
        audioCancelBtn?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The first real recording marks the tip as shown, so inflateIfNeed will not show it again.
     * The countdown starts at the full limit, for example 10 gives 10000 ms.
     */
    private fun showTouchingUi() {
        showFirstTip(false)

        if (!LiveConfigs.isGptAudioInputTipShown()) {
            LiveConfigs.setGptAudioInputTipShown()
        }

        // Shows the full time before the recorder reports any seconds.
        audioTimeText?.text = TimeUtils2.formatMinuteSecond(totalTime * 1000L)

        audioTouchBtn?.setImageResource(R.mipmap.icon_input_voice_s)
        val params = (audioTouchBtn?.layoutParams as ViewGroup.MarginLayoutParams?
            ?: ViewGroup.MarginLayoutParams(dp2px(68), dp2px(68)))
        params.width = dp2px(68)
        params.height = dp2px(68)
        audioTouchBtn?.layoutParams = params

        showRecordingUi(true)

        onCancelTouched(false)

        audioTouchBtnAnim?.visibility = View.VISIBLE
        // Dims the whole input area while recording.
        rootView?.background = ColorDrawable(
            manager.getColor(R.color.black_70)
        )
    }

    /**
     * Restores the idle look: a 54dp button, hidden recording widgets and a transparent
     * background. It does not clear the isCancelUI field.
     */
    private fun showUnTouchUi() {
        audioTimeText?.text = ""

        audioTouchBtn?.setImageResource(R.mipmap.icon_input_voice)
        val params = (audioTouchBtn?.layoutParams as ViewGroup.MarginLayoutParams?
            ?: ViewGroup.MarginLayoutParams(dp2px(54), dp2px(54)))
        params.width = dp2px(54)
        params.height = dp2px(54)
        audioTouchBtn?.layoutParams = params

        showRecordingUi(false)

        showCancelUi(false)

        rootView?.setBackgroundResource(R.drawable.transparent_drawable)
        audioTouchBtnAnim?.visibility = View.INVISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clearing the recorder means a later press would create a new one.
        recorder?.release()
        recorder = null
    }

    /**
     * The control is hidden while the soft keyboard is showing and offered again when it closes.
     */
    override fun onKeyboardHeightChanged() {
        super.onKeyboardHeightChanged()
        if (roomConfig?.isShowingKeyBoard == true) {
            showOrHide(false)
        } else {
            showOrHide(true)
        }
    }

    /**
     * The control can be visible only in a chat-GPT room with voice input enabled and the avatar
     * prepared; otherwise it is always hidden. Inflation happens only when showing, so the stub
     * stays uninflated until first needed.
     */
    override fun showOrHide(show: Boolean) {
        if (RoomInfoManager.isChatGptLiveRoom()
            && LiveRoomUtils.isAudioInputEnabled()
            && LiveGptManager.isAvatarPrepared()
        ) {
            if (show) {
                Logger6.d(tag, "showOrHide.totalTime=" + totalTime)
                inflateIfNeed()
            }
            super.showOrHide(show)
        } else {
            super.showOrHide(false)
        }
    }

    /**
     * Converts dp to pixels with manager's context; every size in this class goes through it.
     */
    private fun dp2px(dp: Int): Int {
        return PixelUtils.dip2px(manager.getContext(), dp.toFloat())
    }
}
