/*
 * Reporting contract: one method yields the token attached to a report for a uid, the other sends
 * a userSessionRequest and a stayTimeRequest together and passes the resulting code to a success
 * listener.
 */
package com.ixdevex.uplive.bridge;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ReportAppEvent;
import com.ixdevex.uplive.proto.ReportAppEventV2;
import com.ixdevex.uplive.proto.ResultResponse;

import org.jetbrains.annotations.NotNull;

/**
 * 统一上报方法
 */
public interface IClientReportBridge {
    @NotNull
    String getTokenForReport(long uid);

    void reportV2(@NotNull final ReportAppEvent.Request userSessionRequest,
                  @NotNull final ReportAppEventV2.Request stayTimeRequest,
                  @NotNull final ResponseCallbacks.SuccessListener<ResultResponse.Code> listener);
}
