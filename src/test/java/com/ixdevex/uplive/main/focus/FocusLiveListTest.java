/*
 * Drives the home's follow tab under Robolectric against a MockWebServer that setUp starts for
 * each test. Its dispatcher answers four paths with Results; the flags suggests and wrenLive
 * change the suggestions answer, and any other path gets SC_SYSTEM_ERROR. Each test taps
 * layoutFocus, then polls in rounds: idle the main looper, sleep briefly, measure and lay out the
 * decor view at 1080x1920, and look the views up again. Requests are read back with
 * server.takeRequest and parsed as a DataEncry.Request whose encryData holds the real request.
 * Started activities are checked from the Intents Robolectric records on the home.
 */
package com.ixdevex.uplive.main.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.protobuf.Any;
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
import com.ixdevex.uplive.proto.BaseUserInfoOuterClass.BaseUserInfo;
import com.ixdevex.uplive.proto.FeedFollowList;
import com.ixdevex.uplive.proto.FollowInfoOuterClass.FollowInfo;
import com.ixdevex.uplive.proto.FollowVoiceUserList;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserRecommendsFiltered;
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
import java.lang.reflect.Method;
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

/**
 * The home's follow tab (FocusSquareFragment's follow page, FocusLiveListFragment) loads the
 * followed hosts' live rooms from the server: they are laid out as rows on the screen (drawn into
 * target/focus-rooms.png), and a tap on a row opens that room with its enter request. Under them
 * the users the server suggests show in a card: a follow button sends the follow and the cell
 * shows it followed; a live user's picture opens the room. The list's "following" tab lists the
 * followed users instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class)
public class FocusLiveListTest {

    /**
     * JUnit 4 builds a new instance for every test, so each test gets its own server and fresh
     * flags; setUp starts it and tearDown shuts it down.
     */
    private final MockWebServer server = new MockWebServer();
    /** Whether the server suggests users to follow (FocusRecommendUserHolder's card). */
    private boolean suggests;
    /** Whether the suggested user Wren has gone live (a room of his own). */
    private volatile boolean wrenLive;

    /**
     * The dispatcher is set before start(), so no request can arrive without it. Every answer is a
     * Result body with HTTP 200, even the error ones.
     */
    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // A fresh builder per request, so a code or data set for one path never leaks into
                // another answer.
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder();
                // Two followed rooms, 8601 and 8602; the first test waits for both rows and taps
                // 8602.
                if (request.getPath().endsWith("/feed/en/follow/list")) {
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(FeedFollowList.Response.newBuilder()
                            .addInfos(LiveDetailInfo.newBuilder().setUid(601).setRoomId(8601).setUsername("Dee").setGender(2))
                            .addInfos(LiveDetailInfo.newBuilder().setUid(602).setRoomId(8602).setUsername("Eli").setGender(1))
                            .build()));
                } else if (suggests && request.getPath().endsWith("/follow/user/recommends/filtered/encry")) {
                    // Owl has room 8701 and Lark none; Wren's room is 8702 only once wrenLive is
                    // set, else 0. This is read on each request, so a later request can answer
                    // differently from the first.
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(FollowUserRecommendsFiltered.Response.newBuilder()
                            .addRecommends(BaseUserInfo.newBuilder().setUid(701).setUsername("Owl").setRoomId(8701))
                            .addRecommends(BaseUserInfo.newBuilder().setUid(702).setUsername("Wren").setRoomId(wrenLive ? 8702 : 0))
                            .addRecommends(BaseUserInfo.newBuilder().setUid(703).setUsername("Lark"))
                            .build()));
                } else if (request.getPath().endsWith("/follow/voice/user/list/encry")) {
                    // Two followed users, Kit with a signature and Ode without; the following-tab
                    // test waits until Ode's name is shown.
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(FollowVoiceUserList.Response.newBuilder()
                            .addInfos(FollowInfo.newBuilder().setUid(801).setUsername("Kit").setSignature("hello"))
                            .addInfos(FollowInfo.newBuilder().setUid(802).setUsername("Ode"))
                            .build()));
                } else if (request.getPath().endsWith("/follow/user/add/encry")) {
                    // followType 1 is what the follow request gets back; the test then waits for
                    // the cell to show the followed text.
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(FollowUserAdd.Response.newBuilder().setFollowType(1).build()));
                } else {
                    // Every other path, including the room enter request, gets a Result with
                    // SC_SYSTEM_ERROR and no data, still with HTTP 200.
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        server.start();
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        // Set before any activity starts; each request is still parsed through the DataEncry
        // wrapper below.
        EncryptUtils.setEncryEnabled(false);
        ProfileModel account = new ProfileModel();
        account.setUid(4001L);
        account.setUserToken("token-4001");
        UserConfigs.saveProfile(account);
        // Uid 4001 is signed in with a token that expires one hour (3,600,000 ms) after now.
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);
    }

    /**
     * The server is shut down before the logout, so nothing it served is still in flight when the
     * account is cleared.
     */
    @After
    public void tearDown() throws Exception {
        server.shutdown();
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theFollowTabListsTheFollowedRoomsAndATapOpensOne() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // performClick returns true only when a click listener ran, so this fails if the focus tab
        // had no handler.
        assertTrue(home.findViewById(R.id.layoutFocus).performClick());

        // Keyed by room id, so each room appears once however often the rows are rescanned.
        Map<Long, View> rows = new HashMap<>();
        View root = home.getWindow().getDecorView();
        RecyclerView list = null;
        // One 60 s wall-clock budget; after it the loop stops and the assertions below report what
        // was found.
        long end = System.currentTimeMillis() + 60000;
        // Ends once both room rows are found or the budget runs out.
        while (rows.size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // Measured and laid out by hand at 1080x1920 each round, so new rows and their
            // positions are current before they are scanned.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            list = home.findViewById(R.id.recyclerHotLive);
            // Cleared each round because rows are rebuilt as answers arrive. Only children tagged
            // with a LiveListModel whose room id is above 0 are kept, which skips rows that aren't
            // rooms.
            rows.clear();
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (row.getTag() instanceof LiveListModel && ((LiveListModel) row.getTag()).getRoomIdlongValue() > 0) {
                    rows.put(((LiveListModel) row.getTag()).getRoomIdlongValue(), row);
                }
            }
        }
        // The whole window is drawn at 1080x1920 into a bitmap and saved as PNG under target/,
        // relative to the working directory.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream("target/focus-rooms.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        // Checked only after the drawing, so the picture is saved even when a row is missing.
        assertEquals(2, rows.size());
        int[] at = new int[2];
        list.getLocationOnScreen(at);
        // The list's on-screen bounds, cut off at the 1920 bottom. For example a list at y=300
        // that is 2000 tall is treated as reaching only y=1920.
        Rect visible = new Rect(at[0], at[1], at[0] + list.getWidth(), Math.min(at[1] + list.getHeight(), 1920));
        for (View row : rows.values()) {
            row.getLocationOnScreen(at);
            Rect onScreen = new Rect(at[0], at[1], at[0] + row.getWidth(), at[1] + row.getHeight());
            // Each row must be shown, larger than 100 px in both directions, and lie wholly inside
            // that visible area.
            assertTrue(row.isShown() && onScreen.height() > 100 && onScreen.width() > 100 && visible.contains(onScreen));
        }

        // Room 8602 is tapped, not 8601, so the check below proves the row passes its own room.
        assertTrue(rows.get(8602L).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LiveWatchActivity.class.getName(), next.getComponent().getClassName());
        // The started Intent carries the room as a LiveListModel under the "roominfo" extra.
        assertEquals(8602L, ((LiveListModel) next.getParcelableExtra("roominfo")).getRoomIdlongValue());

        // Building the watch activity from that Intent is what sends the room enter request.
        Robolectric.buildActivity(LiveWatchActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        RecordedRequest into = null;
        // Takes recorded requests in arrival order, waiting up to 60 s for each, and stops at the
        // first enter request; a null from takeRequest means a wait timed out and ends the loop.
        for (RecordedRequest r; into == null && (r = server.takeRequest(60, TimeUnit.SECONDS)) != null; ) {
            if (r.getPath().endsWith("/room/room/normal/into/env1")) {
                into = r;
            }
        }
        assertNotNull(into);
        // Parsed in two steps: the body as a DataEncry.Request, then its encryData as the enter
        // request, whose room id must be the tapped 8602.
        RoomNormalInto.Request enter = RoomNormalInto.Request.parseFrom(
                DataEncry.Request.parseFrom(into.getBody().readByteArray()).getEncryData());
        assertEquals(8602L, enter.getRoomId());
    }

    @Test
    public void aSuggestedUsersFollowButtonFollowsAndALiveOnesPictureOpensTheRoom() throws Exception {
        // Set before MainActivity is built, so the first suggestions request already sees it;
        // later requests are made from the main looper after this write.
        suggests = true;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(home.findViewById(R.id.layoutFocus).performClick());

        View root = home.getWindow().getDecorView();
        ViewGroup grid = null;
        long end = System.currentTimeMillis() + 60000;
        // Waits until the card's grid exists and has all three suggested cells.
        while ((grid == null || grid.getChildCount() < 3) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            grid = root.findViewById(R.id.gridRecommendUser);
        }
        assertNotNull(grid);
        assertEquals(3, grid.getChildCount());
        // The Wren cell is found by its shown name, so the test doesn't depend on the order of the
        // grid's cells.
        View wren = cell(grid, "Wren");
        assertTrue(wren.findViewById(R.id.btnAttention).performClick());
        RecordedRequest follow = null;
        // Uses the same 60 s budget as the grid wait; each round idles, then waits up to 20 ms for
        // the next recorded request.
        while (follow == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecordedRequest r = server.takeRequest(20, TimeUnit.MILLISECONDS);
            if (r != null && r.getPath().endsWith("/follow/user/add/encry")) {
                follow = r;
            }
        }
        assertNotNull(follow);
        // The follow request's fuid must be 702, the uid of the user whose button was tapped.
        assertEquals(702L, FollowUserAdd.Request.parseFrom(
                DataEncry.Request.parseFrom(follow.getBody().readByteArray()).getEncryData()).getFuid());
        String followed = home.getString(R.string.live_have_attention);
        TextView state = null;
        // The cell is looked up again each round, since the grid may rebind its cells after the
        // follow answer.
        while ((state == null || !followed.contentEquals(state.getText())) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            state = cell(grid, "Wren").findViewById(R.id.txtFocus);
        }
        // Drawn as the user sees it (target/focus-suggested.png): the card with Wren followed.
        PageDrawing.draw(root, "focus-suggested");
        PageDrawing.assertTextOnScreen(grid, followed);

        // Cleared before the photo tap, so the Intent read next comes only from this click.
        shadowOf(home).clearNextStartedActivities();
        assertTrue(cell(grid, "Owl").findViewById(R.id.ivPhoto).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LiveWatchActivity.class.getName(), next.getComponent().getClassName());
        // Owl is live in every suggestions answer, so his picture opens room 8701.
        assertEquals(8701L, ((LiveListModel) next.getParcelableExtra("roominfo")).getRoomIdlongValue());
    }

    /**
     * A suggested user who has gone live since the card was drawn: a pull on the list asks the
     * suggestions again, the same cell now shows him live, and his picture opens his room.
     */
    @Test
    public void aSuggestedUserWhoWentLiveOpensHisRoomAfterAPull() throws Exception {
        suggests = true;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(home.findViewById(R.id.layoutFocus).performClick());

        View root = home.getWindow().getDecorView();
        ViewGroup grid = null;
        long end = System.currentTimeMillis() + 60000;
        // Waits for the grid with all three cells before the pull.
        while ((grid == null || grid.getChildCount() < 3) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            grid = root.findViewById(R.id.gridRecommendUser);
        }
        assertNotNull(grid);
        // At first Wren's room id is 0, so his live flag must be GONE.
        assertEquals(View.GONE, cell(grid, "Wren").findViewById(R.id.ivPhotoLiveFlag).getVisibility());

        // volatile, so the dispatcher thread sees the change on the next suggestions request.
        wrenLive = true;
        // Climbs from the grid to its nearest SwipeRefreshLayout ancestor, which is sent the drag
        // below.
        View pulled = grid;
        while (!(pulled instanceof SwipeRefreshLayout)) {
            pulled = (View) pulled.getParent();
        }
        // The drag starts at y=100 and moves 80 px every 16 ms for ten steps, ending with the lift
        // at y=900: an 800 px pull over 200 ms.
        long down = SystemClock.uptimeMillis();
        float x = pulled.getWidth() / 2f;
        pulled.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 100, 0));
        for (int i = 1; i <= 10; i++) {
            pulled.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, 100 + i * 80, 0));
        }
        pulled.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x, 900, 0));
        // The spinner's animation runs under Robolectric, but the view's own end of it, which
        // starts the refresh, comes only from a drawn frame: it is called as the frame would.
        for (int i = 0; i < ((ViewGroup) pulled).getChildCount(); i++) {
            View spinner = ((ViewGroup) pulled).getChildAt(i);
            if (spinner.getClass().getSimpleName().equals("CircleImageView")) {
                // Gives the spinner's animation 500 ms of looper time before its end is called.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                // onAnimationEnd is protected on View, so it is made accessible through
                // reflection. The invoke still runs the spinner's own override, since Java
                // dispatches by the object's class.
                Method ended = View.class.getDeclaredMethod("onAnimationEnd");
                ended.setAccessible(true);
                ended.invoke(spinner);
            }
        }
        View live = null;
        // The grid is looked up again each round, since the refresh may replace its cells; Wren's
        // flag is read only once three cells are back.
        while ((live == null || live.getVisibility() != View.VISIBLE) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            grid = root.findViewById(R.id.gridRecommendUser);
            live = grid == null || grid.getChildCount() < 3 ? null : cell(grid, "Wren").findViewById(R.id.ivPhotoLiveFlag);
        }
        assertNotNull(live);
        assertEquals(View.VISIBLE, live.getVisibility());

        shadowOf(home).clearNextStartedActivities();
        // The photo of the cell that just turned live must open room 8702, the room id only the
        // second answer gave.
        assertTrue(cell(grid, "Wren").findViewById(R.id.ivPhoto).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LiveWatchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(8702L, ((LiveListModel) next.getParcelableExtra("roominfo")).getRoomIdlongValue());
    }

    @Test
    public void theFollowingTabListsTheFollowedUsers() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(home.findViewById(R.id.layoutFocus).performClick());

        View root = home.getWindow().getDecorView();
        View tab = null;
        long end = System.currentTimeMillis() + 60000;
        // The people tab may appear only after the focus page is built, so it is polled for.
        while (tab == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            tab = root.findViewById(R.id.btFocusPeople);
        }
        assertNotNull(tab);
        assertTrue(tab.performClick());
        RecordedRequest asked = null;
        // Ends only when both the following-list request has been seen and "Ode" is on the page,
        // since the list is drawn after the answer arrives.
        while ((asked == null || PageDrawing.findText(root, "Ode") == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecordedRequest r = server.takeRequest(20, TimeUnit.MILLISECONDS);
            if (r != null && r.getPath().endsWith("/follow/voice/user/list/encry")) {
                asked = r;
            }
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        assertNotNull(asked);
        // The first request asks for page 1, parsed through the DataEncry wrapper like the other
        // requests.
        assertEquals(1, FollowVoiceUserList.Request.parseFrom(
                DataEncry.Request.parseFrom(asked.getBody().readByteArray()).getEncryData()).getPage());
        // Drawn as the user sees it (target/focus-following.png): the followed users' rows.
        PageDrawing.draw(root, "focus-following");
        PageDrawing.assertTextOnScreen(root, "Kit");
        PageDrawing.assertTextOnScreen(root, "Ode");
    }

    /** The suggested user's cell in the card's grid. */
    private static View cell(ViewGroup grid, String name) {
        // Returns the first child whose txtUserName text equals the given name exactly; if none
        // does, it throws AssertionError naming the missing user.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView shown = grid.getChildAt(i).findViewById(R.id.txtUserName);
            if (name.contentEquals(shown.getText())) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError("no cell for " + name);
    }
}
