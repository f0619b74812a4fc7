/*
 * Implements the game module's GameUtilsInterface by forwarding each call to the host app's
 * session, config, network, storage, routing, crash-report and IM helpers, so game code can read
 * and change user data, coins, diamonds and sound settings, and open app screens. Most methods are
 * single delegations and share no state. The one field, protocolUtils, is built lazily the first
 * time getUserInfoConfigs runs. A few methods have their own logic: jumpToWindow handles a JSON
 * command, deleteFileDir removes a directory tree, levelEntryRestrictions checks the user's grade
 * for a game mode, and sendGameMessagesIm chooses single or batch IM sending by mode.
 */
package com.ixdevex.uplive.utils

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import com.belderia.im.transport.protocol.AigImBody
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper
import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.service.utils.GameUtilsInterface
import com.ixdevex.game.utils.EnterGameLevelType
import com.ixdevex.game.utils.GameUtils
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.router.Router
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.im.ChatMessageSender
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.StorageUtils
import com.ixdevex.uplive.common.UserCenter
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.live.game.PPGameManagerUtils
import com.ixdevex.uplive.live.game.dialog.UpdateZipDialog
import com.ixdevex.uplive.live.utils.PPLiveMobConstant
import com.ixdevex.uplive.main.home.game.LudoHomeGameUtils
import com.ixdevex.uplive.model.event.CoinsChangeEvent
import com.ixdevex.uplive.model.json.GameGiftModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.webview.AbstractWebViewProtocolUtils
import com.ixdevex.uplive.webview.WebViewModel
import com.ixdevex.uplive.webview.WebViewUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.protobuf.GeneratedMessageV3
import java.io.File
import java.util.concurrent.Future
import unnamed.ApiClient
import unnamed.AppJumper
import unnamed.CrashReportBuilder
import unnamed.DebugConfig
import unnamed.FileUtils
import unnamed.LanguageUtils
import unnamed.LiveConfigs
import unnamed.LiveRoomUtils
import unnamed.Logger6 as Logger
import unnamed.Md5Utils
import unnamed.NetworkUtils2
import unnamed.ReferenceUtil
import unnamed.StringFormatter
import unnamed.TaskExecutor
import unnamed.ToastCompat
import unnamed.UserSession

class PPGameUtils : GameUtilsInterface {

    override fun getOpenId(): String {
        return UserConfigs.getOpenId()
    }

    override fun getSUPPORT_LANG_ENGLISH(): String {
        return "en-US"
    }

    override fun getHTTP_ACCEPT_LANGUAGE(): String? {
        return AppConfig.defaultLanguage
    }

    override fun getVersionName(): String {
        return UserCenter.getVersionName()
    }

    override fun isProduct(): Boolean {
        return DebugConfig.isProduct()
    }

    override fun getContext(): Context? {
        return AppConfig.appContext
    }

    override fun md5sum(filename: String): String {
        return Md5Utils.fileMd5(filename)
    }

    /**
     * Cancels the tag in both HttpRequests and ApiClient, so requests made under that tag through
     * either client are stopped.
     */
    override fun cancelTag(tag: String) {
        HttpRequests.cancelByTag(tag)
        ApiClient.getInstance().cancelTag(tag)
    }

    /**
     * Passes "unity game" as the source label to the shared web-protocol handler and relays the
     * JsonObject it produces to callback.
     */
    override fun getUserInfoConfigs(context: Context, jsonStr: String, callback: (userInfoJson: JsonObject) -> Unit) {
        protocolUtils.handleH5UserInfo(context, jsonStr, "unity game") { callback(it) }
    }

    /**
     * Created on first access, not when the class is built; the !! throws if WebViewUtils'
     * processor is still null then, and because Kotlin's lazy does not cache a failed initializer,
     * the next access tries again.
     */
    val protocolUtils: AbstractWebViewProtocolUtils by lazy {
        WebViewUtils.instance.processor!!.buildWebViewProtocolUtils()
    }

    /**
     * Wraps the URL in a WebViewModel under the "webView" extra and routes to the common web
     * activity, opened from whatever activity is on top.
     */
    override fun openUrl(url: String) {
        val args = Bundle()
        args.putParcelable("webView", WebViewModel(url))
        val router = Router.create("router://scheme.ixdevex.module/webView/activity/common_web").addExtras(args)
        router.open(AppConfig.getTopActivity())
    }

    override fun enterGame(gameType: String, isAutoEnterGame: Boolean) {
        return LudoHomeGameUtils.enterGame(gameType, isAutoEnterGame)
    }

    override fun jumpSharkGame(context: Context?, roomCover: String?, roomId: String?, noMic: Boolean, userAvatar: String?, userName: String?, userId: Long) {
        LudoAppJumpUtils.jumpSharkGame(context, roomCover, roomId, noMic, userAvatar, userName, userId)
    }

    override fun getUserId(): Long {
        return UserSession.getUserId()
    }

    override fun getUserName(): String {
        return UserSession.getUserName()
    }

    override fun getUserAvatar(): String {
        return UserSession.getUserAvatar()
    }

    override fun getUserVipGrade(): Int {
        return UserSession.getUserVipGrade()
    }

    override fun getUserGender(): Int {
        return UserSession.getUserGender()
    }

    override fun getGameCoins(): Long {
        return UserSession.getGameCoins()
    }

    /**
     * Stores the value first and then posts a CoinsChangeEvent carrying it, so a listener that
     * reads UserSession while handling the event already sees the new balance.
     */
    override fun setGameCoins(gameCoins: Long) {
        UserSession.setGameCoins(gameCoins)
        ReferenceUtil.release(CoinsChangeEvent(gameCoins))// 发送刷新金币
    }

    override fun getDiamond(): Long {
        return UserSession.getDiamond()
    }

    /**
     * The string names the caller for UserSession; unlike setGameCoins, no change event is posted
     * here.
     */
    override fun setDiamond(diamond: Long) {
        UserSession.setDiamond(diamond, "PPGameUtils_setDiamond")
    }

    override fun logPermission(context: Context, tag: String) {
        PermissionUtils.logPermission(context, "GameSharkManager")
    }

    override fun getGameGifts(): List<GameGiftModel>? {
        return null
    }

    override fun isFriend(userId: Long): Boolean {
        return UserConfigs.isFriend(userId)// 判断是不是好友
    }

    /**
     * Acts only when isDiamondExchangeCoins is true: code 0 opens the coin list and code 1 the
     * default diamond list. For example (ctx, 1, true) opens the diamond list, while (ctx, 1,
     * false) or (ctx, 5, true) does nothing.
     */
    override fun jumpWalletActivity(mContext: Context, code: Int, isDiamondExchangeCoins: Boolean) {
        if (!isDiamondExchangeCoins) {
            return
        }
        when (code) {
            0 -> {
                LudoAppJumpUtils.jumpCoinsListActivity(mContext)
            }
            1 -> {
                // 跳转至充值界面
                AppJumper.openDiamondListDefault(mContext)
            }
            else -> {

            }
        }
    }

    override fun showUpdateZipDialog() {
        UpdateZipDialog.showUpdateZipDialog()
    }

    /**
     * Does nothing when manager is null or when PPGameManagerUtils cannot get a base manager from
     * it; otherwise the dialog is shown on the manager's activity, and clickUpdate is handed on to
     * it unchanged.
     */
    override fun showUpdateZipDialog(manager: PPGameManager?, clickUpdate: () -> Unit) {
        if (manager == null) return
        val inflater = LayoutInflater.from(manager.activity)

        PPGameManagerUtils.getBaseUpManagerFromPPGameManager(manager)?.let { baseUpManager ->
            UpdateZipDialog.displayedOnCurrentActivity(manager.activity, inflater, baseUpManager, clickUpdate)
        }

    }

    override fun getPengPengCache(): String {
        return StorageUtils.PENGPENG_CACHE
    }

    override fun deleteFile(file: File) {
        FileUtils.deleteFile(file)
    }

    override fun setIsBackgroundMusic(enable: Boolean) {
        UserConfigs.setBackgroundMusic(enable)
    }

    override fun isBackgroundMusic(): Boolean {
        return UserConfigs.isBackgroundMusicOn()
    }

    override fun setIsDynamicMusic(enable: Boolean) {
        UserConfigs.setDynamicMusic(enable)
    }

    override fun isDynamicMusic(): Boolean {
        return UserConfigs.isDynamicMusicEnabled()
    }

    override fun getNetFileName(url: String): String {
        return NetworkUtils2.getNetFileName(url)
    }

    /**
     * Sends data through ReferenceUtil.release, the same channel setGameCoins uses for its coin
     * event.
     */
    override fun postEvent(data: Any) {
        ReferenceUtil.release(data)
    }

    override fun executeOnBackgroundThread(runnable: Runnable?): Future<*>? {
        return TaskExecutor.getInstance().executor.submit(runnable)
    }

    override fun parseFromJsonObject(jsonObject: JsonObject): Any? {
        return null
    }

    override fun convertToThrowable(context: Context?,
                                    classSimpleName: String,
                                    throwableMessage: String,
                                    methodName: String?,
                                    logLevel: Int): Throwable? {
        // The dropped logLevel has no effect on the result; only context, class name, message and
        // method name reach CrashReportBuilder.
        return CrashReportBuilder.buildThrowable(context, classSimpleName, throwableMessage, methodName)
    }

    override fun report(throwable: Throwable) {
        CrashReport.report(throwable)
    }

    override fun saveStatistics(key: String?, value1: Any?, value2: Any?, value3: Any?, value4: Any?, value5: Any?, value6: Any?) {
        ClientStatisticsReporter.saveStatistics(key, value1, value2, value3, value4, value5, value6)
    }

    /**
     * Parses jsonStr as a JSON object whose "key" field is required; malformed JSON or a missing
     * "key" throws here, since nothing catches it. Only the "pay" key leads to an action, and any
     * other key returns without effect.
     */
    override fun jumpToWindow(context: Context, jsonStr: String, callback: (userInfoJson: JsonObject) -> Unit) {
        val jsonObject = JsonParser().parse(jsonStr).asJsonObject
        val key = jsonObject["key"].asString
        val receive = if (jsonObject.has("receive")) jsonObject["receive"].asString else null
        val extend = if (jsonObject.has("extend")) jsonObject["extend"] as JsonObject else null
        when (key) {
            "pay" -> {// 支付至选中的地方
                // The "pay" command needs a "jsCallback" field; it goes into the bundle together
                // with isH5 = true for the diamond list, which is opened with the payH5 source.
                val jsCallback = jsonObject["jsCallback"].asString
                val args = Bundle()
                args.putBoolean("isH5", true)
                args.putString("jsCallback", jsCallback ?: "")
                var fromType = 0
                // fromType is optional: {"key":"pay","jsCallback":"cb","fromType":3} gives 3, a
                // missing field gives 0, and a value that is not an int, such as "abc", is logged
                // and leaves 0.
                try {
                    fromType = if (jsonObject.has("fromType")) jsonObject.get("fromType").asInt else 0
                } catch (e: Exception) {
                    Logger.logException(e)
                }
                AppJumper.openDiamondListWithPayFrom(context, PPLiveMobConstant.payH5, fromType, args)
            }
        }
    }

    override fun getFeature(): Int {
        // A null or empty feature gives 0, "12" gives 12, and a value that is not a number, such
        // as "1a", throws NumberFormatException, which is logged and turned into 0.
        return try {
            if (AppConfig.feature.isNullOrEmpty()) 0 else AppConfig.feature.toInt()
        } catch (e: Exception) {
            Logger.logError("gameInitConfig feature , " + e.message)
            0
        }
    }

    override fun isDebug(): Boolean {
        return DebugConfig.isDebug()
    }

    /**
     * Deletes depth-first, because File.delete fails on a directory that still has entries. The
     * first child that cannot be deleted makes the whole call return false and leaves the
     * remaining entries in place. A plain file goes straight to delete, and when list() returns
     * null the directory itself is still tried. Any exception is logged and gives false.
     */
    override fun deleteFileDir(dir: File): Boolean {
        try {
            if (dir.isDirectory) {
                dir.list()?.let {
                    for (i in it.indices) {
                        val flag = deleteFileDir(File(dir, it[i]))
                        if (flag == false) {
                            return false
                        }
                    }
                }
            }
            return dir.delete()
        } catch (e: Exception) {
            Logger.logException(e)
            return false
        }
    }

    override fun levelEntryRestrictions(context: Context, gameType: String): Boolean {
        // 参与游戏限制
        val enterGameLevelType = when (gameType) {
            "jump_type_face" -> EnterGameLevelType.FRIEND
            "jump_type_rice" -> EnterGameLevelType.RACE
            "jump_type_vip_room" -> EnterGameLevelType.VIP
            "jump_type_match" -> EnterGameLevelType.MATCH
            else -> {
                Logger.logDebug("EnterGameRestrictions", "允许进入游戏 当前模式没有进行拦截")
                return true
            }
        }

        val currentGrade = UserSession.getProfileModel().grade// 用户当前等级

        val enterGameLevel = LiveConfigs.getEnterGameLevel(enterGameLevelType)// 获取不同模式的不同等级

        // Equal grades pass. With grade 5 and a configured level of 8, the user gets a toast
        // mentioning 8 and false is returned; with grade 8, true is returned.
        if (currentGrade < enterGameLevel) { // 用户当前等级少于想要进入的等级
            // The toast uses GameUtils' context, not the context argument; if that is null, no
            // toast appears but entry is still refused.
            val _context = GameUtils.getContext()
            if (_context != null) {
                val content = _context.getString(R.string.lv_go_game, enterGameLevel.toString())
                ToastCompat.makeToast(_context, content, Toast.LENGTH_SHORT).show()
            }

            Logger.logDebug("EnterGameRestrictions",
                    "不允许进入游戏 当前模式 $enterGameLevelType , 用户等级 $currentGrade , 进入等级 $enterGameLevel")
            return false
        }

        return true
    }

    override fun sendGameMessagesIm(mode: Int, application: Application, bubble: Any?, ids: ArrayList<Long>) {
        // The bubble must cast to one of the two MsgBubble proto types; any other value, including
        // null, returns at once and nothing is sent.
        val msgBubble: GeneratedMessageV3 = bubble as? IMMsgContent.MsgBubble ?: bubble as? AigImBody.MsgBubble ?: return
        when (mode) {
            2 -> { // 逐个 uid 发送
                // Mode 2 sends one message per id. Because the try wraps the whole loop, an
                // exception on one id stops the rest: with ids [1, 2, 3], a failure at 2 means 3
                // is never sent.
                try {
                    for (tmp in ids) {
                        val uid = tmp.toLong()
                        ChatMessageSender.sendSingleMessage(application, msgBubble, IMMessageWrapper.BUBBLE_VALUE(), uid)
                    }
                } catch (e: Exception) {
                    Logger.logError("sendGameMessagesIm , " + e.message)
                }
            }
            1 -> { // 批量发送
                // Mode 1 hands the whole id list to a single batch call; modes other than 1 and 2
                // send nothing.
                try {
                    ChatMessageSender.sendMultiGameMessages(application, msgBubble, IMMessageWrapper.BUBBLE_VALUE(), ids)
                } catch (e: Exception) {
                    Logger.logError("sendGameMessagesIm , " + e.message)
                }
            }
            else -> {

            }
        }
    }

    override fun buildImMsgBubble(windowKey: Int,
                                  title: String,
                                  content: String,
                                  picUrl: String,
                                  bizBody: String): Any? {
        // The result is typed as Any; sendGameMessagesIm sends only values that cast back to one
        // of its two MsgBubble types.
        return IMMessageWrapper.buildMsgBubble(windowKey, title, content, picUrl, bizBody)
    }

    override fun http2https(url: String): String {
        return NetworkUtils2.http2https(url)
    }

    override fun getSliver(): Long {
        return UserSession.getSliver()
    }

    override fun unZip(zipFileName: String, outputDirectory: String): Boolean {
        return CommonUtils.unzipFile(zipFileName, outputDirectory)
    }

    override fun isArabicStyle(): Boolean {

        return LanguageUtils.isRtlLanguage()
    }

    override fun isHardEncoder(): Boolean {

        return LiveRoomUtils.isHardEncoder()

    }

    override fun isLudo(): Boolean {
        return DebugConfig.isLudo()
    }

    override fun isDev(): Boolean {
        return DebugConfig.isDev()
    }

    override fun setBuyFrom() {
    }

    override fun jumpLiveWatch(context: Context, roomId: Long, userId: Long, isLive: Boolean, isRefresh: Boolean) {
        LudoJumpUtils.jumpLiveWatch(context, roomId, userId, isLive, isRefresh)
    }

    override fun isUpVoice(): Boolean {
       return DebugConfig.isUpVoice()
    }

    override fun isUpLive(): Boolean {
        return DebugConfig.isUpLive()
    }

    override fun stringFormat(format: String, vararg args: Any): String {
        return StringFormatter.format(format, *args)
    }

    override fun getAppName(): String {
        // The UpLive flag is checked before UpVoice, so if both are set the first name wins; the
        // third name is returned only when neither is set.
        return if (DebugConfig.isUpLive()) {
            "uplive"
        } else if (DebugConfig.isUpVoice()) {
            "hayaup"
        } else {
            "ludoup"
        }
    }

    override fun getGameSwitch(gameId: Int): Boolean {
        // Returns true when the device counts as compatible or when LiveRoomUtils' game switch is
        // on.
        return UserSession.isCompatibleDevice() || LiveRoomUtils.gameSwitch
    }

    override fun getCountry(): String? {
        return UserSession.getCountryCode()
    }

}
