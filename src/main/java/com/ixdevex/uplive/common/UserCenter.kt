package com.ixdevex.uplive.common

import android.app.Application
import android.content.Context
import android.os.Build
import com.belderia.image.core.ImageLoader
import com.ixdevex.uplive.montor.MonitorReportUtils
import com.ixdevex.uplive.utils.isAgreePrivilege
import unnamed.IMCoreManager
import unnamed.Logger6
import unnamed.UserSession
import java.util.Locale
import java.util.TimeZone

/**
 * The signed-in user's place in the app: set up when the app starts (initOnApp) and when the
 * main screen opens (initMainActivity), the HTTP login state that the IM client waits for, the
 * app's version name and user agent, logging out and clearing the user's data and caches, and the
 * switch of server environment.
 */
object UserCenter {

    private const val TAG = "UserCenter"

    private var app: Application? = null

    @Volatile
    private var initialized = false

    private var versionName: String? = null

    /**
     * Runs first in UPApplication.initMainApp. What needs the user's agreement to the privacy
     * terms waits for it (initWithPermission, called again from the login screen).
     */
    @JvmStatic
    fun initOnApp(app: Application) {
        this.app = app
        getVersionName()
        if (isAgreePrivilege()) {
            initWithPermission(app, false)
        }
    }

    /**
     * force rebuilds what was already set up.
     */
    @JvmStatic
    fun initWithPermission(app: Application, force: Boolean) {
        this.app = app
        if (initialized && !force) {
            return
        }
        initialized = true
        initUA(force)
        Logger6.d(TAG, "initWithPermission version $versionName")
    }

    /**
     * The main screen opens for the signed-in user: the friend list comes from the database and
     * the network monitor asks for its report config.
     */
    @JvmStatic
    fun initMainActivity(context: Context) {
        if (app == null) {
            app = context.applicationContext as? Application
        }
        initUA(false)
        if (UserSession.isNotLoggedIn()) {
            return
        }
        UserConfigs.loadFriendsFromDbAsync()
        MonitorReportUtils.get().initApmConfig()
    }

    /**
     * The user agent sent with each request (AppConfig.getUserCenterUa): app, version, system and
     * device. It is built once; rebuild makes it again (after an environment switch).
     */
    @JvmStatic
    fun initUA(rebuild: Boolean) {
        if (AppConfig.userCenterUa != null && !rebuild) {
            return
        }
        AppConfig.userCenterUa = AppConfig.appName + "/" + getVersionName() +
                " (Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " " + Build.MODEL +
                "; " + Locale.getDefault().toLanguageTag() + ")"
    }

    /**
     * The installed version's name, from the package; "" before the app context is known.
     */
    fun getVersionName(): String {
        versionName?.let { return it }
        val context: Context = app ?: AppConfig.appContext ?: return ""
        val name = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            Logger6.logException(e)
            ""
        }
        versionName = name
        return name
    }

    @JvmStatic
    fun getTimeZone(): String {
        return TimeZone.getDefault().id
    }

    /**
     * The HTTP login succeeded (or ended): the IM client connects only while it is set.
     */
    @JvmStatic
    fun setHttpLogin(httpLogin: Boolean) {
        IMCoreManager.setHttpLogin(httpLogin)
    }

    /**
     * Ends the session: the IM connection closes and the user's preferences and cached state are
     * cleared. The caller opens the login screen.
     */
    @JvmStatic
    fun logout(context: Context) {
        Logger6.d(TAG, "logout uid " + UserSession.getUid())
        try {
            IMCoreManager.getInstance().logout(TAG)
        } catch (e: Exception) {
            Logger6.logException(e)
        }
        setHttpLogin(false)
        UserConfigs.clearAll()
        MonitorReportUtils.get().initApmConfig()
    }

    /**
     * Before another login: the previous user's data in memory goes, the session's preferences stay.
     */
    @JvmStatic
    fun cleanUserInfo(context: Context) {
        setHttpLogin(false)
        UserConfigs.clearUserData()
    }

    /**
     * The cache folders and the image caches (Settings, clear cache); runs off the main thread.
     */
    @JvmStatic
    fun clearCache(context: Context) {
        StorageUtils.clearCache(context)
        ImageLoader.clearDiskCaches()
    }

    /**
     * Switches the server: the session belongs to the old one, so it ends first; the caller
     * restarts from the splash screen.
     */
    @JvmStatic
    fun changeEnvironment(context: Context, environment: APIConfigs.Environment) {
        logout(context)
        APIConfigs.setEnvironment(environment)
        initUA(true)
    }
}
