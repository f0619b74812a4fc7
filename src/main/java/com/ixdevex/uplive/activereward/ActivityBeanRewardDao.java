/*
 * Declares the network requests behind the activity-bean reward feature. The receive and
 * buy-privilege calls report back through both a success listener and an error listener, and the
 * level-config request takes only a success listener.
 */
package com.ixdevex.uplive.activereward;

import com.ixdevex.uplive.activereward.model.ActivityBeanBuyPrivilegeResponse;
import com.ixdevex.uplive.activereward.model.ActivityBeanConfigModel;
import com.ixdevex.uplive.activereward.model.ActivityBeanReceiveResponse;
import com.ixdevex.uplive.net.ResponseCallbacks;

import org.jetbrains.annotations.NotNull;

public interface ActivityBeanRewardDao {

    /**
     * Takes no arguments and no callbacks and returns nothing, so this signature gives the caller
     * no result.
     */
    void requestActivityBeanLevelKg();

    /**
     * 领取活跃豆奖励
     */
    void requestBeanReceive(int id, @NotNull ResponseCallbacks.SuccessListener<ActivityBeanReceiveResponse> successListener, @NotNull ResponseCallbacks.ErrorListener errorListener);

    /**
     * 购买特权
     */
    void requestBuyPrivilege(int privilegeId, @NotNull ResponseCallbacks.SuccessListener<ActivityBeanBuyPrivilegeResponse> successListener, @NotNull ResponseCallbacks.ErrorListener errorListener);

    /**
     * Only a success listener is passed, so this signature gives no way to report a failure to the
     * caller.
     */
    void requestBeanLevelConfig(@NotNull ResponseCallbacks.SuccessListener<ActivityBeanConfigModel> successListener);
}
