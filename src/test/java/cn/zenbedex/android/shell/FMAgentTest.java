/*
 * Checks that FMAgent.init, given a partner name, a wait time and a callback, delivers a string to
 * the callback within 20 seconds. It also checks that onEvent then returns the same string.
 * Finally it checks that decrypting that string with the key from HelperJNI gives JSON holding the
 * partner, the device model and the package name.
 */
package cn.zenbedex.android.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import cn.zenbedex.android.device.crypto.AESCipher;
import cn.zenbedex.android.shell.common.HelperJNI;

@RunWith(RobolectricTestRunner.class)
public class FMAgentTest {

    @Test
    public void initHandsTheBlackBoxOfTheDeviceValues() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<String> box = new AtomicReference<>();
        // The callback may run on another thread, so the latch lets the test wait for it and the
        // AtomicReference carries the string back.
        CountDownLatch latch = new CountDownLatch(1);
        TDOption option = new FMAgent.Builder()
                .partner("Uplive")
                .waitTime(500)
                .callback(s -> {
                    box.set(s);
                    latch.countDown();
                })
                .build();

        FMAgent.init(app, option);

        assertTrue(latch.await(20, TimeUnit.SECONDS));
        assertEquals(box.get(), FMAgent.onEvent(app));
        // The decryption key is the string HelperJNI returns for these arguments, taken as UTF-8
        // bytes.
        byte[] key = ((String) HelperJNI.KkkKKkkKkK(3, new Object[]{0})).getBytes(StandardCharsets.UTF_8);
        JSONObject values = new JSONObject(new String(
                AESCipher.advAESDecrypt(box.get().getBytes(StandardCharsets.UTF_8), key), StandardCharsets.UTF_8));
        assertEquals("Uplive", values.getString("partner"));
        assertEquals(Build.MODEL, values.getString("model"));
        assertEquals(app.getPackageName(), values.getString("packageName"));
    }
}
