package com.ixdevex.uplive.report.dao;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ReportAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.service.ForbiddenMessageTipsList;

import org.jetbrains.annotations.NotNull;

/**
 * The report page's requests: the ban reasons it offers, and the report itself (answered with the
 * result code).
 */
public interface ReportDao {

    void getBannedReasonList(@NotNull ForbiddenMessageTipsList.Request request, @NotNull ResponseCallbacks.SuccessListener<ForbiddenMessageTipsList.Response> listener, @NotNull ResponseCallbacks.ErrorListener errorListener);

    void reportRequest(@NotNull ReportAdd.Request request, @NotNull ResponseCallbacks.SuccessListener<ResultResponse.Code> listener, @NotNull ResponseCallbacks.ErrorListener errorListener);
}
