package com.ixdevex.uplive.main.dao;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ReportAppEvent;
import com.ixdevex.uplive.proto.ResultResponse;

import org.jetbrains.annotations.NotNull;

/**
 * 客户端上报 操作
 */
public interface ClientReportDao {

    /**
     * 上报通用接口
     *
     * @param request           请求
     * @param successListener   成功回调
     */
    void report(@NotNull ReportAppEvent.Request request,
                @NotNull ResponseCallbacks.SuccessListener<ResultResponse.Code> successListener);

    /**
     * 风控上报
     */
    void reportRiskControlData(@NotNull ReportAppEvent.Request request,
                               @NotNull ResponseCallbacks.SuccessListener<ResultResponse.Code> successListener);

}
