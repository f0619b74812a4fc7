/*
 * Pair of flags describing how a uid appears to the current user. forUser clears visible when
 * UserConfigs reports the uid as a VIP user and takes allowed from UserInfoCache; allowAll sets
 * both true.
 */
package unnamed;

import com.ixdevex.uplive.common.UserConfigs;

/**
 * 用来根据uid检查在当前用户看来是否可见
 * 是否可用, 是否可见
 */
public class VisibilityState {
    
    /**
     * Both flags start true, so forUser changes visible only for a VIP uid.
     */
    public boolean allowed = true;
    public boolean visible = true;
    
    //是否可见
    public static VisibilityState forUser(long uid) {
        VisibilityState visibilityState = new VisibilityState();
        if (UserConfigs.isVipUserById(uid)) {
            visibilityState.visible = false;
        }
        visibilityState.allowed = UserInfoCache.isAllowed(uid);
        return visibilityState;
    }
    
    //允许所有
    public static VisibilityState allowAll() {
        VisibilityState visibilityState = new VisibilityState();
        visibilityState.visible = true;
        visibilityState.allowed = true;
        return visibilityState;
    }
}
