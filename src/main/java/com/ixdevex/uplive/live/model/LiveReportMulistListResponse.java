/*
 * Response model that adds, on top of the ResponseBaseModel fields, the multi-guest report request
 * it answers.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * 返回 response
 */
public class LiveReportMulistListResponse  extends ResponseBaseModel {
    private LiveMultiReportRequest reportRequest;

    public LiveMultiReportRequest getReportRequest() {
        return reportRequest;
    }

    public void setReportRequest(LiveMultiReportRequest reportRequest) {
        this.reportRequest = reportRequest;
    }
}
