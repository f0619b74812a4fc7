/*
 * Response model with a host month number and a show flag, exposed both as public fields and
 * through getters and setters.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * describe 主播榜单状态
 */
public class AuthorRank extends ResponseBaseModel {

    public int hostReceiveMonthNo;
    public boolean isShow;

    public int getHostReceiveMonthNo() {
        return hostReceiveMonthNo;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setHostReceiveMonthNo(int hostReceiveMonthNo) {
        this.hostReceiveMonthNo = hostReceiveMonthNo;
    }

    /**
     * Named setShow to pair with isShow() under bean naming.
     */
    public void setShow(boolean show) {
        isShow = show;
    }
}
