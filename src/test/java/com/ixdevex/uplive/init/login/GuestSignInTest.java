/*
 * Signs a guest in through the language grid on the login page and checks that the chosen language
 * and the answered guest both land. startAccountServer answers only the visitor register path and
 * hands each such request to the test through a queue, the only link between the server thread and
 * the test. openGuestLanguagePage builds the login page and taps its guest choice; awaitRegister
 * and awaitHome step the main looper until the request or the home Intent appears. draw renders
 * the page to a PNG. These helpers are package-visible and static, so other tests can reuse them.
 */
package com.ixdevex.uplive.init.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.google.protobuf.Any;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.VisitorRegister;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.UserSession;

/**
 * Guest sign-in from a new install's login page: its guest choice ("more") opens the guest
 * language page; the chosen language goes with the guest sign-in to the account server (a local
 * MockWebServer), and the signed-in guest reaches home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class)
public class GuestSignInTest {

    @After
    public void tearDown() {
        // Clears the guest session the test signs in.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aGuestChoosesALanguageAndSignsInWithIt() throws Exception {
        // Blocking so the dispatcher thread can hand each register request to the test, which
        // polls for it.
        BlockingQueue<RecordedRequest> registers = new LinkedBlockingQueue<>();
        MockWebServer server = startAccountServer(registers);
        try {
            LoginActivity login = openGuestLanguagePage();
            GridView languages = login.findViewById(R.id.gridLanguageLabel);
            draw(login, "target/guest-language.png");
            // Position of ko-KR in the grid's adapter; it stays -1 if the language is absent.
            int korean = -1;
            for (int i = 0; i < languages.getAdapter().getCount(); i++) {
                if ("ko-KR".equals(languages.getAdapter().getItem(i))) {
                    korean = i;
                }
            }
            // Grid children exist only for visible positions, so the adapter position is turned
            // into a child index, e.g. position 5 with first visible 2 is child 3.
            View cell = languages.getChildAt(korean - languages.getFirstVisiblePosition());
            // The cell must be shown and laid out, so the click below is one a user could make.
            assertTrue(cell.isShown() && cell.getHeight() > 0);
            // Goes through the grid's item click listener, which selects the language.
            languages.performItemClick(cell, korean, korean);
            login.findViewById(R.id.btnSubmitLanguage).performClick();

            // The register request must carry the language chosen in the grid.
            assertEquals("ko-KR", awaitRegister(registers).getSelectLanguage());
            awaitHome(login);
            assertEquals(7007L, UserSession.getUserId());
            // The session holds the uid from the server's answer and is in guest mode.
            assertTrue(UserSession.isGuestMode());
        } finally {
            server.shutdown();
        }
    }

    /** The account server on the loopback: a guest sign-in answers guest 7007. */
    static MockWebServer startAccountServer(BlockingQueue<RecordedRequest> registers) throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // startsWith rather than equals, so a query string after the path still matches.
                if (request.getPath().startsWith("/account/visitor/register/env1")) {
                    registers.add(request);
                    VisitorRegister.Response guest = VisitorRegister.Response.newBuilder().setProfile(
                            ProfileInfoOuterClass.ProfileInfo.newBuilder().setUid(7007L).setUserToken("guest-7007")
                                    .setUserTokenValidityTime((int) (System.currentTimeMillis() / 1000 + 3600))).build();
                    ResultResponse.Result result = ResultResponse.Result.newBuilder()
                            .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(guest)).build();
                    return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
                }
                // Any other path the app requests meanwhile gets 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        // Off, so the dispatcher can send plain protobuf and awaitRegister can unwrap the request
        // without a cipher.
        EncryptUtils.setEncryEnabled(false);
        return server;
    }

    /** A new install's login page, its guest choice tapped: the guest language page. */
    static LoginActivity openGuestLanguagePage() {
        // The phone state is readable, so the login page asks for no permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // layoutMore is the guest choice; it must be shown before it is tapped.
        View guest = login.findViewById(R.id.layoutMore);
        assertTrue(guest.isShown());
        guest.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The language grid is in the login page itself after the tap; no new activity is started.
        assertNotNull(login.findViewById(R.id.gridLanguageLabel));
        return login;
    }

    /**
     * Alternates 10 ms of main looper time with a 10 ms poll of the queue, for up to 10 seconds.
     * It then unwraps DataEncry to the VisitorRegister request. Each call takes one request off
     * the queue.
     */
    static VisitorRegister.Request awaitRegister(BlockingQueue<RecordedRequest> registers) throws Exception {
        RecordedRequest sent = null;
        long deadline = System.currentTimeMillis() + 10_000;
        while (sent == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            sent = registers.poll(10, TimeUnit.MILLISECONDS);
        }
        assertNotNull(sent);
        return VisitorRegister.Request.parseFrom(DataEncry.Request.parseFrom(sent.getBody().readByteArray()).getEncryData());
    }

    /**
     * Reads the Intents started by the login page itself, stepping the looper until one appears or
     * 10 seconds pass; that Intent must target MainActivity.
     */
    static void awaitHome(LoginActivity login) {
        Intent home = null;
        long deadline = System.currentTimeMillis() + 10_000;
        while (home == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            home = shadowOf(login).getNextStartedActivity();
        }
        assertNotNull(home);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    /**
     * Measures and lays out the window at exactly 1080 by 1920, the bitmap's size, so the whole
     * page is drawn. The file path is relative to the working directory, e.g.
     * target/guest-language.png.
     */
    static void draw(LoginActivity page, String file) throws Exception {
        View root = page.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // For PNG, which is lossless, the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
