/*
 * Provides the app's navigation helpers: each method packs its arguments into a Bundle or Intent
 * extras and opens a screen. It does this through a Router URI, AppJumper, LiveJumpHelper,
 * ActivityNavigator, or a direct startActivity. Profile entry points first compare the uid with
 * APIConfigs' mystery uid and show MysteryUserDialog instead of navigating. Web paths rewrite the
 * URL with CommonUtils.passThrough. Where UnityGameUtils.checkUrlParams returns anything other
 * than -1, they open the native Unity game instead of a web page. The class holds no state, so the
 * methods can be called in any order.
 */
package com.ixdevex.uplive.utils.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.ixdevex.router.Router
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.chat.ChatActivity
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.family.event.CloseRedundantFamilyPageEvent
import com.ixdevex.uplive.init.login.ui.LoginActivity
import com.ixdevex.uplive.init.login.ui.RegisterMobileActivity
import com.ixdevex.uplive.init.splash.SplashActivity
import com.ixdevex.uplive.live.game.ui.UnityGamePageActivity
import com.ixdevex.uplive.live.game.utils.UnityGameUtils
import com.ixdevex.uplive.main.home.MainActivity
import com.ixdevex.uplive.model.json.RoomExtraInfo
import com.ixdevex.uplive.model.mall.RankTypeModel
import com.ixdevex.uplive.profile.manager.RankListManager
import com.ixdevex.uplive.profile.ui.ContributionActivity
import com.ixdevex.uplive.profile.ui.MemberActivity
import com.ixdevex.uplive.profile.ui.MysteryUserDialog
import com.ixdevex.uplive.profile.ui.PhotoEditActivity
import com.ixdevex.uplive.profile.ui.ProfileActivity
import com.ixdevex.uplive.profile.ui.RankListActivity
import com.ixdevex.uplive.settings.ui.AuthenticationActivity
import com.ixdevex.uplive.statistics.RiskControlStatisticReporter
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.callback.UtilsJumpCallback
import com.ixdevex.uplive.webview.ComWebViewActivity
import com.ixdevex.uplive.webview.WebViewModel
import com.unity3d.model.UnityScenesType
import unnamed.ActivityNavigator
import unnamed.AppJumper
import unnamed.DebugConfig2
import unnamed.ReferenceUtil
import unnamed.HandlerToMainFragementEvent
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.Logger6

class UtilsJumpServiceImpl : UtilsJumpCallback {

    override fun isInstanceOfMainActivity(targetActivity: Context): Boolean = targetActivity is MainActivity

    override fun jumpAuth(context: Context) {
        val authenticationBundle = Bundle()
        // needAutoBack is set to true for every authentication jump made through this method.
        authenticationBundle.putBoolean("needAutoBack", true)
        AppJumper.startActivityWithBundle(
            context,
            AuthenticationActivity::class.java,
            authenticationBundle
        )
    }

    /**
     * A non-empty inviteUrl opens that page, titled with the customer-service string. Otherwise a
     * chat opens with a locally built user carrying the fixed uid 10005. A null context throws in
     * both branches because of the not-null assertions.
     */
    override fun jumpCustomerService(context: Context?) {
        if (!TextUtils.isEmpty(UserConfigs.inviteUrl)) {
            AppJumper.openWebViewDirect(
                context!!,
                WebViewModel(
                    context.resources.getString(R.string.up_customerservice),
                    UserConfigs.inviteUrl
                )
            )
        } else {
            val storeUserInfo = UserInfo().apply {
                avatar = "res:///${R.drawable.component_ic_customer_photo}"
                userName = context!!.resources.getString(R.string.up_customerservice)
                uid = 10005L
                gender = 0
                grade = 0
            }
            val bundle = Bundle().apply {
                putParcelable("KEY_USER_INFO", storeUserInfo)
            }
            LiveJumpHelper.startActivityWithBundle(context, ChatActivity::class.java, bundle)
        }
    }

    override fun jumpFamily(context: Context?, uid: Long) {
        try {
            // A CloseRedundantFamilyPageEvent for this uid is passed to ReferenceUtil.release
            // before routing. Any exception from either step is only logged.
            ReferenceUtil.release(CloseRedundantFamilyPageEvent(uid))
            val bundle = Bundle().apply { putLong("key", uid) }
            Router.create("router://scheme.ixdevex.module/other/ui/family").addExtras(bundle).open(context)
        } catch (e: Exception) {
            Logger6.log("jumpFamilyError: " + e.message)
        }
    }

    override fun jumpH5(context: Context, url: String) {
        AppJumper.openUrl(context, url)
    }

    override fun jumpH5ForLiveStart(context: Context?, model: WebViewModel?, liveType: Int) {
        val intent = Intent(context, ComWebViewActivity::class.java)
        val bundle = Bundle()
        // The caller's model is changed in place: its url is replaced by the passThrough result. A
        // null model throws here.
        model!!.url = CommonUtils.passThrough(context, model.url)
        bundle.putParcelable("webView", model)
        bundle.putInt("liveModel", liveType)
        intent.putExtras(bundle)
        intent.setExtrasClassLoader(WebViewModel::class.java.classLoader)
        Router.create("router://scheme.ixdevex.module/webView/activity/common_web").addExtras(bundle).open(context)
    }

    override fun jumpHostMonthRank(activity: Activity?, uid: Long, hot: Boolean) {
        // name and imageUrl both hold the ANCHOR_MONTH name. hot selects ContributionActivity, and
        // otherwise RankListActivity receives the model.
        val model = RankTypeModel().apply {
            name = RankListManager.RankType.ANCHOR_MONTH.toString()
            imageUrl = RankListManager.RankType.ANCHOR_MONTH.toString()
            isEnabled = false
            isHot = hot
            id = uid
        }
        AppJumper.startActivityWithParcelable(
            activity,
            if (hot) ContributionActivity::class.java else RankListActivity::class.java,
            "rankTypeModel",
            model
        )
    }

    override fun jumpHotLiveRoom(context: Context?, index: Int, extraIndex: Int) {
        try {
            // CLEAR_TOP with NEW_TASK brings MainActivity back to the top, which also works from a
            // non-activity context. The live-room jump then opens over it.
            val intent = Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context!!.startActivity(intent)
            ReferenceUtil.release(HandlerToMainFragementEvent(0))
            if (CommonUtils.isListNotEmpty(LiveConfigs.liveList)) {
                // An index past the end is clamped to the last item: with 3 rooms, index 7 gives
                // min(7, 2) = 2. A negative index is not clamped; it throws, and the catch only
                // logs it.
                val model =
                    LiveConfigs.liveList[Math.min(index, LiveConfigs.liveList.size - 1)]
                // A non-negative extraIndex is passed as RoomExtraInfo. A negative one opens the
                // room the default way.
                if (extraIndex >= 0) {
                    LiveJumpHelper.jumpLiveWatchWithExtra(
                        context,
                        model,
                        RoomExtraInfo(extraIndex)
                    )
                } else {
                    LiveJumpHelper.jumpLiveWatchDefault(context, model)
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    override fun jumpMember(context: Context?, from: String?) {
        val bundle = Bundle().apply { putString("jumpFrom", from) }
        LiveJumpHelper.startActivityWithBundle(context, MemberActivity::class.java, bundle)
    }

    override fun jumpProfile(context: Context, uid: Long, from: Int, tab: Int) {
        try {
            // The mystery uid shows the dialog and stops. Exceptions are logged and sent to
            // CrashReport.
            if (uid == APIConfigs.getMysteryUid().toLong()) {
                MysteryUserDialog(context, 1).show()
                return
            }
            val intent = Intent(context, ProfileActivity::class.java).apply {
                putExtra("uid", uid)
                putExtra("from", from)
                putExtra("tab", tab)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            Logger6.log(e.message)
            CrashReport.report(e)
        }
    }

    override fun jumpProfileUseRouter(context: Context?, uid: Long, avatar: String?) {
        if (uid == APIConfigs.getMysteryUid().toLong()) {
            MysteryUserDialog(context, 1).show()
            return
        }
        // Only uid and avatar are passed. A null context throws at startActivity, outside any try.
        val intent = Intent(context, ProfileActivity::class.java).apply {
            putExtra("uid", uid)
            putExtra("avatar", avatar)
        }
        context!!.startActivity(intent)
    }

    override fun jumpSplashActivity(context: Context) {
        val intent = Intent(context, SplashActivity::class.java)
        // NEW_TASK allows starting from an application context, and CLEAR_TOP removes activities
        // above an existing SplashActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun jumpToUpManor(context: Context?, url: String?) {
        // A null url throws here. When checkUrlParams gives anything other than -1, the farm game
        // opens.
        if (UnityGameUtils.checkUrlParams(url!!) != -1) { //H5 跳转至Native
            //端内需要跳转至庄园
            val farmOwnerIdParam = UnityGameUtils.findUrlParam(url, "farmOwnerId")
            var mFarmOwnerId = 0L
            if (farmOwnerIdParam != null) {
                try {
                    // A missing or non-numeric farmOwnerId leaves the owner id at 0. For example,
                    // "abc" is logged and 0 is passed on.
                    mFarmOwnerId = farmOwnerIdParam.toLong()
                } catch (e: Exception) {
                    Logger6.log("jumpToUpManor , ${e.message}")
                }
            }
            AppJumper.openUnityGame(context, UnityScenesType.TYPE_GAME_FARM, "跳转到庄园游戏", mFarmOwnerId)
        } else { //端内跳转至H5
            val bundle = Bundle()
            val webViewModel = WebViewModel()
            Logger6.log("webUrl=$url")
            webViewModel.setHandleBack(true) //默认启用返回键逻辑
            webViewModel.url = CommonUtils.passThrough(context, url)
            bundle.putParcelable("webView", webViewModel)
            Router.create("router://scheme.ixdevex.module/webView/activity/common_web").addExtras(bundle).open(context)
        }
    }

    override fun jumpUnityGame(context: Context?, scenesType: Enum<*>?, callFrom: String?, farmOwnerId: Long) {
        // A null context makes this a no-op.
        if (null != context) {
            val intent = Intent(context, UnityGamePageActivity::class.java).apply {
                putExtra("scenesType", scenesType)
                putExtra("farmOwnerId", farmOwnerId)
                putExtra("callFrom", callFrom)
            }
            context.startActivity(intent)
        }
    }

    /**
     * A null result means the mystery dialog is showing, so the caller must not navigate.
     * Otherwise the Intent has only its target set, and the caller adds the extras.
     */
    override fun preJumpProfile(context: Context?, uid: Long): Intent? {
        if (uid == APIConfigs.getMysteryUid().toLong()) {
            MysteryUserDialog(context, 1).show()
            return null
        }
        return Intent(context, ProfileActivity::class.java)
    }

    override fun jumpH5(context: Context, webViewModel: WebViewModel) {
        val checkUrlParams = UnityGameUtils.checkUrlParams(webViewModel.url)
        if (checkUrlParams != -1) {
            Logger6.d(UnityGameUtils.UNITY_GAME_TAG, "jumpH5 load Native gameId = $checkUrlParams")
            // If no scene type matches the game id, the let block is skipped and the URL opens as
            // a normal web page.
            val type = UnityGameUtils.findUnityScenesTypeByGameId(checkUrlParams)
            type?.let {
                LiveJumpHelper.openUnityGame(context, it, "H5 链接")
                return
            }
        }
        // This rewrites the caller's WebViewModel url in place before it is parcelled.
        webViewModel.url = CommonUtils.passThrough(context, webViewModel.url)
        val bundle = Bundle()
        bundle.putParcelable("webView", webViewModel)
        val intent = Intent(context, ComWebViewActivity::class.java)
        intent.putExtras(bundle)

        // Login, splash and registration screens always send from = 1. Every other context sends
        // the model's sourceType.
        if (context is LoginActivity || context is SplashActivity || context is RegisterMobileActivity) {
            bundle.putInt("from", 1)
        } else {
            bundle.putInt("from", webViewModel.sourceType)
        }
        intent.setExtrasClassLoader(WebViewModel::class.java.classLoader)

        // This risk-control event is reported only in debug builds, and only for fission URLs.
        if (DebugConfig2.isDebug() && UserConfigs.isFissionUrl(webViewModel.url)) {
            RiskControlStatisticReporter.reportStatisticsByEventId("pos-latitude")
        }

        Router.create("router://scheme.ixdevex.module/webView/activity/common_web").addExtras(bundle).open(context)
    }

    override fun jumpProfileUseRouter(context: Context?, uid: Long, from: Int, tab: Int, avatar: String?) {
        try {
            if (uid == APIConfigs.getMysteryUid().toLong()) {
                MysteryUserDialog(context, 1).show()
                return
            }

            // These extras go through the user router route instead of a direct ProfileActivity
            // intent. Exceptions are logged and reported.
            val bundle = Bundle().apply {
                putLong("uid", uid)
                putInt("from", from)
                putInt("tab", tab)
                putString("avatar", avatar)
            }
            Router.create("router://scheme.ixdevex.module/user").addExtras(bundle).open(context)
        } catch (e: Exception) {
            Logger6.log(e.message)
            CrashReport.report(e)
        }
    }

    /**
     * Only the component is set, with no flags or extras, so the caller decides how MainActivity
     * is launched.
     */
    override fun buildMainActivityClass(context: Context): Intent = Intent().apply {
        setClass(context, MainActivity::class.java)
    }

    override fun isShowMysteryUserDialog(context: Context?, uid: Long): Boolean {
        // True means the dialog was already shown and the caller should not continue navigating to
        // the profile.
        if (uid == APIConfigs.getMysteryUid().toLong()) {
            MysteryUserDialog(context, 1).show()
            return true
        }
        return false
    }

    override fun jumpToAvatarDressUpActivity(
        context: Context?,
        type: Int
    ) {
    }

    override fun jumpCreateAvatarActivity(
        context: Context,
        type: Int
    ) {
    }

    override fun jumpPhotoEditActivity(context: Context) {
        // ActivityNavigator opens PhotoEditActivity without extras.
        ActivityNavigator.startActivity(context, PhotoEditActivity::class.java)
    }

}
