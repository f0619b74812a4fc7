/*
 * A lazily created singleton that owns the Unity player, the scene load manager and the room's
 * Unity game data. initUnityScenesLoadManager must run first: it builds the load manager, whose
 * callbacks record the player, the thread-prepared time and init completion. It also registers
 * lifecycle callbacks so each resumed activity updates the player's attached activity. The clear
 * methods reset the stored data and unload scenes through the load manager.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.utils.CrashReport;
import com.unity3d.callback.OnUnityInitializeListener;
import com.unity3d.manager.UnityScenesLoadManager;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UpUnityPlayer;

public class UpUnityManager {
    public static final String TAG = "UpUnityManager";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile UpUnityManager instance;

    public UpUnityPlayer unityPlayer;
    //Unity场景加载管理类
    public UnityScenesLoadManager unityScenesLoadManager;

    /**
     * Stays -1 unless the constructor finds the device capable. isUnitySupported only compares
     * against 1.
     */
    public int unityStatus = -1;//1:支持Unity
    public Activity currentActivity;
    public AvatarManager unityDataManager;
    private UnityGameData unityGameData;

    public UpUnityManager() {
        //支持Unity判断
        if (DeviceUtils2.isDeviceCapable(AppConfig.appContext)) {
            unityStatus = 1;
        }
    }

    /**
     * Checks once without the lock and again inside it, so only one instance is created even under
     * concurrent first calls.
     */
    public static UpUnityManager getInstance() {
        if (instance == null) {
            synchronized (UpUnityManager.class) {
                if (instance == null) {
                    instance = new UpUnityManager();
                }
            }
        }
        return instance;
    }

    /**
     * 是否支持使用Unity引擎
     */
    public boolean isUnitySupported() {
        return this.unityStatus == 1;
    }
    /**
     * 是否能使用unity引擎类
     */
    public boolean hasUnityPlayer() {
        return unityPlayer != null;
    }

    /**
     * 清除用户Unity数据并卸载Unity场景
     */
    public void clearUserUnityData() {
        // Unlike clearUserUnityGameData, this also resets the avatar singleton and detaches the
        // player from its parent view.
        Logger6.debug(TAG, "clearUserUnityData---->");
        AvatarManager.getInstance().reset();
        if (unityPlayer != null) {
            unityPlayer.detachFromParentView();
        }
        if (unityGameData!=null){
            unityGameData.reset();
        }
        unloadUnityScenes();
    }
    /**
     * 清除Unity游戏数据并卸载Unity场景
     */
    public void clearUserUnityGameData() {
        Logger6.debug(TAG, "clearUserUnityGameData---->");
        if (unityGameData!=null){
            unityGameData.reset();
        }
        unloadUnityScenes();
    }


    public UnityScenesLoadManager getUnityScenesLoadManager() {
        return unityScenesLoadManager;
    }

    /**
     * Zero until onUnityThreadPrepared sets it. unityInitialized turns true only in
     * onUnityInitComplete and is never reset here.
     */
    public volatile long initStartTime = 0;
    public volatile boolean unityInitialized = false;

    /** Unity's scenes are up once its init has completed (onUnityInitComplete). */
    public boolean isLoaded() {
        return unityInitialized;
    }

    /**
     * Unity播放器已创建但尚未初始化完成，且距onUnityThreadPrepared不足2秒
     */
    public static boolean isUnityReady() {
        // With the thread prepared at 10000 ms, a check at 11500 gives 1500 < 2000 and returns
        // true, while a check at 12500 returns false. If initStartTime is still 0, the difference
        // is the whole clock value, so it returns false.
        return instance != null && instance.unityPlayer != null && !instance.unityInitialized
                && (System.currentTimeMillis() - instance.initStartTime < 2000);
    }

    //初始化Unity场景加载管理类
    public void initUnityScenesLoadManager(Activity activity) {
        Logger6.debug(TAG,"initUnityScenesLoadManager--> " );
        // Only the first call with a non-null activity does anything. Later calls neither create a
        // second manager nor register lifecycle callbacks again.
        if (this.unityScenesLoadManager == null && activity != null) {
            unityScenesLoadManager = new UnityScenesLoadManager();
            unityScenesLoadManager.setOnUnityInitializeListener(new OnUnityInitializeListener() {
                @Override
                public void onUnityPlayerCreated(@NonNull UpUnityPlayer unityPlayer) {
                    Logger6.debug(TAG,"initUnityScenesLoadManager--> mUnityPlayer = " + unityPlayer );
                    UpUnityManager.this.unityPlayer = unityPlayer;
                }

                @Override
                public void onUnityInitComplete() {
                    Logger6.debug(TAG,"initUnityScenesLoadManager--> onUnityInitComplete ");
                    unityInitialized = true;
                    // Creates the game data on first use, then initialises it.
                    getUnityGameData().init();
                    if (UpUnityManager.this.unityPlayer!=null){
                        // Wraps each report message from Unity into a Throwable and sends it to
                        // crash reporting. The hook is installed only if the player was already
                        // recorded.
                        UpUnityManager.this.unityPlayer.setReportUnityMessage(s -> {
                            Throwable throwable = CrashReportBuilder.build(AppContextProvider
                                    .getContext(), "UpUnityReport", s,
                                    "reportUnityMessage");
                            CrashReport.INSTANCE.report(throwable);
                            return null;
                        });
                    }
                }

                @Override
                public void onUnityThreadPrepared() {
                    initStartTime = System.currentTimeMillis();
                    Logger6.debug(TAG,"initUnityScenesLoadManager--> onUnityThreadPrepared initStartTime = " + initStartTime);
                }

            });

            updateAttachedActivity(activity);

            UnityConfigManager.getInstance().setDebugConfig(DebugConfig2.isDebug());
            UnityConfigManager.getInstance().setScenesLoadManager(unityScenesLoadManager);
            try {
                // A non-numeric value throws NumberFormatException, which is reported, and no
                // preload timeout is set.
                if (!TextUtils.isEmpty(AppConfig.uaParam)) {
                    int preloadTimeout = Integer.parseInt(AppConfig.uaParam);
                    UnityConfigManager.getInstance().setPreloadTimeout(preloadTimeout);
                }
            } catch (Exception e) {
                CrashReport.INSTANCE.report(e);
            }

            // Registered on the application, so it sees every activity. Only onActivityResumed
            // acts.
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {

                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    updateAttachedActivity(activity);
                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {

                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {

                }
            });
        }
    }


    /**
     * If currentActivity is null, the given activity is attached. Otherwise currentActivity itself
     * is attached, and only when it differs from UnityPlayer.currentActivity. Nothing happens
     * before the load manager exists.
     */
    public final void updateAttachedActivity(Activity activity){
        if (unityScenesLoadManager != null && activity != null) {
            if (currentActivity == null) {
                unityScenesLoadManager.updateUnityPlayerAttachedActivity(activity);
                return;
            }
            if (currentActivity != UnityPlayer.currentActivity) {
                unityScenesLoadManager.updateUnityPlayerAttachedActivity(currentActivity);
            }
        }
    }

    //卸载Unity场景
    public void unloadUnityScenes() {
        if (unityScenesLoadManager != null) {
            unityScenesLoadManager.unloadUnityScenes();
        }
    }


    /**
     * Created on first call and kept. The clear methods reset it rather than replacing it.
     */
    public UnityGameData getUnityGameData() {
        if (unityGameData==null){
            unityGameData = new UnityGameData();
        }
        return unityGameData;
    }

    /** The room's Unity game state (entrance switch, loaded list), as getUnityGameData. */
    public UnityGameData getGameConfig() {
        return getUnityGameData();
    }

    public AvatarManager getUnityDataManager() {
        if (unityDataManager == null){
            // Caches the avatar singleton on first call. Later calls return the cached reference.
            unityDataManager = AvatarManager.getInstance();
        }
        return unityDataManager;
    }

    public UpUnityPlayer getUnityPlayer() {
        return unityPlayer;
    }
}
