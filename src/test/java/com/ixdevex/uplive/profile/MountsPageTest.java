/*
 * Follows a user's mounts from their profile to the full mounts page, with a MockWebServer
 * answering profile and garage requests in the app's success envelope. The test saves a signed-in
 * account, points both DNS switchers at the server, builds the home page, opens user 7002's
 * profile from the intent that openUserInfo records, and waits for the see-more entry. Clicking it
 * records the FerrariActivity intent, which is built the same way. idleUntil pumps the main looper
 * until each list has loaded from the server's garage answer of three mounts.
 */
package com.ixdevex.uplive.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ferrari.FerrariActivity;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.MallUserMountGarageList;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;

import com.google.protobuf.Any;
import com.google.protobuf.Message;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.AppJumper;
import unnamed.EncryptUtils;

/**
 * A signed-in user opens another user's page, which shows that user's mounts from the server; the
 * see-more entry opens the mounts page, which lists every mount the server answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MountsPageTest {

    /**
     * Logs out after each test, so the saved profile and token do not leak into later tests.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds the success envelope: code SC_SUCCESS with the payload packed as protobuf Any,
     * written as the raw response body.
     */
    private static MockResponse success(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * Steps the main looper 10 ms at a time for at most 10 s of real time. A timeout returns
     * quietly, and the next assertion reports it.
     */
    private static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void seeMoreOnAUsersMountsOpensThePageListingAllTheirMounts() throws Exception {
        // Three mounts, one more than the two the profile section holds before it offers see-more.
        // Only the first has isUse set.
        MallUserMountGarageList.Response garage = MallUserMountGarageList.Response.newBuilder()
                .addGarageInfos(MallUserMountGarageList.UserGarageInfo.newBuilder().setName("Red Racer").setIsUse(1))
                .addGarageInfos(MallUserMountGarageList.UserGarageInfo.newBuilder().setName("Blue Wagon"))
                .addGarageInfos(MallUserMountGarageList.UserGarageInfo.newBuilder().setName("Gold Coach")).build();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().startsWith("/service/profile/get")) {
                    return success(ProfileGet.Response.newBuilder().setProfile(ProfileInfoOuterClass.ProfileInfo
                            .newBuilder().setUid(7002L).setUsername("Other")).build());
                }
                if (request.getPath().endsWith("/mall/user/mount/garage/list")) {
                    try {
                        // Only garage requests for user 7002 get the garage. Other uids fall
                        // through to 404, and a body that does not parse gets 400.
                        if (MallUserMountGarageList.Request.parseFrom(request.getBody().readByteArray()).getUid() == 7002L) {
                            return success(garage);
                        }
                    } catch (Exception e) {
                        return new MockResponse().setResponseCode(400);
                    }
                }
                // Every other path gets 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // The server's root URL without its trailing slash becomes the base for both
            // switchers, so appended paths carry a single slash.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            // Signed in as 7001, a different user from the 7002 whose profile is opened.
            account.setUid(7001L);
            account.setUserToken("token-7001");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 7001);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Drops the intents recorded during home start-up, so the next one read is the profile
            // intent.
            shadowOf(app).clearNextStartedActivities();
            AppJumper.openUserInfo(home, 7002L, 0);
            // openUserInfo only records this intent under Robolectric, so the profile activity is
            // built from it by hand.
            Intent toUser = shadowOf(app).getNextStartedActivity();
            ProfileActivity user = Robolectric.buildActivity(ProfileActivity.class, toUser).setup().get();
            // The user page's mounts section shows once the garage answer arrives; with more than
            // two mounts it offers see-more.
            idleUntil(() -> user.findViewById(R.id.seeMoreFerrari) != null);
            View seeMore = user.findViewById(R.id.seeMoreFerrari);
            assertTrue(seeMore.isShown());
            // Clicking see-more records the intent for the mounts page, which is read next.
            seeMore.performClick();

            Intent toMounts = shadowOf(app).getNextStartedActivity();
            assertEquals(FerrariActivity.class.getName(), toMounts.getComponent().getClassName());
            FerrariActivity mounts = Robolectric.buildActivity(FerrariActivity.class, toMounts).setup().get();
            RecyclerView list = mounts.findViewById(R.id.recyclerCommon);
            // Waits for the adapter to hold all three items and for the list to have laid out
            // three child rows. The adapter can hold items before any rows exist.
            idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
            assertEquals(3, list.getChildCount());
            // Child 2 shows "Gold Coach", the third garage entry, so the page keeps the server's
            // order.
            assertEquals("Gold Coach", ((TextView) list.getChildAt(2).findViewById(R.id.txtMallName)).getText().toString());
            PageDrawing.draw(mounts, "profile-mounts");
            PageDrawing.assertOnScreen(list.getChildAt(2).findViewById(R.id.txtMallName));
        } finally {
            // In finally, so the server stops even if an assertion fails.
            server.shutdown();
        }
    }
}
