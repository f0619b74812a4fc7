package com.ixdevex.uplive.live.bluetooth.constant;

/**
 * A Bluetooth audio device's connection change, as DLBluetoothManager posts it to the live room.
 */
public enum DLBluetoothStatus {
    CONNECTED("connected"),
    DISCONNECTED("disconnected");

    private final String msg;

    DLBluetoothStatus(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
