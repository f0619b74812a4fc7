/*
 * Bootstraps the app process in stages: attachBaseContext installs multidex, migrates preferences,
 * sets log paths and hands a wrapped context to the base class; onCreate wires service, bridge,
 * network, stream and config implementations into static holders, installs a crash handler and
 * starts tracing; initMainApp applies the locale, tracks activity lifecycles and sets up
 * statistics and push. More wiring waits for the first created Activity, guarded by the companion
 * flag hasInitOnFirstActivityOnCreate. Activity start/stop counts and onTrimMemory's UI-hidden
 * level together drive the foreground/background state in AppForegroundHelper. When
 * HackLogUtils.needHack() is true, reflection swaps the main thread handler's callback for
 * HackCallback, which logs each system message before passing it on, and againActivityThread
 * retries that swap at numbered checkpoints until it succeeds.
 */
package com.ixdevex.uplive

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock

import androidx.multidex.MultiDex

import com.adjust.sdk.Adjust
import com.belderia.image.core.ImageLoader
import com.belderia.ppim.logic.login.IMCommonManager
import com.belderia.ppim.logic.process.IMMsgProcessorUtils
import com.ixdevex.base.BaseApplication
import com.ixdevex.monitor.trace.core.Monitor
import com.ixdevex.router.annotation.RouteConfig
import com.ixdevex.router.configs.RouterConfiguration
import com.ixdevex.pplive.stream.AbstractStreamObject
import com.ixdevex.uplive.base.BaseConfigBuilder
import com.ixdevex.uplive.base.BaseUpActivityDelegate
import com.ixdevex.uplive.base.utils.PushShowNotificationHelper
import com.ixdevex.uplive.bridge.GradeViewBridgeImpl
import com.ixdevex.uplive.bridge.OfficialAuthViewBridgeImpl
import com.ixdevex.uplive.bridge.UpToolBarBridgeImpl
import com.ixdevex.uplive.chat.chat.IMMsgProcessorImpl
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.EncrypBridgeImpl
import com.ixdevex.uplive.common.LiveConstantImpl
import com.ixdevex.uplive.common.UserCenter
import com.ixdevex.uplive.common.UpMobclickAgentKt.umengPreInit
import com.ixdevex.uplive.game.GameConfigHelper
import com.ixdevex.uplive.game.GameConfigProcessorImpl
import com.ixdevex.uplive.game.RegisterGameInterface
import com.ixdevex.uplive.guardian.GuardianUtils
import com.ixdevex.uplive.guardian.processor.ComGuardianProcessor
import com.ixdevex.uplive.init.splash.SplashActivity
import com.ixdevex.uplive.lbs.LbsManagerBridge
import com.ixdevex.uplive.lbs.LbsServiceCompatImpl
import com.ixdevex.uplive.live.bridge.LiveCommonprocessor
import com.ixdevex.uplive.main.discover.LiveListLabelInterfaceImpl
import com.ixdevex.uplive.main.home.MainActivity
import com.ixdevex.uplive.main.upload.PPMobAgent
import com.ixdevex.uplive.montor.ChatRoomMonitorBridgeImpl
import com.ixdevex.uplive.montor.MonitorNetworkManager
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.impl.ApplyHttp2HttpsCallback
import com.ixdevex.uplive.profile.ProfileConfigHelper
import com.ixdevex.uplive.profile.utils.BannerJumpImpl
import com.ixdevex.uplive.push.UtilsPushProvider
import com.ixdevex.uplive.statistics.APIConfigsProvider
import com.ixdevex.uplive.statistics.AnchorExposeUtils
import com.ixdevex.uplive.statistics.ConfigsProvider
import com.ixdevex.uplive.statistics.utils.StatisticsUtils
import com.ixdevex.uplive.utils.AppForegroundHelper
import com.ixdevex.uplive.utils.AppStaticsUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.HackLogUtils
import com.ixdevex.uplive.utils.MethodExecuteTimesHelper
import com.ixdevex.uplive.utils.isAgreePrivilege
import com.ixdevex.uplive.utils.TimeMesureUtil
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import com.ixdevex.uplive.utils.impl.ClientReportV2BridgeImpl
import com.ixdevex.uplive.utils.impl.DNSSwitcherBridgeImpl
import com.ixdevex.uplive.utils.impl.UtilsBuildConfigServiceImpl
import com.ixdevex.uplive.utils.impl.UtilsCacheServiceImpl
import com.ixdevex.uplive.utils.impl.UtilsFlavorConfigsServiceImpl
import com.ixdevex.uplive.utils.impl.UtilsJumpServiceImpl
import com.ixdevex.uplive.utils.impl.UtilsServiceImpl
import com.ixdevex.uplive.utils.impl.UtilsTimeServiceImpl
import com.ixdevex.uplive.utils.impl.UtilsUserConfigsServiceImpl
import com.ixdevex.uplive.utils.dimens.DimensHelper
import com.ixdevex.uplive.utils.performance.ThreadPerformanceHelper
import com.ixdevex.uplive.webview.WebViewUtils
import com.ixdevex.uplive.webview.processor.ComWebViewProcessor
import com.ixdevex.utils.voice.RecorderAudioFormat
import com.chat.joy.font.AsiaFontKitConfig
import com.chat.joy.font.FontConfigUtil

import java.lang.reflect.Field
import java.lang.reflect.Method

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import unnamed.AppInitializer
import unnamed.AppStateListener
import unnamed.AppStateMonitor
import unnamed.AvatarManager
import unnamed.BaseConfigManager
import unnamed.BooleanHolder
import unnamed.ChatProcessorFacade
import unnamed.ChatProcessorImpl
import unnamed.CrashReporter
import unnamed.AppRouterMapCreator
import unnamed.FileUtils
import unnamed.GiftSendManager
import unnamed.GlobalInstanceHolder
import unnamed.NetConfig
import unnamed.JsonParserImpl
import unnamed.JsonUtils
import unnamed.LanguageUtils
import unnamed.LateInitializer
import unnamed.LintSuppress
import unnamed.LocationCache
import unnamed.Logger6
import unnamed.LogcatLogger
import unnamed.PpMobLifecycleListener
import unnamed.ProfileConstantImpl
import unnamed.PushNotificationHandler
import unnamed.EventBus
import unnamed.PushMessageHandler
import unnamed.ReferenceUtil
import unnamed.RequestHeaderCallback
import unnamed.RequestParamsCallback
import unnamed.AccountResponseCallback
import unnamed.SpMigrator
import unnamed.StatisticsManager
import unnamed.TaskConfig
import unnamed.TaskCrashReporter
import unnamed.TaskExecutor
import unnamed.TraceListener
import unnamed.TracePlugin
import unnamed.TracePluginConfig
import unnamed.TraceSwitchConfig
import unnamed.TrtcStreamImpl
import unnamed.UpLivePushListenerImpl
import unnamed.UpliveDnsCallback
import unnamed.UpUnityManager
import unnamed.UpVoicePlayerFactory
import unnamed.UserConfigsProvider
import unnamed.UserProfileRepository
import unnamed.DebugConfig2
import unnamed.DeviceInfo

@RouteConfig(baseUrl = "router://scheme.ixdevex.module/", pack = "com.ixdevex.module")
class UPApplication : BaseApplication() {

    /**
     * Reflected mCallback field of android.os.Handler, found through the main thread handler's
     * superclass in hookActivityThread; while it is null, againActivityThread reads nothing and
     * installs nothing.
     */
    private var callbackField: Field? = null
    /**
     * The installed HackCallback; once it is non-null, every later againActivityThread call
     * returns at once.
     */
    private var callback: HackCallback? = null
    /**
     * The main thread's mH handler instance whose mCallback gets replaced; it stays set even when
     * the swap could not be made yet, so later retries can reuse it.
     */
    private var handler: Any? = null

    var first = false

    /**
     * Main-process setup. PPI18nUtils.init receives the same Locale that setAppLanguage just
     * applied, and the string labels given to MethodExecuteTimesHelper.record continue the
     * numbered checkpoints started in attachBaseContext.
     */
    override fun initMainApp() {
        HackLogUtils.isStartApp(this)
        HackLogUtils.println("initMainApp start")
        // The app's language (AppConfig.defaultLanguage) follows its locale, as switchLanguage sets it.
        val appLocale = LanguageUtils.getAppLocale()
        LanguageUtils.setAppLanguage(appLocale)
        PPI18nUtils.init(appLocale)
        // Marks the process type for MethodExecuteTimesHelper; onCreate switches it later through
        // setProcessTypeAfter.
        MethodExecuteTimesHelper.processType = 1
        TimeMesureUtil.record("UPApplication_initMainApp")
        TimeMesureUtil.record("UPApplication_initMainApp_to_oncreate")
        // The companion context stays null until this line runs, so static readers that call
        // getContext earlier get null.
        Companion.context = applicationContext
        umengPreInit()
        // The checkpoint labels run across methods: "1" to "2.2" in attachBaseContext, "3", "10.2"
        // and "11" in onCreate, "5", "10" and "10.1" here; report and clear at the end of onCreate
        // flush them.
        MethodExecuteTimesHelper.record(this, "5")
        UserCenter.initOnApp(this)
        TimeMesureUtil.record("UserCenter_initOnApp")
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                // Runs onFirstActivityPreOnCreate once, for the first Activity of any type; the
                // flag is set even when that call throws, so a failed first run is not retried.
                if (!hasInitOnFirstActivityOnCreate) {
                    try {
                        onFirstActivityPreOnCreate()
                    } catch (e: Exception) {
                        //ignore
                    }
                    hasInitOnFirstActivityOnCreate = true
                }

                // Only MainActivity is handed to UpUnityManager; onActivityDestroyed clears it
                // only while that same instance is still current, so a newer MainActivity is not
                // unset when an older one is destroyed.
                if (activity is MainActivity) {
                    UpUnityManager.getInstance().currentActivity = activity
                }
            }

            override fun onActivityStarted(activity: Activity) {
                // Counts started activities; onActivityStopped decrements it. Example: A starts
                // (1), B starts (2), A stops (1), B stops (0), and only that last stop records the
                // background start time.
                AppForegroundHelper.appcount++
            }

            override fun onActivityResumed(activity: Activity) {
                // Adjust is told about resume and pause only after the user has agreed to the
                // privilege check.
                if (isAgreePrivilege()) {
                    Adjust.onResume()
                }
                // isBackGround is set by onTrimMemory at TRIM_MEMORY_UI_HIDDEN; only the first
                // resume after that runs this block, which releases with BooleanHolder(false) as
                // the counterpart of the true passed on hide, saves the foreground state and
                // notifies IM of the switch.
                if (AppForegroundHelper.isBackGround) {
                    AppForegroundHelper.isBackGround = false
                    ReferenceUtil.release(BooleanHolder(false))
                    Logger6.info("onActivityResumed app is not backgroup")
                    LocationCache.saveState(applicationContext, LocationCache.FOREGROUND_STATE, true)
                    IMCommonManager.onActivitySwitch()
                }
            }

            override fun onActivityPaused(activity: Activity) {
                if (isAgreePrivilege()) {
                    Adjust.onPause()
                }
            }

            override fun onActivityStopped(activity: Activity) {
                AppForegroundHelper.appcount--
                if (AppForegroundHelper.appcount == 0) {
                    AppForegroundHelper.startBackGroundTime = System.currentTimeMillis()
                    Logger6.info("onActivityStopped app is backgroup " + AppForegroundHelper.startBackGroundTime);
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is MainActivity) {
                    if (UpUnityManager.getInstance().currentActivity == activity) {
                        UpUnityManager.getInstance().currentActivity = null
                    }
                }
            }
        })



        Logger6.info("UPApplication initMainApp")
        TimeMesureUtil.record("UPApplication_initMainApp")
        TimeMesureUtil.record("UPApplication_init->闪屏初始化")
        // The fixed-time report is posted to the task executor so it runs off the calling thread.
        TaskExecutor.getInstance().getExecutor().execute(Runnable {
            PPMobAgent.fixedTimeReport()
        })
        MethodExecuteTimesHelper.record(this, "10")
        // The font kit config is only installed when the language is English; other languages keep
        // the default text font.
        if (LanguageUtils.isEnglish()) {
            Logger6.info("enlang montserrat text style")
            initTextFont()
        }
        initVoicePlayer()
        AppStaticsUtils.start(this)


        AnchorExposeUtils.setPotentialRank(58)
        AnchorExposeUtils.setDiscoverPk(36)
        AnchorExposeUtils.setHotGridType(15)
        // All four statistics providers are set before StatisticsManager.initialize is called.
        StatisticsUtils.setApiConfigs(APIConfigsProvider())
        StatisticsUtils.setIConfigs(ConfigsProvider())
        StatisticsUtils.setUserConfigs(UserConfigsProvider())
        StatisticsUtils.setProfileConstant(ProfileConstantImpl())
        StatisticsManager.initialize(this)
        UtilsPushProvider.configBuilder.setUpLivePushListener(UpLivePushListenerImpl())
        // The push services (UpFirebaseMessagingService, PushMessageReceiver) hand each message to this handler.
        EventBus.notifier = PushMessageHandler.newInstance()

        MethodExecuteTimesHelper.record(this, "10.1")
        HackLogUtils.println("initMainApp end")
    }

    /**
     * Registers app-state hooks: going to the foreground stamps startFontTime and runs
     * appTurnIntoForegroundTask, going to the background stops the AMR voice player if it is
     * playing.
     */
    private fun initVoicePlayer() {
        AppStateMonitor.register(this, object : AppStateListener {
            override fun appTurnIntoForeground() {
                startFontTime = System.currentTimeMillis()
                // A new MainScope is created for each foreground event, and the task runs on the
                // IO dispatcher.
                MainScope().launch(Dispatchers.IO) {
                    appTurnIntoForegroundTask(this@UPApplication)
                }
            }

            override fun appTurnIntoBackGround() {
                TaskExecutor.getInstance().executeOnBackgroundThread {
                    // getPlayer may return null, in which case nothing happens; a player that is
                    // not playing is left alone.
                    UpVoicePlayerFactory.getInstance().getPlayer(RecorderAudioFormat.AMR)?.let { player ->
                        if (player.isPlaying) {
                            player.stopPlay()
                        }
                    }
                }
            }
        })
    }

    /**
     * Runs before onCreate. The hook is tried first, MultiDex.install comes before code from
     * secondary dex files is loaded, and initBasePaths must precede Logger6.init because the
     * logger reads AppConfig.pplogDir. Each againActivityThread(n) retry is labelled 1 to 4 in the
     * log.
     */
    override fun attachBaseContext(context: Context?) {
        HackLogUtils.println("attachBaseContext start")
        hookActivityThread()
        MultiDex.install(context)
        againActivityThread(1)
        SpMigrator.initialize(context)
        againActivityThread(2)
        GlobalInstanceHolder.getInstance().setFlavorConfigsService(UtilsFlavorConfigsServiceImpl())
        MethodExecuteTimesHelper.reset(context)
        MethodExecuteTimesHelper.record(context, "1")
        AppConfig.initBasePaths(context)
        againActivityThread(3)
        // Logger setup errors are swallowed so startup continues without the file logger.
        try {
            MethodExecuteTimesHelper.record(context, "1.1")
            Logger6.init(context, false, AppConfig.pplogDir)
        } catch (e: Throwable) {
        }
        MethodExecuteTimesHelper.record(context, "2")
        // The wrapped context is what the base class receives as its base context; the unwrapped
        // context is still used for the remaining checkpoint records.
        val wrappedContext = DeviceInfo.wrapContext(context)
        MethodExecuteTimesHelper.record(context, "2.1")
        super.attachBaseContext(wrappedContext)
        MethodExecuteTimesHelper.record(context, "2.2")
        againActivityThread(4)
        HackLogUtils.println("attachBaseContext end")
    }

    /**
     * Re-wraps this context only when AppConfig.defaultLanguage is exactly "auto"; any other
     * value, null included, leaves the current configuration alone.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val antiForceDefaultModel = AppConfig.defaultLanguage
        if ("auto" == antiForceDefaultModel) {
            DeviceInfo.wrapContext(this)
        }
    }

    /**
     * Static holders are filled before super.onCreate, and the crash handler, trace plugin and
     * router map follow it. Checkpoints 5 and 6 retry the handler hook at both ends of the method.
     */
    override fun onCreate() {
        againActivityThread(5)
        ThreadPerformanceHelper.init(this)
        AppInitializer.init(this)
        MethodExecuteTimesHelper.record(this, "3")
        // Each setter returns the holder, so all five services are registered in one chain.
        GlobalInstanceHolder.getInstance().setBuildConfigService(UtilsBuildConfigServiceImpl())
            .setUtilsService(UtilsServiceImpl()).setTimeService(UtilsTimeServiceImpl())
            .setUserConfigsService(UtilsUserConfigsServiceImpl()).setCacheService(UtilsCacheServiceImpl())

        TempConfigHelper.INSTANCE.init(
            TempConfigBuilder()
                .setUpToolBarBridge(UpToolBarBridgeImpl())
                .setGradeViewBridge(GradeViewBridgeImpl())
                .setOfficialAuthViewBridge(OfficialAuthViewBridgeImpl())
                .setUtilsJumpCallback(UtilsJumpServiceImpl())
                .setClientReportBridge(ClientReportV2BridgeImpl())
                .setDNSSwitcherBridge(DNSSwitcherBridgeImpl())
                .setIChatRoomMonitorBridge(ChatRoomMonitorBridgeImpl())
        )

        // The task framework gets its logger and crash reporter here, before any task is scheduled
        // later in this method.
        TaskConfig.getInstance()
            .setLogger(LogcatLogger())
            .setCrashReporter(TaskCrashReporter())
        JsonUtils.setJsonParser(JsonParserImpl())
        // One NetConfig carries every HTTP callback: request params and headers, crash reporting,
        // DNS, account responses, HTTP-to-HTTPS handling and network monitoring.
        HttpRequests.setConfig(
            NetConfig()
                .setRequestParamsCallback(RequestParamsCallback())
                .setRequestHeaderCallback(RequestHeaderCallback())
                .setCrashReporter(CrashReporter())
                .setDnsCallback(UpliveDnsCallback())
                .setResponseCallback(AccountResponseCallback())
                .setHttp2HttpsCallback(ApplyHttp2HttpsCallback())
                .setNetworkMonitorListener(MonitorNetworkManager.NetworkMonitorListener()))
        LiveCommonprocessor.encrypBridge = EncrypBridgeImpl()
        // The stream objects that StreamCreator looks up by tag: 1 a live room, 2 a conference (a
        // chat's voice call or a multi-guest room), 3 a PK's audience, -1 a multi-PK.
        AbstractStreamObject.registerTagClass(1, TrtcStreamImpl::class.java)
        // All four tags map to the same TrtcStreamImpl class.
        AbstractStreamObject.registerTagClass(2, TrtcStreamImpl::class.java)
        AbstractStreamObject.registerTagClass(3, TrtcStreamImpl::class.java)
        AbstractStreamObject.registerTagClass(-1, TrtcStreamImpl::class.java)
        // The app's dimension table (DimensHelperAutoGenCode), loaded off the main thread; PixelUtils
        // reads it before the resources, whose dimens.xml holds the same values.
        DimensHelper.INSTANCE.initOnceDimen()
        LbsManagerBridge.INSTANCE.setCompat(LbsServiceCompatImpl())
        PushShowNotificationHelper.setPushShowNotificationCallback(PushNotificationHandler())
        // The controller lambda builds a new BaseUpActivityDelegate each time it is invoked.
        BaseConfigManager.getInstance().init(BaseConfigBuilder()
            .setBaseFragmentLifecycleListener(PpMobLifecycleListener())
            .setBaseActivityControllerListener { BaseUpActivityDelegate() })
        // Log the start time
        val beforeTime = SystemClock.uptimeMillis()

        TimeMesureUtil.record("UPApplication_onCreate")
        super.onCreate()
        MethodExecuteTimesHelper.setProcessTypeAfter()
        val sdkInt = Build.VERSION.SDK_INT
        // Set after super.onCreate; MyCrashHandler captures the default handler present when it is
        // constructed, so any handler installed earlier is kept and called after this one.
        Thread.setDefaultUncaughtExceptionHandler(MyCrashHandler(this))
        TimeMesureUtil.record("UPApplication_onCreate")
        TimeMesureUtil.record("UPApplication_initMainApp_to_oncreate")
        initTracePlugin()

        MethodExecuteTimesHelper.record(this, "10.2")
        MethodExecuteTimesHelper.record(this, "11")
        RouterConfiguration.get().addRouteCreator(AppRouterMapCreator())
        try {
            val afterTime = SystemClock.uptimeMillis()
            // Example: beforeTime 1000 and afterTime 1250 give 250, logged in milliseconds of
            // uptime together with the SDK level.
            val oncreateCost = (afterTime - beforeTime)
            Logger6.info("UPApplication.onCreate.time=$oncreateCost,sdkInt=$sdkInt")
        } catch (e: Exception) {
            CrashReport.report(e)
        }
        // Reports the recorded checkpoints and then clears them, so the next process start begins
        // with an empty record.
        MethodExecuteTimesHelper.report(this)
        MethodExecuteTimesHelper.clear(this)
        againActivityThread(6)
        HackLogUtils.println("Application onCreate")
    }

    /**
     * Builds Monitor with a TraceListener and one TracePlugin, initialises Monitor and only then
     * starts the plugin.
     */
    private fun initTracePlugin() {
        val androidTraceConfig = TraceSwitchConfig()
        val builder: Monitor.Builder = Monitor.Builder(this)
        builder.pluginListener(TraceListener(this))

        val monitorMatrixPlugin = configureTracePlugin(androidTraceConfig)
        builder.plugin(monitorMatrixPlugin)
        Monitor.init(builder.build())
        monitorMatrixPlugin.start()
    }

    /**
     * FPS tracing follows isFpsEnabled; method, ANR, startup and idle-handler tracing all follow
     * isTraceEnabled. The splash list is SplashActivity's class name with a trailing ";", and
     * debug and dev-env are always off.
     */
    private fun configureTracePlugin(traceConfig: TraceSwitchConfig): TracePlugin {
        val fpsEnabled = traceConfig.isFpsEnabled()
        val traceEnabled = traceConfig.isTraceEnabled()
        val traceBuilder: TracePluginConfig.Builder = TracePluginConfig.Builder()
            .setDynamicConfig(traceConfig)
            .enableFpsTrace(fpsEnabled)
            .enableMethodTrace(traceEnabled)
            .enableAnrTrace(traceEnabled)
            .enableStartupTrace(traceEnabled)
            .enableIdleHandlerTrace(traceEnabled)
            .setSplashActivities(SplashActivity::class.java.name + ";")
            .setDebug(false)
            .setDevEnv(false)
        val traceConfig1: TracePluginConfig = traceBuilder.build()
        return TracePlugin(traceConfig1)
    }

    /**
     * Sets the regular font as the default path and names R.attr.font_path as the attribute a view
     * can use to choose a different font.
     */
    private fun initTextFont() {
        AsiaFontKitConfig.initConfg(
            AsiaFontKitConfig.Builder()
                .setDefaultFontPath(FontConfigUtil.getRegular())
                .setFontAttrId(R.attr.font_path)
                .build()
        )
    }

    /**
     * Clears the image memory caches and, when a Unity player exists, forwards the low-memory
     * signal to it.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        Logger6.debug("UPApplication", "onLowMemory---->")
        ImageLoader.clearMemoryCaches()

        if (UpUnityManager.getInstance().hasUnityPlayer()) {
            UpUnityManager.getInstance().unityPlayer.lowMemory()
        }
    }

    /**
     * At UI_HIDDEN the app is marked as backgrounded. Image caches are cleared for RUNNING_LOW,
     * RUNNING_CRITICAL, BACKGROUND, MODERATE and COMPLETE, but not for UI_HIDDEN or
     * RUNNING_MODERATE. The Unity player gets lowMemory only at RUNNING_CRITICAL.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        try {
            Logger6.debug("UPApplication", "onTrimMemory----> level = $level")
        } catch (e: Exception) {
            CrashReport.report(e)
        }
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            AppForegroundHelper.isBackGround = true
            // Uses BooleanHolder(true), paired with the false released on the next foreground
            // resume.
            ReferenceUtil.release(BooleanHolder(true))
            LocationCache.onAppBackground(applicationContext)
        }
        if (
            level == TRIM_MEMORY_RUNNING_LOW
            || level == TRIM_MEMORY_RUNNING_CRITICAL
            || level == TRIM_MEMORY_BACKGROUND
            || level == TRIM_MEMORY_MODERATE
            || level == TRIM_MEMORY_COMPLETE
        ) {
            ImageLoader.clearMemoryCaches()
        }
        if (UpUnityManager.getInstance().hasUnityPlayer()) {
            if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
                UpUnityManager.getInstance().unityPlayer.lowMemory()
            }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // The log flush is posted to the named IO pool rather than run on the calling thread.
        TaskExecutor.named("io_thread_pool_name").executeOnBackgroundThread(Runnable {
            Logger6.flush()
        })
    }

    /**
     * Application 初始化逻辑，在首个 Activity 创建时执行
     */
    private fun onFirstActivityPreOnCreate() {
        if (DebugConfig2.isDebug()) {
            Logger6.info("onFirstActivityPreOnCreate ")
        }

        // Registers chat, IM, profile, webview, guardian and game processors in order; an
        // exception stops the rest of the steps, the caller swallows it and still sets the
        // once-only flag.
        MethodExecuteTimesHelper.clearANRState(this)
        ChatProcessorFacade.setProcessor(ChatProcessorImpl())
        IMMsgProcessorUtils.processor = IMMsgProcessorImpl()
        // GiftSendManager's singleton serves as the profile pay-limit callback.
        ProfileConfigHelper.getInstance().setConfigBuilder(
            ProfileConfigHelper.ProfileConfigBuilder.build()
                .setLabelInterface(LiveListLabelInterfaceImpl())
                .setProfileDao(UserProfileRepository())
                .setBannerJumpCallBack(BannerJumpImpl())
                .setPayLimitCallBack(GiftSendManager.getInstance())
        )
        WebViewUtils.instance.processor = ComWebViewProcessor()
        GuardianUtils.instance.processor = ComGuardianProcessor()
        GameConfigHelper.setGameConfigProcessor(GameConfigProcessorImpl());
        RegisterGameInterface.init();
        LiveConstantImpl().regToLiveRoom()
        LateInitializer.init(this);
    }

    /**
     * Flags the avatar feature off when a crash looks Unity-related, logs and reports the crash,
     * writes it to a file, then passes it to the handler that was the default before this one.
     */
    inner class MyCrashHandler(private val context: Context) : Thread.UncaughtExceptionHandler {
        private val originalHandler: Thread.UncaughtExceptionHandler?
        override fun uncaughtException(t: Thread?, throwable: Throwable?) {
            // Only checked while the avatar is ready. Example: a crash on a thread named
            // "UnityMain" sets status 2 with tag _1 whatever the message; a crash on "main" whose
            // message or direct cause's message contains "com.unity3d.player" sets status 2 with
            // tag _2; any other crash leaves the status unchanged.
            if (AvatarManager.getInstance().isAvatarReady) {
                // A null thread or thread name becomes "", which never matches.
                if ((t?.name?:"") == "UnityMain") {
                    AvatarManager.getInstance().setLocalSwitchStatus(
                        2,
                        "UpApplication-->uncaughtException_1"
                    )
                } else {
                    val isAvatarException = throwable?.message?.contains("com.unity3d.player") ?: false
                    if (!isAvatarException) {
                        if (throwable?.cause?.message?.contains("com.unity3d.player") ?: false) {
                            AvatarManager.getInstance().setLocalSwitchStatus(
                                2,
                                "UpApplication-->uncaughtException_2"
                            )
                        }
                    } else {
                        AvatarManager.getInstance().setLocalSwitchStatus(
                            2,
                            "UpApplication-->uncaughtException_2"
                        )
                    }
                }
            }

            // Wrapping gives a stack trace taken in this handler, with the original throwable as
            // its cause, for the log and the report.
            val e = Exception(throwable)
            Logger6.error("uncaughtException", Logger6.getStackTraceString(e))
            CrashReport.report(e)
            try {
                try {
                    // The file is pplogDir + "uplive.txt", written on the crashing thread before
                    // the previous handler runs.
                    val targetFile = AppConfig.pplogDir + "uplive.txt"
                    FileUtils.prepareFile(targetFile)
                    FileUtils.writeThrowable(targetFile, throwable)
                } catch (writeException: java.lang.Exception) {
                    Logger6.exception(writeException)
                }
                // When no default handler existed before, the method ends after writing the file.
                if (originalHandler != null) {
                    originalHandler.uncaughtException(t, throwable)
                }
            } catch (exception: java.lang.Exception) {
                Logger6.exception(exception)
            }
        }

        /**
         * Runs during construction, before onCreate installs this handler, so it holds the handler
         * that was set before.
         */
        init {
            originalHandler = Thread.getDefaultUncaughtExceptionHandler()
        }
    }

    /**
     * Reads the static ActivityThread.sCurrentActivityThread, takes its mH handler and replaces
     * Handler.mCallback with a HackCallback that wraps the existing callback. The swap only
     * happens when mCallback already holds a Handler.Callback; if it is null, handler and
     * callbackField stay set for againActivityThread to retry. Every failure is swallowed.
     */
    private fun hookActivityThread() {
        try {
            if (!HackLogUtils.needHack()) {
                return
            }
            val cls = Class.forName("android.app.ActivityThread")
            val field = cls.getDeclaredField("sCurrentActivityThread")
            field.setAccessible(true)
            // The field is static, so the argument given to get is ignored.
            val activityThread = field.get(cls)
            val mH = cls.getDeclaredField("mH")
            mH.setAccessible(true)
            handler = mH.get(activityThread)
            // mH's own class extends Handler, so its superclass is where mCallback is declared.
            val handlerClass: Class<*>? = handler?.javaClass?.getSuperclass()
            if (handlerClass != null) {
                callbackField = handlerClass.getDeclaredField("mCallback")
                if (callbackField != null) {
                    callbackField?.setAccessible(true)
                }
                val callbackObj: Any? = callbackField?.get(handler)
                if (callbackObj is Handler.Callback) {
                    val hackCallback = HackCallback(callbackObj, this)
                    callback = hackCallback
                    callbackField?.set(handler, hackCallback)
                }
            }
        } catch (e: Exception) {
            //
        }
    }

    /**
     * Returns at once when hacking is off or a HackCallback is already installed; the integer only
     * labels the log line. Example: if mCallback was null during hookActivityThread but is set
     * before checkpoint 3, the wrap happens at 3 and calls 4 to 6 return early.
     */
    private fun againActivityThread(integer: Int? = 0) {
        try {
            if (!HackLogUtils.needHack()) {
                return
            }
            if (callback != null) {
                return
            }
            val callbackObj: Any? = callbackField?.get(handler)
            if (callbackObj is Handler.Callback) {
                HackLogUtils.println("HackCallback init $integer")
                val hackCallback = HackCallback(callbackObj, this)
                callback = hackCallback
                callbackField?.set(handler, hackCallback)
            }
        } catch (e: Exception) {
            //
        }
    }

    /**
     * Listen to each message at the beginning of the system's message processing
     * 用于每次系统消息执行的开始就监听到每条消息
     */
    class HackCallback(
        var callback: Handler.Callback,
        var context: Context
    ) : Handler.Callback {
        /**
         * The getCallbacks Method, looked up on first use and then reused for later messages.
         */
        private var method: Method? = null
        /**
         * Records each message's what and obj text through updateStartType and logs it; in debug
         * builds it also logs a ClientTransaction's callback list. The wrapped callback's result
         * is returned, and Handler skips its own handleMessage when that result is true.
         */
        override fun handleMessage(msg: Message): Boolean {
            HackLogUtils.updateStartType(
                context,
                msg.what.toString() + " " + msg.obj?.toString()
            )
            HackLogUtils.println("handleMessage HackCallback(" + hashCode() + ") " + msg)
            // A null obj makes the check false, so reflection is only tried for objects whose text
            // mentions ClientTransaction.
            if (DebugConfig2.isDebug() && msg.obj?.toString()?.contains("ClientTransaction") == true) {
                try {
                    if (method == null) {
                        val cls = Class.forName("android.app.servertransaction.ClientTransaction")
                        method = cls.getDeclaredMethod("getCallbacks")
                        method?.setAccessible(true)
                    }
                    HackLogUtils.println("handleMessage list: ${method?.invoke(msg.obj)}")
                } catch (e: java.lang.Exception) {
                }
            }
            return callback.handleMessage(msg)
        }
    }

    companion object {
        /**
         * Process-wide and set only once, when the first Activity is created; it stays true for
         * the rest of the process.
         */
        var hasInitOnFirstActivityOnCreate = false

        /**
         * 这里的context是应用全局的context，非Activity的context
         */
        @LintSuppress("StaticFieldLeak")
        @get:JvmName("contextValue")
        var context: Context? = null
            /**
             * Only this class can assign it; initMainApp sets it to the application context.
             */
            private set

        // Kotlin callers of other versions call the getter by its Java name.
        fun getContext(): Context? = context

        /**
         * Wall-clock time of the latest foreground transition, set by initVoicePlayer's listener;
         * it is 0 until the first one.
         */
        var startFontTime: Long = 0
    }
}
