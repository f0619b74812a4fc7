package com.ixdevex.uplive.init.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.GridView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.init.login.ui.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.SelectableStringAdapter;

/**
 * A new install on an English phone (a Mexican SIM): the app's language is English from the start,
 * so the guest language page has English first and chosen, and a confirm with no other choice signs
 * the guest in once, in English. (A class of its own: a new install, with no language chosen yet.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "en-rUS")
public class GuestEnglishSignInTest {

    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aNewInstallOnAnEnglishPhoneSignsTheGuestInOnceInEnglish() throws Exception {
        BlockingQueue<RecordedRequest> registers = new LinkedBlockingQueue<>();
        MockWebServer server = GuestSignInTest.startAccountServer(registers);
        try {
            shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("mx");
            LoginActivity login = GuestSignInTest.openGuestLanguagePage();
            GridView languages = login.findViewById(R.id.gridLanguageLabel);
            GuestSignInTest.draw(login, "target/guest-language-en.png");
            assertEquals("en-US", languages.getAdapter().getItem(0));
            assertEquals(0, ((SelectableStringAdapter) languages.getAdapter()).selectedPosition);
            login.findViewById(R.id.btnSubmitLanguage).performClick();

            assertEquals("en-US", GuestSignInTest.awaitRegister(registers).getSelectLanguage());
            GuestSignInTest.awaitHome(login);
            // One register for one confirm: none follows while the home opens.
            for (int i = 0; i < 200; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                assertNull(registers.poll(10, TimeUnit.MILLISECONDS));
            }
        } finally {
            server.shutdown();
        }
    }
}
