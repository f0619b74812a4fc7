/*
 * Exposes the host app's game utilities as one object that implements GameUtilsInterface by
 * forwarding every call to an implementation fetched from GameInterfaceCreator. That
 * implementation is looked up once, when this object is initialized, and cached there as a
 * singleton. When none was available, each method returns a fixed fallback instead of failing:
 * zero for numbers, false for most flags, an empty string for text and null for nullable results,
 * while calls without a result do nothing.
 */
package com.ixdevex.game.utils

import android.app.Application
import android.content.Context
import com.ixdevex.game.base.PPGameManager
import com.ixdevex.game.service.utils.GameUtilsInterface
import com.ixdevex.uplive.model.json.GameGiftModel
import com.google.gson.JsonObject
import java.io.File
import java.util.concurrent.Future

object GameUtils : GameUtilsInterface {

    val interfaces = mutableMapOf<Class<*>, Any>()
    val interfacesCreator = mutableMapOf<Class<*>, () -> Class<*>>()
    /**
     * Resolved during object initialization, so a creator for GameUtilsInterface must be
     * registered with GameInterfaceCreator before GameUtils is first touched; otherwise this stays
     * null and every method below uses its fallback.
     */
    private val gameutil = GameInterfaceCreator.getInterface(GameUtilsInterface::class.java)

    override fun enterGame(gameType: String, gaming: Boolean) {
        // Without an implementation the call is silently dropped, and callers get no signal that
        // the game was not entered.
        gameutil?.enterGame(gameType, gaming)
    }

    override fun jumpSharkGame(context: Context?, gameType: String?, localPath: String?, gaming: Boolean, roomId: String?, inviteOpenId: String?, toInviteUid: Long) {
        gameutil?.jumpSharkGame(context, gameType, localPath, gaming, roomId, inviteOpenId, toInviteUid)
    }

    override fun saveStatistics(eventId: String?, key1: Any?, key2: Any?, key3: Any?, key4: Any?, key5: Any?, key6: Any?) {
        gameutil?.saveStatistics(eventId, key1, key2, key3, key4, key5, key6)
    }

    override fun getDiamond(): Long {
        // Balances fall back to 0, so a missing implementation reads as an empty balance rather
        // than an error.
        return gameutil?.getDiamond() ?: 0
    }

    override fun getSliver(): Long {
        return gameutil?.getSliver() ?: 0
    }

    override fun setDiamond(newDiamond: Long) {
        gameutil?.setDiamond(newDiamond)
    }

    override fun setGameCoins(newCoins: Long) {
        gameutil?.setGameCoins(newCoins)
    }

    override fun getGameCoins(): Long {
        return gameutil?.getGameCoins() ?: 0
    }

    override fun getUserId(): Long {
        return gameutil?.getUserId() ?: 0
    }

    override fun getUserName(): String {
        // An empty string, not null, keeps the non-null String return type when no implementation
        // exists.
        return gameutil?.getUserName() ?: ""
    }

    override fun getNetFileName(url: String): String {
        return gameutil?.getNetFileName(url) ?: ""
    }

    override fun md5sum(filename: String): String {
        // An empty result means no implementation answered; it is not a checksum of the file.
        return gameutil?.md5sum(filename) ?: ""
    }

    override fun deleteFileDir(dir: File): Boolean {
        // false is also what callers see when no implementation exists.
        return gameutil?.deleteFileDir(dir) ?: false
    }

    override fun deleteFile(file: File) {
        gameutil?.deleteFile(file)
    }

    override fun unZip(zipFileName: String, outputDirectory: String): Boolean {
        return gameutil?.unZip(zipFileName, outputDirectory) ?: false
    }

    override fun stringFormat(format: String, vararg args: Any): String {
        // The spread operator forwards args as separate varargs; passing args alone would hand the
        // implementation one array argument.
        return gameutil?.stringFormat(format, *args) ?: ""
    }

    /**
     * All three environment checks report false without an implementation, so none of debug, dev
     * or product is assumed.
     */
    override fun isDebug(): Boolean {
        return gameutil?.isDebug() ?: false
    }

    override fun isDev(): Boolean {
        return gameutil?.isDev() ?: false
    }

    override fun isProduct(): Boolean {
        return gameutil?.isProduct() ?: false
    }

    override fun getCountry(): String? {
        return gameutil?.getCountry()
    }

    override fun getUserAvatar(): String {
        return gameutil?.getUserAvatar() ?: ""
    }

    override fun openUrl(url: String) {
        gameutil?.openUrl(url)
    }

    override fun postEvent(data: Any) {
        gameutil?.postEvent(data)
    }

    override fun getUserVipGrade(): Int {
        return gameutil?.getUserVipGrade() ?: 0
    }

    override fun http2https(url: String): String {
        // Falls back to the input url unchanged rather than an empty string, so a usable address
        // survives a missing implementation.
        return gameutil?.http2https(url) ?: url
    }

    override fun getVersionName(): String {
        return gameutil?.getVersionName() ?: ""
    }

    override fun getAppName(): String {
        return gameutil?.getAppName() ?: ""
    }

    override fun report(throwable: Throwable) {
        gameutil?.report(throwable)
    }

    override fun convertToThrowable(context: Context?, classSimpleName: String, throwableMessage: String, methodName: String?, lineNumber: Int): Throwable? {
        return gameutil?.convertToThrowable(context, classSimpleName, throwableMessage, methodName, lineNumber)
    }

    override fun executeOnBackgroundThread(runnable: Runnable?): Future<*>? {
        // Returns null without running the runnable when no implementation exists, so callers must
        // handle a null Future.
        return gameutil?.executeOnBackgroundThread(runnable)
    }

    override fun isUpLive(): Boolean {
        return gameutil?.isUpLive() ?: false
    }

    override fun isUpVoice(): Boolean {
        return gameutil?.isUpVoice() ?: false
    }

    override fun getUserGender(): Int {
        return gameutil?.getUserGender() ?: 0
    }

    override fun showUpdateZipDialog(ppGameManager: PPGameManager?, clickUpdate: () -> Unit) {
        // clickUpdate can only be invoked by the implementation; without one no dialog is shown
        // and the lambda never runs.
        gameutil?.showUpdateZipDialog(ppGameManager, clickUpdate)
    }

    override fun showUpdateZipDialog() {
        gameutil?.showUpdateZipDialog()
    }

    override fun isFriend(uid: Long): Boolean {
        return gameutil?.isFriend(uid) ?: false
    }

    override fun getGameGifts(): List<GameGiftModel>? {
        return gameutil?.getGameGifts()
    }

    override fun cancelTag(tag: String) {
        gameutil?.cancelTag(tag)
    }

    override fun logPermission(context: Context, tag: String) {
        gameutil?.logPermission(context, tag)
    }

    override fun jumpToWindow(context: Context, jsonStr: String, callback: (data: JsonObject) -> Unit) {
        // The callback is reached only through the implementation, so without one it is never
        // called and the caller gets no reply; getUserInfoConfigs below behaves the same way.
        gameutil?.jumpToWindow(context, jsonStr, callback)
    }

    override fun getUserInfoConfigs(context: Context, jsonStr: String, callback: (data: JsonObject) -> Unit) {
        gameutil?.getUserInfoConfigs(context, jsonStr, callback)
    }

    override fun jumpLiveWatch(context: Context, uid: Long, roomId: Long, onSeat: Boolean, gaming: Boolean) {
        gameutil?.jumpLiveWatch(context, uid, roomId, onSeat, gaming)
    }

    override fun buildImMsgBubble(gotoType: Int, title: String, content: String, picUrl: String, bizBody: String): Any? {
        return gameutil?.buildImMsgBubble(gotoType, title, content, picUrl, bizBody)
    }

    override fun getGameSwitch(type: Int): Boolean {
        return gameutil?.getGameSwitch(type) ?: false
    }

    override fun getHTTP_ACCEPT_LANGUAGE(): String? {
        return gameutil?.getHTTP_ACCEPT_LANGUAGE()
    }

    override fun getSUPPORT_LANG_ENGLISH(): String? {
        return gameutil?.getSUPPORT_LANG_ENGLISH()
    }

    override fun isArabicStyle(): Boolean {
        return gameutil?.isArabicStyle() ?: false
    }

    override fun sendGameMessagesIm(type: Int, application: Application, msg: Any?, ids: ArrayList<Long>) {
        gameutil?.sendGameMessagesIm(type, application, msg, ids)
    }

    override fun getFeature(): Int {
        return gameutil?.getFeature() ?: 0
    }

    override fun parseFromJsonObject(jsonObject: JsonObject): Any? {
        return gameutil?.parseFromJsonObject(jsonObject)
    }

    override fun getPengPengCache(): String {
        return gameutil?.getPengPengCache() ?: ""
    }

    override fun getContext(): Context? {
        return gameutil?.getContext()
    }

    override fun levelEntryRestrictions(context: Context, gameType: String): Boolean {
        // Unlike the other flags this defaults to true, so a missing implementation answers the
        // restriction check with true.
        return gameutil?.levelEntryRestrictions(context, gameType) ?: true
    }

    override fun jumpWalletActivity(mContext: Context, type: Int, fromLudoGame: Boolean) {
        gameutil?.jumpWalletActivity(mContext, type, fromLudoGame)
    }

    override fun isHardEncoder(): Boolean {
        return gameutil?.isHardEncoder() ?: false
    }

    override fun isLudo(): Boolean {
        return gameutil?.isLudo() ?: false
    }

    override fun getOpenId(): String {
        return gameutil?.getOpenId() ?: ""
    }

    override fun setIsBackgroundMusic(isCanScrollRoom: Boolean) {
        // No music state is kept here; without an implementation these setters do nothing and the
        // isBackgroundMusic and isDynamicMusic getters below report false.
        gameutil?.setIsBackgroundMusic(isCanScrollRoom)
    }

    override fun setIsDynamicMusic(isCanScrollRoom: Boolean) {
        gameutil?.setIsDynamicMusic(isCanScrollRoom)
    }

    override fun isBackgroundMusic(): Boolean {
        return gameutil?.isBackgroundMusic() ?: false
    }

    override fun isDynamicMusic(): Boolean {
        return gameutil?.isDynamicMusic()?: false
    }
    override fun setBuyFrom() {
        // Takes no arguments and is dropped when no implementation exists.
        gameutil?.setBuyFrom()
    }


}
