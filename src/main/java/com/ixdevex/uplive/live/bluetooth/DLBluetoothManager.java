package com.ixdevex.uplive.live.bluetooth;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ixdevex.uplive.live.bluetooth.constant.DLBluetoothStatus;

import java.util.HashSet;
import java.util.Set;

import unnamed.EventBusUtils;

/**
 * Watches the connection of Bluetooth audio devices for the live rooms. A room registers itself
 * while it is open; while anything is registered, each connect or disconnect is posted on the event
 * bus as a DLBluetoothStatus.
 */
public final class DLBluetoothManager {
    private static volatile DLBluetoothManager instance;

    private final Application application;
    private final Set<Object> listeners = new HashSet<>();
    private BroadcastReceiver receiver;

    private DLBluetoothManager(Application application) {
        this.application = application;
    }

    public static DLBluetoothManager getInstance(Application application) {
        if (instance == null) {
            synchronized (DLBluetoothManager.class) {
                if (instance == null) {
                    instance = new DLBluetoothManager(application);
                }
            }
        }
        return instance;
    }

    public synchronized void register(Object listener) {
        listeners.add(listener);
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, -1);
                    if (state == BluetoothAdapter.STATE_CONNECTED) {
                        EventBusUtils.post(DLBluetoothStatus.CONNECTED);
                    } else if (state == BluetoothAdapter.STATE_DISCONNECTED) {
                        EventBusUtils.post(DLBluetoothStatus.DISCONNECTED);
                    }
                }
            };
            application.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED));
        }
    }

    public synchronized void unRegister(Object listener) {
        listeners.remove(listener);
        if (listeners.isEmpty() && receiver != null) {
            application.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /** True when a Bluetooth headset or A2DP device is connected. */
    public boolean getConnectionState(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return false;
        }
        return adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED
                || adapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED;
    }
}
