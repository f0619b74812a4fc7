/*
 * Runs the gift-wall path in Robolectric against a local MockWebServer. The dispatcher answers the
 * profile and gift-wall requests with protobuf success envelopes, and the test points both DNS
 * switchers at that server and stores a signed-in account. It then steps from the home activity to
 * another user's profile and on to the gift records page. Robolectric records started intents
 * instead of launching them, so each activity is built by hand from the intent the one before it
 * started. Answers arrive on server threads, so idleUntil pumps the main looper between steps
 * while the shared list collects the location of every wall request.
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
import com.ixdevex.uplive.profile.giftmall.ui.GiftRecordsActivity;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.MallGiftCurrentList;
import com.ixdevex.uplive.proto.MallGiftRecordList;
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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.AppJumper;
import unnamed.EncryptUtils;

/**
 * A signed-in user opens another user's page; with the gift wall switched on, its gift entry opens
 * the gift records page, which asks for that user's gifts and shows them in the season grid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftRecordsPageTest {

    /**
     * Logs out after each test, so the account saved by one test does not carry over into the
     * next.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Wraps a payload in the result envelope the app reads: code SC_SUCCESS, with the message
     * packed as protobuf Any (which carries its type URL), serialized as the raw body.
     */
    private static MockResponse success(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * Advances the main looper in 10 ms steps until the condition holds or 15 s of wall-clock time
     * pass. On timeout it returns without failing, so the assertions after each call are what
     * report a miss.
     */
    private static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void theGiftEntryOfAUsersPageOpensTheirGiftWall() throws Exception {
        MallGiftCurrentList.Response wall = MallGiftCurrentList.Response.newBuilder().setSwitchStatus(1)
                .addInfos(MallGiftCurrentList.GiftCurrentInfo.newBuilder().setGifId(11).setGiftName("Rose"))
                .addInfos(MallGiftCurrentList.GiftCurrentInfo.newBuilder().setGifId(12).setGiftName("Castle"))
                // The wall's counts come from the received records of the same gift.
                .addInfs(MallGiftRecordList.GiftRecordInfo.newBuilder().setGifId(11).setGiftName("Rose").setGiftCount(4)).build();
        // The dispatcher runs on the server's threads while the test thread reads this list, hence
        // a CopyOnWriteArrayList.
        List<Integer> wallLocations = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // A prefix match, so anything after the profile path, such as a query string,
                // still gets the profile of user 7102.
                if (request.getPath().startsWith("/service/profile/get")) {
                    return success(ProfileGet.Response.newBuilder().setProfile(ProfileInfoOuterClass.ProfileInfo
                            .newBuilder().setUid(7102L).setUsername("Other")).build());
                }
                if (request.getPath().endsWith("/mall/giftCurrent/list")) {
                    try {
                        // A body that does not parse as a wall request gets 400. A wall request
                        // for any uid other than 7102 falls through to the 404 below.
                        MallGiftCurrentList.Request asked = MallGiftCurrentList.Request.parseFrom(request.getBody().readByteArray());
                        if (asked.getUid() == 7102L) {
                            wallLocations.add(asked.getLocation());
                            return success(wall);
                        }
                    } catch (Exception e) {
                        return new MockResponse().setResponseCode(400);
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // Drops the single trailing slash of the server's root URL, so paths appended to the
            // base do not start with a double slash.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // Switched off before any activity is built, so every request the test causes is sent
            // with this setting in place.
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            // The signed-in user is 7101, not 7102, so the profile opened below is another user's
            // page. The token's expiry is set one hour (3_600_000 ms) past now.
            ProfileModel account = new ProfileModel();
            account.setUid(7101L);
            account.setUserToken("token-7101");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 7101);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Clears the intents recorded while the home page started, so the next
            // getNextStartedActivity returns the profile intent opened just below.
            shadowOf(app).clearNextStartedActivities();
            AppJumper.openUserInfo(home, 7102L, 0);
            // The profile activity is built from the recorded intent, so it receives the uid 7102
            // that openUserInfo put there.
            ProfileActivity user = Robolectric.buildActivity(ProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            // The page's gift entry shows once the wall answer (location 1, the profile) switches it on.
            idleUntil(() -> user.findViewById(R.id.layoutProfileGiftMall) != null && user.findViewById(R.id.layoutProfileGiftMall).isShown());
            View entry = user.findViewById(R.id.layoutProfileGiftMall);
            assertTrue(entry.isShown());
            entry.performClick();

            // The click records the records-page intent, and building from that intent passes
            // along the extras it carries.
            Intent toRecords = shadowOf(app).getNextStartedActivity();
            assertEquals(GiftRecordsActivity.class.getName(), toRecords.getComponent().getClassName());
            GiftRecordsActivity records = Robolectric.buildActivity(GiftRecordsActivity.class, toRecords).setup().get();
            RecyclerView grid = records.findViewById(R.id.giftSeasonListView);
            // Two children matches the two GiftCurrentInfo entries in the wall answer (Rose and
            // Castle).
            idleUntil(() -> grid.getAdapter() != null && grid.getChildCount() == 2);
            assertEquals(2, grid.getChildCount());
            // The records page asks for the same user's wall again, as the records page (location 2).
            assertTrue(wallLocations.contains(1) && wallLocations.contains(2));
            TextView rose = grid.getChildAt(0).findViewById(R.id.giftINameTV);
            assertEquals("Rose", rose.getText().toString());
            // The count "x4" comes from giftCount 4 on the received record that shares gift id 11
            // with the Rose entry. Castle has no record.
            assertEquals("x4", ((TextView) grid.getChildAt(0).findViewById(R.id.giftICountTv)).getText().toString());
            // Draws the finished records page under the name profile-gift-records, then checks the
            // Rose label and the two grid rows against that drawing.
            PageDrawing.draw(records, "profile-gift-records");
            PageDrawing.assertOnScreen(rose);
            PageDrawing.assertRowsOnScreen(grid, 2);
        } finally {
            // Runs in finally, so the server's port and threads are released even when an
            // assertion fails.
            server.shutdown();
        }
    }
}
