/*
 * Drives the home's hot list against a local MockWebServer whose dispatcher, set in setUp, answers
 * the hot list with one room and two label buttons, and answers the country and label room lists
 * with two rooms each, queueing the bodies of those two requests for the test to parse. The single
 * test taps the first button, builds the started country page, waits through roomRows for its
 * rows, checks the country the page asked for and taps a room. It then taps the second button on
 * the same home and checks the label page the same way. settle pumps the main looper and forces a
 * 1080 by 1920 layout so the lists create their rows.
 */
package com.ixdevex.uplive.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.discover.DiscoverByLanguageActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.hot.HotCountryActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.CountryLiveList;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.FeedLableList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.proto.ResultResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * The home's hot list carries the server's label buttons: the country button opens that country's
 * page (HotCountryActivity), which asks /feed/en/country/live/list for the tapped country and lists
 * its rooms, a tap on one opening it; a talent button opens that label's page
 * (DiscoverByLanguageActivity, /feed/en/lable/list).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class HotListLabelPagesTest {

    /**
     * Started in setUp and shut down in tearDown; JUnit makes a new instance for each test, so
     * each test gets its own server.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Bodies of country room list requests. They are added on the server's dispatcher thread and
     * taken on the test thread, so a blocking queue is used; the test waits on it with a timeout.
     */
    private final BlockingQueue<byte[]> countryAsked = new LinkedBlockingQueue<>();
    private final BlockingQueue<byte[]> labelAsked = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        // Routes by path suffix. Any path not listed still gets an HTTP 200, but with an
        // SC_SYSTEM_ERROR result and no data.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder();
                if (request.getPath().endsWith("/feed/en/hot/list")) {
                    // The hot answer holds room 7501 and two buttons in this order: Japan (type 1,
                    // value JP) and Dance (type 3, value dance). The indexes 0 and 1 passed to
                    // tapLabelButton rely on this order.
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(FeedHotList.Response.newBuilder()
                            .addInfos(LiveDetailInfo.newBuilder().setUid(501).setRoomId(7501).setUsername("Ana").setGender(2))
                            .addButtons(FeedHotList.Button.newBuilder().setType(1).setName("Japan").setValue("JP"))
                            .addButtons(FeedHotList.Button.newBuilder().setType(3).setName("Dance").setValue("dance"))
                            .build()));
                } else if (request.getPath().endsWith("/feed/en/country/live/list")) {
                    // The body is queued before the answer is built, so it is already in the queue
                    // by the time the app can show that answer.
                    countryAsked.add(request.getBody().readByteArray());
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(CountryLiveList.Response.newBuilder()
                            .addInfos(LiveDetailInfo.newBuilder().setUid(731).setRoomId(7731).setUsername("Hiro").setGender(1))
                            .addInfos(LiveDetailInfo.newBuilder().setUid(732).setRoomId(7732).setUsername("Iku").setGender(2))
                            .build()));
                } else if (request.getPath().endsWith("/feed/en/lable/list")) {
                    // Same as for the country list: the label body is queued before its two rooms,
                    // 7721 and 7722, are sent back.
                    labelAsked.add(request.getBody().readByteArray());
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(FeedLableList.Response.newBuilder()
                            .addInfos(LiveDetailInfo.newBuilder().setUid(721).setRoomId(7721).setUsername("Dora").setGender(2))
                            .addInfos(LiveDetailInfo.newBuilder().setUid(722).setRoomId(7722).setUsername("Eloy").setGender(1))
                            .build()));
                } else {
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                // Every branch ends here: the Result is serialized as raw protobuf bytes into the
                // response body.
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        server.start();
        // The server's root URL with its trailing slash stripped. Both DNS switchers are given it
        // so the app's requests reach this server.
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        EncryptUtils.setEncryEnabled(false);
        // Saves an account for uid 4001 whose token expiry is set 3,600,000 ms (one hour) after
        // now.
        ProfileModel account = new ProfileModel();
        account.setUid(4001L);
        account.setUserToken("token-4001");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Logs the saved account out again after each test.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * One pump of the UI. It runs the main looper tasks due within 100 ms of looper time and
     * sleeps 20 ms of real time so the server and client threads can progress. It then measures
     * and lays out the window at exactly 1080 by 1920 so that lists bind their rows.
     */
    private static void settle(View root) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The page opened by a tap on the hot list's label button at the given place. */
    private static Intent tapLabelButton(MainActivity home, int index) throws Exception {
        GridView labels = null;
        // Polls for up to 20 s of wall-clock time until the label grid exists with at least two
        // cells, one per answered button. On a timeout, labels may be null or short, and the
        // assertions below fail.
        long end = System.currentTimeMillis() + 20000;
        while ((labels == null || labels.getChildCount() < 2) && System.currentTimeMillis() < end) {
            settle(home.getWindow().getDecorView());
            labels = home.findViewById(R.id.gridLabel);
        }
        PageDrawing.draw(home, "hot-labels");
        assertNotNull(labels);
        PageDrawing.assertRowsOnScreen(labels, 2);
        // Index 0 is the Japan button and index 1 the Dance button, in the order the hot answer
        // gives them.
        assertTrue(labels.getChildAt(index).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric hands back and removes the oldest recorded start. A second call on the same
        // home therefore sees only starts made after this one.
        return shadowOf(home).getNextStartedActivity();
    }

    /** The rows of the page's room list (recyclerHotLive) by room, once count of them are laid out. */
    private static Map<Long, View> roomRows(Activity page, int count) throws InterruptedException {
        // Rebuilt on every pass, so only rows in the latest layout count. Only rows that carry a
        // LiveListModel tag and have a height above zero are kept, keyed by room id.
        Map<Long, View> rows = new HashMap<>();
        long end = System.currentTimeMillis() + 20000;
        while (rows.size() < count && System.currentTimeMillis() < end) {
            settle(page.getWindow().getDecorView());
            rows.clear();
            RecyclerView list = page.findViewById(R.id.recyclerHotLive);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (row.getTag() instanceof LiveListModel && row.getHeight() > 0) {
                    rows.put(((LiveListModel) row.getTag()).getRoomIdlongValue(), row);
                }
            }
        }
        // Can hold fewer than count rows if 20 s pass first; the callers assert the size.
        return rows;
    }

    @Test
    public void theCountryAndTalentButtonsListTheirRoomsAndATapOpensOne() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 0 is the country button, so the started page must be HotCountryActivity.
        Intent next = tapLabelButton(home, 0);
        assertEquals(HotCountryActivity.class.getName(), next.getComponent().getClassName());
        HotCountryActivity page = Robolectric.buildActivity(HotCountryActivity.class, next).setup().get();
        Map<Long, View> rows = roomRows(page, 2);
        // Waits up to 10 s for the body of the country request that the page sent.
        byte[] body = countryAsked.poll(10, TimeUnit.SECONDS);
        CountryLiveList.Request sent = CountryLiveList.Request.parseFrom(body);
        // The body is first read as a plain country request. If that gives an empty country, it is
        // read again as the inner data of a DataEncry envelope, so the check holds whichever form
        // was sent.
        if (sent.getCountry().isEmpty()) {
            sent = CountryLiveList.Request.parseFrom(DataEncry.Request.parseFrom(body).getEncryData());
        }
        assertEquals("JP", sent.getCountry());
        // Drawn as the user sees it (target/hot-country.png): the country's two rooms.
        PageDrawing.draw(page, "hot-country");
        // Rows are keyed by room id, so a size of 2 means both 7731 and 7732 were laid out.
        assertEquals(2, rows.size());
        PageDrawing.assertRowsOnScreen((RecyclerView) page.findViewById(R.id.recyclerHotLive), 2);
        PageDrawing.assertTextOnScreen(page.getWindow().getDecorView(), "Iku");

        // Room 7732 is Iku's row. The started watch activity must carry that room as the
        // "roominfo" LiveListModel extra.
        assertTrue(rows.get(7732L).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Intent room = shadowOf(page).getNextStartedActivity();
        assertNotNull(room);
        assertEquals(LiveWatchActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(7732L, ((LiveListModel) room.getParcelableExtra("roominfo")).getRoomIdlongValue());

        // The same home activity is tapped again; the intent returned is the one recorded for this
        // tap.
        next = tapLabelButton(home, 1);
        assertEquals(DiscoverByLanguageActivity.class.getName(), next.getComponent().getClassName());
        DiscoverByLanguageActivity labelPage = Robolectric.buildActivity(DiscoverByLanguageActivity.class, next).setup().get();
        rows = roomRows(labelPage, 2);
        // Unlike the country body, the label body is parsed directly, with no envelope fallback,
        // and must name the Dance button's value.
        assertEquals("dance", FeedLableList.Request.parseFrom(labelAsked.poll(10, TimeUnit.SECONDS)).getLable());
        // Drawn as the user sees it (target/hot-label.png): the label's two rooms.
        PageDrawing.draw(labelPage, "hot-label");
        assertEquals(2, rows.size());
        PageDrawing.assertTextOnScreen(labelPage.getWindow().getDecorView(), "Eloy");
    }
}
