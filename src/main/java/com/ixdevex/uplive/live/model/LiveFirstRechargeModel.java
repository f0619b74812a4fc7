/*
 * Holder of a single int recharge source position, set only through the constructor and never
 * changed afterwards.
 */
package com.ixdevex.uplive.live.model;

/**
 * 首充model
 */
public class LiveFirstRechargeModel {

    private int from; // 充值来自哪里，  也就是出现的场景或者位置

    public LiveFirstRechargeModel(int from) {
        this.from = from;
    }

    public int getFrom() {
        return from;
    }

}
