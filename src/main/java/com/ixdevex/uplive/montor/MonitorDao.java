/*
 * Declares two monitoring calls: sending an APM report, answered with a generic
 * ResultResponse.Result, and fetching the APM configuration. Each call takes a non-null request
 * and a non-null success listener.
 */
package com.ixdevex.uplive.montor;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.monitor.apm.MonitorApmConfig;
import com.ixdevex.uplive.proto.monitor.apm.MonitorApmReport;

import org.jetbrains.annotations.NotNull;

public interface MonitorDao {

    void report(@NotNull MonitorApmReport.Request request, @NotNull ResponseCallbacks.SuccessListener<ResultResponse.Result> successListener);

    void getApmConfig(@NotNull MonitorApmConfig.Request request, @NotNull ResponseCallbacks.SuccessListener<MonitorApmConfig.Response> successListener);
}
