/*
 * Routes incoming deep links from several sources into one dispatcher, schemeDeeLink: the intent's
 * data, deferred lookups from Facebook and Firebase, the Adjust deferred callback, and a URL saved
 * before login. Each source parses its raw URL with DeeplinkType.parseDeeplink and passes the
 * result on with a source label. The dispatcher treats http links and other schemes separately. It
 * either hands the link to LoginFlow for immediate navigation when the top activity allows it, or
 * stores it in UserConfigs (shareUri or sourceUri) and calls handleInviteDeepLink. The object
 * holds no state of its own; pending links live in UserConfigs.
 */
package com.ixdevex.uplive.utils.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.init.splash.SplashActivity
import com.ixdevex.uplive.live.ui.LiveShowActivity
import com.ixdevex.uplive.main.home.MainActivity
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import unnamed.DebugConfig
import unnamed.LoginFlow
import unnamed.Logger6
import unnamed.TaskExecutor
import unnamed.UserSession

object DeepLinkHelper {
    val TAG: String = DeepLinkHelper::class.java.simpleName

    /**
     * 检查是否适合立即跳转
     */
    @JvmStatic
    fun isJumpByDeepLink(activity: Activity?): Boolean {
        // Needs a logged-in or guest user and a non-null activity. SplashActivity and
        // LiveShowActivity are refused and any other activity passes, e.g. a guest on
        // LiveShowActivity gets false.
        return (UserConfigs.isLoggedIn() || UserSession.isGuestMode()) && activity != null
                && (activity is MainActivity || activity !is SplashActivity && activity !is LiveShowActivity)
    }

    @JvmStatic
    fun isReCallUrl(activity: Activity?, uri: Uri?): Boolean {
        // The authority must equal "recall" exactly, so a recall link carrying a port or user info
        // does not match.
        val host = uri?.authority
        return "recall" == host && activity != null && activity !is SplashActivity
    }

    /**
     * 同意隐私弹框后调用deep link
     */
    @JvmStatic
    fun initDeeplinkByAgreePrivilege(context: Context, intent: Intent?) {
        // Both calls receive the same intent; in-app navigation is attempted before the URL is
        // handed to Adjust.
        jumpByDeepLink(context, intent)
        directDeepLinkAppWillOpenUrl(context, intent)
    }

    /**
     * 立即跳转参照 appWillOpenUrl
     */
    @JvmStatic
    fun directDeepLinkAppWillOpenUrl(context: Context, intent: Intent?) {
        if (intent != null) {
            // Only the intent's data URI is passed to Adjust; extras are not.
            Adjust.appWillOpenUrl(intent.data, context)
        }
    }

    /**
     * adjust 延迟深度链接回调
     */
    @JvmStatic
    fun adjustDelayDeepLink(context: Context, config: AdjustConfig) {
        // The callback fires later, when Adjust reports a deferred link for this config. The
        // captured context may not be an Activity, in which case schemeDeeLink navigates from the
        // top activity.
        config.setOnDeeplinkResponseListener { uri ->
            if (uri != null) {
                val schemeUri = DeeplinkType.parseDeeplink(uri.toString())
                Logger6.debug(TAG, "adjustDelayDeepLink deeplink = $uri , schemeUri=$schemeUri")
                if (schemeUri != null) {
                    schemeDeeLink(context, schemeUri, "deeLink")
                } else {
                    Logger6.error(TAG, "error schemeUri = $schemeUri,schemeType = adjust延迟深度,deeplink = $uri")
                }
            }

            // 返回布尔值表示我们是否应该将深层链接打开到目标活动意图。
            // 如果返回'false'，SDK不会进一步处理deeplink。
            false
        }
    }

    /**
     * 取出未登录时保存的 deeplink url 并执行
     */
    @JvmStatic
    fun executeDeepLinkUrlByNoLogin(context: Context) {
        val deepLinkUrlByNoLogin = UserConfigs.getDeepLinkUrlByNoLogin()
        // The saved URL is cleared before the delayed dispatch, so a second call within the 500 ms
        // finds nothing and cannot dispatch twice.
        if (!TextUtils.isEmpty(deepLinkUrlByNoLogin)) {
            val jumpUri = DeeplinkType.parseDeeplink(deepLinkUrlByNoLogin)
            UserConfigs.setDeepLinkUrlByNoLogin(null)
            // If parsing returned null, schemeDeeLink does nothing and the saved URL is already
            // gone.
            TaskExecutor.getInstance().postDelayed({ schemeDeeLink(context, jumpUri, "by login") }, 500)
        }
    }

    /**
     * 从facebook上获取延迟深度链接
     */
    private fun fbFetchDeferredAppLinkData(context: Context) {
        // Failures while configuring the SDK are only logged; the deferred fetch still runs
        // afterwards.
        if (DebugConfig.isDeferredDeepLinkEnabled()) {
            try {
                FacebookSdk.setIsDebugEnabled(DebugConfig.isDebug())
                FacebookSdk.setAutoInitEnabled(true)
                FacebookSdk.setAdvertiserIDCollectionEnabled(true)
            } catch (e: Exception) {
                Logger6.logException(e)
            }
            AppLinkData.fetchDeferredAppLinkData(context) { appLinkData->
                if (appLinkData != null) {
                    try {
                        val deeplink = appLinkData.targetUri
                        val schemeUri = DeeplinkType.parseDeeplink(deeplink?.toString())
                        Logger6.debug(TAG, "fbFetchDeferredAppLinkData targetUri= ${appLinkData.targetUri} , schemeUri=$schemeUri")
                        if (schemeUri != null) {
                            schemeDeeLink(context, schemeUri, "deeLink")
                        } else {
                            Logger6.error(TAG, "error schemeUri = $schemeUri,schemeType = facebook延迟深度,deeplink = ${appLinkData.targetUri}")
                        }
                    } catch (ev: Exception) {
                        Logger6.debug(TAG, "fbFetchDeferredAppLinkData error:" + ev.message)
                    }
                }
            }
        }
    }

    /**
     * 从firebase上获取延迟深度链接
     */
    private fun firebaseDeferredAppLinkData(context: Context, dataIntent: Intent?) {
        // The context must be an Activity because both listeners are registered against it, which
        // ties them to that activity's lifecycle.
        if (DebugConfig.isDeferredDeepLinkEnabled() && context is Activity) {
            FirebaseDynamicLinks.getInstance()
                .getDynamicLink(dataIntent)
                .addOnSuccessListener(context, OnSuccessListener { pendingDynamicLinkData ->
                    var deepLink: Uri? = null
                    // The lookup can succeed with null data when the intent carries no dynamic
                    // link.
                    if (pendingDynamicLinkData != null) {
                        deepLink = pendingDynamicLinkData.link
                    }
                    if (deepLink != null) {
                        val schemeUri = DeeplinkType.parseDeeplink(deepLink.toString())
                        Logger6.debug(TAG, "firebaseDeepLink deeplink = $deepLink , schemeUri=$schemeUri")
                        if (schemeUri != null) {
                            schemeDeeLink(context, schemeUri, "deeLink")
                        } else {
                            Logger6.error(TAG, "error schemeUri = $schemeUri,schemeType = firebase延迟深度,deeplink = $deepLink")
                        }
                    }
                })
                .addOnFailureListener(context, OnFailureListener { e -> Logger6.error(TAG, "getDynamicLink:onFailure:" + e.message) })
        }
    }

    /**
     * adjust FACEBOOK FIREBASE SCHEME 深度链接跳转
     */
    @JvmStatic
    fun jumpByDeepLink(context: Context, intent: Intent?) {
        try {
            val uri = intent?.data
			if (uri != null) {
				// Launcher shortcut URIs only record lastSource and return early, skipping both
				// navigation and the deferred lookups.
				if(uri.toString().contains("launcher://icon_")) {
					UserConfigs.lastSource=uri.toString()
					Logger6.debug(TAG, """jumpByDeepLink uri = $uri""")
					return
				}
			}


            // With a URI, dispatch happens only for the four listed scheme types and a non-null
            // parse result; anything else is silently ignored. Without a URI, both deferred
            // lookups start, and each may call schemeDeeLink on its own.
            if (uri != null) {
                val originalUrl = uri.toString()
                val schemeType = DeeplinkType.getSchemeType(originalUrl)
                val schemeUri = DeeplinkType.parseDeeplink(originalUrl)
                //知道了类型， 获取跳转uri
                Logger6.debug(TAG, "jumpByDeepLink uri = $uri，schemeType=$schemeType，schemeUri=$schemeUri")
                if (schemeUri != null && (schemeType == DeeplinkType.SchemeType.ADJUST
                            || schemeType == DeeplinkType.SchemeType.FACEBOOK
                            || schemeType == DeeplinkType.SchemeType.FIREBASE
                            || schemeType == DeeplinkType.SchemeType.SCHEME)
                ) {
                    schemeDeeLink(context, schemeUri, "deeLink")
                }
            } else {
                fbFetchDeferredAppLinkData(context)
                firebaseDeferredAppLinkData(context, intent)
            }
        } catch (e: Exception) {
            // Any exception is logged at debug level and swallowed, so a bad link never reaches
            // the caller.
            Logger6.debug(TAG, "jumpByDeepLink error:" + e.message)
        }
    }

    internal fun schemeDeeLink(context: Context, uri: Uri?, source: String) {
        // The top activity drives the allow-or-store decision and is also the navigation target
        // when context is not an Activity. If it is null, isJumpByDeepLink is false and the link
        // is stored.
        val activity = AppConfig.getTopActivity()
        Logger6.debug(TAG, "schemeDeeLink topActivity= $activity，jumpUri=$uri")

        if (uri != null) {
            // 处理 http 形式的链接
            val uriString = uri.toString()
            // The "http" prefix also matches https links.
            if (uriString.startsWith("http")) {
                if (isJumpByDeepLink(activity)) {
                    // 可立即跳转时，直接处理
                    if (context !is Activity) {
                        LoginFlow.handleHttpDeepLink(activity, uri)
                    } else {
                        LoginFlow.handleHttpDeepLink(context, uri)
                    }
                } else {
                    // 不能立即跳转时，先保存链接
                    UserConfigs.shareUri = uri
                    LoginFlow.handleInviteDeepLink(context, uri, source)
                }
            } else {
                // Recall links skip the login check. For example, a logged-out user on
                // MainActivity is navigated immediately, while the same link with SplashActivity
                // on top is stored.
                if (isJumpByDeepLink(activity) || isReCallUrl(activity, uri)) {
                    if (context !is Activity) {
                        LoginFlow.handleDeepLink(activity, uri, source)
                    } else {
                        LoginFlow.handleDeepLink(context, uri, source)
                    }
                } else {
                    UserConfigs.sourceUri = uri
                    LoginFlow.handleInviteDeepLink(context, uri, source)
                }
            }
        }
    }
}
