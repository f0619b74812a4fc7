/*
 * Declares one asynchronous call that fetches the user's bind-channel configuration; it takes no
 * request and reports through success or error listeners.
 */
package com.ixdevex.uplive.profile.dao;

import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.proto.UserBindChannelConfig;

import org.jetbrains.annotations.NotNull;

public interface BindAccountDao {

    void getBindMobilePermission(@NotNull SuccessListener<UserBindChannelConfig.Response> successListener, @NotNull ErrorListener errorListener);

}
