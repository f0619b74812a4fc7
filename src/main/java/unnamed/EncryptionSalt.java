/*
 * Keeps one shared salt preference key and starts its initialization once, on a background
 * single-thread executor, so callers return without waiting. Both getters return the same key
 * object.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;

/**
 * Holds the salt key and initializes it once on a background thread.
 */
public final class EncryptionSalt {
    
    private static final PreferenceKey saltKey = new PreferenceKey(
        "com.linecorp.linesdk.sharedpreference.encryptionsalt");
    
    private static volatile boolean initialized = false;
    
    public static void initialize(@NonNull Context context) {
        if (initialized) {
            return;
        }
        // Set before the task is queued, so later calls return at once even while initialization
        // is still running.
        initialized = true;
        
        // The task gets the application context rather than the caller's context.
        Executors.newSingleThreadExecutor().execute(new InitTask(context.getApplicationContext()));
    }
    
    @NonNull
    public static PreferenceKey getSaltKey() {
        return saltKey;
    }
    
    public static PreferenceKey getDefaultSaltKey() {
        return saltKey;
    }
    
    private static final class InitTask implements Runnable {
        
        @NonNull
        private final Context appContext;
        
        public InitTask(@NonNull Context appContext) {
            this.appContext = appContext;
        }
        
        @Override
        public final void run() {
            // Runs on the executor thread; getDefaultSaltKey returns the same object as
            // getSaltKey.
            EncryptionSalt.getDefaultSaltKey().initialize(appContext);
        }
    }
}
