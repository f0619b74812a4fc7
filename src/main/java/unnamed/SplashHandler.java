/*
 * Drives the splash screen. init uses login state, token expiry and guest settings to go straight
 * to the main or login screen, to run LoginFlow, or to log in first. Login that needs a ZenbeDex
 * blackbox starts in its callback, and login requests and results travel as Message codes to
 * handleMessage, which cancels the timeout and routes. A delayed task opens the main or login
 * screen if no result arrives in time. timedOut, navigated and loginDone stop a cancelled timeout,
 * repeated navigation and repeated preloading.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Message;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.utils.TimeMesureUtil;
import com.ixdevex.uplive.utils.zenbedex.ZenbeDexUtils;

public class SplashHandler extends BaseView {
    /**
     * Set by cancelTimeout, so the timeout task returns without navigating if it still runs.
     */
    public boolean timedOut = false;
    /**
     * Volatile because it is written on the IO pool and read in handleMessage; true once home data
     * has been preloaded.
     */
    public volatile boolean loginDone = false;
    /**
     * Set on the first gotoMain call and never cleared, which blocks every later call.
     */
    public boolean navigated = false;
    /**
     * Created once by createTimeoutTask and cleared by cancelTimeout.
     */
    public Runnable timeoutTask;
    public ThirdPartyLoginPresenter loginPresenter;
    public RefreshEvent loadingController;
    public LoginFlow navigator;

    public SplashHandler(BaseUpActivity activity) {
        super(activity);
        loginPresenter = new ThirdPartyLoginPresenter(this);
        init();
    }

    /**
     * Most branches end in their own navigation or async step and return. Only the expired-login
     * branch and the guest sign-in branch reach the video setting at the end.
     */
    public final void init() {
        try {
            navigated = false;
            // The same expiry time is compared for logged-in users and guests alike.
            long expireTime = UserConfigs.getTokenExpireTime();
            if (UserConfigs.isLoggedIn()) {
                Adjust.addSessionCallbackParameter("uid", UserConfigs.getUidSuffix());
                if (expireTime > System.currentTimeMillis()) {
                    // The youth-mode redirect finishes the activity, but the loginDC report still
                    // runs in the background.
                    if (redirectIfNeeded()) {
                        scheduleLoginDcReportAsync();
                        return;
                    }

                    // 已登录且 token 未过期：
                    // 预拉首页数据 + 同盾初始化与 loginDC 上报，然后开始登录流程
                    prepareGuestSessionAsync();
                    if (navigator == null) {
                        navigator = new LoginFlow(this);
                    }
                    // The navigator is kept in a field, so gotoMain reuses the same LoginFlow.
                    navigator.start();
                    return;
                } else {
                    // 已登录但 token 已过期：
                    // 启动拉取首页数据，初始化同盾并获取指纹，携带登录信息调用登录接口
                    prepareDataAsync();

                    if (loadingController == null) {
                        loadingController = new RefreshEvent();
                    }
                    // The login request is sent only after ZenbeDex returns a blackbox.
                    initZenbeDex((blackbox) -> {
                        sendLoginRequest(blackbox);
                    });

                    // 超时后，直接进入主页面
                    scheduleTimeout(false);
                }
            } else {
                // 未登录状态，按配置启动闪屏阶段行为或直接跳转登录页
                if (!UserConfigs.canLoginGuest()) {
                    UserSession.setGuestMode(false);

                    // 如未配置游客登录
                    // 闪屏阶段直接进入登录页
                    gotoLogin();
                    return;
                }
                // A guest with an unexpired token skips login and carries the "data" and
                // "live_show_notification" extras from the launching intent.
                if (expireTime > System.currentTimeMillis()) {
                    // 游客 token 未过期，直接进入主页面
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("data",
                            context.getIntent().getStringExtra("data"));
                    intent.putExtra("live_show_notification",
                            context.getIntent().getBooleanExtra("live_show_notification", false));
                    context.startActivity(intent);
                    context.finish();
                    return;
                }

                // 调试环境下，未选择语言时将语言切换至阿拉伯语
                if (DebugConfig2.isDebugMode() && TextUtils.isEmpty(UserConfigs.getSelectLanguage())
                        && (TextUtils.isEmpty(AppConfig.defaultLanguage)
                        || !AppConfig.defaultLanguage.equals("ar-EG"))) {
                    UserConfigs.setSelectLanguage("ar-EG");
                    LanguageUtils.switchLanguage(context, "ar-EG");
                    return;
                }

                // shouldSkipSplash always returns false, so this block always runs. Example: user
                // id 0 gives a 3500 ms timeout to LoginActivity; a positive id gives 1000 ms to
                // MainActivity.
                if (!shouldSkipSplash(getContext())) {
                    scheduleTimeout(UserSession.getUserId() <= 0);
                    loadingController = new RefreshEvent();
                    initZenbeDex((blackbox) -> {
                        loginAfterZenbeDex(blackbox);
                    });
                }
            }

            VideoSettings.setFirstOpenWithoutWifi(true);
        } catch (Exception e) {
            Logger6.b(e);
        }
    }

    public final boolean shouldSkipSplash(Activity activity) {
        return false;
    }

    private void loginAfterZenbeDex(String blackbox) {
        loginPresenter.visitorLogin(loadingController);
    }

    /**
     * Builds a type-1 login request from the stored uid and password, the push type and token from
     * the "push" preferences (defaults 0 and ""), the cached location and the device id (empty
     * when null). It is posted as message 10004, which handleMessage passes to loginUser.
     */
    private void sendLoginRequest(String blackbox) {
        SharedPreferences prefs = UserConfigs.getSharedPrefs("push");

        sendMessage(obtainMessage(10004,
                UserLogin.Request.newBuilder()
                        .setLoginType(1)
                        .setUid(UserSession.getUserId())
                        .setPassword(UserSession.getUserPass())
                        .setPushTypeValue(prefs.getInt("type", 0))
                        .setPushToken(prefs.getString("token", ""))
                        .setLocation(LocationCache.getLocationInfo())
                        .setDeviceId(DeviceUtils2.getDeviceId3(context) != null ? DeviceUtils2.getDeviceId3(context) : "")
                        .setTdBx(ZenbeDexUtils.getInstance().getBlackbox())
                        .build()));
    }

    /**
     * The lambda returns null so it counts as a Callable, which lets prepareData throw its checked
     * exception.
     */
    public final void prepareDataAsync() {
        TaskExecutor.getInstance().getNamedExecutor("io_thread_pool_name")
                .submit(() -> {
                    prepareData();
                    return null;
                });
    }

    private Object prepareData() throws Exception {
        new LiveListFeedManager(getContext().getApplicationContext()).preloadHomeData();

        loginDone = true;
        return null;
    }

    public final void prepareGuestSessionAsync() {
        TaskExecutor.getInstance().getNamedExecutor("io_thread_pool_name")
                .executeOnBackgroundThread(this::prepareGuestSession);
    }

    public final void scheduleLoginDcReportAsync() {
        TaskExecutor.getInstance().getNamedExecutor("io_thread_pool_name")
                .executeOnBackgroundThread(this::scheduleLoginDcReport);
    }

    /**
     * Preloads and marks loginDone before starting ZenbeDex; the loginDC token request follows
     * once a blackbox arrives.
     */
    private void prepareGuestSession() {
        new LiveListFeedManager(AppContextProvider.getAppContext()).preloadHomeData();
        loginDone = true;
        // 在闪屏阶段提前初始化同盾与 loginDC 上报
        initZenbeDex((tdData) -> {
            reportLoginDcFromInit(tdData);
        });
    }

    /**
     * The task is built only once, so the toLogin of the first call sticks and later calls just
     * repost it.
     */
    public final void scheduleTimeout(boolean toLogin) {
        if (timeoutTask == null) {
            createTimeoutTask(toLogin);
        }
        postDelayed(timeoutTask, toLogin ? 3500 : 1000);
    }

    /**
     * Acts only while a task is pending.
     */
    public void cancelTimeout() {
        if (timeoutTask != null) {
            if (loadingController != null) {
                loadingController.setRefreshing(true);
            }
            timedOut = true;
            removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
    }

    /**
     * Opens the youth-mode screen with 6 and finishes this activity; callers stop when this
     * returns true.
     */
    public final boolean redirectIfNeeded() {
        if (UserConfigs.isYouthModeRestricted()) {
            AppJumper.openYouthMode(context, 6);
            context.finish();
            return true;
        }
        return false;
    }


    /**
     * A non-empty user token leads to the main path, otherwise to login.
     */
    public void routeAfterLaunch() {
        if (!TextUtils.isEmpty(UserSession.getUserToken())) {
            gotoMain();
        } else {
            gotoLogin();
        }
    }

    /**
     * Starts LoginActivity on a cleared task in both branches, logs out, then finishes the splash
     * activity.
     */
    public final void gotoLogin() {
        if (AppConfig.activityStack != null && AppConfig.activityStack.size() == 1) {
            AppJumper.startActivityClearTask(context, LoginActivity.class, null);
        } else {
            AppJumper.startActivityClearTask(context, LoginActivity.class, null);
        }
        UserCenter.logout(context);
        getContext().finish();
    }

    /**
     * navigated is set before the finishing check and the try, so even an attempt that returns
     * early or throws blocks later calls. Guests go straight to MainActivity and logged-out users
     * to LoginActivity. Otherwise the youth-mode check runs, then LoginFlow.
     */
    public final void gotoMain() {
        if (navigated) {
            return;
        }

        navigated = true;
        try {
            if (getContext().isFinishing()) {
                return;
            }

            if (UserSession.isGuestMode()) {
                // 游客模式，直接进入应用首页
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("data",
                        context.getIntent().getStringExtra("data"));
                intent.putExtra("live_show_notification",
                        context.getIntent().getBooleanExtra("live_show_notification", false));
                context.startActivity(intent);
                context.finish();
                TimeMesureUtil.INSTANCE.record("闪屏->主页");
                return;
            }
            if (!UserConfigs.isLoggedIn()) {
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                context.finish();
                return;
            }

            if (redirectIfNeeded()) {
                return;
            }

            if (navigator == null) {
                navigator = new LoginFlow(this);
            }

            navigator.start();
        } catch (Exception e) {
            Logger6.b(e);
        }
    }


    // 在闪屏阶段完成同盾初始化与 loginDC 上报
    private void scheduleLoginDcReport() {
        initZenbeDex((tdData) -> {
            reportLoginDcFromBlackbox(tdData);
        });
    }

    public final void initZenbeDex(ZenbeDexUtils.IZenbeDexCallback callback) {
        ZenbeDexUtils.getInstance().init((data) -> {
            deliverBlackbox(callback, data);
        });
    }

    // 回调同盾指纹并保存
    public static void deliverBlackbox(ZenbeDexUtils.IZenbeDexCallback callback, String data) {
        // The caller's callback receives the blackbox before it is saved to UserConfigs.
        callback.getBlackbox(data);
        UserConfigs.saveBlackbox(data);
    }

    @Override
    public DataController getDC() {
        return null;
    }

    /**
     * toLogin is captured here. The task does nothing once timedOut is set or the activity is
     * finishing. Otherwise it turns on the loading controller and opens login or main unless the
     * youth-mode redirect applies, finishing this activity either way.
     */
    public final void createTimeoutTask(boolean toLogin) {
        timeoutTask = new Runnable() {
            @Override
            public void run() {
                if (isTimedOut(SplashHandler.this)) {
                    return;
                }

                try {
                    if (getContext().isFinishing()) {
                        return;
                    }
                    getLoadingController(SplashHandler.this).setRefreshing(true);
                    if (!redirectIfNeededOf(SplashHandler.this)) {
                        ActivityNavigator.startActivity(context,
                                toLogin ? LoginActivity.class : MainActivity.class);
                    }
                    context.finish();
                } catch (Exception e) {
                    Logger6.b(e);
                }
            }
        };
    }

    /**
     * Ignored while the activity is finishing. 10004 sends the login request and 10005 passes a
     * profile string. 10006 and 200017 cancel the timeout and route by token or to login. 20013
     * turns guest login off and goes to login. 10008 and 10009 only hide loading. 10002 preloads
     * if not done yet, then heads to main.
     */
    @Override
    public void handleMessage(Message msg) {
        try {
            if (getContext().isFinishing()) {
                return;
            }

            switch (msg.what) {
                case 10004:
                    loginPresenter.loginUser((UserLogin.Request) msg.obj, loadingController);
                    break;
                case 10005:
                    loginPresenter.setProfile((String) msg.obj);
                    break;
                case 10006:
                    cancelTimeout();
                    dismissLoading();
                    routeAfterLaunch();
                    break;
                case 200017:
                    cancelTimeout();
                    dismissLoading();
                    gotoLogin();
                    break;
                case 20013:
                    // 禁用游客模式
                    UserConfigs.setCanLoginGuest(false, "SplashManager_RESPONSE_GUEST_NOT_SUPPORT");

                    // 发起游客请求游客方式不支持，跳登录页
                    cancelTimeout();
                    gotoLogin();
                    break;
                case 10008:
                case 10009:
                    dismissLoading();
                    break;
                case 10002:
                    if (!loginDone) {
                        prepareDataAsync();
                    }

                    // 登录成功，进入应用首页
                    cancelTimeout();
                    dismissLoading();
                    gotoMain();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger6.b(e);
        }
    }

    /**
     * Both pass only the application context and the "loginDC" label to LoginFlow.againToken.
     */
    public static void reportLoginDcFromInit(String tdData) {
        LoginFlow.againToken(AppContextProvider.getAppContext(), "loginDC");
    }

    public static void reportLoginDcFromBlackbox(String tdData) {
        LoginFlow.againToken(AppContextProvider.getAppContext(), "loginDC");
    }

    /**
     * Static accessors used by the anonymous timeout task.
     */
    public static boolean isTimedOut(SplashHandler target) {
        return target.timedOut;
    }

    public static RefreshEvent getLoadingController(SplashHandler target) {
        return target.loadingController;
    }

    public static boolean redirectIfNeededOf(SplashHandler target) {
        return target.redirectIfNeeded();
    }
}
