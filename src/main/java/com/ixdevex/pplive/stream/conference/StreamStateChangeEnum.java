/*
 * Maps stream state codes to named constants and back.
 */
package com.ixdevex.pplive.stream.conference;

public enum  StreamStateChangeEnum {
    unknown(-1),
    //关闭
    close(0),
    //开启
    Open(1),
    //正在说话的
    Talking(2);

    private final int value;

    private StreamStateChangeEnum(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * Any code other than 0, 1 or 2, including -1, maps to unknown. This overloads the enum's
     * implicit valueOf(String).
     */
    public static StreamStateChangeEnum valueOf(int value) {
        switch (value) {
            case 0:
                return close;
            case 1:
                return Open;
            case 2:
                return Talking;
            default:
                return unknown;
        }
    }
}
