package com.ixdevex.uplive.init.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;
import android.os.Looper;
import android.util.Base64;

import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.UserLogin;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import cn.zenbedex.android.device.crypto.AESCipher;
import cn.zenbedex.android.shell.common.HelperJNI;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.EncryptUtils;
import unnamed.UserSession;

/**
 * The splash screen of a signed-in user whose token has expired signs in again once the device
 * fingerprint SDK has answered (SplashHandler.initZenbeDex): the sign-in request carries the device
 * id and the black box built from the values read on this device, with the app's device token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
public class SplashDeviceInfoTest {

    @Test
    public void theSplashSignsInAgainWithTheValuesReadFromTheDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // The app's DNS switch points it at the local server; requests go out unencrypted.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            // Signed in less than eight hours ago (no renewal on coming to the foreground); the
            // token's expiry time is not stored, so it counts as expired.
            UserSession.setUserId(42);
            UserSession.setUserToken("token-1");
            UserSession.setUserPass("pass-1");
            UserConfigs.setTokenRefreshTime(System.currentTimeMillis());

            Robolectric.buildActivity(SplashActivity.class).setup();

            RecordedRequest sent = null;
            long end = System.currentTimeMillis() + 20000;
            while (sent == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                RecordedRequest r = server.takeRequest(20, TimeUnit.MILLISECONDS);
                if (r != null && r.getPath().endsWith("/user/login/env1")) {
                    sent = r;
                }
            }
            assertNotNull(sent);
            UserLogin.Request login = UserLogin.Request.parseFrom(
                    DataEncry.Request.parseFrom(sent.getBody().readByteArray()).getEncryData());
            assertEquals(42, login.getUid());

            byte[] key = ((String) HelperJNI.KkkKKkkKkK(3, new Object[]{0})).getBytes(StandardCharsets.UTF_8);
            JSONObject device = new JSONObject(new String(AESCipher.advAESDecrypt(
                    login.getBlackBox().getTdBox().getBytes(StandardCharsets.UTF_8), key), StandardCharsets.UTF_8));
            assertEquals("Uplive", device.getString("partner"));
            assertEquals("Android " + Build.VERSION.RELEASE, device.getString("os"));
            assertEquals(Build.MODEL, device.getString("model"));
            assertEquals(Build.VERSION.SDK_INT, device.getInt("sdkInt"));
            assertEquals(app.getPackageName(), device.getString("packageName"));
            assertEquals(device.getString("deviceId"), login.getDeviceId());

            JSONObject token = open(login.getBlackBox().getTkid());
            assertEquals(app.getPackageName(), token.getString("packageName"));
        } finally {
            server.shutdown();
        }
    }

    /** The app's device token: AES with the key of its (here unset) app id and secret, after the IV. */
    private static JSONObject open(String token) throws Exception {
        byte[] raw = Base64.decode(token, Base64.NO_WRAP);
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(":".getBytes(StandardCharsets.UTF_8)), 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOf(raw, 16)));
        return new JSONObject(new String(cipher.doFinal(raw, 16, raw.length - 16), StandardCharsets.UTF_8));
    }
}
