package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.AppConfig;

/**
 * Holds the context instance which is passed by constructor
 */
public class ContextHolder {
    /**
     * This stays null when the no-argument constructor is used.
     */
    public Context mContext;

    public ContextHolder() {}

    public ContextHolder(Context context) {
        mContext = context;
    }

    /** The application context, as AppConfig holds it. */
    public static Context getContext() {
        return AppConfig.appContext;
    }
}
