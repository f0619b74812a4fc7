/*
 * Runs one flow against a MockWebServer built inside the test. The server answers the hot list
 * with a single room (7602), the configuration with one system announcement, and the room enter
 * request, and returns 404 for any other path. The test opens the home, waits for that room's row
 * and for the announcement to reach uid 6101's database, checks that the configuration was
 * requested, taps the row, builds the started watch activity, and waits until the announcement's
 * text is on screen. waitFor is the shared polling loop; tearDown only logs out, while the server
 * is shut down in the test's finally block.
 */
package com.ixdevex.uplive.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.RoomScreen;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.ConfiginfoGet;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;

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
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.DaoSessionProvider;
import unnamed.EncryptUtils;

/**
 * The platform's announcements: the home's start asks the room configuration
 * (`/en/configinfo/get`), whose answer holds the system announcements; the app keeps them, and a
 * room opened from the hot list shows each one in its chat with its link text
 * (target/room-announcements.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class RoomAnnouncementsTest {

    /**
     * Every request path, in arrival order. Paths are added on the server's threads and read on
     * the test thread; a copy-on-write list lets the stream below iterate without a
     * concurrent-modification failure while the dispatcher may still be adding.
     */
    private final List<String> sent = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Wraps any message as a successful Result with the message packed into Any, serialized as raw
     * protobuf into the body of a 200 response.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * Calls found before each pump, so a value that is already present returns at once. Otherwise
     * it idles the main looper 100 ms, sleeps 20 ms and lays out again at 1080 by 1920, until
     * found gives a non-null value or 60 s pass. It then asserts the value is non-null, so a
     * timeout fails the test here.
     */
    private static <T> T waitFor(View root, Supplier<T> found) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        T value;
        while ((value = found.get()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        assertNotNull(value);
        return value;
    }

    @Test
    public void theStoredAnnouncementsShowInTheChatOfAnOpenedRoom() throws Exception {
        // Created per test and closed in the finally block, so a failing assertion still shuts it
        // down.
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                sent.add(path);
                // Only the three paths below get a Result; each request's path has already been
                // recorded in sent.
                if (path.endsWith("/feed/en/hot/list")) {
                    return answer(FeedHotList.Response.newBuilder()
                            .addInfos(LiveDetailInfo.newBuilder().setUid(6102).setRoomId(7602).setUsername("Ana")).build());
                }
                if (path.endsWith("/en/configinfo/get")) {
                    return answer(ConfiginfoGet.Response.newBuilder().addSystemAnnouncements(ConfiginfoGet.SystemAnnouncement.newBuilder()
                            .setContent("Be kind in rooms. ").setUrl("https://rules.test").setUrlContent("Read the rules")).build());
                }
                // The enter answer names uid 6102, the host uid of the hot list's only room.
                if (path.endsWith("/room/room/normal/into/env1")) {
                    return answer(RoomNormalInto.Response.newBuilder().setUid(6102).build());
                }
                // Unlisted paths get a 404 with an empty body instead of a Result.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(6101L);
            account.setUserToken("token-6101");
            UserConfigs.saveProfile(account);
            // Session for uid 6101 with a token expiry set one hour (3,600,000 ms) ahead. The
            // announcement database checked below is opened for this same uid.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 6101);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            View homeRoot = home.getWindow().getDecorView();
            // The row is found by its LiveListModel tag, matching room 7602 from the hot answer.
            View row = waitFor(homeRoot, () -> {
                RecyclerView list = home.findViewById(R.id.recyclerHot);
                for (int i = 0; list != null && i < list.getChildCount(); i++) {
                    View child = list.getChildAt(i);
                    if (child.getTag() instanceof LiveListModel && ((LiveListModel) child.getTag()).getRoomIdlongValue() == 7602L) {
                        return child;
                    }
                }
                return null;
            });
            // The configuration's answer is stored before the room is opened.
            waitFor(homeRoot, () -> DaoSessionProvider.getMyDaoSession(home, 6101L).getSystemAnnouncementDao().count() > 0 ? home : null);
            // Also confirms from the recorded paths that the configuration request was sent.
            assertTrue(sent.stream().anyMatch(path -> path.endsWith("/en/configinfo/get")));
            assertTrue(row.performClick());
            shadowOf(Looper.getMainLooper()).idle();
            // The tap must have started LiveWatchActivity; that intent is used to build the watch
            // page.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(LiveWatchActivity.class.getName(), next.getComponent().getClassName());
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            View window = watch.getWindow().getDecorView();
            // Waits until a text view showing the announcement's content and link text run
            // together is found and is on screen.
            TextView shown = waitFor(window, () -> {
                TextView text = RoomScreen.shownText(window, "Be kind in rooms.Read the rules");
                return text != null && RoomScreen.onScreen(text) ? text : null;
            });
            // Draws the room window after the wait; the found view is then checked once more.
            RoomScreen.draw("room-announcements", window);
            assertTrue(RoomScreen.onScreen(shown));
        } finally {
            server.shutdown();
        }
    }
}
