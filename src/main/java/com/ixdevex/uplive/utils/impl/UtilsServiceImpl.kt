/*
 * Implements UtilsCallback so that code holding only that interface can reach this app's resource
 * ids and its global helpers through one object. Most methods return a fixed resource id, or pass
 * the call straight to a helper such as APIConfigs, UserSession, UserConfigs or StatisticsManager.
 * A few methods choose an id from a code, grade, country or network grade. The class has no
 * fields, so its methods need no call order, and each result follows the current state of those
 * helpers. The larger members show an environment-switch dialog that restarts the app at the
 * splash screen, RSA-decrypt the session token, rebuild the launcher shortcut and read MSeekBar
 * styled attributes.
 */
package com.ixdevex.uplive.utils.impl

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Base64

import androidx.appcompat.app.AlertDialog

import com.ixdevex.uplive.R
import com.ixdevex.uplive.UPApplication
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.UserCenter
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.init.splash.SplashActivity
import com.ixdevex.uplive.live.base.GiftAnimLog
import com.ixdevex.uplive.model.event.CoinsChangeEvent
import com.ixdevex.uplive.net.RequestStatus
import com.ixdevex.uplive.profile.BindMobileRightUtils
import com.ixdevex.uplive.profile.ui.PhotoAlbumListActivity
import com.ixdevex.uplive.selectcountry.SelectCountryUtils
import com.ixdevex.uplive.settings.ui.AuthenticationActivity
import com.ixdevex.uplive.utils.AppForegroundHelper
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.RemoteResourceUtils
import com.ixdevex.uplive.utils.callback.UtilsCallback
import com.google.protobuf.ByteString

import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Locale

import javax.crypto.Cipher

import kotlin.Triple

import unnamed.StringFormatter
import unnamed.AvatarManager
import unnamed.StatisticsManager
import unnamed.BadgeCountManager
import unnamed.TaskExecutor
import unnamed.PreloadDbManager
import unnamed.UserSession
import unnamed.LintSuppress
import unnamed.AppJumper
import unnamed.Logger6 as Logger
import unnamed.AppEnvironment
import unnamed.LanguageUtils
import unnamed.ReferenceUtil
import unnamed.ThirdPartyLoginPresenter
import unnamed.RegionUtils2

/**
 * Holds no state of its own, so one instance can serve every caller.
 */
class UtilsServiceImpl : UtilsCallback {

    /**
     * Passes the nullable context and the frequency through unchanged, and returns whatever
     * BindMobileRightUtils decides.
     */
    override fun needShowBindMobile(context: Context?, frequency: Int): Boolean {
        return BindMobileRightUtils.tryShowBindMobileDialogInContext(context, frequency)
    }

    override fun dealNotificationJump(intent: Intent) {
        try {
            // Extra "t" holds the push-click type. It reads as 0 when absent, and 0 means the
            // intent did not come from a tracked push, so the method returns at once.
            val type = intent.getIntExtra("t", 0)
            if (type == 0) {
                return
            }
            // Removing "t" before recording means that if the same intent is handled again, it
            // stops at the zero check and the click is counted only once.
            intent.removeExtra("t")
            when (type) {
                // Types 500 and 501 record separate click events tagged with the user's country
                // code. Types other than 500, 501 and 601 record nothing.
                500 -> StatisticsManager.recordEventWithParam("host_push_clicked", UserSession.getCountryCode())
                501 -> StatisticsManager.recordEventWithParam("op_push_clicked", UserSession.getCountryCode())
                // Type 601 counts only when extra "mt" equals 261. A missing "mt" reads as -1 and
                // is skipped.
                601 -> if (intent.getIntExtra("mt", -1) == 261) {
                    StatisticsManager.onEvent("feed_comment_push_click")
                }
                else -> {
                }
            }

        } catch (e: Exception) {
            // Any exception from reading extras or recording events is logged and swallowed, so
            // handling a notification never throws to the caller.
            Logger.e(e)
        }
    }

    override fun onGiftAnimLogException(type: String, cause: String) {
        GiftAnimLog.onException(type, cause)
    }

    override fun getGradeOneId(): Int {
        return R.mipmap.grade_1
    }

    override fun userCenterInitUA(inited: Boolean) {
        UserCenter.initUA(inited)
    }

    override fun getUpWatermarkEnglishId(): Int {
        return R.mipmap.up_watermark_english
    }

    override fun getCheckboxLayoutId(): Int {
        return R.layout.check_box
    }

    override fun getStringUpNoId(): Int {
        return R.string.up_no
    }

    override fun getGender(status: Int): Int {
        // Only status 2 picks the woman icon. Every other value, including 0 or an unknown status,
        // gets the man icon.
        val drawable = if (status == 2) R.mipmap.live_sex_woman else R.mipmap.live_sex_man

        return drawable
    }

    override fun getOkId(): Int {
        return R.string.ok

    }

    override fun getColorPrimaryDarkId(): Int {
        return R.color.colorPrimaryDark
    }

    override fun getAdjustAppSecret(): Int {
        return R.array.adjustAppSecret
    }

    override fun getChannelNameId(): Int {
        return R.string.channelName

    }

    override fun postCoinsChangeEvent(num: Long) {
        ReferenceUtil.release(CoinsChangeEvent(num))

    }

    override fun getChannelDesId(): Int {
        return R.string.channelDes

    }

    override fun getStringUpNoCnId(): Int {
        return R.string.up_no_cn

    }

    override fun getCheckBoxId(): Int {
        return R.id.checkBox

    }

    override fun getStartFontTime(): Long {
        return UPApplication.startFontTime

    }

    override fun getCancelId(): Int {
        return R.string.cancel

    }

    override fun getHintStringId(): Int {
        return R.string.hint

    }

    override fun getProgressLayoutId(): Int {
        return R.layout.progress

    }

    override fun getAdjustTokenId(): Int {
        return R.string.adjust_app_token

    }

    override fun getStringFacebookAppId():Int {
        return  R.string.facebook_app_id
    }

    override fun getLocationDefaultId(): Int {
        return R.string.location_default

    }

    override fun getThemeAppCompatEmptyId(): Int {
        return com.ixdevex.uplive.utils.R.style.Theme_AppCompat_Empty

    }

    override fun getStringQqAppId(): Int {
        return R.string.qq_app_id

    }

    override fun getMainLocationUnknowId(): Int {
        return R.string.main_location_unknow

    }

    override fun getAppNameUpperId(): Int {
        return R.string.app_name_upper

    }

    override fun getPrivacySettingsGoSettingsId(): Int {
        return R.string.privacy_settings_go_settings

    }

    override fun getUpdateLateStringId(): Int {
        return R.string.update_late

    }

    override fun getSpeedIconId(netGrade: Int): Int {
        var netSpeedImg: Int
        // Grade 0 is fast and 1 is medium. Any other value, including a negative one, falls to the
        // slow icon.
        when (netGrade) {
            0 -> netSpeedImg = R.mipmap.icon_speed_fast
            1 -> netSpeedImg = R.mipmap.icon_speed_medium
            else -> netSpeedImg = R.mipmap.icon_speed_slow
        }
        return netSpeedImg

    }

    override fun getNewsFansUnitId(): Int {
        return R.string.news_fans_unit

    }

    override fun getGradeProgressId(bgIndex: Int): Int {
        return R.drawable.progress_bg_1
    }

    override fun getPhotoAlbumListActivityClass(): Class<*> {
        return PhotoAlbumListActivity::class.java
    }

    override fun getUploadFileUrlNew(): String {
        return APIConfigs.getUploadFileUrlNew()
    }

    override fun onAdjustShareEvent() {
        StatisticsManager.onAdjustShareEvent()
    }

    @LintSuppress("RestrictedApi")
    override fun executeOnBackgroundThread(uploader: Runnable) {
        // Hands the runnable to the executor registered under the name "io_thread_pool_name"
        // instead of calling run() here.
        TaskExecutor.getExecutor("io_thread_pool_name").executeOnBackgroundThread(uploader)
    }

    override fun getShumeiDeviceid(): String {
        return ""
    }

    override fun getPengpengSavedVideoPath(): String {
        return AppConfig.cameraDir
    }

    override fun getNetSpeedId(netGrade: Int): Int {
        var speedId: Int
        // Uses the same grading as getSpeedIconId: 0 gives the normal color, 1 the bad one,
        // anything else the worst. Keep the two methods in step when you add grades.
        when (netGrade) {
            0 -> speedId = R.color.net_speed
            1 -> speedId = R.color.net_speed_bad
            else -> speedId = R.color.net_speed_worst
        }
        return speedId

    }

    override fun getUpliveFeedUploadMaxTip860Id(): Int {
        return R.string.uplive_feed_upload_max_tip_860

    }

    override fun getHttpAcceptLanguage(): String {
        return AppConfig.defaultLanguage
    }

    override fun getStringAppNameShortId(): Int {
        return R.string.app_name_short

    }

    override fun setPhotoNeedUpload(avatar: String, avatarBack: String, context: Any) {
        ThirdPartyLoginPresenter.setPhotoNeedUpload(avatar, avatarBack, context)

    }

    override fun getGradeBig25Id(): Int {
        return R.mipmap.grade_big_25

    }

    override fun getUpdateHasDownloadStringId(): Int {
        return R.string.update_has_download

    }

    override fun isBackGround(): Boolean {
        return AppForegroundHelper.isBackGround
    }

    override fun getLanguage(): Locale {
        return LanguageUtils.getAppLocale()
    }

    override fun getFollowType(attentionStatus: Int): Int {
        // Statuses 1 and 3 both count as already following. Status 0, status 2 and any other value
        // show the follow-add drawable.
        return if (1 == attentionStatus || 3 == attentionStatus) {
            R.drawable.followed
        } else {
            R.drawable.follow_add
        }.toInt()
    }

    override fun getUploadFileUrl(): String {
        return APIConfigs.getUploadFileUrl()
    }

    override fun exceptionReport(e: Exception) {
        CrashReport.report(e)
    }

    override fun getStyleDialogCustmizeId(): Int {
        return R.style.dialog_custmize

    }

    override fun getLLCheckBoxId(): Int {
        return R.id.llCheckBox

    }

    override fun getStyleDialogId(): Int {
        return R.style.dialog

    }

    override fun getUpdateReloadStringId(): Int {
        return R.string.update_reload

    }

    override fun getStyleDialogTransId(): Int {
        return R.style.dialog_trans

    }

    override fun getStyleDialogTransAllId(): Int {
        return R.style.dialog_trans_all

    }

    override fun getBadgeStrForMain(context: Context?): String? {
        return BadgeCountManager.getBadgeText(context)
    }

    override fun getPlaceUaParamId(): Int {
        return R.string.place_ua_param

    }

    override fun getUploadImageUrl(): String {
        return APIConfigs.getUploadImageUrl()
    }

    override fun getUploadConfig(): String {
        return APIConfigs.getUploadConfig()
    }

    override fun getUploadVideoUrl(): String {
        return APIConfigs.getUploadVideoUrl()
    }

    override fun getUploadImageUrlNew(): String {
        return APIConfigs.getUploadImageUrlNew()
    }

    override fun getUploadVideoUrlNew(): String {
        return APIConfigs.getUploadVideoUrlNew()
    }

    override fun getInviteFriendDialogImage(): Int {
        val countryCode = UserSession.getCountryCode()
        // A null or empty country code falls back to the European illustration before any region
        // check runs.
        if (TextUtils.isEmpty(countryCode)) {
            return R.mipmap.home_pop_icon_europeanfaces
        }
        // Middle East countries and TR, IN and PK all end at the middle-faces return below. For
        // example, "PK" fails the inner test, so it skips both inner returns.
        if (!RegionUtils2.isMiddleEastCountry(countryCode)) {
            // Both lists are plain strings tested with contains, so a match is a substring search
            // over the whole text and not a lookup in a split list.
            if (!"TR,IN,PK".contains(countryCode!!)) {
                // For example, "JP" is in the Asian list and gets the Asian image. A code in no
                // list, such as "BR", gets the European image.
                return if ("CN,TW,HK,MO,TH,JP,KR,MYC,MYNC,ID".contains(countryCode)) {
                    R.mipmap.home_pop_icon_asianfaces
                } else {
                    R.mipmap.home_pop_icon_europeanfaces
                }
            }
        }
        return R.mipmap.home_pop_icon_middlefaces
    }

    override fun getCountryNameByCode(code: String?, context: Context): String {
        // An empty code and a code that SelectCountryUtils cannot resolve both return the
        // localized unknown-location text. Otherwise the method returns the found entry's name.
        if (TextUtils.isEmpty(code)) {
            return context.getString(R.string.main_location_unknow)
        }
        val country = SelectCountryUtils.getCountryNumber(code, context)
        return if (country == null) {
            context.getString(R.string.main_location_unknow)
        } else {
            country!!.name
        }.toString()
    }

    override fun needAuth(): Boolean {
        try {
            //受到限制时不需要实名认证
            if (UserSession.isRestrictedUser()) {
                return false
            }
            // All three conditions must hold: authentication is required by config, isUserSignUp
            // is false, and real-name authentication is not yet done.
            if (UserConfigs.isNeedAuth() && !UserSession.isUserSignUp() && !UserConfigs.isRealNameAuthed()) {
                Logger.d("AuthenticationUtil", "needAuth " + UserConfigs.isNeedAuth()
                        + " grade " + UserSession.getProfileModel()?.grade + " GradeLevel " + UserSession.getLimitGrade()
                        + " SignUP " + UserSession.isUserSignUp() + " Authenticated " + UserConfigs.isRealNameAuthed())
                return true
            }
        } catch (e: Exception) {
            // An exception in any check falls through to false, so a failure is treated as no
            // authentication needed.
            Logger.e(e)
        }

        return false
    }

    /**
     * Makes the same decision as the no-argument needAuth but also opens AuthenticationActivity
     * when the answer is true. Keep the two conditions identical when you change either one.
     */
    override fun needAuth(context: Context): Boolean {
        try {
            //受到限制时不需要实名认证
            if (UserSession.isRestrictedUser()) {
                return false
            }
            if (UserConfigs.isNeedAuth() && !UserSession.isUserSignUp() && !UserConfigs.isRealNameAuthed()) {
                Logger.d("AuthenticationUtil", "needAuth " + UserConfigs.isNeedAuth()
                        + " grade " + UserSession.getProfileModel()?.grade + " GradeLevel " + UserSession.getLimitGrade()
                        + " SignUP " + UserSession.isUserSignUp() + " Authenticated " + UserConfigs.isRealNameAuthed())
                val bundle = Bundle()
                // The flag travels in the bundle for AuthenticationActivity to read on start.
                bundle.putBoolean("needAutoBack", true)
                AppJumper.startActivityWithBundle(context, AuthenticationActivity::class.java, bundle)
                return true
            }
        } catch (e: Exception) {
            Logger.e(e)
        }

        return false
    }

    override fun getLevelImageDefault(context: Context, grade: Int): Int {
        var levelImageId = R.mipmap.level_1
        try {
            // Looks up the mipmap by a name built from the grade, for example grade 4 gives
            // "level_5". The preset level_1 id is kept only if the lookup throws.
            levelImageId = context.resources.getIdentifier("level_" + (grade + 1), "mipmap", context.packageName)
        } catch (e: Exception) {

        }

        return levelImageId
    }

    override fun getGradeImageDefault(context: Context, grade: Int, bgIndex: Int): Int {
        var result: Int
        // Grade 300 and above always uses the special image and ignores bgIndex. Below 300, the
        // name comes from bgIndex and not from grade, for example bgIndex 2 gives "grade_3".
        if (grade >= 300) {
            result = R.mipmap.grade_spe_300
        } else {
            result = R.mipmap.grade_1
            try {
                result = context.resources.getIdentifier("grade_" + (bgIndex + 1), "mipmap", context.packageName)
            } catch (e: Exception) {
            }
        }


        return result
    }

    override fun getGradeBg(context: Context, grade: Int, bgIndex: Int): Int {
        var result: Int
        // Uses the same 300 threshold as getGradeImageDefault, but looks up a drawable named
        // "grade_level_bg_" plus (bgIndex + 1), for example bgIndex 0 gives "grade_level_bg_1".
        if (grade >= 300) {
            result = R.drawable.grade_level_bg_300

        } else {
            result = R.mipmap.grade_1
            try {
                result = context.resources.getIdentifier("grade_level_bg_" + (bgIndex + 1), "drawable", context.packageName)
            } catch (e: Exception) {

            }

        }
        return result
    }

    override fun getLevelSpe300Id(): Int {
        return R.mipmap.level_spe_300
    }

    override fun getLevelBgs(): Array<String> {
        val levels = arrayOf("res:///2131624505",
                "res:///2131624516",
                "res:///2131624523",
                "res:///2131624524",
                "res:///2131624525",
                "res:///2131624526",
                "res:///2131624527",
                "res:///2131624528",
                "res:///2131624529",
                "res:///2131624506",
                "res:///2131624507",
                "res:///2131624508",
                "res:///2131624509",
                "res:///2131624510",
                "res:///2131624511",
                "res:///2131624512",
                "res:///2131624513",
                "res:///2131624514",
                "res:///2131624515",
                "res:///2131624517",
                "res:///2131624518",
                "res:///2131624519",
                "res:///2131624520",
                "res:///2131624521",
                "res:///2131624522",
                RemoteResourceUtils.GRADE_BG_26,
                RemoteResourceUtils.GRADE_BG_27,
                RemoteResourceUtils.GRADE_BG_28,
                RemoteResourceUtils.GRADE_BG_29,
                RemoteResourceUtils.GRADE_BG_30,
                RemoteResourceUtils.GRADE_BG_31,
                RemoteResourceUtils.GRADE_BG_32,
                RemoteResourceUtils.GRADE_BG_33,
                RemoteResourceUtils.GRADE_BG_34,
                RemoteResourceUtils.GRADE_BG_35
        )

        return levels
    }

    override fun changeEnvironment(context: Context) {
        // An expired build cannot switch environment. It logs the reason and returns without
        // showing the dialog.
        if (AppEnvironment.isApkExpired()) {
            Logger.i("changeEnvironment.isApkTimeOut=true")
            return
        }
        // Preselects the row for the current environment: PRODUCT is 0, STAGE 1, DEV 2 and
        // STAGE_GW 3. Any other value leaves -1, so no row starts checked.
        var selectId = -1
        if (APIConfigs.environment === APIConfigs.Environment.PRODUCT) {
            selectId = 0
        } else if (APIConfigs.environment === APIConfigs.Environment.STAGE) {
            selectId = 1
        } else if (APIConfigs.environment === APIConfigs.Environment.DEV) {
            selectId = 2
        } else if (APIConfigs.environment === APIConfigs.Environment.STAGE_GW) {
            selectId = 3
        }

        // The row order here must match both the preselect chain above and the when below, because
        // all three use the same index.
        AlertDialog.Builder(context).setTitle("切换环境").setSingleChoiceItems(arrayOf("product", "stage", "dev", "stage-gw"), selectId) { dialog, which ->
            try {
                if (AvatarManager.getInstance().isAvatarReady) {
                    // Only sent when the avatar manager reports it is ready, so the Unity player
                    // gets no message before then.
                    com.unity3d.player.UnityPlayer.UnitySendMessage("NativeBridge", "ResetResourceVersionCode", "") //unity换环境，重置资源版本号
                }
                when (which) {
                    0 -> UserCenter.changeEnvironment(context, APIConfigs.Environment.PRODUCT)
                    1 -> UserCenter.changeEnvironment(context, APIConfigs.Environment.STAGE)
                    2 -> UserCenter.changeEnvironment(context, APIConfigs.Environment.DEV)
                    3 -> UserCenter.changeEnvironment(context, APIConfigs.Environment.STAGE_GW)
                }

                PreloadDbManager.status = RequestStatus.DEFAULT//切换环境，重置预加载请求
                val intent = Intent()
                intent.setClass(context, SplashActivity::class.java)
                // NEW_TASK together with CLEAR_TASK discards the existing activity stack, so the
                // app restarts from SplashActivity under the new environment. NEW_TASK also lets a
                // non-activity context start it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                context.startActivity(intent)
                dialog.dismiss()
            } catch (e: Exception) {
                // Any failure is only printed. Because dismiss() is skipped in that case, the
                // dialog stays open.
                e.printStackTrace()

            }
        }.setNegativeButton("取消", { dialog, _ ->
            dialog.dismiss()
        }).show()
    }

    override fun loadUserConfigsByKey(): String {
        try {
            //base64公钥
            val publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCe3w9n0b8ZmBcZOMWgL0+SaA12\n" +
                    "iqMj2o78dNVo1CAzTjhPmxVfcuo9UCtX6vj12LeWa4E05Jw42PHmFdPi5VQ5Jiw2\n" +
                    "1HABGMYhafSfKHIvT4kCr94EYy1mtM7IbN9Aln2vPVx5j9W1/MR0kKfCdS2EwOKJ\n" +
                    "rApBTZMtzxkK6tyJ/wIDAQAB"

            //解析公钥
            val ukeySpec = X509EncodedKeySpec(Base64.decode(ByteString.copyFromUtf8(publicKey).toByteArray(), Base64.DEFAULT))
            // X509EncodedKeySpec expects DER SubjectPublicKeyInfo bytes, so the Base64 text above
            // must decode to that structure for generatePublic to succeed.
            val kf = KeyFactory.getInstance("RSA")
            val pk = kf.generatePublic(ukeySpec)

            //解密过程
            val cipher = Cipher.getInstance("RSA")
            // Decrypting with a public key recovers data that was encrypted with the matching
            // private key. The bare "RSA" transformation leaves mode and padding to the provider's
            // default.
            cipher.init(Cipher.DECRYPT_MODE, pk)
            // The token is taken as UTF-8 bytes and then Base64-decoded, so it must be the Base64
            // form of the ciphertext.
            val EncryptedData = Base64.decode(ByteString.copyFromUtf8(UserSession.getUserToken()).toByteArray(), Base64.DEFAULT)

            //获取解密后的数据
            val decryptedData = cipher.doFinal(EncryptedData)

            // String(ByteArray) decodes with the platform default charset, which is UTF-8 on
            // Android.
            return String(decryptedData)
        } catch (e: Exception) {
            // A bad key, bad Base64, a wrong padding or a null token all end here and fall through
            // to the empty return.
            Logger.e(e)
        }

        return ""
    }

    /**
     * 创建桌面快捷方式图标
     */
    override fun createShortcutIcon(ctx: Context) {

        // The launch intent targets SplashActivity with the launcher category, so the shortcut
        // opens the app the same way the home icon does.
        val shortcutIntent = Intent("android.intent.action.MAIN")
        shortcutIntent.setClass(ctx, SplashActivity::class.java)
        shortcutIntent.addCategory("android.intent.category.LAUNCHER")
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        shortcutIntent.addFlags(0x00200000)

        //添加快捷方式
        val intentshortcut = Intent()
        intentshortcut.putExtra("android.intent.extra.shortcut.INTENT", shortcutIntent)
        intentshortcut.putExtra("android.intent.extra.shortcut.NAME", ctx.getResources().getString(R.string.app_name))
        intentshortcut.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", Intent.ShortcutIconResource.fromContext(ctx.getApplicationContext(), R.mipmap.ic_launcher))
        // Asks the launcher not to add a second copy when a shortcut with this name already
        // exists.
        intentshortcut.putExtra("duplicate", false)
        // The same extras are broadcast twice, first as an uninstall and then with the action
        // switched to install, so any existing shortcut is removed before the new one is added.
        // This order must be kept.
        intentshortcut.action = "com.android.launcher.action.UNINSTALL_SHORTCUT"
        ctx.sendBroadcast(intentshortcut)

        //重新创建
        intentshortcut.action = "com.android.launcher.action.INSTALL_SHORTCUT"
        ctx.sendBroadcast(intentshortcut)

    }

    override fun getNetUploadSpeedText(context: Context, speed: Double): String {
        // Formats with Locale.US to one decimal, so 3.14159 becomes "3.1" with a dot in every
        // locale before it goes into host_speed_text.
        return StringFormatter.format(context.getResources().getString(R.string.host_speed_text), java.lang.String.format(Locale.US, "%.1f", speed))
    }

    override fun initObtainStyledAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int): Triple<Int, Float, Int> {
        // These starting values are what the Triple carries for any attribute that the set does
        // not contain.
        var barTextColor = 0
        var barTextSize = 0f
        var barTextIsEmoji = 0
        val typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MSeekBar, defStyleAttr, 0)
        // Loops only over the attributes actually present, so the getColor, getDimension and
        // getInt fallbacks (WHITE, 15f, 1) apply only to a present attribute that cannot be
        // resolved.
        val count = typedArray.indexCount
        for (i in 0 until count) {
            val attr = typedArray.getIndex(i)
            when (attr) {
            // seekBar label的color
                R.styleable.MSeekBar_bar_text_color -> barTextColor = typedArray.getColor(attr, Color.WHITE)
            // seekBar label的size
                R.styleable.MSeekBar_bar_text_size -> barTextSize = typedArray.getDimension(attr, 15f)
            // seekBar label 是否为emoji使用
                R.styleable.MSeekBar_bar_text_emoji_enable -> barTextIsEmoji = typedArray.getInt(attr, 1)
                else -> {
                }
            }
        }
        // Recycled only after every value has been read, because a TypedArray must not be used
        // once recycled.
        typedArray.recycle()
        // Returns text color, text size in pixels, and the emoji flag as an int, in that order.
        return Triple(barTextColor, barTextSize, barTextIsEmoji)
    }
}
