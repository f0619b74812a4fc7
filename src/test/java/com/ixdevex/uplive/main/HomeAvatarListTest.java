/*
 * Runs the home screen end to end against a local MockWebServer. The dispatcher answers four paths
 * with canned protobuf results and records each request body under its path in `asked`. setUp
 * points the app's DNS at that server, turns request encryption off, signs in a fixed account and
 * fakes a 64-bit device with 4 GB of memory; tearDown stops the server and logs out. The test taps
 * the single hot room and builds the watch page so that its entry call can trigger the preload. It
 * then waits for the avatar tab, opens it, and checks the drawn list, the list request's paging
 * fields and one row's tap. waitFor and roomRows do the polling and row picking for each of these
 * steps.
 */
package com.ixdevex.uplive.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.proto.LiveModelOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.avatar.AvatarSystemPreload;
import com.ixdevex.uplive.proto.feed.FeedHotAvatarList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * The home's avatar rooms tab: on a device that can run avatars, a viewer opens an avatar room
 * from the hot list (its entry answer names the avatar live model), which asks the avatar preload
 * (`/avatar/system/preload`); its answer turns the avatar and GPT switches on, and the home's hot
 * page adds the avatar tab (LiveNovelDC, HotFragmentAdapter tag 2). A tap on that tab shows
 * AvatarLiveListFragment, which asks `/feed/en/hot/avatar/list` and lays out the GPT rooms and the
 * avatar rooms, each under its title (target/home-avatar-list.png); a tap on a row opens that room.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class HomeAvatarListTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which setUp
     * starts and tearDown shuts down.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * The map is concurrent because dispatch runs on the server's threads while the test thread
     * reads it. It is keyed by full path, so a repeated request to one path keeps only its latest
     * body.
     */
    private final Map<String, byte[]> asked = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // The body is read before any path check, so every request is recorded, including
                // ones that get a 404.
                asked.put(path, request.getBody().readByteArray());
                // The hot list has exactly one room, which is what the first wait and the first
                // tap rely on.
                if (path.endsWith("/feed/en/hot/list")) {
                    return answer(FeedHotList.Response.newBuilder()
                            .addInfos(LiveDetailInfo.newBuilder().setUid(601).setRoomId(7601).setUsername("Ava").setGender(2))
                            .build());
                } else if (path.endsWith("/room/room/normal/into/env1")) {
                    // The entry answer names the AVATAR live model. The test expects this to lead
                    // the watch page to ask the preload.
                    return answer(RoomNormalInto.Response.newBuilder().setUid(601L)
                            .setLiveModel(LiveModelOuterClass.LiveModel.AVATAR).build());
                } else if (path.endsWith("/avatar/system/preload")) {
                    // Both switches are on; the test waits on the tab title text that this answer
                    // is expected to bring.
                    return answer(AvatarSystemPreload.Response.newBuilder()
                            .setUserAvatarSwitch(true).setGptAvatarSwitch(true).build());
                } else if (path.endsWith("/feed/en/hot/avatar/list")) {
                    // One GPT room and two avatar rooms give three room rows, and five rows once
                    // the two title rows are counted. The first avatar room's JSON lists three
                    // multi users (611, 621, 622), two of them besides its host, which is why its
                    // card shows a second avatar.
                    return answer(FeedHotAvatarList.Response.newBuilder()
                            .addChatGPTRooms(LiveDetailInfo.newBuilder().setUid(610).setRoomId(7610).setUsername("Gia").setGender(2))
                            .addAvatarRooms(LiveDetailInfo.newBuilder().setUid(611).setRoomId(7611).setUsername("Nova").setGender(2)
                                    .setChatAndLiveRoomJsonInfo("{\"roomExtInfo\":{\"multiNum\":3,\"multiUsers\":[{\"uid\":611},{\"uid\":621},{\"uid\":622}]}}"))
                            .addAvatarRooms(LiveDetailInfo.newBuilder().setUid(612).setRoomId(7612).setUsername("Orin").setGender(1))
                            .build());
                }
                // Any other path gets a bare 404 with no Result body.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        // With encryption off, the body read back is a DataEncry.Request whose encryData holds the
        // plain request protobuf, which the test parses later.
        EncryptUtils.setEncryEnabled(false);
        ProfileModel account = new ProfileModel();
        account.setUid(4001L);
        account.setUserToken("token-4001");
        UserConfigs.saveProfile(account);
        // The token expires one hour after now (3,600,000 ms), so it stays valid for the whole
        // test.
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);
        // A 64-bit device with 4 GB of memory, which the avatar check (DeviceUtils2) accepts.
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_64_BIT_ABIS", new String[]{"arm64-v8a"});
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4096 × 1024 × 1024 = 4,294,967,296 bytes, that is 4 GB.
        memory.totalMem = 4096L * 1024 * 1024;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Polls until the condition holds, and fails with "timed out" once 20 s of wall-clock time
     * have passed. Each pass advances the main looper by 100 ms, sleeps 20 ms of real time so the
     * network threads can answer, then measures and lays the root out at exactly 1080×1920 so that
     * recycler views bind and place their rows. A condition that is already true returns at once,
     * without any layout.
     */
    private static void waitFor(View root, Supplier<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
    }

    /** The rows of the list that stand for a room, in order. */
    private static List<View> roomRows(ViewGroup list) {
        List<View> rows = new ArrayList<>();
        // A null list yields an empty result, so a wait keeps polling while the view has not yet
        // been inflated.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only rows tagged with a LiveListModel that has a positive room id count as rooms;
            // title rows and other rows are skipped.
            if (row.getTag() instanceof LiveListModel && ((LiveListModel) row.getTag()).getRoomIdlongValue() > 0) {
                rows.add(row);
            }
        }
        return rows;
    }

    @Test
    public void afterAnAvatarRoomTheHomesAvatarTabListsTheAvatarRoomsAndOpensOne() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        // setup() has already run create, start and resume; this waits for the one hot room row to
        // be bound.
        waitFor(root, () -> roomRows(home.findViewById(R.id.recyclerHot)).size() == 1);
        assertTrue(roomRows(home.findViewById(R.id.recyclerHot)).get(0).performClick());
        // Running the main looper lets the click's posted work finish, so the started intent has
        // been recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent room = shadowOf(home).getNextStartedActivity();
        assertEquals(LiveWatchActivity.class.getName(), room.getComponent().getClassName());
        // Building the watch page with the tapped room's intent is what sends the entry request.
        LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, room).setup().get();

        // The avatar room's entry asks the preload; its answer brings the avatar tab to the home.
        String tabTitle = home.getString(R.string.uplive_gpt_title);
        waitFor(root, () -> PageDrawing.findText(root, tabTitle) != null);
        // The preload path must appear among the recorded request paths, proving that the tab came
        // from its answer.
        assertTrue(asked.keySet().stream().anyMatch(p -> p.endsWith("/avatar/system/preload")));
        watch.finish();

        TextView tab = PageDrawing.findText(root, tabTitle);
        PageDrawing.assertOnScreen(tab);
        assertTrue(tab.performClick());
        // Three room rows: one GPT room and two avatar rooms.
        waitFor(root, () -> roomRows(home.findViewById(R.id.recyclerCommon)).size() == 3);
        RecyclerView list = home.findViewById(R.id.recyclerCommon);
        PageDrawing.draw(home, "home-avatar-list");
        // The GPT rooms and the avatar rooms each come under their title row.
        PageDrawing.assertRowsOnScreen(list, 5);
        PageDrawing.assertTextOnScreen(list, home.getString(R.string.uplive_gpt_title2));
        PageDrawing.assertTextOnScreen(list, home.getString(R.string.avatar_title_common));
        PageDrawing.assertTextOnScreen(list, "Gia");
        PageDrawing.assertTextOnScreen(list, "Nova");
        PageDrawing.assertTextOnScreen(list, "Orin");
        // Nova's room has two guests besides her: their avatars show across its card.
        PageDrawing.assertOnScreen(roomRows(list).get(1).findViewById(R.id.ivAvatar2));
        String listPath = asked.keySet().stream().filter(p -> p.endsWith("/feed/en/hot/avatar/list")).findFirst().orElse(null);
        assertNotNull(listPath);
        // The recorded body is a DataEncry.Request; since encryption is off, its encryData parses
        // straight into the list request.
        FeedHotAvatarList.Request ask = FeedHotAvatarList.Request.parseFrom(
                DataEncry.Request.parseFrom(asked.get(listPath)).getEncryData());
        // The list is asked for page 1 with a page size of 50.
        assertEquals(1, ask.getPage());
        assertEquals(50, ask.getPageSize());

        // Index 2 is the last room row, the second avatar room (7612).
        View orin = roomRows(list).get(2);
        assertEquals(7612L, ((LiveListModel) orin.getTag()).getRoomIdlongValue());
        assertTrue(orin.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LiveWatchActivity.class.getName(), next.getComponent().getClassName());
        // The room travels to the watch page as the LiveListModel under the "roominfo" extra.
        assertEquals(7612L, ((LiveListModel) next.getParcelableExtra("roominfo")).getRoomIdlongValue());
    }

    /**
     * Wraps the message in a Result with SC_SUCCESS and an Any holding the data, and sends it as
     * the raw protobuf body with the default 200 status.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
