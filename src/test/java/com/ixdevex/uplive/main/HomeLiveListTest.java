/*
 * Checks the home's hot list against a local MockWebServer that answers only /feed/en/hot/list,
 * with three rooms, and answers every other path with SC_SYSTEM_ERROR. setUp points the app's DNS
 * at the server, turns encryption off and signs in a fixed account. tearDown also clears
 * MainHomeManager.sHotModelBackup, a static field that the third test asserts on, so that state
 * set by one test does not reach the next. roomRowsOnScreen polls and lays out the home until
 * three room rows are bound; the first two tests build on it, one checking placement and names and
 * one checking a tap and the room entry request. The third test calls LiveListFeedManager's
 * parsers directly, without any activity.
 */
package com.ixdevex.uplive.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.home.MainHomeManager;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.FeedPartyList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.LiveListFeedManager;
import unnamed.LiveListResponse;

/**
 * A signed-in user's home page loads its first tab's hot live list from the server (through the
 * hot list's presenter and LiveListFeedManager): the rooms the server answered are laid out as
 * rows on the screen (drawn into target/home-rooms.png), and a tap on a row opens that room.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class)
public class HomeLiveListTest {

    /**
     * Each test instance gets its own server, started in setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder();
                // Three rooms, 7501 to 7503, each with a name that the first test matches on its
                // row.
                if (request.getPath().endsWith("/feed/en/hot/list")) {
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(FeedHotList.Response.newBuilder()
                            .addInfos(LiveDetailInfo.newBuilder().setUid(501).setRoomId(7501).setUsername("Ana").setGender(2))
                            .addInfos(LiveDetailInfo.newBuilder().setUid(502).setRoomId(7502).setUsername("Bo").setGender(1))
                            .addInfos(LiveDetailInfo.newBuilder().setUid(503).setRoomId(7503).setUsername("Cy").setGender(1))
                            .build()));
                } else {
                    // Any other path gets HTTP 200 with an error code in the Result, so only the
                    // hot list succeeds.
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        server.start();
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        EncryptUtils.setEncryEnabled(false);
        ProfileModel account = new ProfileModel();
        account.setUid(4001L);
        account.setUserToken("token-4001");
        UserConfigs.saveProfile(account);
        // The saved token expires one hour from now (3,600,000 ms).
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        UserCenter.logout(RuntimeEnvironment.getApplication());
        // Resets the static hot-list backup, which parsing a hot answer can set.
        MainHomeManager.sHotModelBackup = null;
    }

    /** The home laid out at 1080x1920 until the hot list shows a row for each answered room: room id to row. */
    private static Map<Long, View> roomRowsOnScreen(MainActivity home) throws Exception {
        // Polls for up to 20 s of wall-clock time. Each pass advances the main looper by 100 ms,
        // sleeps 20 ms, lays the root out at exactly 1080×1920, then rebuilds the map from the
        // list's current children. Clearing the map on each pass drops rows that have been
        // recycled. Rows are keyed by room id, so two rows with the same id count once. On timeout
        // the map may hold fewer than three entries, which the callers then check.
        Map<Long, View> rows = new HashMap<>();
        View root = home.getWindow().getDecorView();
        long end = System.currentTimeMillis() + 20000;
        while (rows.size() < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            // The list may still be null before the fragment has inflated it; the loop condition
            // then just collects nothing.
            RecyclerView list = home.findViewById(R.id.recyclerHot);
            rows.clear();
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Only rows tagged with a LiveListModel that has a positive room id count; any
                // other row is skipped.
                if (row.getTag() instanceof LiveListModel && ((LiveListModel) row.getTag()).getRoomIdlongValue() > 0) {
                    rows.put(((LiveListModel) row.getTag()).getRoomIdlongValue(), row);
                }
            }
        }
        return rows;
    }

    @Test
    public void theHomeListShowsTheRoomsTheServerAnswered() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Map<Long, View> rows = roomRowsOnScreen(home);
        assertEquals(3, rows.size());
        Map<Long, String> names = Map.of(7501L, "Ana", 7502L, "Bo", 7503L, "Cy");
        // Each row lies inside the list's visible part of the screen, with a size of its own.
        View list = home.findViewById(R.id.recyclerHot);
        int[] at = new int[2];
        list.getLocationOnScreen(at);
        // The bottom is capped at the screen height, so a list that reaches past the screen only
        // counts its on-screen part; for example, a list at y 300 with height 2000 becomes 300 to
        // 1920.
        Rect visible = new Rect(at[0], at[1], at[0] + list.getWidth(), Math.min(at[1] + list.getHeight(), 1920));
        for (Map.Entry<Long, View> row : rows.entrySet()) {
            row.getValue().getLocationOnScreen(at);
            Rect onScreen = new Rect(at[0], at[1], at[0] + row.getValue().getWidth(), at[1] + row.getValue().getHeight());
            // Each row must be shown, measure more than 100 px each way, and lie fully inside the
            // list's visible rectangle.
            assertTrue(row.getValue().isShown() && onScreen.height() > 100 && onScreen.width() > 100 && visible.contains(onScreen));
            TextView name = row.getValue().findViewById(R.id.txtLiveUserName);
            assertEquals(names.get(row.getKey()), name.getText().toString());
            assertTrue(name.isShown() && name.getHeight() > 0);
        }
        // Draws the whole decor view into a 1080×1920 ARGB bitmap and writes it as a PNG; PNG is
        // lossless, so the quality value of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        home.getWindow().getDecorView().draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream("target/home-rooms.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    @Test
    public void aTapOnARoomsRowOpensThatRoom() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 7502 is the middle room, so the tap is checked on a row other than the first.
        View row = roomRowsOnScreen(home).get(7502L);
        assertNotNull(row);
        assertTrue(row.performClick());
        // Idling the looper lets the click's posted work run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LiveWatchActivity.class.getName(), next.getComponent().getClassName());
        // The room reaches the watch page as the LiveListModel in the "roominfo" extra.
        assertEquals(7502L, ((LiveListModel) next.getParcelableExtra("roominfo")).getRoomIdlongValue());

        // Building the watch page is what sends the room entry request.
        Robolectric.buildActivity(LiveWatchActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        RecordedRequest into = null;
        // Takes recorded requests in order, skipping others such as the hot list, until the entry
        // path appears; takeRequest returns null after 10 s with no request, which ends the loop.
        for (RecordedRequest r; into == null && (r = server.takeRequest(10, TimeUnit.SECONDS)) != null; ) {
            if (r.getPath().endsWith("/room/room/normal/into/env1")) {
                into = r;
            }
        }
        assertNotNull(into);
        RoomNormalInto.Request enter = RoomNormalInto.Request.parseFrom(
                DataEncry.Request.parseFrom(into.getBody().readByteArray()).getEncryData());
        assertEquals(7502L, enter.getRoomId());
    }

    @Test
    public void thePartyPreloadLeavesTheHotPreloadToTheHotList() {
        // The start's preload answers the hot list, then the party list.
        LiveListFeedManager feed = new LiveListFeedManager(RuntimeEnvironment.getApplication());
        // Parses a successful hot answer holding one room, with the arguments given here.
        LiveListResponse hot = feed.parseHotResponse(-666, null, FeedHotList.Request.getDefaultInstance(),
                ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(FeedHotList.Response.newBuilder()
                        .addInfos(LiveDetailInfo.newBuilder().setUid(501).setRoomId(7501)).build())).build(), "token-4001");
        // Then parses a successful party answer holding a different room, as happens when the
        // party preload answers after the hot one.
        feed.parsePartyResponse(null, new LiveListResponse(), -1, null, FeedPartyList.Request.getDefaultInstance(),
                ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(FeedPartyList.Response.newBuilder()
                        .addInfos(LiveDetailInfo.newBuilder().setUid(601).setRoomId(7601)).build())).build(), "token-4001");
        // The backup must still be the very same hot response object, so the party parse has not
        // replaced it.
        assertSame(hot, MainHomeManager.sHotModelBackup);
    }
}
