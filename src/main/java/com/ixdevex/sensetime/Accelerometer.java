package com.ixdevex.sensetime;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Follows the accelerometer while started and keeps the device's direction in quarter turns,
 * shared by the face detection and the avatar camera: 0 landscape (gravity along +x), 1 upright
 * portrait, 2 the other landscape, 3 portrait upside down.
 */
public class Accelerometer {
    private static volatile int direction = 1;
    private final SensorManager sensorManager;
    private boolean started;

    private final SensorEventListener listener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor == null || event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
                return;
            }
            float x = event.values[0];
            float y = event.values[1];
            // A device lying flat keeps the last direction.
            if (Math.abs(x) > 3 || Math.abs(y) > 3) {
                if (Math.abs(x) > Math.abs(y)) {
                    direction = x > 0 ? 0 : 2;
                } else {
                    direction = y > 0 ? 1 : 3;
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public Accelerometer(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void start() {
        if (started || sensorManager == null) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            started = sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        if (started) {
            sensorManager.unregisterListener(listener);
            started = false;
        }
    }

    public static int getDirection() {
        return direction;
    }
}
