/*
 * Declares the host-side hooks the utils module calls for upload addresses, analytics and error
 * reporting, user and grade display, dialog styles and background work. Many members return plain
 * Int or String values, and a few take a Context or Intent to act on the host side.
 */
package com.ixdevex.uplive.utils.callback

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.annotation.AttrRes
import java.util.Locale
import kotlin.Triple

interface UtilsCallback {
    fun changeEnvironment(context: Context);

    fun getStartFontTime(): Long

    fun getNetUploadSpeedText(context: Context, result: Double): String

    fun getPengpengSavedVideoPath(): String

    fun onAdjustShareEvent()

    fun userCenterInitUA(isLogin: Boolean)

    fun getLocationDefaultId(): Int

    fun getGradeProgressId(position: Int): Int

    fun getCountryNameByCode(countryCode: String?, context: Context): String

    fun getStringFacebookAppId(): Int

    fun getAdjustTokenId(): Int

    fun getAdjustAppSecret(): Int

    fun getStringQqAppId(): Int

    fun getLevelBgs(): Array<String>

    fun getMainLocationUnknowId(): Int

    fun getUpWatermarkEnglishId(): Int

    fun getUploadFileUrl(): String

    fun getUploadVideoUrl(): String

    fun getUploadImageUrl(): String

    fun getUploadFileUrlNew(): String

    fun getUploadVideoUrlNew(): String

    fun getUploadImageUrlNew(): String

    fun getHttpAcceptLanguage(): String

    fun getCheckboxLayoutId(): Int

    fun getLLCheckBoxId(): Int

    fun getPrivacySettingsGoSettingsId(): Int

    fun getUpliveFeedUploadMaxTip860Id(): Int

    fun getPlaceUaParamId(): Int

    fun getAppNameUpperId(): Int

    fun getStringAppNameShortId(): Int

    fun getColorPrimaryDarkId(): Int

    fun getCheckBoxId(): Int

    fun getProgressLayoutId(): Int

    fun getHintStringId(): Int

    fun getOkId(): Int

    fun getCancelId(): Int

    fun getChannelDesId(): Int

    fun getChannelNameId(): Int

    fun getStringUpNoId(): Int

    fun getStringUpNoCnId(): Int

    fun getUpdateReloadStringId(): Int

    fun getUpdateLateStringId(): Int

    fun getUpdateHasDownloadStringId(): Int

    fun getUploadConfig(): String

    fun loadUserConfigsByKey(): String

    fun getGradeBig25Id(): Int

    fun getGradeOneId(): Int

    fun getLevelSpe300Id(): Int

    fun getInviteFriendDialogImage(): Int

    fun getLanguage(): Locale

    fun getShumeiDeviceid(): String

    fun getPhotoAlbumListActivityClass(): Class<*>

    /**
     * Has a Context-taking overload below; the two are separate abstract members, so an
     * implementation must provide both.
     */
    fun needAuth(): Boolean

    fun needAuth(context: Context): Boolean

    fun getGender(gender: Int): Int

    fun getFollowType(followType: Int): Int

    fun getNetSpeedId(type: Int): Int

    fun getSpeedIconId(type: Int): Int

    fun createShortcutIcon(ctx: Context)

    fun getStyleDialogId(): Int

    fun getStyleDialogCustmizeId(): Int

    fun getStyleDialogTransId(): Int

    fun getStyleDialogTransAllId(): Int

    fun getThemeAppCompatEmptyId(): Int

    /**
     * Takes the attribute set and default style attribute that a view constructor receives, and
     * returns an Int, a Float and an Int together in one Triple.
     */
    fun initObtainStyledAttributes(context: Context, set: AttributeSet?, @AttrRes defStyleAttr: Int): Triple<Int, Float, Int>

    fun onGiftAnimLogException(type: String, cause: String)

    /**
     * The parameter is Exception, so Errors and other non-Exception Throwables cannot be passed
     * here.
     */
    fun exceptionReport(e: Exception)

    fun getNewsFansUnitId(): Int

    fun postCoinsChangeEvent(newCoins: Long)

    /**
     * Both the Context and the returned String may be null, so callers must handle a missing badge
     * string.
     */
    fun getBadgeStrForMain(context: Context?): String?

    /**
     * 检查是否需要绑定手机号
     */
    fun needShowBindMobile(context: Context?, actionType: Int): Boolean

    /**
     * Takes a grade and a position and returns an Int; the level-image variant below takes a
     * position only.
     */
    fun getGradeBg(context: Context, grade: Int, position: Int): Int

    fun getGradeImageDefault(context: Context, grade: Int, position: Int): Int

    fun getLevelImageDefault(context: Context, position: Int): Int

    /**
     * The context is typed Any rather than Context, so any object may be passed here.
     */
    fun setPhotoNeedUpload(avatar: String, avatarBack: String, context: Any)

    fun isBackGround(): Boolean

    fun dealNotificationJump(intent: Intent)
    /**
     * Hands a Runnable to the host to run off the main thread; this interface gives no completion
     * signal back.
     */
    fun executeOnBackgroundThread(uploader: Runnable);

}
