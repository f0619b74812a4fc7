/*
 * Tracks the device location through the platform LocationManager and reports it at most once per
 * throttle window. startLocation stores the application context, the interval and the distance,
 * then calls requestLocation. requestLocation checks coarse-location permission, picks a provider,
 * reads the last known fix on a background thread and registers this object for updates.
 * onLocationChanged and the provider callbacks feed back into reporting or into a new request.
 * reportLocationIfNeed geocodes a fix to set LocationCache.inChina, saves the coordinates as JSON
 * and, when LocationCache.isSubmit holds, sends them through the bridge. A response sets
 * hasReportSuccess, which ends further sends.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixdevex.uplive.lbs.LbsManagerBridge;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LbsLocationUtils implements LocationListener {

    public static final String TAG = "LBSManger_utils";
    // 默认定位更新间隔 30min
    public long updateIntervalMs = 1000 * 60 * 30L;
    /**
     * Minimum movement in metres between updates, passed to requestLocationUpdates; startLocation
     * overwrites both this and the interval.
     */
    public float minDistance = 1000.0f;
    // 上次上报时间
    public long lastReportTime = 0;
    /**
     * Set by the first onLocationChanged. While it is true, requestLocation neither reads the last
     * known fix nor registers again; stopLocationUpdates resets it.
     */
    public boolean hasGetLocationSuccess = false;
    /**
     * Set when a report response arrives. Nothing in this class clears it, stopLocationUpdates
     * included, so afterwards reportLocationIfNeed only updates lastLocation and the throttle
     * time.
     */
    public boolean hasReportSuccess = false;
    /**
     * checkLocationEnabled may replace this from a background thread and stopLocationUpdates sets
     * it to null, so a later requestLocation registers only once startLocation or that check has
     * set it again.
     */
    public LocationManager locationManager;
    public Context context;
    /**
     * Static, so the latest non-null fix passed to reportLocationIfNeed is shared by every
     * instance.
     */
    public static Location lastLocation;
    /**
     * Provider this listener is registered with; null means not registered, and requestLocation
     * compares against it to decide whether to call requestLocationUpdates.
     */
    public String currentProvider;

    public LbsLocationUtils() {
    }

    /**
     * Runs on a background thread. It hands the cached fix, which may be null, to the caller's
     * callback first, then tries to report it under the usual throttle.
     */
    private void initProviderAndRequestLocation(LocationCallback locationCallback) {
        Location location = findLastKnownLocation();
        Logger6.d(TAG, "initProviderAndRequestLocation last location " + location);
        if (locationCallback != null) {
            locationCallback.onLocation(location);
        }
        reportLocationIfNeed(location);
    }

    /**
     * Walks the enabled providers in the order the manager returns them and keeps the first
     * non-null cached fix; returns null if none has one.
     */
    @SuppressLint("MissingPermission")
    public final Location findLastKnownLocation() {
        Location location = null;
        List<String> providerList = locationManager.getProviders(true);
        if (providerList != null && providerList.size() > 0) {
            for (String s : providerList) {
                location = locationManager.getLastKnownLocation(s);
                if (location != null) {
                    break;
                }
            }
        }
        return location;
    }

    /**
     * Prefers network, then GPS, then the first enabled provider in the list. Returns null when
     * the manager is null or no provider is enabled. Example: enabled providers [passive, gps]
     * give gps.
     */
    public final String selectAvailableProvider() {
        String avalibleProvider = null;
        if (locationManager != null) {
            Logger6.d(TAG, "initEnableProvider " + locationManager.getProviders(true));
            List<String> providerList = locationManager.getProviders(true);
            if (providerList != null && providerList.size() > 0) {
                if (providerList.contains(LocationManager.NETWORK_PROVIDER) && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    avalibleProvider = LocationManager.NETWORK_PROVIDER;
                } else if (providerList.contains(LocationManager.GPS_PROVIDER) && locationManager
                        .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    avalibleProvider = LocationManager.GPS_PROVIDER;
                } else {
                    avalibleProvider = providerList.get(0);
                }
            }
        }
        return avalibleProvider;
    }

    /**
     * Only ACCESS_COARSE_LOCATION is checked; with a null context the missing list is empty, so
     * this returns true.
     */
    public final boolean hasPermission(Context context) {
        return getMissingPermissions(context).isEmpty();
    }

    public final List<String> getMissingPermissions(Context context) {
        List<String> missingPermissions = new ArrayList<>();
        if (context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        return missingPermissions;
    }

    /**
     * A null context and missing permission both clear the submitted flag and stop early. The
     * enabled check that follows only logs its result, on a background thread, and is not waited
     * for.
     */
    @SuppressLint("MissingPermission")
    public final void requestLocation(@Nullable LocationCallback locationCallback) {
        Logger6.d(TAG, "app is not back ground request location again");
        if (context == null) {
            LocationCache.setSubmitted(false);
            return;
        }
        // 无权限，不上报经纬度
        if (!hasPermission(context)) {
            Logger6.d(TAG, "init provider no permission 无权限 return ");
            LocationCache.clearLocation();
            LocationCache.setSubmitted(false);
            return;
        }
        checkEnabledAsync(context, (enabled) -> {
            logLocationEnabled(enabled);
        });
        try {
            String avalibleProvider = selectAvailableProvider();
            Logger6.d(TAG, "avalibleprovider " + avalibleProvider + "  currentProvider " + currentProvider
                    + ",hasGetLocationSuccess = " + hasGetLocationSuccess + ",hasReportSuccess = " + hasReportSuccess);
            // With no provider available but an existing registration, the old registration is
            // kept and nothing new is requested.
            if (avalibleProvider == null && currentProvider != null) {
                LocationCache.setSubmitted(false);
                return;
            }
            if (locationManager != null && !hasGetLocationSuccess) {
                // The last known fix is read on each call until the first update arrives.
                TaskExecutor.getInstance().executeOnBackgroundThread(() -> {
                    initProviderAndRequestLocation(locationCallback);
                });
                // Registers again only when the chosen provider differs from the current one. When
                // none is available and nothing is registered yet, GPS is used. Example: current
                // "gps" with chosen "network" moves the registration to network.
                if (currentProvider == null || !currentProvider.equals(avalibleProvider)) {
                    currentProvider = avalibleProvider;
                    if (TextUtils.isEmpty(currentProvider)) {
                        currentProvider = LocationManager.GPS_PROVIDER;
                    }
                    Logger6.d(TAG, "initProviderAndRequestLocation currentProvider " + currentProvider);
                    locationManager.requestLocationUpdates(currentProvider, updateIntervalMs, minDistance, this);
                }
            }
        } catch (Exception e) {
            Logger6.b(e);
            LocationCache.clearLocation();
        }
    }

    public static void logLocationEnabled(boolean enabled) {
        Logger6.d(TAG, " location enable" + enabled);
    }


    /**
     * Each update marks success, reports on a background thread so the Geocoder lookup runs off
     * the calling thread, and refreshes the cache from the stored context.
     */
    @Override
    public void onLocationChanged(Location location) {
        Logger6.d(TAG, "onLocationChanged " + location);
        hasGetLocationSuccess = true;
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> {
            reportLocationAsync(location);
        });
        LocationCache.updateCache(context);
    }

    @Override
    public void onProviderDisabled(String provider) {
        Logger6.d(TAG, "onProviderDisabled " + provider);
        restartLocation();
    }

    @Override
    public void onProviderEnabled(String provider) {
        Logger6.d(TAG, "onProviderEnabled " + provider);
        restartLocation();
    }

    /**
     * Used by all three provider callbacks; passing no callback means only reporting and
     * re-registration happen.
     */
    public final void restartLocation() {
        requestLocation(null);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        Logger6.d(TAG, "onStatusChanged " + provider + " status " + status + " extras " + extras);
        restartLocation();
    }

    /**
     * Removes the listener passed in, not necessarily this object. Clearing currentProvider and
     * hasGetLocationSuccess makes the next requestLocation read the last fix and register from
     * scratch, once a manager exists again.
     */
    public void stopLocationUpdates(LocationListener listener) {
        Logger6.d(TAG, "app is back ground remove location listener:== " + listener);
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
            currentProvider = null;
            hasGetLocationSuccess = false;
            locationManager = null;
        }
    }

    public interface LocationCallback {
        void onLocation(Location location);
    }

    public interface LocationEnableCallback {
        void onEnableChecked(boolean enable);
    }

    private void reportLocationAsync(Location location) {
        reportLocationIfNeed(location);
    }

    /**
     * lastReportTime starts at 0, so the first call proceeds. It is updated at the end of every
     * call that gets past the time check, even for a null location or a failed lookup. Example:
     * calls at t and t+200 s, the second returns; a call at t+301 s runs.
     */
    public final void reportLocationIfNeed(Location location) {
        /**
         * 不上报的情况：
         *  1.距上次处理不足 5 分钟
         *  2.已经上报成功
         */
        if ((System.currentTimeMillis() - lastReportTime) <= 300000L) {
            Logger6.d(TAG, "reportLocationIfNeed not reach  time return");
            return;
        }
        try {
            Logger6.d(TAG, "reportLocationIfNeed current " + this);
            if (location != null) {
                lastLocation = location;
                if (!hasReportSuccess) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("lat", location.getLatitude());
                    jsonObject.addProperty("lng", location.getLongitude());
                    Logger6.d(TAG, "reportLocationIfNeed 距离大于2 上报 jsonObj " + jsonObject + " location " + location);
                    Geocoder gc = null;
                    try {
                        gc = new Geocoder(context, Locale.getDefault()); // 创建一个 Geocoder 实例，用于地理编码和反向地理编码。
                        // Asks for at most one address; a null or empty result is treated as
                        // inside China.
                        List<Address> addresses = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        if (addresses == null || addresses.size() == 0) {
                            LocationCache.inChina = true;
                        } else {
                            // A name of "中国" or the code "CN" counts as in China; when the name
                            // is empty only the code is checked. If both are empty, inChina keeps
                            // its previous value.
                            if (!TextUtils.isEmpty(addresses.get(0).getCountryName())) {
                                if (addresses.get(0).getCountryName().equals("中国") || "CN".equals(addresses.get(0).getCountryCode())) {
                                    Logger6.d(TAG, "LbsManagerUtils reportLocationIfNeed countryName" + addresses.get(0).getCountryName());
                                    LocationCache.inChina = true;
                                    // The bridge's compat object may be null; the locInChina
                                    // notice is sent only when it exists.
                                    if (LbsManagerBridge.INSTANCE.getCompat() != null) {
                                        LbsManagerBridge.INSTANCE.getCompat().locInChina();
                                    }
                                } else {
                                    LocationCache.inChina = false;
                                }
                            } else if (!TextUtils.isEmpty(addresses.get(0).getCountryCode())) {
                                if (addresses.get(0).getCountryCode().equals("CN")) {
                                    Logger6.d(TAG, "LbsManagerUtils reportLocationIfNeed countryName" + addresses.get(0).getCountryName());
                                    LocationCache.inChina = true;
                                    if (LbsManagerBridge.INSTANCE.getCompat() != null) {
                                        LbsManagerBridge.INSTANCE.getCompat().locInChina();
                                    }
                                } else {
                                    LocationCache.inChina = false;
                                }
                            }
                        }
                        // The JSON is saved whether or not a country was found. It is sent only
                        // while LocationCache.isSubmit is true, and the response callback stores
                        // the result and sets hasReportSuccess.
                        LocationCache.saveLocationJson(jsonObject.toString());
                        Logger6.d(TAG, "LbsManager.isSubmit : " + LocationCache.isSubmit);
                        if (LocationCache.isSubmit) {
                            if (LbsManagerBridge.INSTANCE.getCompat() != null) {
                                LbsManagerBridge.INSTANCE.getCompat().locReport(jsonObject.toString(), (data) -> {
                                    saveReportResult(data);
                                });
                            }
                        }
                    } catch (Exception e) {
                        // A geocoder failure skips saving and sending, yet lastReportTime is still
                        // updated below, so the next attempt waits another 5 minutes.
                        Logger6.b(e);
                    }
                }
            }
        } catch (Exception e) {
            Logger6.b(e);
        }
        lastReportTime = System.currentTimeMillis();
    }

    private void saveReportResult(String result) {
        LocationCache.lastReportResult = result;
        hasReportSuccess = true;
    }

    /**
     * The check runs on a background thread; its result reaches the callback through
     * TaskExecutor.execute.
     */
    public void checkEnabledAsync(Context context, final LocationEnableCallback callback) {
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> {
            checkLocationEnabled(context, callback);
        });
    }

    /**
     * Also stores the manager it fetches in locationManager. Below API 28 it counts location as on
     * only when network or GPS is among the enabled providers and is enabled. A null context
     * yields false.
     */
    private void checkLocationEnabled(Context context, final LocationEnableCallback callback) {
        boolean enabled = false;
        if (context != null) {
            LocationManager lm = (LocationManager) context.getApplicationContext()
                    .getSystemService(Context.LOCATION_SERVICE);
            locationManager = lm;
            // 9.0 及以上直接判断定位是否开启
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                enabled = lm.isLocationEnabled();
                Logger6.d(TAG, "location enable " + enabled);
            } else {
                List<String> providers = lm.getProviders(true);
                if (providers != null && providers.size() > 0) {
                    for (String s : providers) {
                        if ((s.equals(LocationManager.NETWORK_PROVIDER)
                                || s.equals(LocationManager.GPS_PROVIDER)) && lm.isProviderEnabled(s)
                        ) {
                            enabled = true;
                            break;
                        }
                    }
                }
            }
        }

        boolean finalEnabled = enabled;
        TaskExecutor.getInstance().execute(() -> notifyEnableChecked(callback, finalEnabled));
    }

    public static void notifyEnableChecked(LocationEnableCallback callback, boolean enabled) {
        if (callback != null) {
            callback.onEnableChecked(enabled);
        }
    }


    /**
     * minDistance must not be null, since it is unboxed into a float here. With a null context the
     * old context and manager are kept and requestLocation proceeds with them. A manager is
     * fetched only when none exists.
     */
    public void startLocation(Context context, int timeInterval, Float minDistance, @Nullable LocationCallback locationCallback) {
        this.updateIntervalMs = timeInterval;
        this.minDistance = minDistance;
        if (context != null) {
            this.context = context.getApplicationContext();
            if (locationManager == null) {
                locationManager = (LocationManager) context.getApplicationContext()
                        .getSystemService(Context.LOCATION_SERVICE);
            }
        }
        requestLocation(locationCallback);
    }
}
