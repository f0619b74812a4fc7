/*
 * Static helpers that forward location callbacks to a LocationListenerCompat. Only the batch
 * helper does anything, delivering the locations of a list one at a time; the provider, status and
 * GPS helpers have empty bodies.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

import java.util.List;

public final class LocationListenerCompats {

    public static void notifyLocationsChanged(final LocationListenerCompat listener,
            @NonNull final List<Location> locations) {
        // The size is read once and locations go to the listener in list order; an empty list
        // produces no calls.
        for (int i = 0, size = locations.size(); i < size; i++) {
            listener.onLocationChanged(locations.get(i));
        }
    }

    // The remaining callbacks do nothing by default.
    public static void notifyProviderEnabled(final LocationListenerCompat listener, @NonNull String provider) {
    }

    public static void notifyProviderDisabled(final LocationListenerCompat listener,
            @NonNull String provider) {
    }

    public static void notifyStatusChanged(final LocationListenerCompat listener, @NonNull String provider,
            int status, @Nullable Bundle extras) {
    }

    public static void notifyGpsStatusChanged(final LocationListenerCompat listener, int event) {
    }
}
