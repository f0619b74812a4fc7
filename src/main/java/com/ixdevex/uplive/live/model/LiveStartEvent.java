/*
 * Carries no data; only its type marks the event.
 */
package com.ixdevex.uplive.live.model;

/***
 *  开播初始化消息
 */


public final class LiveStartEvent {
    public LiveStartEvent() {
    }

}
