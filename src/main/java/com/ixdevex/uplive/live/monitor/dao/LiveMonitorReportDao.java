/*
 * Declares the single upload call for network-quality monitoring point data: it takes a request
 * object and hands back a ResultResponse result through a success listener.
 */
package com.ixdevex.uplive.live.monitor.dao;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.monitor.stream.MonitorStreamEventReport;

import org.jetbrains.annotations.NotNull;

public interface LiveMonitorReportDao {
    /**
     * 上传 网络质量监控 点位数据
     */
    void report(@NotNull MonitorStreamEventReport.Request reqData, @NotNull ResponseCallbacks.SuccessListener<ResultResponse.Result> callback);
}
