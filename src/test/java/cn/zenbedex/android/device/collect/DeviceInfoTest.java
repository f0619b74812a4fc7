/*
 * Robolectric tests of device-info collection. One test checks that a supplier that throws leaves
 * a null value under its own key and one error, while other keys still collect. Another checks
 * that values behind denied network, Wi-Fi and location permissions come back null, and that
 * network and Wi-Fi values appear once granted. A third checks that the device id is non-empty and
 * the same across two collections in one process.
 */
package cn.zenbedex.android.device.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void supplierThatThrowsLeavesOnlyItsOwnValueOut() {
        InfoCollector collector = new InfoCollector();
        // With null as the second argument the supplier throws a NullPointerException. The test
        // expects it caught and logged as "simOperator: ..." without stopping the next collect.
        collector.collect("simOperator", TelephonyManagerSupplier.of(app, null));
        collector.collect("model", FinalSupplier.getInstance());

        Map<String, Object> values = collector.getValues();
        assertTrue(values.containsKey("simOperator"));
        assertNull(values.get("simOperator"));
        assertEquals(Build.MODEL, values.get("model"));
        // Exactly one error: the model supplier must not add one.
        assertEquals(1, collector.getErrors().size());
        assertTrue(collector.getErrors().get(0).startsWith("simOperator: java.lang.NullPointerException"));
    }

    @Test
    public void valuesBehindAMissingPermissionAreNull() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Map<String, Object> denied = DeviceInfo.collect(app, 1000);
        assertNull(denied.get("connected"));
        assertNull(denied.get("wifiEnabled"));
        // The key must still be written, with a null value, when its permission is denied.
        assertTrue(denied.containsKey("location"));
        assertNull(denied.get("location"));

        // Location stays denied here, so only connected and wifiEnabled are checked in the granted
        // case.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE);
        Map<String, Object> granted = DeviceInfo.collect(app, 1000);
        assertNotNull(granted.get("connected"));
        assertNotNull(granted.get("wifiEnabled"));
    }

    @Test
    public void deviceIdStaysTheSameWithinTheProcess() {
        Object first = DeviceInfo.collect(app, 1000).get("deviceId");
        Object second = DeviceInfo.collect(app, 1000).get("deviceId");
        assertNotNull(first);
        assertFalse(first.toString().isEmpty());
        assertEquals(first, second);
    }
}
