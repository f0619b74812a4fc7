/*
 * Contract for fetching the check-in multi-diamond switch response. The result arrives through the
 * required success listener, and the error listener may be null.
 */
package com.ixdevex.uplive.profile.reward;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.CheckinMultiDiamondSwitch;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MultiRewardDao {

    public void checkMultiDiamondSwitch(@NotNull ResponseCallbacks.SuccessListener<CheckinMultiDiamondSwitch.Response> success, @Nullable ResponseCallbacks.ErrorListener error);
}
