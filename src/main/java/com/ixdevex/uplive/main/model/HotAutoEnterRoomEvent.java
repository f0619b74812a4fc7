/*
 * Has no fields, so creating one passes nothing beyond its type.
 */
package com.ixdevex.uplive.main.model;

/**
 * 自动进房事件
 *
 * */
public final class HotAutoEnterRoomEvent {

    public HotAutoEnterRoomEvent() {
    }
}
