/*
 * Defines the calls the game code makes back into its host app, which the existing note calls the
 * bridge between app and game. The calls cover diamond, sliver and game-coin balances, user
 * profile data, app flavour flags, file helpers, navigation, IM messages and statistics. A host
 * must implement every member, since none has a body here. enterGame, saveStatistics,
 * jumpLiveWatch and convertToThrowable declare default parameters, so game code can leave out
 * their trailing arguments.
 */
package com.ixdevex.game.service.utils

import android.app.Application
import android.content.Context
import com.ixdevex.game.base.PPGameManager
import com.ixdevex.uplive.model.json.GameGiftModel
import com.google.gson.JsonObject
import java.io.File
import java.util.ArrayList
import java.util.concurrent.Future

/**
 * app和game之间的桥梁
 */
interface GameUtilsInterface {
    fun getDiamond(): Long

    fun setDiamond(sliver: Long)

    fun getSliver(): Long

    fun getGameCoins(): Long

    fun getFeature(): Int

    /**
     * The return is nullable, so callers must handle null as well as an empty list.
     */
    fun getGameGifts(): List<GameGiftModel>?

    fun getPengPengCache(): String

    fun getGameSwitch(type: Int): Boolean

    fun setGameCoins(sliver: Long)

    /**
     * gaming defaults to false, so a call with only gameType enters with gaming off.
     */
    fun enterGame(gameType: String, gaming: Boolean = false)

    fun getOpenId(): String

    fun getUserId(): Long

    fun isArabicStyle(): Boolean

    fun setIsDynamicMusic(isCanScrollRoom: Boolean)

    fun isDynamicMusic(): Boolean

    fun setIsBackgroundMusic(isCanScrollRoom: Boolean)

    fun isBackgroundMusic(): Boolean

    fun getNetFileName(url: String): String

    fun md5sum(filename: String): String

    fun isLudo(): Boolean

    fun isUpLive(): Boolean

    fun isUpVoice(): Boolean

    fun postEvent(msgModel: Any)

    fun getContext(): Context?

    fun getUserName(): String

    fun getUserAvatar(): String

    fun getUserGender(): Int

    fun getUserVipGrade(): Int

    fun getCountry(): String?

    fun getVersionName(): String

    fun setBuyFrom()

    fun report(th: Throwable)

    fun getAppName(): String

    fun isDebug(): Boolean

    fun openUrl(url: String)

    fun isHardEncoder(): Boolean

    fun isDev(): Boolean

    fun isFriend(friendsUid: Long): Boolean

    fun isProduct(): Boolean

    /**
     * Both the job and the returned Future are nullable, so callers must handle a null Future.
     */
    fun executeOnBackgroundThread(job: Runnable?): Future<*>?

    fun sendGameMessagesIm(type: Int, application: Application, socketMsg: Any?, uidList: ArrayList<Long>)

    /**
     * The result is typed Any?, so the caller must cast the built object before use.
     */
    fun buildImMsgBubble(msg: Int, str1: String, str2: String, id: String, gameType: String): Any?

    fun parseFromJsonObject(fromJson: JsonObject): Any?

    fun saveStatistics(event: String? = null, s: Any? = null, t1: Any? = null, t2: Any? = null, t3: Any? = null, t4: Any? = null, t5: Any? = null)

    /**
     * Every argument is nullable except ppGame and inviteUid, which must always be supplied.
     */
    fun jumpSharkGame(context: Context?, gameModelType: String?, ppGameModelType: String?, ppGame: Boolean, roomId: String?, inviteRoomId: String?, inviteUid: Long)

    fun getHTTP_ACCEPT_LANGUAGE(): String?

    fun getSUPPORT_LANG_ENGLISH(): String?

    fun cancelTag(tag: String)

    fun jumpLiveWatch(context: Context, uid: Long, roomId: Long, is_anonymity: Boolean, pp: Boolean = false)

    /**
     * The result is nullable while report takes a non-null Throwable, so callers check for null
     * before passing it on; defaultStackIndex is 0 unless given.
     */
    fun convertToThrowable(context: Context?, simpleName: String, mgs: String, spiltError: String?, defaultStackIndex: Int = 0): Throwable?

    fun unZip(zipFileName: String, outputDirectory: String): Boolean

    /**
     * Returns a success flag, like unZip, whereas deleteFile below returns nothing.
     */
    fun deleteFileDir(targetDir: File): Boolean

    fun deleteFile(file: File)

    fun jumpWalletActivity(mContext: Context, rechargeType: Int, fromLudoGame: Boolean)

    /**
     * Overloaded further down by a version that takes a nullable PPGameManager and a click
     * callback; this form takes no arguments.
     */
    fun showUpdateZipDialog()

    fun http2https(url: String): String

    fun jumpToWindow(context: Context, activityName: String, callback: (JsonObject) -> Unit)

    fun levelEntryRestrictions(context: Context, level: String): Boolean

    fun showUpdateZipDialog(mPPGameManager: PPGameManager?, clickupdate: () -> Unit)

    fun getUserInfoConfigs(context: Context, startUid: String, callback: (JsonObject) -> Unit)

    fun logPermission(context: Context, action: String)

    /**
     * The format arguments are a vararg, so callers list them directly.
     */
    fun stringFormat(any: String, vararg objects: Any): String

}
