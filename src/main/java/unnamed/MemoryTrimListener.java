/*
 * Component callback that ignores memory trims and configuration changes and routes onLowMemory to
 * onTrimMemory with TRIM_MEMORY_UI_HIDDEN. onActivity does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Marked as requiring Android O or later.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public final class MemoryTrimListener implements ActivityHook, ComponentCallbacks2 {
  @Override
  public void onTrimMemory(int level) {
  }

  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {}

  @Override
  public void onLowMemory() {
    onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
  }

  @Override public void onActivity(Activity activity) {
  }
}
