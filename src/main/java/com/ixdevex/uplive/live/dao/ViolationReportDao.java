package com.ixdevex.uplive.live.dao;

import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.proto.SensitiveViolationReport;

import org.jetbrains.annotations.NotNull;

/**
 * desc   : ugc 房间内敏感词检测结果上报接口
 */
public interface ViolationReportDao {

    /**
     * 上报敏感词，并获取上报地址
     *
     * @param request 上报请求数据
     * @param sl success 回调
     */
    void getSensitiveViolationReportUrl(@NotNull SensitiveViolationReport.Request request, @NotNull SuccessListener<SensitiveViolationReport.ViolationInfo> sl);

}
