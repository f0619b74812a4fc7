/*
 * Callback for a permission request: a success signal, or failure details.
 */
package unnamed;

import java.util.List;

/**
 * 权限回调
 */
public interface PermissionApplyListener {

    void onPermissionApplySuccess();

    void onPermissionApplyFailure(List<String> grantedPermissions, List<Boolean> isPermanent);
}
