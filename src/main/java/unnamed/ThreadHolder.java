/*
 * Exposes one Handler bound to the main looper, created when the class loads, so posted work runs
 * on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

public final class ThreadHolder {

  public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

  static {
    new HashMap<>();
    new ConcurrentHashMap<>();
    Runtime.getRuntime().availableProcessors();
    new Timer().cancel();
  }

}
