/*
 * Push providers, each paired with a fixed integer code from getValue; UNDEFINED uses -1.
 */
package com.ixdevex.pppush;

public enum PP_PUSH_TYPE {
    UNDEFINED(-1),
    XIAOMI(4),GETUI(5),HUAWEI(9),FCM(10),VIVO(11),OPPO(12);

    private int value;

    PP_PUSH_TYPE(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
