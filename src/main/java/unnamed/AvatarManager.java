/*
 * Keeps process-wide state for the avatar feature and drives the Unity avatar scene from the app
 * side. A preload request goes through the DAO, and onAvatarPreloadResponse stores the server
 * config and resolves the local on/off switch, probing device support the first time. When the
 * switch is open, applyPreloadedAvatar fetches the user's avatar, starts Unity scene loading and
 * posts a switch-changed event; a null response instead schedules a retry on a Handler. Quality is
 * derived on a background thread from memory and CPU frequency, dress-up and makeup commands go to
 * named Unity objects through UnitySendMessage, and face-tracking values are packed into an
 * UpAvatar.AvatarLiveInfo protobuf handed to the native bridge as bytes. reset clears cached
 * state, queued retries and requests tagged with TAG.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;

import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.avatar.callback.OnAvatarDataChangedListener;
import com.ixdevex.uplive.live.avatar.callback.OnAvatarPreloadCallBack;
import com.ixdevex.uplive.live.avatar.dao.AvatarDao;
import com.ixdevex.uplive.live.avatar.dao.AvatarDaoImpl;
import com.ixdevex.uplive.live.avatar.model.AvatarPropsItemModel;
import com.ixdevex.uplive.live.avatar.model.AvatarSwitchChangedEvent;
import com.ixdevex.uplive.live.avatar.model.UserAvatarModel;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.avatar.AvatarSystemPreload;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.solrilix.UpAvatar;
import com.solrilix.upavatarnativebridge.UpAvatarBridge;
import com.sensetime.effectsavatar.avatars.enums.STAvatarExpression;
import com.sensetime.effectsavatar.avatars.model.AvatarFaceInfoModel;
import com.sensetime.effectsavatar.avatars.model.EulerAngles;
import com.sensetime.effectsavatar.avatars.model.Quaternion;
import com.unity3d.model.UnityAvatarScenesInfo;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UpUnityPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/***
 * avatar相关操作集合
 */
public class AvatarManager {

    /**
     * Also serves as the request tag: it is passed to AvatarDaoImpl, and reset cancels
     * HttpRequests and ApiClient work by this same string.
     */
    public static final String TAG = "UnityAvatar";
    /**
     * These four values serve two roles: applyQualityLevel reads them as the position picked in
     * the quality list, and setUnityQualityLevel passes them straight to Unity as a level, with
     * the order reversed between the two.
     */
    public static final int QUALITY_LOW = 0;
    public static final int QUALITY_MEDIUM = 1;
    public static final int QUALITY_HIGH = 2;
    public static final int QUALITY_ULTRA = 3;

    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * partly built instance.
     */
    public static volatile AvatarManager instance;

    public static final int PREVIEW_WIDTH = 480;
    public static final int PREVIEW_HEIGHT = 640;
    public static final long PRELOAD_TIMEOUT_SECONDS = 30L;

    // 预加载状态：0 未请求，1 请求中，2 请求成功，3 请求失败
    public static int preloadState;

    /**
     * State 2 is set only by a non-null preload response; a null response sets 3 and reset sets 0.
     */
    public static boolean isPreloadReady() {
        return preloadState == 2;
    }

    /**
     * Assigned only when a response has its user avatar switch on, so a later response with the
     * switch off leaves the previous value in place; setAvatarSourceUrl2 may replace it with a
     * rebuilt copy, and reset nulls it.
     */
    public AvatarSystemPreload.Response preloadResponse;
    /**
     * Created lazily by addOnAvatarDataChangedListener; the copy-on-write list lets
     * notifyAvatarDataChanged iterate while listeners add or remove themselves during the
     * callback.
     */
    public CopyOnWriteArrayList<OnAvatarDataChangedListener> avatarDataListeners;

    public AvatarDao avatarDao;
    /**
     * avatarEnabled and avatarReady mirror two preference flags: applyPreloadedAvatar loads them
     * from prefs, and their setters write the new value back to prefs.
     */
    public boolean avatarEnabled = false;
    public boolean avatarReady = false;
    public boolean exploreEnabled = false;
    public UserAvatarModel userAvatarModel;
    /**
     * Becomes true only inside applyPreloadedAvatar when preloadResponse is non-null;
     * changeAvatarSwitch reads it to decide whether the preset must still be applied, and reset
     * clears it.
     */
    public boolean presetLoaded = false; // 是否已经预加载过给Unity设置相关的参数
    /**
     * Written by initQualityLevel on a background thread; when true, applyQualityLevel shifts each
     * list position one Unity level up.
     */
    public boolean highQualityDevice = false;
    /**
     * Invoked at the end of every onAvatarPreloadResponse call, including the failure branch with
     * a null response and the branch where the server switch is off.
     */
    public OnAvatarPreloadCallBack preloadCallBack;

    /**
     * All conditions must hold: one of the three variant flags, preloadState other than 2, and an
     * API level above LOLLIPOP, so API 22 or higher.
     */
    public static boolean isAvatarSupported() {
        return (DebugConfig2.isPrimaryAvatarVariant()
                || DebugConfig2.isSecondaryAvatarVariant()
                || DebugConfig2.isTertiaryAvatarVariant())
                && !isPreloadReady() && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * 获取用户配置的人物性别
     *
     * @return 没有配置时返回1
     */
    public int getAvatarSex() {
        // userAvatarModel comes from requestUserAvatarInfo or updateUserAvatarModel and is null
        // again after reset.
        if (userAvatarModel != null) {
            return userAvatarModel.getAvatarSex();
        }
        return 1;
    }

    /**
     * 获取换装道具
     *
     * @return
     */
    public SparseArray<AvatarPropsItemModel> getPropsItemModels() {
        // Returns null when no user model has been loaded, so callers must check before reading
        // items.
        return userAvatarModel != null ? userAvatarModel.getPropsItemModels() : null;
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from building two
     * instances.
     */
    public static AvatarManager getInstance() {
        if (instance == null) {
            synchronized (AvatarManager.class) {
                if (instance == null) {
                    instance = new AvatarManager();
                }
            }
        }
        return instance;
    }

    /**
     * Chooses the retry delay in onAvatarPreloadResponse; only reset sets it back to 0, so a
     * success does not clear it.
     */
    public int preloadRetryCount = 0;

    // 获取虚拟形象配置
    public void requestAvatarPreloadInfo() {
        // Drops calls while a request is in flight; after success (2) or failure (3) a new request
        // is allowed, which is what lets a posted retry run.
        if (preloadState == 1) return;
        preloadState = 1;
        Logger6.d(TAG, "requestAvatarPreloadInfo---->");
        // Removes any retry still queued, so a manual request and an older scheduled retry do not
        // both start a request.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Success feeds onAvatarPreloadResponse directly; errors go through onPreloadError, which
        // ends up in the same method with null and so reaches the retry branch.
        getAvatarDao().getAvatarPreloadInfo(
                response -> onAvatarPreloadResponse(response),
                error -> onPreloadError(error));
    }

    /**
     * 获取用户的虚拟形象配置
     *
     * @param success 成功回调
     */
    public void requestUserAvatarInfo(final ResponseCallbacks.SuccessListener<UserAvatarModel> success) {
        // A call made while another is pending returns at once and its success callback is never
        // invoked; the flag clears when the response lambda runs or in reset.
        if (userAvatarRequesting) {
            return;
        }
        userAvatarRequesting = true;
        long userId = AvatarGuidePrefs.getUserId();
        Logger6.d(TAG, "userAvatarInfo request---->" + userId);
        // A null response keeps the current model and hasSetAvatar but is still passed to the
        // callback.
        getAvatarDao().getAvatarInfo(userId, response -> {
            Logger6.d(TAG, "userAvatarInfo response---->" + response);
            userAvatarRequesting = false;
            if (response != null) {
                hasSetAvatar = response.getHasBeenSetAvatar();
                this.userAvatarModel = response;
            }
            if (success != null) {
                success.onResponse(response);
            }
        });
    }

    /**
     * Static, so it is shared by every reader; it takes its value from the last non-null user
     * avatar response and reset sets it false.
     */
    public static boolean hasSetAvatar;

    /**
     * Created lazily in the failure branch; new Handler() binds to the looper of the thread that
     * first reaches that branch, and reset drops it after removing its messages.
     */
    public Handler handler;
    public boolean userAvatarRequesting = false; // 是否正在请求用户的虚拟形象配置

    /**
     * 虚拟形象包体的配置
     *
     * @param response
     */
    public final void onAvatarPreloadResponse(AvatarSystemPreload.Response response) {
        // Any non-null response counts as a success for preloadState, even when its user avatar
        // switch is off.
        if (response != null) {
            preloadState = 2;
            if (response.getUserAvatarSwitch()) {
                this.preloadResponse = response;
                // Reloads the persisted switch so a status set earlier, including in an earlier
                // session, overrides whatever is in memory.
                switchStatus = AvatarGuidePrefs.getAvatarSwitchStatus();
                Logger6.d(TAG, "onAvatarPreloadResponse-->" +
                        "isAvatarExploreSwitch: " + response.getExploreSwitch() +
                        " ,avatarSourceUrl: " + response.getAvatarSourceUrl() +
                        " ,sourceCdnUrl: " + response.getSourceCdnUrl() +
                        " ,maleAvatarData size: " + response.getMaleAvatarData().size() +
                        " ,femaleAvatarData size: " + response.getFemaleAvatarData().size() +
                        " ,getGptAvatarSwitch : " + response.getGptAvatarSwitch() +
                        " ,avatarLocalSwitchStatus: " + describeSwitchStatus(switchStatus));

                // 校验设备是否支持
                if (switchStatus == STATUS_DEFAULT) {
                    // The device probe runs only while the stored status is DEFAULT; once OPEN or
                    // CLOSED is persisted, later responses skip it. The elapsed milliseconds are
                    // logged only.
                    long start = System.currentTimeMillis();
                    boolean isDeviceCanUseAvatar = UpUnityManager.getInstance().isUnitySupported();
                    setLocalSwitchStatus(isDeviceCanUseAvatar ? STATUS_OPEN : STATUS_CLOSED, "checkDevice");
                    Logger6.d(TAG, "onAvatarPreloadResponse-->" + "isDeviceCanUseAvatar: " + isDeviceCanUseAvatar + ", 耗时：" + (System.currentTimeMillis() - start));
                }

                // Reports key1 "2" for an open switch and "1" for closed, after the device probe
                // may have just resolved the status.
                if (switchStatus == STATUS_OPEN) {
                    applyPreloadedAvatar();

                    ClientStatisticsReporter.INSTANCE.reportStatistics(new ClientStatisticsModel()
                            .buildEventId("avatar_authority_state")
                            .buildKey1("2"));
                } else {
                    ClientStatisticsReporter.INSTANCE.reportStatistics(new ClientStatisticsModel()
                            .buildEventId("avatar_authority_state")
                            .buildKey1("1"));
                }

            } else {
                Logger6.d(TAG, "onAvatarPreloadResponse-->" + " Avatar switch is close!");
            }
        } else {
            // Failure branch: counts 0 through 4 wait 5000 ms and count 5 onward waits 60000 ms,
            // so the sixth failure (count 5 before incrementing) is the first with a one-minute
            // delay.
            preloadState = 3;
            int delay = preloadRetryCount < 5 ? 5000 : 60000;
            preloadRetryCount++;
            if (handler == null) {
                handler = new Handler();
            }
            // The posted requestAvatarPreloadInfo sees preloadState 3 rather than 1, so its
            // in-flight guard lets it proceed.
            handler.postDelayed(this::requestAvatarPreloadInfo, delay);
            Logger6.d(TAG, "onAvatarPreloadResponse-->" + "数据获取失败，正在重试，当前重试次数：" + preloadRetryCount);
        }

        // The callback receives the raw response, so listeners see null on failure and cannot tell
        // from this call whether a retry was scheduled.
        if (preloadCallBack != null) {
            preloadCallBack.onPreloadCallBack(response);
        }

    }


    /**
     * Does nothing without a stored preloadResponse. Otherwise it requests the user's avatar with
     * no callback, starts Unity scene loading on the top activity, pushes the source URL to the
     * config and the CDN domain to Unity, reloads the two flags from prefs, posts
     * AvatarSwitchChangedEvent(true) and marks presetLoaded. onAvatarPreloadResponse calls it on
     * each successful open response without checking presetLoaded; the requesting flag stops
     * overlapping user-avatar requests.
     */
    public final void applyPreloadedAvatar() {

        if (preloadResponse != null) {
            requestUserAvatarInfo(null);
            // 开始加载资源
            UpUnityManager.getInstance().initUnityScenesLoadManager(AppConfig.getTopActivity());
            UnityConfigManager.getInstance().setAvatarSourceUrl(preloadResponse.getAvatarSourceUrl());
            setSourceCdnUrl(preloadResponse.getSourceCdnUrl());

            avatarEnabled = AvatarGuidePrefs.getAvatarDressUpGuideDialog();
            avatarReady = AvatarGuidePrefs.getAvatarGuideDialogSwitch();
            ReferenceUtil.release(new AvatarSwitchChangedEvent(true));

            presetLoaded = true;
        }

    }

    /**
     * 获取虚拟形象Unity场景所需的配置信息
     *
     * @return
     */
    public UnityAvatarScenesInfo buildAvatarScenesInfo() {
        // Without a loaded user model only the user id is filled in and the avatar data stays
        // unset.
        UnityAvatarScenesInfo avatarScenesInfo = new UnityAvatarScenesInfo();
        avatarScenesInfo.setUserId(AvatarGuidePrefs.getUserId());
        if (userAvatarModel != null) {
            avatarScenesInfo.setAvatarData(userAvatarModel.getAvatarData());
        }
        return avatarScenesInfo;
    }

    /**
     * 是否禁用人脸驱动
     *
     * @return true禁用 false开启
     */
    public boolean isFaceTrackingDisabled() {
        // The local is fixed at false, so face tracking is never reported as disabled.
        boolean disableFaceTracking = false;
        return disableFaceTracking;
    }

    /**
     * 是否是低端机型
     *
     * @return true--是 false--不是
     */
    public boolean isLowEndDevice() {
        // Returns false in every case.
        return false;
    }

    public void setExploreEnabled(boolean exploreEnabled) {
        this.exploreEnabled = exploreEnabled;
    }

    /**
     * Routes an error into the null-response branch so failures and empty responses share one
     * retry path.
     */
    private void retryAvatarPreload() {
        onAvatarPreloadResponse(null);
    }

    /**
     * The error object is ignored; the retry logic runs on the main thread.
     */
    private void onPreloadError(Object error) {
        TaskExecutor.getInstance().executeOnMainThread(this::retryAvatarPreload);
    }

    /**
     * 设置本地开关状态并缓存
     *
     * @param switchStatus
     * @param from
     */
    public void setLocalSwitchStatus(int switchStatus, String from) {
        // Memory and prefs are written together so the next onAvatarPreloadResponse, which reads
        // prefs, sees the same value.
        Logger6.d(TAG, "setAvatarLocalSwitchStatus --> callSource: " + from + " ,switchStatus: " + describeSwitchStatus(switchStatus));
        this.switchStatus = switchStatus;
        AvatarGuidePrefs.setAvatarSwitchStatus(switchStatus);
    }

    /**
     * 清除数据状态
     */
    public void reset() {
        // highQualityDevice and preloadCallBack are left as they are; the listener list is emptied
        // but kept.
        preloadResponse = null;
        presetLoaded = false;
        avatarEnabled = false;
        hasSetAvatar = false;
        avatarReady = false;
        exploreEnabled = false;
        preloadState = 0;
        preloadRetryCount = 0;
        userAvatarRequesting = false;
        // Removing queued messages before dropping the handler stops a pending retry from firing a
        // new request after reset.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (avatarDataListeners != null) {
            avatarDataListeners.clear();
        }
        // getAvatarDao builds a fresh DAO on next use.
        avatarDao = null;
        userAvatarModel = null;
        HttpRequests.cancelByTag(TAG);
        ApiClient.getInstance().cancel(TAG);
        // Only the in-memory status returns to DEFAULT; the persisted value remains, and the next
        // preload response reads it back.
        switchStatus = 0;
    }

    public void initQualityLevelAsync(Context context) {
        // Runs the hardware checks off the calling thread; highQualityDevice and the Unity level
        // are set from that background thread.
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> AvatarManager.this.initQualityLevel(context));
    }

    /**
     * 初始化画质级别
     * 根据设备配置自动设置或读取用户设置的画质级别
     *
     * @param context 应用上下文
     */
    private void initQualityLevel(Context context) {
        StringBuilder logBuilder = new StringBuilder();
        try {
            // 获取用户设置的画质配置
            int qualityTypeByPop = AvatarGuidePrefs.getAudienceAvatarQuality();
            logBuilder.append("选中使用画质列表位置：").append(qualityTypeByPop);

            // 获取设备硬件信息
            int maxCpuFreq;

            long totalMemory = DeviceUtils2.getTotalMemory(context);
            maxCpuFreq = DeviceUtils2.getMaxCpuFreq();
            // The raw total is divided by 1024 twice before the 6000 and 2000 thresholds; for
            // example 8589934592 becomes 8192.
            long _totalMemory = totalMemory / 1024 / 1024;
            logBuilder.append(" , 获取手机配置：：").append(totalMemory).append("    ").append(maxCpuFreq).append("  ").append(_totalMemory);

            // 设备性能评级
            int recommendedQuality = QUALITY_MEDIUM; // 默认中等画质
            // Traces: 8192 and 3000000 mark a high device and keep MEDIUM; 4000 and 2600000 hit
            // the middle branch, MEDIUM; 4000 and 2000000 fall to the last branch, HIGH. On a high
            // device MEDIUM then maps to Unity HIGH.
            highQualityDevice = false;
            // 判断是否为高端设备（内存>6GB且CPU频率>2800MHz）
            if (_totalMemory > 6000 && maxCpuFreq > 2800000) {
                highQualityDevice = true;
            } else if (_totalMemory >= 2000 && _totalMemory <= 6000 && maxCpuFreq >= 2400000 && maxCpuFreq <= 2800000) {
                // 中等设备
                recommendedQuality = QUALITY_MEDIUM;
            } else {
                // 其他设备
                recommendedQuality = QUALITY_HIGH;
            }
            logBuilder.append(" , 推荐使用画质列表位置：").append(recommendedQuality).append("  ").append(highQualityDevice);

            // 设置实际使用的画质
            if (qualityTypeByPop == -1) {
                // 未设置过画质，使用推荐画质
                applyQualityLevel(recommendedQuality);
                // Persisting the recommendation makes later runs take the else branch and reuse
                // the stored position.
                AvatarGuidePrefs.setAudienceAvatarQuality(recommendedQuality);
            } else {
                // 使用用户之前设置的画质
                applyQualityLevel(qualityTypeByPop);
            }
        } catch (Exception e) {
            // On any exception the message is only logged and no quality level is applied.
            logBuilder.append(e.getMessage());
        } finally {
            Logger6.d(TAG, logBuilder.toString());
        }
    }

    /**
     * 应用指定的画质级别
     *
     * @param qualityLevel 画质级别
     */
    public void applyQualityLevel(int qualityLevel) {
        // Maps a list position to a Unity level. Position 0 gives 3 on a high device and 2
        // otherwise, 1 gives 2 or 1, 2 gives 1 or 0, and 3 gives 0 on any device. Values outside 0
        // to 3 change nothing.
        switch (qualityLevel) {
            case QUALITY_LOW:
                setUnityQualityLevel(highQualityDevice ? QUALITY_ULTRA : QUALITY_HIGH);
                break;
            case QUALITY_MEDIUM:
                setUnityQualityLevel(highQualityDevice ? QUALITY_HIGH : QUALITY_MEDIUM);
                break;
            case QUALITY_HIGH:
                setUnityQualityLevel(highQualityDevice ? QUALITY_MEDIUM : QUALITY_LOW);
                break;
            case QUALITY_ULTRA:
                setUnityQualityLevel(QUALITY_LOW);
                break;
            default:
                break;
        }
    }

    public void setUnityQualityLevel(int level) {
        // If no Unity player exists yet nothing is applied and the level is not kept for later.
        UpUnityPlayer unityPlayer = UpUnityManager.getInstance().getUnityPlayer();
        if (unityPlayer != null) {
            unityPlayer.setUnityQualityLevel(level);
        }
    }

    public boolean isAvatarReady() {
        // Needs the server user switch on, a local status other than CLOSED and a live Unity
        // player.
        return isAvatarAvailable() && UpUnityManager.getInstance().getUnityPlayer() != null;
    }

    /**
     * Only acts when a preload response exists and its URL is non-empty and differs from the
     * argument; the protobuf is rebuilt through newBuilder so every other field of the response is
     * kept.
     */
    public void setAvatarSourceUrl2(String avatarSourceUrl) {
        Logger6.d(TAG, "setAvatarSourceUrl-->" + avatarSourceUrl);
        if (preloadResponse != null) {
            String cloudSourceUrl = preloadResponse.getAvatarSourceUrl();
            if (!TextUtils.isEmpty(cloudSourceUrl) && !cloudSourceUrl.equals(avatarSourceUrl)) {
                preloadResponse = AvatarSystemPreload.Response.newBuilder(preloadResponse).setAvatarSourceUrl(avatarSourceUrl).build();
                UnityConfigManager.getInstance().setAvatarSourceUrl(avatarSourceUrl);
            }
        }
    }

    public void setSourceCdnUrl(String sourceCdnUrl) {
        Logger6.d(TAG, "setSourceCdnUrl ---->" + sourceCdnUrl);
        // Null or empty values are skipped; the method name string is sent to Unity exactly as
        // written.
        if (!TextUtils.isEmpty(sourceCdnUrl)) {
            UnityPlayer.UnitySendMessage("NativeBridge", "AddResoucesDomain", sourceCdnUrl);
        }
    }

    /**
     * 用户编辑形象后的结果更新
     *
     * @param userAvatarModel
     */
    public void updateUserAvatarModel(UserAvatarModel userAvatarModel) {
        // Null is ignored; listeners receive the new model's avatar bytes, not the model itself.
        if (userAvatarModel == null) return;
        this.userAvatarModel = userAvatarModel;
        notifyAvatarDataChanged(userAvatarModel.getAvatarData());
    }

    public void addOnAvatarDataChangedListener(OnAvatarDataChangedListener listener) {
        if (listener == null) return;
        if (avatarDataListeners == null) {
            avatarDataListeners = new CopyOnWriteArrayList<>();
        }

        // contains uses equals, so the same listener registered twice is kept once.
        if (!avatarDataListeners.contains(listener)) {
            avatarDataListeners.add(listener);
        }
    }

    public void removeOnAvatarDataChangedListener(OnAvatarDataChangedListener listener) {
        if (listener != null && avatarDataListeners != null) {
            avatarDataListeners.remove(listener);
        }
    }

    public final void notifyAvatarDataChanged(byte[] avatarData) {
        // No-op when no listener was ever added or all were removed.
        if (avatarDataListeners == null || avatarDataListeners.size() <= 0) return;
        for (OnAvatarDataChangedListener listener : avatarDataListeners) {
            listener.onAvatarDataChanged(avatarData);
        }
    }

    /**
     * Built with the application context and TAG, the same string reset cancels by.
     */
    public final AvatarDao getAvatarDao() {
        if (avatarDao == null) {
            avatarDao = new AvatarDaoImpl(AppConfig.appContext, TAG);
        }
        return avatarDao;
    }

    public boolean isPresetLoaded() {
        return presetLoaded;
    }

    public void setAvatarEnabled(boolean avatarEnabled) {
        // Both setters persist the flag so applyPreloadedAvatar reloads the same value later.
        this.avatarEnabled = avatarEnabled;
        AvatarGuidePrefs.setAvatarDressUpGuideDialog(avatarEnabled);
    }

    public void setAvatarReady(boolean avatarReady) {
        this.avatarReady = avatarReady;
        AvatarGuidePrefs.setAvatarGuideDialogSwitch(avatarReady);
    }

    public void onAvatarEvent(BaseView baseView, PreviewActionListener listener) {

    }

    public boolean isExploreEnabled() {
        return exploreEnabled;
    }

    public void setPreloadCallBack(OnAvatarPreloadCallBack preloadCallBack) {
        this.preloadCallBack = preloadCallBack;
    }

    // 视频面板人物点击事件
    public void reportCharacterClick(int position) {
        // The click position goes in key1 of the statistics event.
        ClientStatisticsModel clientStatisticsModel = new ClientStatisticsModel();
        clientStatisticsModel.buildEventId("avatar_character_click");
        clientStatisticsModel.buildKey1(position);
        ClientStatisticsReporter.INSTANCE.reportStatistics(clientStatisticsModel);
    }

    public boolean isHighQualityDevice() {
        return highQualityDevice;
    }

    /**
     * Persisted through AvatarGuidePrefs; DEFAULT means the device check in
     * onAvatarPreloadResponse has not run yet.
     */
    public static final int STATUS_DEFAULT = 0; // 默认
    public static final int STATUS_OPEN = 1; // 开启
    public static final int STATUS_CLOSED = 2; // 关闭

    public int getSwitchStatus() {
        return switchStatus;
    }

    public UserAvatarModel getUserAvatarModel() {
        return userAvatarModel;
    }

    /**
     * 本地开关状态
     */
    public int switchStatus = STATUS_DEFAULT;

    /**
     * 虚拟形象换装功能 开关
     *
     * @return true 开启
     */
    public boolean isUserAvatarSwitchOn() {
        // Because preloadResponse is stored only with the switch on, this is true once any such
        // response arrived and reset has not run since.
        return preloadResponse != null && preloadResponse.getUserAvatarSwitch();
    }

    public final boolean isSwitchNotClosed() {
        // DEFAULT counts as not closed, so features stay available before the device probe has
        // decided.
        return switchStatus != STATUS_CLOSED;
    }

    /**
     * avatar换装总开关
     *
     * @return
     */
    public boolean isAvatarAvailable() {
        // Example: server switch on and local status DEFAULT gives true; the same server flag with
        // CLOSED gives false.
        boolean userSwitchOn = isUserAvatarSwitchOn();
        return userSwitchOn && isSwitchNotClosed();
    }

    /**
     * GPT形象开关 开启
     *
     * @return true 开启
     */
    public boolean isGptAvatarOn() {
        // Independent of the user avatar switch: it needs only a stored response with the GPT flag
        // on and a local status other than CLOSED.
        boolean result = preloadResponse != null && preloadResponse.getGptAvatarSwitch() && isSwitchNotClosed();
        return result;
    }

    public void changeAvatarSwitch(int status) {

        Logger6.d(TAG, "closeOrOpenAvatarBySetting --> switchStatus: " + describeSwitchStatus(status));
        // A repeat of the current status returns before any event or statistic is sent.
        if (this.switchStatus == status) return; // 和开关一致，不重复设置
        setLocalSwitchStatus(status, "user setting");

        // Closing posts AvatarSwitchChangedEvent(false) and reports key1 "2"; presetLoaded stays
        // true, so reopening later does not reapply the preset.
        if (status == STATUS_CLOSED) {
            // 关闭
            ReferenceUtil.release(new AvatarSwitchChangedEvent(false));

            ClientStatisticsReporter.INSTANCE.reportStatistics(new ClientStatisticsModel()
                    .buildEventId("avatar_setup_state")
                    .buildKey1("2"));

        } else if (status == STATUS_OPEN) {
            // applyPreloadedAvatar posts AvatarSwitchChangedEvent(true) itself. When it loads the
            // preset here, the event is not posted again.
            boolean wasPresetLoaded = presetLoaded;
            if (!presetLoaded) {
                applyPreloadedAvatar();
            }

            // When preloadResponse is null, applyPreloadedAvatar does nothing and presetLoaded
            // stays false, so the event is posted here instead.
            if (wasPresetLoaded || !presetLoaded) {
                ReferenceUtil.release(new AvatarSwitchChangedEvent(true));
            }

            ClientStatisticsReporter.INSTANCE.reportStatistics(new ClientStatisticsModel()
                    .buildEventId("avatar_setup_state")
                    .buildKey1("1"));

        }
    }

    /**
     * Any other value gives an empty string; the result is used only in log messages.
     */
    public final String describeSwitchStatus(int switchStatus) {
        if (switchStatus == STATUS_DEFAULT) {
            return "默认";
        } else if (switchStatus == STATUS_OPEN) {
            return "开启";
        } else if (switchStatus == STATUS_CLOSED) {
            return "关闭";
        }
        return "";
    }

    /**
     * 根据人脸信息生成形象
     *
     * @param faceInfoJson
     */
    public void generateAvatarFromFaceInfo(String faceInfoJson) {
        Logger6.d(TAG, "拍照生成avatar json:: " + faceInfoJson);
        // The JSON string is forwarded to Unity unchanged, without parsing.
        UnityPlayer.UnitySendMessage("AvatarGenerator", "GenerateAvatarWithFaceInfo", faceInfoJson);
    }

    /**
     * 虚拟形象
     * 装扮 场景和地板 使用和脱掉
     *
     * @param propsItemKey
     * @param itemType
     */
    public void setAvatarSceneItem(String propsItemKey, boolean isUseOrStrip, int itemType) {
        Logger6.d(TAG, "avatar装扮背景和地板： propsItemKey== " + propsItemKey + "  itemType==  " + itemType + " isUseOrStrip== " + isUseOrStrip);
        // True applies the named scene, false restores the default scene; itemType is only logged.
        if (isUseOrStrip) {
            // 使用
            UnityPlayer.UnitySendMessage("AvatarSceneItemManager", "SetAvatarScene", propsItemKey);
        } else {
            // 脱掉
            UnityPlayer.UnitySendMessage("AvatarSceneItemManager", "SetDefaultAvatarScene", propsItemKey);
        }
    }

    /**
     * 虚拟形象
     * 装扮道具
     */
    public void useAvatarProp(String propsItemKey, boolean isUseOrStrip, AvatarPropsItemModel avatarPropsItemModel) {
        try {
            if (isUseOrStrip) {
                // 使用
                JSONObject params = new JSONObject();
                params.put("key", propsItemKey);
                // Example: cost type 2 with expires time 0 sends expiredTime 1; cost type 1 with
                // expires time 1700 sends 1700. A null item model throws here, and the catch logs
                // it without sending anything.
                if (avatarPropsItemModel.getCostType() == 2 && (avatarPropsItemModel.getExpiresTime() == 0 || avatarPropsItemModel.getExpiresStatus() == 1)) {
                    params.put("expiredTime", 1);
                } else {
                    params.put("expiredTime", avatarPropsItemModel.getExpiresTime());
                }
                Logger6.d(TAG, "虚拟形象装扮道具 jsonObject = " + params.toString());
                UnityPlayer.UnitySendMessage("Avatar", "UseAvatarItem", params.toString());
            } else {
                // 脱掉
                Logger6.d(TAG, "虚拟形象脱掉道具 propsItemKey = " + propsItemKey);
                UnityPlayer.UnitySendMessage("Avatar", "Strip", propsItemKey);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * 虚拟形象 设置捏脸后的妆容 单个效果
     *
     * @param type      组件id
     * @param colorCode 颜色值
     */
    public void setFaceMakeupColor(int type, String colorCode) {
        try {
            // 组件Id转Unity对应的组件名称
            String faceMakeupType = "";
            // Ids 17 to 23 map to Unity part names; any other id leaves the type empty and the
            // message is still sent.
            if (type == 17) {
                // 胡须
                faceMakeupType = "Beard";
            } else if (type == 18) {
                // 眉毛
                faceMakeupType = "Eyebrow";
            } else if (type == 19) {
                // 睫毛
                faceMakeupType = "Eyelash";
            } else if (type == 20) {
                // 眼线
                faceMakeupType = "Eyeliner";
            } else if (type == 21) {
                // 眼影
                faceMakeupType = "Eyeshadow";
            } else if (type == 22) {
                // 口红
                faceMakeupType = "Lipgloss";
            } else if (type == 23) {
                // 脸颊
                faceMakeupType = "Cheek";
            }
            JSONObject params = new JSONObject();
            // 组件名称字段
            params.put("type", faceMakeupType);
            // 颜色值
            params.put("color", colorCode);

            Logger6.d(TAG, "avatar设置妆容 jsonObject== " + params.toString());
            UnityPlayer.UnitySendMessage("Avatar", "SetFaceMakeupColor", params.toString());
        } catch (Exception e) {
            Logger6.logException(e);
        }

    }

    /**
     * 虚拟形象驱动数据
     *
     * @param faceExpressionData
     */
    public void setAvatarFaceExpressionData(String faceExpressionData) {
        try {
            // A list that is null or empty sends nothing.
            List<Float> faceExpressions = JsonUtils.parseList(faceExpressionData, Float.class);
            if (faceExpressions != null && faceExpressions.size() > 0) {
                UpAvatar.AvatarLiveInfo.Builder builder = UpAvatar.AvatarLiveInfo.newBuilder();

                // The output is as long as the input, so each target and source index must be
                // below that size; otherwise the lookup throws, the catch logs it and nothing is
                // sent.
                float[] floatValue = new float[faceExpressions.size()];
                floatValue[AvatarExpressionIndex.EYE_BLINK_LEFT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_EYE_BLINK_LEFT);
                floatValue[AvatarExpressionIndex.EYE_LOOK_DOWN_LEFT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_EYE_LOOK_DOWN_LEFT);
                floatValue[AvatarExpressionIndex.EYE_LOOK_IN_LEFT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_EYE_LOOK_IN_LEFT);
                floatValue[AvatarExpressionIndex.EYE_LOOK_OUT_LEFT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_EYE_LOOK_OUT_LEFT);
                floatValue[AvatarExpressionIndex.EYE_LOOK_UP_LEFT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_EYE_LOOK_UP_LEFT);
                floatValue[AvatarExpressionIndex.EYE_SQUINT_LEFT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_EYE_SQUINT_LEFT);
                floatValue[AvatarExpressionIndex.EYE_WIDE_LEFT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_EYE_WIDE_LEFT);

                floatValue[AvatarExpressionIndex.EYE_BLINK_RIGHT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_EYE_BLINK_RIGHT);
                floatValue[AvatarExpressionIndex.EYE_LOOK_DOWN_RIGHT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_EYE_LOOK_DOWN_RIGHT);
                floatValue[AvatarExpressionIndex.EYE_LOOK_IN_RIGHT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_EYE_LOOK_IN_RIGHT);
                floatValue[AvatarExpressionIndex.EYE_LOOK_OUT_RIGHT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_EYE_LOOK_OUT_RIGHT);
                floatValue[AvatarExpressionIndex.EYE_LOOK_UP_RIGHT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_EYE_LOOK_UP_RIGHT);
                floatValue[AvatarExpressionIndex.EYE_SQUINT_RIGHT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_EYE_SQUINT_RIGHT);
                floatValue[AvatarExpressionIndex.EYE_WIDE_RIGHT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_EYE_WIDE_RIGHT);

                floatValue[AvatarExpressionIndex.MOUTH_SMILE] = faceExpressions.get(AvatarExpressionIndex.SOURCE_MOUTH_SMILE);
                floatValue[AvatarExpressionIndex.MOUTH_OPEN] = faceExpressions.get(AvatarExpressionIndex.SOURCE_MOUTH_OPEN);

                floatValue[AvatarExpressionIndex.MOUTH_LEFT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_MOUTH_LEFT);
                // Some channels are scaled before sending: right mouth by 0.3, frown by 0.35,
                // press by 0.5, and pucker is fixed at 0. Example: a right-mouth input of 0.8 is
                // sent as 0.24.
                floatValue[AvatarExpressionIndex.MOUTH_RIGHT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_MOUTH_RIGHT) * 0.3f;

                floatValue[AvatarExpressionIndex.MOUTH_FROWN] = faceExpressions.get(AvatarExpressionIndex.SOURCE_MOUTH_FROWN) * 0.35f;
                floatValue[AvatarExpressionIndex.MOUTH_PRESS] = faceExpressions.get(AvatarExpressionIndex.SOURCE_MOUTH_PRESS) * 0.5f;
                floatValue[AvatarExpressionIndex.MOUTH_PUCKER] = 0.f;

                floatValue[AvatarExpressionIndex.MOUTH_ROLL_LOWER] = faceExpressions.get(AvatarExpressionIndex.SOURCE_MOUTH_ROLL_LOWER);

                floatValue[AvatarExpressionIndex.BROW_INNER_UP] = faceExpressions.get(AvatarExpressionIndex.SOURCE_BROW_INNER_UP);
                floatValue[AvatarExpressionIndex.BROW_OUTER_UP_LEFT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_BROW_OUTER_UP_LEFT);
                floatValue[AvatarExpressionIndex.BROW_OUTER_UP_RIGHT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_BROW_OUTER_UP_RIGHT);
                floatValue[AvatarExpressionIndex.NOSE_SNEER_LEFT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_NOSE_SNEER_LEFT);
                floatValue[AvatarExpressionIndex.NOSE_SNEER_RIGHT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_NOSE_SNEER_RIGHT);
                floatValue[AvatarExpressionIndex.MOUTH_STRETCH_LEFT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_MOUTH_STRETCH_LEFT);
                floatValue[AvatarExpressionIndex.MOUTH_STRETCH_RIGHT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_MOUTH_STRETCH_RIGHT);
                floatValue[AvatarExpressionIndex.MOUTH_DIMPLE_LEFT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_MOUTH_DIMPLE_LEFT);
                floatValue[AvatarExpressionIndex.MOUTH_DIMPLE_RIGHT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_MOUTH_DIMPLE_RIGHT);
                floatValue[AvatarExpressionIndex.MOUTH_ROLL_UPPER] = faceExpressions.get(AvatarExpressionIndex.SOURCE_MOUTH_ROLL_UPPER);
                floatValue[AvatarExpressionIndex.CHEEK_SQUINT_LEFT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_CHEEK_SQUINT_LEFT);
                floatValue[AvatarExpressionIndex.CHEEK_SQUINT_RIGHT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_CHEEK_SQUINT_RIGHT);
                floatValue[AvatarExpressionIndex.EYE_BLINK_BOTH] = faceExpressions.get(AvatarExpressionIndex.SOURCE_EYE_BLINK_BOTH);
                floatValue[AvatarExpressionIndex.LOOK_AT_LEFT_X] = faceExpressions.get(AvatarExpressionIndex.SOURCE_LOOK_AT_LEFT_X);
                floatValue[AvatarExpressionIndex.LOOK_AT_LEFT_Y] = faceExpressions.get(AvatarExpressionIndex.SOURCE_LOOK_AT_LEFT_Y);
                floatValue[AvatarExpressionIndex.LOOK_AT_RIGHT_X] = faceExpressions.get(AvatarExpressionIndex.SOURCE_LOOK_AT_RIGHT_X);
                floatValue[AvatarExpressionIndex.LOOK_AT_RIGHT_Y] = faceExpressions.get(AvatarExpressionIndex.SOURCE_LOOK_AT_RIGHT_Y);
                floatValue[AvatarExpressionIndex.EYE_CLOSE_BOTH] = faceExpressions.get(AvatarExpressionIndex.SOURCE_EYE_CLOSE_BOTH);
                floatValue[AvatarExpressionIndex.CHEEK_PUFF] = faceExpressions.get(AvatarExpressionIndex.SOURCE_CHEEK_PUFF);
                floatValue[AvatarExpressionIndex.MOUTH_SMILE_BOTH] = faceExpressions.get(AvatarExpressionIndex.SOURCE_MOUTH_PRESS);
                floatValue[AvatarExpressionIndex.BLUR_CHEEK_LEFT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_BLUR_CHEEK_LEFT);
                floatValue[AvatarExpressionIndex.BLUR_CHEEK_RIGHT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_BLUR_CHEEK_RIGHT);
                floatValue[AvatarExpressionIndex.BLUR_FOREHEAD_LEFT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_BLUR_FOREHEAD_LEFT);
                floatValue[AvatarExpressionIndex.BLUR_FOREHEAD_RIGHT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_BLUR_FOREHEAD_RIGHT);
                floatValue[AvatarExpressionIndex.BLUR_NOSE] = faceExpressions.get(AvatarExpressionIndex.SOURCE_BLUR_NOSE);
                floatValue[AvatarExpressionIndex.BLUR_PANCAKE] = faceExpressions.get(AvatarExpressionIndex.SOURCE_BLUR_PANCAKE);
                floatValue[AvatarExpressionIndex.BLUR_MOUTH] = faceExpressions.get(AvatarExpressionIndex.SOURCE_BLUR_MOUTH);
                floatValue[AvatarExpressionIndex.BLUR_TAIL] = faceExpressions.get(AvatarExpressionIndex.SOURCE_BLUR_TAIL);
                floatValue[AvatarExpressionIndex.BRIGHT_CHEEK_LEFT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_BRIGHT_CHEEK_LEFT);
                floatValue[AvatarExpressionIndex.BRIGHT_CHEEK_RIGHT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_BRIGHT_CHEEK_RIGHT);
                floatValue[AvatarExpressionIndex.BRIGHT_FOREHEAD_LEFT] = faceExpressions.get(AvatarExpressionIndex.SOURCE_BRIGHT_FOREHEAD_LEFT);

                // Boxes the array into a list for addAllFaceExpressions; any index not assigned
                // above is sent as 0.
                List<Float> faceExpress = new ArrayList<>();
                for (int i = 0; i < floatValue.length; i++) {
                    faceExpress.add(floatValue[i]);
                }
                builder.addAllFaceExpressions(faceExpress);
                byte[] data = builder.build().toByteArray();

                // Sent through the host entry point with player id 0.
                UpAvatarBridge.INSTANCE.nativeSetHostAvatarLiveInfo(data, 0);
            }
        } catch (Exception e) {
            Logger6.d(TAG, "setAvatarFaceExpressionData----> " + e);
        }
    }

    /**
     * 本地的虚拟形象
     *
     * @param avatarFaceInfoModel 面部信息
     * @param isHost              主播
     * @param playerId            主播时传给native的id
     */
    public void setLocalAvatarLiveInfo(AvatarFaceInfoModel avatarFaceInfoModel, boolean isHost, int playerId) {
        StringBuilder logBuilder = new StringBuilder();
        // A null model logs the still-empty builder and sends nothing.
        if (avatarFaceInfoModel == null) {
            Logger6.d(TAG, logBuilder.toString());
            return;
        }
        try {
            // The shared buffer is cleared first so values from the previous frame are not
            // appended to this one.
            faceExpressionBuffer.clear();
            UpAvatar.AvatarLiveInfo.Builder builder = UpAvatar.AvatarLiveInfo.newBuilder();
            float[] faceExpression = avatarFaceInfoModel.getFaceExpressions();
            if (faceExpression != null) {
                // 嘴角上扬和后拉的表情值减半
                int key = STAvatarExpression.ST_AVATAR_MOUTH_RIGHT_CORNER_UP.ordinal();
                // The four mouth-corner channels are halved by writing back into the array
                // returned by getFaceExpressions before it is copied; example: 0.6 becomes 0.3.
                float MOUTH_RIGHT_CORNER_UP = faceExpression[key];
                logBuilder.append("setLocalAvatarLiveInfo MOUTH_RIGHT_CORNER_UP before-->").append(MOUTH_RIGHT_CORNER_UP);
                faceExpression[key] = MOUTH_RIGHT_CORNER_UP * 0.5f;
                logBuilder.append(" , setLocalAvatarLiveInfo MOUTH_RIGHT_CORNER_UP after-->").append(faceExpression[key]);

                key = STAvatarExpression.ST_AVATAR_MOUTH_LEFT_CORNER_UP.ordinal();
                float MOUTH_LEFT_CORNER_UP = faceExpression[key];
                logBuilder.append(" ,setLocalAvatarLiveInfo  MOUTH_LEFT_CORNER_UP before-->").append(MOUTH_LEFT_CORNER_UP);
                faceExpression[key] = MOUTH_LEFT_CORNER_UP * 0.5f;
                logBuilder.append(" ,setLocalAvatarLiveInfo  MOUTH_LEFT_CORNER_UP after-->").append(faceExpression[key]);

                key = STAvatarExpression.ST_AVATAR_MOUTH_RIGHT_CORNER_BACKWARD.ordinal();
                float MOUTH_RB = faceExpression[key];
                logBuilder.append(" ,setLocalAvatarLiveInfo MOUTH_RIGHT_CORNER_BACKWARD before-->").append(MOUTH_RB);
                faceExpression[key] = MOUTH_RB * 0.5f;
                logBuilder.append(" ,setLocalAvatarLiveInfo  MOUTH_RIGHT_CORNER_BACKWARD after-->").append(faceExpression[key]);

                key = STAvatarExpression.ST_AVATAR_MOUTH_LEFT_CORNER_BACKWARD.ordinal();
                float MOUTH_LB = faceExpression[key];
                logBuilder.append(" ,setLocalAvatarLiveInfo MOUTH_LEFT_CORNER_BACKWARD before-->").append(MOUTH_LB);
                faceExpression[key] = MOUTH_LB * 0.5f;
                logBuilder.append(" ,setLocalAvatarLiveInfo  MOUTH_LEFT_CORNER_BACKWARD after-->").append(faceExpression[key]);

                for (float value : faceExpression) {
                    faceExpressionBuffer.add(value);
                }
                builder.addAllFaceExpressions(faceExpressionBuffer);
                //眼睛的位置
                Quaternion eyeQuaternion = EyeGazeRotation.eyeGazeToQuaternion(faceExpression);
                if (eyeQuaternion != null) {
                    UpAvatar.Vector4f.Builder eyeBuilder = UpAvatar.Vector4f.newBuilder();
                    eyeBuilder.setX(eyeQuaternion.x - 0.06f)
                            .setY(eyeQuaternion.y)
                            .setZ(eyeQuaternion.z)
                            .setW(eyeQuaternion.w);
                    builder.setEyeRotation(eyeBuilder);
                }
            }
            //头部姿态
            if (avatarFaceInfoModel.getEulerAngle() != null && avatarFaceInfoModel.getEulerAngle().length > 0) {
                // Angles are reordered and converted from degrees: index 1 negated, index 2, then
                // index 0 negated. Example: [10, 20, 30] gives about -0.349, 0.524 and -0.175
                // radians. Fewer than three entries make the index throw, which the catch logs and
                // nothing is sent.
                EulerAngles eulerAngles = new EulerAngles(
                        (float) Math.toRadians(-avatarFaceInfoModel.getEulerAngle()[1]),
                        (float) Math.toRadians(avatarFaceInfoModel.getEulerAngle()[2]),
                        (float) Math.toRadians(-avatarFaceInfoModel.getEulerAngle()[0]));

                if (eulerAngles.ToQuaternion() != null) {
                    UpAvatar.Vector4f.Builder headPoseBuilder = UpAvatar.Vector4f.newBuilder();
                    headPoseBuilder.setX(eulerAngles.ToQuaternion().x)
                            .setY(eulerAngles.ToQuaternion().y)
                            .setZ(eulerAngles.ToQuaternion().z)
                            .setW(eulerAngles.ToQuaternion().w);
                    builder.setHeadPose(headPoseBuilder);
                }
            }

            byte[] data = builder.build().toByteArray();
            // Host data goes out with the caller's playerId; otherwise it goes through the local
            // entry point, which takes no id.
            if (isHost) {   //主播
                UpAvatarBridge.INSTANCE.nativeSetHostAvatarLiveInfo(data, playerId);
            } else {
                UpAvatarBridge.INSTANCE.nativeSetLocalAvatarLiveInfo(data);
            }
        } catch (Exception e) {
            logBuilder.append(e.getMessage());
        } finally {
            Logger6.d(TAG, logBuilder.toString());
        }
    }

    /**
     * Reused by every setLocalAvatarLiveInfo call instead of allocating a new list each frame.
     */
    public final List<Float> faceExpressionBuffer = new ArrayList<>();

}
