package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixdevex.uplive.lbs.ILbsServiceCompat;
import com.ixdevex.uplive.lbs.LbsManagerBridge;
import com.ixdevex.uplive.lbs.LocResultListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The position that requests carry: a fix from the location updates is cached, stored through
 * the location bridge, read back by a new process, and forgotten when access to it is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationCacheTest {

    /** The app's storage behind the location bridge (its preferences), kept in a field here. */
    private static class StoredLbs implements ILbsServiceCompat {
        String stored = "";

        @Override public boolean isChinaUser() { return false; }
        @Override public void saveLbs2Cache(String lbsInfo) { stored = lbsInfo == null ? "" : lbsInfo; }
        @Override public String getCacheLbs() { return stored; }
        @Override public void locInChina() { }
        @Override public void locReport(String scene, LocResultListener listener) { }
        @Override public void locSuccessNotify(String locValue) { }
        @Override public boolean checkAppBackground() { return false; }
    }

    private final StoredLbs storage = new StoredLbs();

    @Before
    public void setUp() {
        LbsManagerBridge.INSTANCE.setCompat(storage);
        LocationCache.clearLocation();
    }

    @After
    public void tearDown() {
        LocationCache.clearLocation();
        LbsManagerBridge.INSTANCE.setCompat(null);
    }

    @Test
    public void fixIsCachedStoredAndReadBackUntilCleared() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("", LocationCache.getLocation());

        LbsLocationUtils utils = new LbsLocationUtils();
        utils.context = context;
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(31.25);
        fix.setLongitude(121.5);
        utils.reportLocationIfNeed(fix);

        JsonObject cached = JsonParser.parseString(LocationCache.getLocation()).getAsJsonObject();
        assertEquals(31.25, cached.get("lat").getAsDouble(), 0);
        assertEquals(121.5, cached.get("lng").getAsDouble(), 0);
        // Kept in memory only until updateCache stores it.
        assertEquals("", storage.stored);
        LocationCache.updateCache(context);
        assertEquals(LocationCache.getLocation(), storage.stored);

        // No access any more: forgotten in memory and in storage.
        LocationCache.clearLocation();
        assertEquals("", LocationCache.getLocation());
        assertEquals("", storage.stored);

        // A new process starts with the stored position.
        storage.stored = "{\"lat\":1.5,\"lng\":2.5}";
        assertEquals("{\"lat\":1.5,\"lng\":2.5}", LocationCache.getLocationJson());
        storage.stored = "";
        assertEquals("the position read back stays cached", "{\"lat\":1.5,\"lng\":2.5}", LocationCache.getLocation());
    }

    @Test
    public void distanceBetweenTwoPositionsIsTheGreatCircleInKm() {
        // One degree of longitude on the equator, and Paris-London.
        assertEquals(111.19, LocationCache.distanceKm("{\"lat\":0,\"lng\":0}", "{\"lat\":0,\"lng\":1}"), 0.01);
        double parisLondon = LocationCache.distanceKm("{\"lat\":48.8566,\"lng\":2.3522}", "{\"lat\":51.5074,\"lng\":-0.1278}");
        assertTrue(String.valueOf(parisLondon), parisLondon > 342 && parisLondon < 345);
    }
}
