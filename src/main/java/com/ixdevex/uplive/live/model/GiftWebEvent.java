/*
 * Event carrying the host's latest earnings, the user's diamond balance and the list of gift
 * responses that came with them. All three are public fields and also have getters and setters.
 */
package com.ixdevex.uplive.live.model;

import java.util.List;

/**
 * 通知钻石余额变化
 */
public class GiftWebEvent {
    public long hostAccBill;//主播最新收益
    public long diamond;//用户的钻石余额
    public List<GiftWebResponse> responses;

    public long getDiamond() {
        return diamond;
    }

    public long getHostAccBill() {
        return hostAccBill;
    }

    public List<GiftWebResponse> getResponses() {
        return responses;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }

    public void setHostAccBill(long hostAccBill) {
        this.hostAccBill = hostAccBill;
    }

    public void setResponses(List<GiftWebResponse> responses) {
        this.responses = responses;
    }

    @Override
    public String toString() {
        // Prints only the two balances; the responses list is left out of the text.
        return "GiftWebEvent{" +
                "hostAccBill=" + hostAccBill +
                ", diamond=" + diamond +
                '}';
    }
}
