/*
 * Event holding one public flag, exist, which is set by the constructor.
 */
package com.ixdevex.uplive.live.model;

/**
 * Description:查询是否是否可以过滤的事件
 */
public class HasLuckyGiftEvent {
    public boolean exist = false;

    public HasLuckyGiftEvent(boolean exist) {
        this.exist = exist;
    }
}
