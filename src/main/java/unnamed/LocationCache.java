package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixdevex.uplive.lbs.ILbsServiceCompat;
import com.ixdevex.uplive.lbs.LbsManagerBridge;

/**
 * The user's last known position, as the JSON {"lat":..,"lng":..} that LbsLocationUtils builds,
 * and the location flags of the app. The position is kept in memory and, through the location
 * bridge (LbsManagerBridge), in the app's preferences, so a new process starts with the last one.
 * Requests send it as their location; an empty string means none is known.
 */
public class LocationCache {
    public static final String TAG = "LocationCache";

    /** Used when no position is known (or access to it is missing). */
    public static final double DEFAULT_LAT = 0.0d;
    public static final double DEFAULT_LNG = 0.0d;
    public static final double defaultLat = DEFAULT_LAT;
    public static final double defaultLng = DEFAULT_LNG;
    public static final double latitude = DEFAULT_LAT;
    public static final double longitude = DEFAULT_LNG;

    /** Keys of the flags kept in the location preferences. */
    public static final String PREFS_NAME = "location_cache";
    public static final String KEY_PERMISSION_GRANTED = "location_permission_granted";
    public static final String SHOW_SETTING_KEY = "location_show_setting";
    public static final String FOREGROUND_STATE = "location_foreground_state";
    public static final String TYPE_RESUME = "location_resume";

    /** Update interval (ms) and minimum distance (m) of a location request. */
    public static final int MODE_DEFAULT = 30 * 60 * 1000;
    public static final float MIN_DISTANCE = 1000.0f;

    private static final double EARTH_RADIUS_KM = 6371.0d;

    /** Set from the reverse-geocoded country of the last position. */
    public static volatile boolean inChina = false;
    /** Whether a new position is reported to the server as it comes (LbsLocationUtils). */
    public static volatile boolean isSubmit = false;
    /** The server's answer to the last report. */
    public static volatile String lastReportResult;

    private static volatile String locationJson;
    private static LbsLocationUtils locationUtils;

    /**
     * The position as JSON, or "" when none is known. When memory holds none, the one stored by
     * the location bridge is read back and kept.
     */
    public static String getLocationJson() {
        String json = locationJson;
        if (TextUtils.isEmpty(json)) {
            ILbsServiceCompat compat = LbsManagerBridge.INSTANCE.getCompat();
            if (compat != null) {
                try {
                    json = compat.getCacheLbs();
                } catch (Exception e) {
                    Logger6.error(e);
                    json = null;
                }
                if (!TextUtils.isEmpty(json)) {
                    locationJson = json;
                }
            }
        }
        return json == null ? "" : json;
    }

    /** The position that requests carry (never null: protobuf setters refuse null). */
    public static String getLocation() {
        return getLocationJson();
    }

    public static String getLocationInfo() {
        return getLocationJson();
    }

    public static String getCachedLocation() {
        return getLocationJson();
    }

    public static String getLastLocation() {
        return getLocationJson();
    }

    public static String getCurrentLocation() {
        return getLocationJson();
    }

    public static String currentLocation() {
        return getLocationJson();
    }

    /** Keeps a new position in memory; updateCache stores it. */
    public static void saveLocationJson(String json) {
        locationJson = json;
    }

    /** Stores the position in memory through the location bridge. */
    public static void updateCache(Context context) {
        String json = locationJson;
        ILbsServiceCompat compat = LbsManagerBridge.INSTANCE.getCompat();
        if (compat != null && !TextUtils.isEmpty(json)) {
            compat.saveLbs2Cache(json);
        }
    }

    /** Forgets the position, in memory and in storage (no access to it any more). */
    public static void clearLocation() {
        locationJson = null;
        ILbsServiceCompat compat = LbsManagerBridge.INSTANCE.getCompat();
        if (compat != null) {
            compat.saveLbs2Cache("");
        }
    }

    public static void setSubmitted(boolean submitted) {
        isSubmit = submitted;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        if (context != null) {
            prefs(context).edit().putBoolean(key, value).apply();
        }
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return context == null ? def : prefs(context).getBoolean(key, def);
    }

    public static void saveState(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    /**
     * Records the flag, and on a resume with the app in front asks for a new position when access
     * to it has been granted.
     */
    public static void update(Context context, String type, boolean value) {
        putBoolean(context, type, value);
        if (TYPE_RESUME.equals(type) && value && getBoolean(context, KEY_PERMISSION_GRANTED, false)) {
            startLocation(context, MODE_DEFAULT, false);
        }
    }

    /** Drops the flags of a live show (its settings end with the show). */
    public static void clear(Context context) {
        if (context != null) {
            prefs(context).edit().remove(SHOW_SETTING_KEY).apply();
        }
    }

    /**
     * Starts location updates at the given interval (ms). submit: report each new position to the
     * server.
     */
    public static synchronized void startLocation(Context context, int interval, boolean submit) {
        if (context == null) {
            return;
        }
        isSubmit = submit;
        if (locationUtils == null) {
            locationUtils = new LbsLocationUtils();
        }
        locationUtils.startLocation(context, interval, MIN_DISTANCE, null);
    }

    /** Asks the running location updates again (after the network came back). */
    public static synchronized void refreshLocation(Context context) {
        if (locationUtils != null) {
            locationUtils.restartLocation();
        }
    }

    /** The app went to the background: no location updates until it comes back. */
    public static synchronized void onAppBackground(Context context) {
        saveState(context, FOREGROUND_STATE, false);
        if (locationUtils != null) {
            locationUtils.stopLocationUpdates(locationUtils);
        }
    }

    /**
     * Distance in km between two positions given as JSON {"lat":..,"lng":..} (great circle).
     * Throws when either holds no position.
     */
    public static double distanceKm(String from, String to) {
        JsonObject a = new JsonParser().parse(from).getAsJsonObject();
        JsonObject b = new JsonParser().parse(to).getAsJsonObject();
        double lat1 = Math.toRadians(a.get("lat").getAsDouble());
        double lat2 = Math.toRadians(b.get("lat").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.get("lng").getAsDouble() - a.get("lng").getAsDouble());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.min(1.0d, Math.sqrt(h)));
    }

    public static double distanceTo(String from, String to) {
        return distanceKm(from, to);
    }

    public static double calculateDistance(String from, String to) {
        return distanceKm(from, to);
    }
}
