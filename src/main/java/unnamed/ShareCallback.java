/*
 * Reports a per-channel login or share outcome: user info, cancel, or error.
 */
package unnamed;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;

public interface ShareCallback {
    void onSuccess(PP_SHARE_CHANNEL channel, UserInfo2 info);

    void onCancel(PP_SHARE_CHANNEL channel);

    void onError(PP_SHARE_CHANNEL channel, Throwable error);
}
