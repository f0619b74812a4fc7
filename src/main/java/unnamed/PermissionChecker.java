package unnamed;

import android.app.Activity;

/**
 * Whether a pay channel holds the permissions it needs.
 */
public interface PermissionChecker {
    @Deprecated
    boolean hasPermission();

    @Deprecated
    boolean checkPermission(Activity activity);
}
