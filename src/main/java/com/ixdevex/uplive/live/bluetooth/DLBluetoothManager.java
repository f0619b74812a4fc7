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
import unnamed.Logger6;

/**
 * Watches Bluetooth audio (headset and A2DP) connections while a live room is open. Rooms
 * register while they run; the first registration starts listening for connection changes, the
 * last unregistration stops it. Each change is posted on the event bus as a DLBluetoothStatus,
 * which the rooms receive in their onBluetoothStatusChange subscriber.
 */
public class DLBluetoothManager {
    private static final String TAG = "DLBluetoothManager";
    private static volatile DLBluetoothManager instance;

    private final Application application;
    private final Set<Object> subscribers = new HashSet<>();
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

    public synchronized void register(Object subscriber) {
        if (subscriber == null || !subscribers.add(subscriber) || receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, BluetoothAdapter.STATE_DISCONNECTED);
                Logger6.d(TAG, "connection state = " + state);
                if (state == BluetoothAdapter.STATE_CONNECTED) {
                    EventBusUtils.post(DLBluetoothStatus.CONNECTED);
                } else if (state == BluetoothAdapter.STATE_DISCONNECTED) {
                    EventBusUtils.post(DLBluetoothStatus.DISCONNECTED);
                }
            }
        };
        application.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED));
    }

    public synchronized void unRegister(Object subscriber) {
        if (!subscribers.remove(subscriber) || !subscribers.isEmpty() || receiver == null) {
            return;
        }
        try {
            application.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            Logger6.printException(e);
        }
        receiver = null;
    }

    /**
     * Whether a Bluetooth headset or A2DP device is connected now. No adapter, Bluetooth off or
     * a missing permission count as not connected.
     */
    public boolean getConnectionState(Context context) {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null || !adapter.isEnabled()) {
                return false;
            }
            return adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED
                    || adapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED;
        } catch (SecurityException e) {
            Logger6.printException(e);
            return false;
        }
    }
}
