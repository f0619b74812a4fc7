package unnamed;

import android.content.res.Configuration;

import com.ixdevex.uplive.utils.CommonUtils;

/**
 * The screen helpers (CommonUtils' sizes) under the name that other versions' callers use, with
 * the current orientation and the price text of the purchase reports.
 */
public final class ScreenUtils extends CommonUtils {

    private ScreenUtils() {
    }

    /** True while the app's resources are in landscape. */
    public static boolean isLandscape() {
        return AppContextProvider.getContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static String formatCentsUs(long cents) {
        return AppDeviceUtils.formatCentsUs(cents);
    }
}
