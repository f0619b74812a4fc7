/*
 * Runs the host side of live voice translation: it reacts to open and close messages, switches the
 * audio callback and the translate bar, sends translation results to the room, and reports state
 * changes to the server. Each report is a MallTranslateAction request sent to liveManager as
 * message 2017, with an op type: 2 for started, 5 for failed or host left, 6 for closed.
 * translateActionResponse handles the server's replies. Flags stop a report or the error toast
 * from repeating, and resetStatus clears them together. Every result callback refreshes
 * lastTransTime, which checkTranslateFunction, called from outside, uses to spot a translator that
 * has gone silent.
 */
package com.ixdevex.uplive.live.manager

import android.content.DialogInterface
import com.ixdevex.garuda.chatroom.proto.ConnectorUser
import com.ixdevex.pptranslate.TranslateResultListener
import com.ixdevex.pptranslate.TranslateResultModel
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.LiveMsgModel
import com.ixdevex.uplive.live.model.TransActionResponse
import com.ixdevex.uplive.live.translate.TranslateOpenEvent
import com.ixdevex.uplive.proto.MallTranslateAction
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.BaseLiveDc
import unnamed.BaseView
import unnamed.LanguageUtils
import unnamed.Logger6
import unnamed.LiveMsgSender
import unnamed.ReferenceUtil

private const val TAG = "live_translate"

class TranslateManager : TranslateResultListener {

    /**
     * Set by openTranslate and by successful results; cleared by resetStatus or onAuthorQuit.
     */
    var isTranslating = false
    /**
     * Set only when the server acknowledges an op type 5 report; notifyServerTransError sends
     * nothing while it is true.
     */
    private var hasTellServerTransError: Boolean = false
    /**
     * Set on the server's acknowledgement of op type 2, so the success report goes out with each
     * result until then.
     */
    private var hasTellServerTransSuccess: Boolean = false
    /**
     * Limits the error toast to one per run, until resetStatus.
     */
    private var hasShowTransErrorHint: Boolean = false
    /**
     * Watchdog window of 2 × 60 × 1000 = 120,000 ms with no result callback.
     */
    private val TRANSLATE_CHECK_TIME = 2 * 60 * 1000L
    private var lastTransTime: Long = 0
    val liveManager: BaseView
    val liveDC: BaseLiveDc

    constructor(liveManager: BaseView, liveDC: BaseLiveDc) {
        this.liveManager = liveManager
        this.liveDC = liveDC
    }

    /** 构造向server请求的对象  */
    private fun buildTranslateActionRequest(transType: Int): MallTranslateAction.Request {
        val request = MallTranslateAction.Request.newBuilder()
            .setOpType(transType)
        // RoomInfoManager.let only scopes the builder calls; the inner request shadows the builder
        // and is the built message that is returned.
        RoomInfoManager.let {
            val request = request.setRid(it.getAuthorUid())
                .setRoomId(it.getRoomId().toInt())
                .setSysLanguage(LanguageUtils.getSystemLanguage())
                .build()
            return request
        }
    }

    /** 通知server,直播端翻译功能出错了  */
    private fun notifyServerTransError() {
        // The report is sent again on each call until the server acknowledges one, but the toast
        // appears only once.
        if (!hasTellServerTransError) {
            if (!hasShowTransErrorHint) {
                liveDC.showToastShort(R.string.live_trans_show_error)
                hasShowTransErrorHint = true
            }
            Logger6.d(TAG, "主播端翻译功能出错,上报server")
            liveManager.sendMessage(liveManager.obtainMessage(2017, buildTranslateActionRequest(5)))
        }
    }

    /** 通知server,直播端翻译开启成功了  */
    private fun notifyServerTransSuccess() {
        if (!hasTellServerTransSuccess) {
            Logger6.d(TAG, "主播端翻译开启成功,上报server")
            liveManager.sendMessage(liveManager.obtainMessage(2017, buildTranslateActionRequest(2)))
        }
    }

    /** 重置状态，一般在关闭功能的时候使用  */
    private fun resetStatus() {
        // Called after the server acknowledges op type 5 or 6, so a later run starts with no
        // report or toast held back.
        isTranslating=false
        hasTellServerTransError = false
        hasShowTransErrorHint = false
        hasTellServerTransSuccess = false
    }

    /**
     * 检测循环语音翻译功能是否还存活
     * 循环语音翻译功能如果一定时间没有数据回调(lastTransTime)，则说明翻译功能已不可用，需要做处理
     */
    fun checkTranslateFunction() {
        // Math.abs counts a backward clock change as elapsed time too. Example: lastTransTime
        // 1,000,000 and now 1,121,000 gives 121,000 > 120,000, so translation is shut down and
        // reported.
        if (isTranslating && Math.abs(System.currentTimeMillis() - lastTransTime) > TRANSLATE_CHECK_TIME && !hasTellServerTransError) {
            Logger6.d(TAG, "主播翻译异常,通知server")
            setTranslationUnable()
        }
    }

    /** 处理收到翻译信息的消息  */
    fun handleMsgTranslate(model: LiveMsgModel?) {
        // The translate controller gets every message, whatever the role; only the room author
        // acts on it further.
        liveDC.getTranslateController().onReceiveTranslateMsg(model)
        //只有主播端才处理翻译消息
        if (model != null && model.message != null && RoomInfoManager.isRoomAuthor()) {
            try {
                // A message of another type throws ClassCastException here, and the catch below
                // logs it.
                val multiLang = model.message as ConnectorUser.UserMultiLang
                when (multiLang.translationType) {
                    // 开启翻译
                    1 -> {
                        Logger6.d(TAG, "主播端收到开启翻译消息  ${if (isTranslating) "当前正在翻译" else "当前未开启翻译,去开启翻译"}")
                        // Starts the watchdog window now, because openTranslate may set
                        // isTranslating only after the voice dialog.
                        lastTranslateTimeRecord()
                        openTranslate()
                    }
                    // 关闭翻译
                    2 -> {
                        Logger6.d(TAG, "主播端收到翻译关闭消息,关闭当前翻译")
                        //同步关闭当前翻译流程
                        liveDC.showToastShort(R.string.live_trans_show_close_hint)
                        // Only switches audio and UI off; isTranslating and the flags are cleared
                        // later, when the server acknowledges the op type 6 report.
                        onTranslateShowSwitch(false)
                        //上报给server,翻译功能关闭成功
                        liveManager.sendMessage(liveManager.obtainMessage(2017, buildTranslateActionRequest(6)))
                        Logger6.d(TAG, "主播端收到翻译关闭消息,关闭当前翻译成功,上报server")
                    }
                    // 语言列表变化
                    5 -> {
                        Logger6.d(TAG, "主播端收到某人翻译关闭消息,刷新当前语言列表")
                    }
                }
            } catch (e: Exception) {
                Logger6.logException(e)
            }
        }
    }

    /** 当主播离开时,要结束翻译和通知server  */
    fun onAuthorQuit() {
        Logger6.d(TAG, "onAuthorDestroy isTranslating $isTranslating")
        // Reports op type 5 without waiting for an acknowledgement and clears only isTranslating;
        // the other flags keep their values.
        if (isTranslating) {
            liveManager.sendMessage(liveManager.obtainMessage(2017, buildTranslateActionRequest(5)))
            isTranslating = false
        }
    }

    /** 部分结果回调  */
    override fun onInterimResult(result: String?) {
        // Partial results also refresh the watchdog, so a speaker who produces only interim text
        // is not reported as failed.
        lastTranslateTimeRecord()
        if (liveDC.getTranslateController() != null && liveDC.getTranslateController().bottomBarHolder != null) {
            liveDC.getTranslateController().bottomBarHolder.showVoiceRecoTipAsync(result)
        }
    }

    /** 翻译结果回调  */
    override fun onTranslateResult(model: TranslateResultModel) {
        Logger6.d(TAG, "onTranslateResult ${model.responseCodeValue} ${ResultResponse.Code.forNumber(model.responseCodeValue)} ${model.resultMap}")
        // A success marks translation running even if openTranslate did not set it, and each map
        // goes to the room as multi-language content.
        if (model.responseCodeValue == ResultResponse.Code.SC_SUCCESS_VALUE && !model.resultMap.isNullOrEmpty()) {//成功
            isTranslating = true
            lastTranslateTimeRecord()
            //发送多语言消息给服务器
            LiveMsgSender.sendMultiLangContent(model.resultMap, liveManager)
            //上报成功给server
            notifyServerTransSuccess()
        } else if (model.responseCodeValue != -1) {//除-1以外的错误码
            if (model.responseCodeValue == 16777215) {//翻译功能出现异常的错误码，通知server
                // Only toasts and reports; audio and the bar stay on, unlike in
                // setTranslationUnable.
                notifyServerTransError()
            } else if (model.responseCodeValue == ResultResponse.Code.SC_SMS_TXT_TRANSLATION_NO_TARGET_LANGUAGE_VALUE) {//小语种翻译功能不可用了
                // Closes locally, with no server report.
                onTranslateShowSwitch(false)
                liveDC.getTranslateController().bottomBarHolder.closeTranslate()
            }
        }
    }

    /** 翻译功能不可用  */
    override fun onUnavailable() {
        Logger6.d(TAG, "主播端翻译功能不可用")
        // Runs later on liveManager's queue and acts on the manager returned by
        // liveDC.getTranslateManager2().
        liveManager.post {
            liveDC.getTranslateManager2().setTranslationUnable()
        }
    }

    /** 切换翻译开关状态  */
    fun onTranslateShowSwitch(isTranslate: Boolean) {
        Logger6.d(TAG, "onTranslateShowSwitch isTranslate $isTranslate")
        // isTranslating is not changed here; callers set it themselves.
        liveDC.setAudioCallbackEnabled(isTranslate)
        ReferenceUtil.release(TranslateOpenEvent(this, isTranslate))
    }

    /** 打开翻译功能,未开启收音时先弹窗提示  */
    fun openTranslate() {
        Logger6.d(TAG, "openTranslate isTranslating $isTranslating")
        // While already running nothing happens, so repeated open messages only refresh the
        // watchdog time.
        if (!isTranslating) {
            if (!liveDC.mediaStateManager.isVoiceSwitch()) {
                Logger6.d(TAG, "openTranslate hint  open voice")
                //弹出dialog
                liveManager.showAlert(R.string.hint, R.string.live_trans_open_show_hint, R.string.cancel, R.string.ok, DialogInterface.OnClickListener { dialog, which ->
                            liveManager.postDelayed({
                                onTranslateShowSwitch(true)
                                liveDC.getTranslateController().bottomBarHolder.show()
                                isTranslating = true
                            }, 500)
                        },
                        DialogInterface.OnClickListener { dialog, which ->
                            liveDC.mediaStateManager.onVoiceSwitch()//开启收音
                            liveManager.postDelayed({
                                onTranslateShowSwitch(true)
                                liveDC.getTranslateController().bottomBarHolder.show()
                                isTranslating = true
                            }, 500)
                        })
            } else {
                Logger6.d(TAG, "openTranslate open ")
                onTranslateShowSwitch(true)
                liveDC.getTranslateController().bottomBarHolder.show()
                isTranslating = true
            }
        }
    }

    /** 关闭翻译并通知server翻译不可用  */
    fun setTranslationUnable() {
        //关闭直播端翻译
        onTranslateShowSwitch(false)
        // Closes locally before reporting op type 5; the flags reset only when the server
        // acknowledges that report.
        liveDC.getTranslateController().bottomBarHolder.closeTranslate()
        //通知服务器,当前直播间不可用
        notifyServerTransError()
    }

    /**
     * 处理上报server后的回调
     */
    fun translateActionResponse(response: TransActionResponse?) {
        // A null response is ignored. A non-null one always reaches the translate controller, but
        // state changes only for a success code with its request attached.
        response?.run {
            liveDC.getTranslateController().onTransActionResponse(response)
            request?.run {
                if (ResultResponse.Code.SC_SUCCESS == response.code) {
                    // opType is read from the request carried by the response, which ties the
                    // reply to the report that caused it.
                    when (opType) {
                        // 翻译开启上报
                        2 -> {
                            if (ResultResponse.Code.SC_SUCCESS == response.code) {
                                hasTellServerTransSuccess = true
                                Logger6.d(TAG, "主播翻译开启成功,上报server成功")
                            }
                        }
                        // 翻译异常上报
                        5 -> {
                            if (ResultResponse.Code.SC_SUCCESS == response.code) {
                                hasTellServerTransError = true
                                // The error acknowledgement ends the run: resetStatus clears
                                // isTranslating and all report flags.
                                resetStatus()
                                Logger6.d(TAG, "主播端翻译功能异常上报成功")
                            }
                        }
                        // 翻译关闭上报
                        6 -> {
                            Logger6.d(TAG, "主播端收到关闭消息上报server成功")
                            // Completes the close begun in case 2 of handleMsgTranslate.
                            resetStatus()
                        }
                    }
                }
            }
        }
    }

    fun lastTranslateTimeRecord() {
        // Called for open messages and for every interim or final result; checkTranslateFunction
        // measures elapsed time from this value.
        lastTransTime = System.currentTimeMillis()
    }

    /**
     * Only logs; preparing speech does not refresh the watchdog time.
     */
    override fun onSpeechPrepared() {
        Logger6.d(TAG, "TranslateManager.onSpeechPrepared")
    }

    /**
     * Utterance end does not count as activity for the watchdog.
     */
    override fun onUttranceEnd() {
        //do nothing
    }
}
