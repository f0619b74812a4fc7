/*
 * Drives one end-to-end run of a room's H5 game against a local MockWebServer whose dispatcher
 * records every requested path, answers the game list and authorize requests with success-wrapped
 * protobufs, and answers anything else with 404. The test points the app's DNS at that server,
 * stores a signed-in account, starts the home, enters a room, taps the more icon and then the game
 * row, and builds the game page from the intent that was started. It then feeds the page's
 * WebViewClient a bridge URL and checks the javascript callback that is loaded back. The recorded
 * paths in asked are the state that the waits and the final checks read.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.GameEntryList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.oauth.OauthV1Authorize;
import com.ixdevex.uplive.webview.WebViewGameActivity;
import com.ixdevex.uplive.webview.WebViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.LiveJumpHelper;
import unnamed.LiveMorePop;
import unnamed.UserSession;

/**
 * A room's H5 game: the home's start stores the room games (/game/entry/list); in a room the bottom
 * bar's more pop lists them, and a game's tap (GameItemClickListener → LiveRoomUtils.openLiveGame →
 * the home's GameEngine) opens the game's page, WebViewGameActivity, on the game's address. The
 * game asks the app through its bridge for its sign-in code (uplive://getCode): the app
 * acknowledges the call, asks /oauth/v1/authorize and hands the page the code.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class RoomH5GameTest {

    /**
     * The server thread appends paths here while the test thread streams over them;
     * CopyOnWriteArrayList iterates a snapshot, so appends during a stream throw no
     * ConcurrentModificationException.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        // Undoes the sign-in that the test stores through UserConfigs.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds the server's success envelope: the payload is packed into an Any inside a Result with
     * SC_SUCCESS, and its serialized bytes become the body of a default 200 response.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * Polls until the supplier yields non-null, for up to 60 seconds. Each round advances the main
     * looper by 10 ms so posted UI work runs, then sleeps 10 ms so network threads can progress.
     * Because null means not yet, yes/no checks return true or null. On timeout, the last null
     * fails assertNotNull.
     */
    private static <T> T waitFor(Supplier<T> found) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        T value;
        while ((value = found.get()) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertNotNull(value);
        return value;
    }

    @Test
    public void aRoomsGameOpensItsPageAndTheGamesBridgeCallGetsTheAppsAnswer() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every path is recorded before routing, including paths that end up answered with
                // 404.
                asked.add(request.getPath());
                // Routes by path suffix, so the scheme, host and port of the local base do not
                // matter.
                if (request.getPath().endsWith("/game/entry/list")) {
                    // One game, id 31, whose redirect address must later appear in the started
                    // page's WebViewModel; the more-page fields are set so the game has a place in
                    // the more pop's list.
                    return answer(GameEntryList.Response.newBuilder().addGameInfo(GameEntryList.EntryGameInfo.newBuilder()
                            .setGameId(31).setGameName("Lucky dice").setRedirectUrl("https://games.example/dice")
                            .setShowInMorePage(2).setOrderInMorePage(1)).build());
                }
                if (request.getPath().endsWith("/oauth/v1/authorize")) {
                    // The code-31 served here is what the page's javascript callback must receive
                    // at the end.
                    return answer(OauthV1Authorize.Response.newBuilder().setAuthCode("code-31").build());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // Set before the home starts, because the home's start already sends the game list
            // request.
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            UserConfigs.saveProfile(account);
            // The expiry is an hour ahead in milliseconds (3,600,000 ms), for uid 5001, the same
            // uid as the saved profile.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);
            // The user config of an earlier start, as UserConfigPresenter stores it: games not masked.
            UserSession.setGameEntryMask(false);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The room is entered only after the game list request has been recorded, so the
            // stored list has had its request made before the more pop reads it.
            waitFor(() -> asked.stream().anyMatch(p -> p.endsWith("/game/entry/list")) ? true : null);
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            // The watch activity is built from the intent that jumpLiveWatchDefault started, so it
            // receives the room's extras.
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            // Runs 60 ms of posted main-thread work, so the fragment and its holders exist before
            // they are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            LiveBottomHolder bottom = page.watchManager.watchDC.getBottomHolder();

            // The more icon opens the more pop, whose game row lists the stored game.
            waitFor(() -> bottom.bottomIconMap.get(4));
            bottom.bottomIconMap.get(4).getView().performClick();
            LiveMorePop more = bottom.chatHolder;
            // The first child of the game list is the row of the one served game; it is kept for
            // the tap below.
            View game = waitFor(() -> more.gameRecyclerView.getChildCount() > 0 ? more.gameRecyclerView.getChildAt(0) : null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RoomScreen.draw("room-game-more", watch.getWindow().getDecorView(), more.popView);
            // The games lie below the menu: the user scrolls the pop down to them.
            ((View) more.gameRecyclerView.getParent().getParent()).scrollTo(0, more.gameRecyclerView.getBottom());
            RoomScreen.draw("room-game-more", watch.getWindow().getDecorView(), more.popView);
            // shownText finds a shown text view that holds the game's name, and onScreen checks
            // that it has a size and lies inside the drawn screen after the scroll.
            assertTrue(RoomScreen.onScreen(RoomScreen.shownText(more.gameRecyclerView, "Lucky dice")));

            assertTrue(game.performClick());
            // Runs the click's posted work before polling for the started activity.
            shadowOf(Looper.getMainLooper()).idle();
            Application app = RuntimeEnvironment.getApplication();
            Intent opened = waitFor(() -> {
                // Polls the application's shadow rather than the watch activity's; each start that
                // is not WebViewGameActivity is taken from the queue and skipped.
                Intent next = shadowOf(app).getNextStartedActivity();
                return next != null && next.getComponent() != null
                        && WebViewGameActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
            });
            // The extras hold a Parcelable WebViewModel; giving its class loader lets
            // getParcelableExtra rebuild it.
            opened.setExtrasClassLoader(WebViewModel.class.getClassLoader());
            assertEquals("https://games.example/dice", ((WebViewModel) opened.getParcelableExtra("webView")).getUrl());
            WebViewGameActivity gamePage = Robolectric.buildActivity(WebViewGameActivity.class, opened).setup().get();
            View screen = gamePage.getWindow().getDecorView();
            // findWebView skips hidden WebViews, so this waits until the page shows one.
            WebView web = waitFor(() -> findWebView(screen));
            PageDrawing.draw(gamePage, "room-game-page");
            // Robolectric's WebView draws no page: the page holds it, shown and filling the screen.
            assertTrue(web.isShown() && web.getMeasuredHeight() > 1000);

            // The game's bridge call: acknowledged, and the code the server gave handed back.
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "uplive://getCode?json="
                    + URLEncoder.encode("{\"receive\":\"onAsked\",\"jsCallback\":\"onCode\"}", "UTF-8")));
            // Polls until the last loaded URL is the onCode call, which can only be loaded after
            // the authorize answer has come back.
            waitFor(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:onCode(") ? true : null);
            // The dispatcher's code-31 comes back inside a JSON string together with success true.
            assertEquals("javascript:onCode('{\"success\":true,\"code\":\"code-31\"}')", shadowOf(web).getLastLoadedUrl());
            assertTrue(asked.stream().anyMatch(p -> p.endsWith("/oauth/v1/authorize")));
        } finally {
            // Shutting down in finally frees the server's port and threads even when an assertion
            // fails.
            server.shutdown();
        }
    }

    /**
     * Depth-first search that returns the first shown WebView; isShown also requires every
     * ancestor to be visible. A view that is not a group, or a group with no such descendant,
     * yields null.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView && view.isShown()) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
