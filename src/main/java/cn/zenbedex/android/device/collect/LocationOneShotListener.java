/*
 * LocationListener that stops the message loop of the thread it runs on after the first location
 * arrives, whether that is a single fix or a batch. Its remaining callbacks do nothing.
 */
package cn.zenbedex.android.device.collect;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.List;

// Quits the current thread's looper as soon as a location update arrives.
class LocationOneShotListener implements LocationListener {

    public LocationOneShotListener() {
    }

    @Override  // android.location.LocationListener
    public void onFlushComplete(int requestCode) {
    }

    @Override  // android.location.LocationListener
    public void onLocationChanged(Location location) {
        // Callbacks arrive on the looper chosen at registration, so this makes that thread's
        // Looper.loop() return. The null check covers a call from a thread with no looper.
        if(Looper.myLooper() != null) {
            Looper.myLooper().quit();
        }
    }

    @Override  // android.location.LocationListener
    public void onLocationChanged(@NonNull List locations) {
        if(Looper.myLooper() != null) {
            Looper.myLooper().quit();
        }
    }

    /**
     * Provider and status changes do not quit the looper, so only a delivered location ends the
     * wait.
     */
    @Override  // android.location.LocationListener
    public void onProviderDisabled(String provider) {
    }

    @Override  // android.location.LocationListener
    public void onProviderEnabled(String provider) {
    }

    @Override  // android.location.LocationListener
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
