/*
 * Lists the four thread modes an Event may be delivered on.
 */
package com.ixdevex.net.core.event;

/**
 * 事件调度线程类型
 *
 *
 */
public enum ThreadMode {
    PostThread,

    MainThread,

    BackgroundThread,

    Async
}
