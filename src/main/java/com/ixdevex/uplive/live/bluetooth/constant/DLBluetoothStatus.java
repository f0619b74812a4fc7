package com.ixdevex.uplive.live.bluetooth.constant;

/**
 * The connection state of a Bluetooth audio device, posted on the event bus by DLBluetoothManager.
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
