/*
 * Tracks IM login state and reacts to each login status reported by the client. On success it
 * marks the app as logged in, then on the named background pool it clears the pull markers,
 * removes invalid stored versions, reads the system and user start versions from the local chat
 * store, and starts pulling messages from them. With the new protocol the pulls go through the
 * offline manager in a further pool task; otherwise they go straight to the core manager. On
 * failure it clears the flag and passes the status on. The other methods forward lifecycle,
 * network and log events, and write messages to the store off the calling thread.
 */
package com.belderia.ppim.logic.login

import com.belderia.ppim.logic.message.IMOfflineManager
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper
import com.belderia.ppim.logic.process.IMMsgProcessorUtils
import com.belderia.ppim.logic.store.ChatDBNew
import com.ixdevex.uplive.common.AppConfig
import unnamed.AppContextProvider
import unnamed.IMCoreManager
import unnamed.ImClient
import unnamed.Logger6 as Logger
import unnamed.TaskExecutor

object IMCommonManager {

    const val APPKEY = 1000

    val TAG = "PPIM.IMLoginCommon"

    var isLoginSuccess = false

    /**
     * The version the login pull began from. -1 means no pull is recorded: it is set to -1 before
     * each login pull and to the start version once the pulls are issued.
     */
    @Volatile
    var pullUserVersionOnLogin = -1L

    @Volatile
    var pullSysVersionOnLogin = -1L

    /**
     * Private and never reassigned in this object, so it stays true and every isNewProtocol check
     * takes the new-protocol branch.
     */
    private var newProtocol = true

    fun isNewProtocol(): Boolean = newProtocol

    var deviceId: String = ""

    fun onLoginStatus(status: Int, isNew: Boolean = false) {
        // Runs before the status check, so login state is reset on both success and failure.
        IMCoreManager.resetLoginState()
        IMMsgProcessorUtils.onRegisterSuccess()
        if (isLoginSuccess(status)) {

            AppConfig.isImLogin = true
            isLoginSuccess = true
            IMMsgProcessorUtils.onIMLoginSuccessMonitor()

            Logger.d(TAG, "IM登录成功 isNew = $isNew")
            // The block runs later on the pool, so isLoginSuccess and AppConfig.isImLogin are
            // already true before the start versions are loaded.
            TaskExecutor.named("im_thread_pool_name")
                .executeOnBackgroundThread {

                    //登录前拉取得有序消息 version 清-1
                    pullSysVersionOnLogin = -1L
                    pullUserVersionOnLogin = -1L
                    //在线后再清除重复拉取的标识
                    IMCoreManager.pullSystemMsgId = null
                    IMCoreManager.pullUserMsgId = null

                    IMMsgProcessorUtils.onIMLoginSuccess()
                    //启动时轮训存储的 sysVersion 与 userVersion
                    ChatDBNew.getInstance(AppContextProvider.getContext()).deleteInvalidMsgVersion();

                    IMCoreManager.sysStartVersion =
                        ChatDBNew.getInstance(AppContextProvider.getContext()).getMsgVersion(IMMessageWrapper.type_SYS_BROADCAST())
                    IMCoreManager.userStartVersion =
                        ChatDBNew.getInstance(AppContextProvider.getContext()).getMsgVersion(IMMessageWrapper.type_USER_Chat())
                    Logger.d(TAG, "pull.sysStartVersion:${IMCoreManager.sysStartVersion} pull.userStartVersion:${IMCoreManager.userStartVersion}")

                    // The new protocol pulls through the offline manager in a separate pool task.
                    // The old path pulls directly from the stored start versions.
                    if(isNewProtocol()) {
                        TaskExecutor.named("im_thread_pool_name").executeOnBackgroundThread {
                            IMOfflineManager.pullOfflineMsgIfNeed()
                            IMOfflineManager.requestOfflinePageInfosIfNeed()
                        }
                    } else {
                        IMCoreManager.getInstance().pullSysMsg(IMCoreManager.sysStartVersion)
                        IMCoreManager.getInstance().pullUserMsg(IMCoreManager.userStartVersion)
                    }
                    // These are set only after the pulls are issued, so until then both markers
                    // read -1.
                    pullSysVersionOnLogin = IMCoreManager.sysStartVersion
                    pullUserVersionOnLogin = IMCoreManager.userStartVersion
                }
        } else {
            Logger.d(TAG, "IM登录失败 status $status  ,isNew = $isNew")
            isLoginSuccess = false
            IMMsgProcessorUtils.onIMLoginFail(status)
        }
    }

    /**
     * Only a status of 0 counts as a successful login.
     */
    fun isLoginSuccess(status: Int): Boolean {
        return (status == 0 || status == 0)
    }

    fun init() {
        IMOfflineManager.initOfflineDatas()
    }

    fun onActivitySwitch() {
        IMOfflineManager.onActivitySwitch()
    }

    fun onNetWorkChange() {
        if(isNewProtocol()) {
            ImClient.getInstance().onNetWorkChange();
        }
    }

    /**
     * The write is queued on the pool, so the caller returns before the message is stored.
     */
    fun saveMessage(message: IMMessageWrapper) {
        TaskExecutor.named("im_thread_pool_name").executeOnBackgroundThread {
            ChatDBNew.getInstance(AppContextProvider.getContext()).saveChat(message)
        }
    }

    /**
     * Both conditions must hold, so a successful login still reads false while IMMsgProcessorUtils
     * reports no network.
     */
    fun isIMLoginSuccess(): Boolean {
        return (isLoginSuccess && IMMsgProcessorUtils.isNetWorkAvailable())
    }

    /**
     * Returns true for status 1, 2, 3, 6 or 7. Any other value, including 0, gives false.
     */
    fun reInitByResult(status: Int): Boolean {
        return (status == 1
            || status == 2
            || status == 3
            || status == 6
            || status == 7
            || status == 1
            || status == 2
            || status == 3
            || status == 6
            || status == 7)
    }

    fun flushLog() {
        if(isNewProtocol()) {
            ImClient.getInstance().flushLog();
        }
    }

}
