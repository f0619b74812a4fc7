package unnamed;

import com.unity3d.manager.UnityScenesLoadManager;

/**
 * Holds the Unity settings that the app hands over once (the scenes-load manager, the avatar
 * source URL that is sent to Unity as its content catalog) for the loaders
 * and views to read.
 */
public final class UnityConfigManager {
    private static final UnityConfigManager INSTANCE = new UnityConfigManager();

    private UnityScenesLoadManager scenesLoadManager;
    private String avatarSourceUrl;
    private int resourceVersion;
    private boolean debugEnabled;
    private int preloadTimeout;

    private UnityConfigManager() {
    }

    public static UnityConfigManager getInstance() {
        return INSTANCE;
    }

    public UnityScenesLoadManager getScenesLoadManager() {
        return scenesLoadManager;
    }

    public void setScenesLoadManager(UnityScenesLoadManager scenesLoadManager) {
        this.scenesLoadManager = scenesLoadManager;
    }

    public void setAvatarSourceUrl(String avatarSourceUrl) {
        this.avatarSourceUrl = avatarSourceUrl;
    }

    /** The avatar source URL, which Unity takes as its content catalog. */
    public String getSourceVersion() {
        return avatarSourceUrl;
    }

    public int getResourceVersion() {
        return resourceVersion;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    /** The build's debug switch, handed over once (UpUnityManager). */
    public void setDebugConfig(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    /** The scene preload timeout, handed over once from AppConfig.uaParam (UpUnityManager). */
    public void setPreloadTimeout(int preloadTimeout) {
        this.preloadTimeout = preloadTimeout;
    }
}
