/*
 * Class with an empty constructor and no fields, so only its type matters.
 */
package com.ixdevex.uplive.live.model.event;

/**
 * 远端窗口全部退出
 */
public class RemoteWindowAllDisappearEvent {

    public RemoteWindowAllDisappearEvent() {
    }
}
