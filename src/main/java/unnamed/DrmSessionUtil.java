/*
 * DRM helpers that do nothing. The default manager is the library's constant for unsupported DRM.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmSessionManager;

/** No-op hooks for a {@link DrmSessionManager}; DRM is not supported. */
public final class DrmSessionUtil {

  private static final DrmSessionManager DRM_SESSION_MANAGER_NONE =
      DrmSessionManager.DRM_UNSUPPORTED;

  /**
   * Attach and detach keep no state and ignore their argument.
   */
  public static void attachDrmSessionManager(DrmSessionManager drmSessionManager) {

  }

  public static void detachDrmSessionManager(DrmSessionManager drmSessionManager) {

  }

  @Deprecated
  public static DrmSessionManager getDefaultDrmSessionManager() {
    // Every call returns the same unsupported-DRM constant.
    return DRM_SESSION_MANAGER_NONE;
  }
}
