/*
 * Holds counters and timestamps as volatile longs, so a single read or write of one field is
 * atomic and visible to other threads. A read-then-write such as an increment is not atomic by
 * itself.
 */
package unnamed;

/**
 * 多线程共享的 volatile 统计字段。
 */
public class LiveStatsState extends LiveStatsBase {
    public volatile long keyTimeK0;
    public volatile long keyTimeK1;
    public volatile long keyTimeK2;
    public volatile long cursorC1;
    public volatile long cursorC2;
    public volatile long cursorC3;
    public volatile long cursorD3;
    public volatile long cursorE3;
    public volatile long statV1;
    public volatile long statV2;
    public volatile long statY3;
    public volatile long statZ3;
    public volatile long lastAckA;
    public volatile long lastAckB;
    public volatile long statK1;
}
