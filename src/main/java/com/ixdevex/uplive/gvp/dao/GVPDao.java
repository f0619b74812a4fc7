/*
 * Declares one request for a GVPTakeResponse whose outcome goes to a non-null success listener or
 * a nullable error listener.
 */
package com.ixdevex.uplive.gvp.dao;

import com.ixdevex.uplive.gvp.model.GVPTakeResponse;
import com.ixdevex.uplive.net.ResponseCallbacks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GVPDao {
    void getGvpTake(@NotNull ResponseCallbacks.SuccessListener<GVPTakeResponse> successCallBack, @Nullable ResponseCallbacks.ErrorListener errorCallBack);
}
