/*
 * Follows the new-hosts card from the home to NewPersonActivity and on into a room, against a
 * local MockWebServer. The dispatcher queues every requested path in `asked` and answers the hot
 * list, the rookie brief list and the rookie list, with SC_SYSTEM_ERROR for any other path. setUp
 * points the app's DNS at the server, turns encryption off, signs in a fixed account and turns the
 * new-host flag on through UserConfigs; tearDown shuts the server down and logs out. rowsWhenShown
 * repeats settle and collectRows until a given key appears: "type56" for the card, or a room id
 * for a room row. Each page is drawn before its checks.
 */
package com.ixdevex.uplive.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.newperson.NewPersonActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.feed.FeedRookieBriefList;
import com.ixdevex.uplive.proto.feed.FeedRookieList;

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
 * With the user config's new-host switch on, the home's hot list asks /feed/rookie/brief/list and
 * shows the new hosts' card (view type 56); its tap opens NewPersonActivity, which asks
 * /feed/en/rookie/list and lists the new hosts' rooms; a tap on one opens it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class HomeNewHostsTest {

    /**
     * Each test instance starts and stops its own server.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * The queue is thread-safe because dispatch runs on the server's threads; it keeps every path
     * in arrival order, repeats included, and its text is used as the failure message.
     */
    private final BlockingQueue<String> asked = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                asked.add(request.getPath());
                // The code starts as success, and only the final else branch switches it to an
                // error.
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS);
                if (request.getPath().endsWith("/feed/en/hot/list")) {
                    result.setData(Any.pack(FeedHotList.Response.newBuilder()
                            .addInfos(LiveDetailInfo.newBuilder().setUid(501).setRoomId(7501).setUsername("Ana").setGender(2))
                            .build()));
                } else if (request.getPath().endsWith("/feed/rookie/brief/list")) {
                    // Two avatar URLs, so the card is expected to show a second avatar slot and
                    // hide the third.
                    result.setData(Any.pack(FeedRookieBriefList.Response.newBuilder()
                            .addAvatars("https://img.test/n1.png").addAvatars("https://img.test/n2.png").build()));
                } else if (request.getPath().endsWith("/feed/en/rookie/list")) {
                    // Two rookie rooms, 7741 and 7742, whose rows the test waits for and taps.
                    result.setData(Any.pack(FeedRookieList.Response.newBuilder()
                            .addInfos(LiveDetailInfo.newBuilder().setUid(741).setRoomId(7741).setUsername("Nia").setGender(2))
                            .addInfos(LiveDetailInfo.newBuilder().setUid(742).setRoomId(7742).setUsername("Oto").setGender(1))
                            .build()));
                } else {
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                // Every answer, success or error, goes out with HTTP 200 and the Result as a raw
                // protobuf body.
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        server.start();
        // The trailing slash is removed so the app's paths, which begin with "/", join to this
        // base without producing "//".
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        EncryptUtils.setEncryEnabled(false);
        ProfileModel account = new ProfileModel();
        account.setUid(4001L);
        account.setUserToken("token-4001");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);
        // The user config of an earlier start, as UserConfigPresenter stores its feedRookieFlag.
        UserConfigs.setNewUserH(true);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * One polling step: advances the main looper by 100 ms, sleeps 20 ms for the network threads,
     * then lays the root out at exactly 1080×1920.
     */
    private static void settle(View root) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The laid-out rows under root, of every list, by their adapter's view type or room. */
    private static void collectRows(View root, Map<Object, View> rows) {
        // Each RecyclerView that is found adds its bound rows. Because a RecyclerView is also a
        // ViewGroup, the recursion below still walks into its rows and reaches any list nested
        // inside them.
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // getChildAdapterPosition returns a negative value (NO_POSITION) for a child with
                // no adapter position, such as one being removed; such rows are skipped, along
                // with rows of zero height.
                int at = list.getChildAdapterPosition(row);
                if (row.getHeight() > 0 && at >= 0) {
                    // Keys look like "type56". Later rows of the same view type overwrite earlier
                    // ones, so only the last one is kept.
                    rows.put("type" + list.getAdapter().getItemViewType(at), row);
                    // Room keys are boxed Long values, so lookups must use long literals such as
                    // 7742L; an int key of 7742 would never match.
                    if (row.getTag() instanceof LiveListModel) rows.put(((LiveListModel) row.getTag()).getRoomIdlongValue(), row);
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collectRows(((ViewGroup) root).getChildAt(i), rows);
        }
    }

    /**
     * Clears and recollects on each pass, so only rows currently laid out are returned. After 20 s
     * it returns whatever it holds, with or without the key, and the caller's checks decide.
     */
    private static Map<Object, View> rowsWhenShown(android.app.Activity page, Object key) throws InterruptedException {
        Map<Object, View> rows = new HashMap<>();
        long end = System.currentTimeMillis() + 20000;
        while (!rows.containsKey(key) && System.currentTimeMillis() < end) {
            settle(page.getWindow().getDecorView());
            rows.clear();
            collectRows(page.getWindow().getDecorView(), rows);
        }
        return rows;
    }

    @Test
    public void theNewHostsCardOpensTheNewHostsListAndATapOpensARoom() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This is null if the card never showed; that is caught by the assertNotNull after the
        // draw.
        View card = rowsWhenShown(home, "type56").get("type56");
        // Drawn as the user sees it (target/home-new-hosts.png): the room and the new hosts' card.
        PageDrawing.draw(home, "home-new-hosts");
        assertNotNull(card);
        PageDrawing.assertOnScreen(card);
        // The card shows the answered avatars, one a slot, and hides the slots past them.
        PageDrawing.assertOnScreen(card.findViewById(R.id.ivAvatar2));
        // With two avatars answered, the third slot must be GONE.
        assertEquals(View.GONE, card.findViewById(R.id.ivAvatar3).getVisibility());
        // The card's data must have come from the brief list request.
        assertTrue(asked.toString(), asked.stream().anyMatch(path -> path.endsWith("/feed/rookie/brief/list")));
        assertTrue(card.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling the looper above lets the click finish, so the started intent is recorded.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NewPersonActivity.class.getName(), next.getComponent().getClassName());

        NewPersonActivity page = Robolectric.buildActivity(NewPersonActivity.class, next).setup().get();
        // Waits until the second room's row is bound, which implies the rookie list has been
        // answered and laid out.
        Map<Object, View> rows = rowsWhenShown(page, 7742L);
        // Drawn as the user sees it (target/new-hosts.png): the new hosts' rooms.
        PageDrawing.draw(page, "new-hosts");
        assertTrue(asked.toString(), asked.stream().anyMatch(path -> path.endsWith("/feed/en/rookie/list")));
        PageDrawing.assertOnScreen(rows.get(7741L));
        PageDrawing.assertTextOnScreen(page.getWindow().getDecorView(), "Oto");
        // Tapping the 7742 row must start the watch page with that room in its "roominfo" extra.
        assertTrue(rows.get(7742L).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Intent room = shadowOf(page).getNextStartedActivity();
        assertNotNull(room);
        assertEquals(LiveWatchActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(7742L, ((LiveListModel) room.getParcelableExtra("roominfo")).getRoomIdlongValue());
    }
}
