/*
 * Drives the app's game-center screens under Robolectric against a MockWebServer. The server's
 * dispatcher answers each feed path with a protobuf Result that wraps a canned response, and
 * records what was asked. setUp points both DNS switchers at that server and stores a logged-in
 * profile before any activity starts. Each test then walks the UI through shared helpers
 * (openSocialTab, then openGameCenter, then openGamePage or openSilverGames). It polls with
 * waitFor, which pumps the main looper and lays out the window again until the wanted view
 * appears. Only the invite test starts a loopback IM server; tearDown stops it and clears the IM
 * singletons.
 */
package com.ixdevex.uplive.main.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belderia.ppim.logic.login.IMCommonManager;
import com.belderia.ppim.service.IMServiceNative;
import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.invite.InviteFriendsPlayGameDialog;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.main.livelist.entertainment.EntertainmentActivity;
import com.ixdevex.uplive.main.livelist.entertainment.EntertainmentMoreGameLiveActivity;
import com.ixdevex.uplive.main.sliver.SliverGameListActivity;
import com.ixdevex.uplive.model.TabSelectModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.FeedGameMergeList;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.FollowMutualConcernList;
import com.ixdevex.uplive.proto.FeedRelaxationList;
import com.ixdevex.uplive.proto.feed.FeedEntGameInfo;
import com.ixdevex.uplive.proto.feed.FeedEntIndex;
import com.ixdevex.uplive.proto.feed.FeedEntMoreGame;
import com.ixdevex.uplive.proto.feed.FeedEntMoreLive;
import com.ixdevex.uplive.proto.feed.FeedRelaxationRoomList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.main.leisure.LeisureFragment;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import com.tencent.mars.stn.StnLogic;
import imserver.LoopbackImServer;
import okio.Buffer;
import unnamed.ConnectionManager;
import unnamed.EncryptUtils;
import unnamed.IMCoreManager;
import unnamed.ImClient;
import unnamed.DaoManager2;
import unnamed.TaskExecutor;
import unnamed.UserSession;

/**
 * The game center tab (tag 5, GameFragment): with the stored user config's game entry mask off,
 * the social page offers the tab; its GameManager asks /feed/game/merge/list and GameDC lists the
 * module with its games. A game's tap opens the game's page in the web view, and the page's bridge
 * (goGameLivingList) opens the game lives (GameLiveListActivity, /feed/en/game/hot/list). The leisure
 * tab (tag 17, LeisureFragment) lists its games and game rooms.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class GameCenterTabTest {

    /**
     * Every request path the dispatcher saw, in arrival order. Tests check it with anyMatch and
     * endsWith to prove a screen asked its endpoint. It is a copy-on-write list because the
     * dispatcher adds from the server's thread while the test thread streams over it.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();
    /**
     * Parsed body of each room-list request, so a test can check which game id and which page the
     * app asked for.
     */
    private final List<FeedEntMoreLive.Request> moreRooms = new CopyOnWriteArrayList<>();
    /**
     * Page number of each silver game-list request, in arrival order, shared by every list
     * activity open at once. The paging test compares it with a sequence such as [1, 2, 1], which
     * shows which list asked what.
     */
    private final List<Integer> gamePages = new CopyOnWriteArrayList<>();
    /**
     * Started in setUp before its URL is read, and shut down in tearDown.
     */
    private MockWebServer server;
    /**
     * Set by openSocialTab. The other helpers read it for the window they poll and for the intents
     * it starts.
     */
    private MainActivity home;
    /**
     * Set by openGamePage. The bridge and invite tests read its started intents and its window.
     */
    private ComWebViewActivity gamePage;
    /**
     * Non-null only in the invite test. tearDown uses it to decide whether the IM state needs
     * clearing.
     */
    private LoopbackImServer im;
    /** Whether the game center offers its free gifts (a module's task). */
    private boolean freeGifts;
    /** The free gifts' image, a red picture saved by the test. */
    private String freeGiftsArt;

    /**
     * Runs before each test, so every test gets a fresh server, fresh recording lists and the same
     * stored account with uid 4005.
     */
    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // dispatch runs on the server's thread once per request. It picks the answer by path
        // suffix, except the friends list, which is matched by prefix. The reply is HTTP 200
        // carrying a serialized Result, except when a request body fails to parse, which gets 500.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Recorded before any branch, so even unplanned paths show up in asked.
                asked.add(request.getPath());
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder();
                // The game-center merge list. A task module is built first only when freeGifts is
                // set, so it comes before the games module and the silver module.
                if (request.getPath().endsWith("/feed/game/merge/list")) {
                    FeedGameMergeList.Response.Builder merge = FeedGameMergeList.Response.newBuilder();
                    // Read on the server's thread. theFreeGiftsEntryShowsItsImage sets both fields
                    // before opening the game center, so the first merge request already sees
                    // them.
                    if (freeGifts) {
                        merge.addModuleInfos(FeedGameMergeList.ModuleInfo.newBuilder().addTasks(FeedGameMergeList.ModuleTaskInfo.newBuilder()
                                .setTitle("Free gifts").setImage(freeGiftsArt).setUrl("https://games.example/free")));
                    }
                    // The games module holds two ranked games, each with an address and a colour.
                    // The silver module holds only an image and a title, and openSilverGames finds
                    // it by that title's text.
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(merge
                            .addModuleInfos(FeedGameMergeList.ModuleInfo.newBuilder().setModuleName("Hot games")
                                    .addGames(FeedGameMergeList.ModuleGameInfo.newBuilder().setTitle("Lucky wheel").setRank(1)
                                            .setUrl("https://games.example/wheel").setColor("#3355AA"))
                                    .addGames(FeedGameMergeList.ModuleGameInfo.newBuilder().setTitle("Fruit party").setRank(2)
                                            .setUrl("https://games.example/fruit").setColor("#AA3355")))
                            .addModuleInfos(FeedGameMergeList.ModuleInfo.newBuilder().setSilver(FeedGameMergeList.ModuleSilverInfo.newBuilder()
                                    .setImage("https://games.example/silver.png").setTitle("Silver games")))
                            .build()));
                } else if (request.getPath().endsWith("/feed/en/ent/index")) {
                    // A silver balance of 2480. The silver test expects "2,480" on screen, so the
                    // page shows it with a grouping separator.
                    FeedEntIndex.Response.Builder index = FeedEntIndex.Response.newBuilder()
                            .setBalanceInfo(FeedEntIndex.EntBalanceInfo.newBuilder().setSilverCoin(2480));
                    // Four silver games, ids 1 to 4. The silver test waits for "Silver game 4" and
                    // expects the title row to offer More.
                    for (int i = 1; i <= 4; i++) {
                        index.addGameInfos(FeedEntGameInfo.EntGameInfo.newBuilder().setGameId(i).setGameName("Silver game " + i));
                    }
                    // One game's section with its four rooms.
                    FeedEntIndex.EntGameInfos.Builder ludo = FeedEntIndex.EntGameInfos.newBuilder()
                            .setGameInfo(FeedEntGameInfo.EntGameInfo.newBuilder().setGameId(2).setGameName("Ludo rooms"));
                    // Four rooms with uids 631 to 634 and room ids 7631 to 7634. room() finds
                    // their cards by these ids, and the rooms test taps 7632.
                    for (int i = 1; i <= 4; i++) {
                        ludo.addLives(LiveDetailInfo.newBuilder().setUid(630 + i).setRoomId(7630 + i).setUsername("Ludo host " + i).setRoomTitle("Ludo night " + i));
                    }
                    index.addEntGameInfos(ludo);
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(index.build()));
                } else if (request.getPath().endsWith("/feed/ent/game/list")) {
                    // Encryption is off, so the body is the plain serialized request. A body that
                    // fails to parse is answered with 500 and records no page.
                    int page;
                    try {
                        page = FeedEntMoreGame.Request.parseFrom(request.getBody().readByteArray()).getPage();
                    } catch (Exception e) {
                        return new MockResponse().setResponseCode(500);
                    }
                    // Recorded before the answer is built, so gamePages grows once per list
                    // request in the order the server took them.
                    gamePages.add(page);
                    // Page 1 holds two games; each later page one more, named for its page.
                    FeedEntMoreGame.Response.Builder games = FeedEntMoreGame.Response.newBuilder();
                    // Page 1 holds two games, ids 11 and 12. Any later page n holds one game with
                    // id 20 + n named for its page: page 3 gives id 23, "Coin page 3", the text
                    // the paging test waits on.
                    if (page == 1) {
                        games.addGameInfos(FeedEntGameInfo.EntGameInfo.newBuilder().setGameId(11).setGameName("Coin dice"))
                                .addGameInfos(FeedEntGameInfo.EntGameInfo.newBuilder().setGameId(12).setGameName("Coin slots"));
                    } else {
                        games.addGameInfos(FeedEntGameInfo.EntGameInfo.newBuilder().setGameId(20 + page).setGameName("Coin page " + page));
                    }
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(games.build()));
                } else if (request.getPath().endsWith("/feed/en/ent/live/list")) {
                    // The whole request is kept, so the rooms test can read the game id and page
                    // that EntertainmentMoreGameLiveActivity sent.
                    try {
                        moreRooms.add(FeedEntMoreLive.Request.parseFrom(request.getBody().readByteArray()));
                    } catch (Exception e) {
                        return new MockResponse().setResponseCode(500);
                    }
                    FeedEntMoreLive.Response.Builder rooms = FeedEntMoreLive.Response.newBuilder();
                    // Five rooms, ids 7641 to 7645, whatever the request asked. The more-rooms
                    // test waits for 7645 and taps 7644.
                    for (int i = 1; i <= 5; i++) {
                        rooms.addLives(LiveDetailInfo.newBuilder().setUid(640 + i).setRoomId(7640 + i).setUsername("Ludo player " + i).setRoomTitle("Ludo table " + i));
                    }
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(rooms.build()));
                } else if (request.getPath().endsWith("/feed/en/game/hot/list")) {
                    // Two lives whose game ids are strings, as the hot list carries them;
                    // GameLiveListActivity shows both hosts' names as cards.
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(FeedHotList.Response.newBuilder()
                            .addInfos(LiveDetailInfo.newBuilder().setUid(611).setRoomId(7611).setUsername("Wheel master").setGameId("7"))
                            .addInfos(LiveDetailInfo.newBuilder().setUid(612).setRoomId(7612).setUsername("Fruit queen").setGameId("8"))
                            .build()));
                } else if (request.getPath().startsWith("/service/follow/mutual/concern/list/encry")) {
                    // Two mutual friends: 4101 with isCanInvite 1 and a language tag, and 4102
                    // with 0. The invite dialog sorts them into its can and cannot sections, and
                    // only 4101 should receive the invite. The path is matched with startsWith, so
                    // any text after it still matches.
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(FollowMutualConcernList.Response.newBuilder()
                            .addInfos(FollowMutualConcernList.MutualConcernInfo.newBuilder().setUid(4101L).setUsername("Mira").setIsCanInvite(1).setLangue("en-US"))
                            .addInfos(FollowMutualConcernList.MutualConcernInfo.newBuilder().setUid(4102L).setUsername("Theo").setIsCanInvite(0))
                            .build()));
                } else if (request.getPath().endsWith("/feed/relaxation/list")) {
                    // One leisure game with source 4. The leisure test expects its Play to open
                    // the game's address in the web page.
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(FeedRelaxationList.Response.newBuilder()
                            .addGames(FeedRelaxationList.ModuleGameInfo.newBuilder().setTitle("Lucky ludo").setSource(4)
                                    .setUrl("https://games.example/ludo").setHotScore(1200).setRank(1))
                            .build()));
                } else if (request.getPath().endsWith("/feed/en/relaxationRoom/list")) {
                    // Two leisure rooms; the leisure test expects two rows with both room titles
                    // on screen.
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(FeedRelaxationRoomList.Response.newBuilder()
                            .addInfos(LiveDetailInfo.newBuilder().setUid(621).setRoomId(7621).setUsername("Dice king").setRoomTitle("Dice night"))
                            .addInfos(LiveDetailInfo.newBuilder().setUid(622).setRoomId(7622).setUsername("Card queen").setRoomTitle("Card party"))
                            .build()));
                } else {
                    // Any other path gets a system-error code inside an HTTP 200 reply, so calls
                    // the tests do not plan for fail through the app's own result handling.
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                // The body is the raw bytes of the Result message.
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        server.start();
        // server.url("/") ends in a slash. Removing it leaves only the scheme, host and port as
        // the base both switchers store.
        String local = server.url("/").toString().replaceAll("/$", "");
        // Both the current DNS and the saved domain point at the mock server, so requests made
        // through either one reach the dispatcher.
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        // With encryption off, the request bodies the dispatcher parses and the replies the app
        // reads are plain protobuf.
        EncryptUtils.setEncryEnabled(false);
        // A stored profile with a token that expires an hour from now (3,600,000 ms), so the app
        // starts as a logged-in user. The invite test registers the same uid and token with the IM
        // server.
        ProfileModel account = new ProfileModel();
        account.setUid(4005L);
        account.setUserToken("token-4005");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4005);
        // The user config of an earlier start, as UserConfigPresenter stores it: games not masked.
        UserSession.setGameEntryMask(false);
    }

    @After
    public void tearDown() throws Exception {
        // Logs the stored user out before the server stops.
        UserCenter.logout(RuntimeEnvironment.getApplication());
        server.shutdown();
        // IM state exists only when the invite test created im.
        if (im != null) {
            // The IM singletons are reset and set to null, so the next test builds fresh IM
            // objects.
            IMCoreManager.resetLoginState();
            IMCoreManager.instance = null;
            StnLogic.reset();
            ImClient.instance = null;
            im.stop();
            // Posts a no-op to the named IM pool and waits for it to run, for at most 10 seconds.
            // Queued IM work gets its turn before the DAO singleton is dropped.
            CountDownLatch drained = new CountDownLatch(1);
            TaskExecutor.named("im_thread_pool_name").executeOnBackgroundThread(drained::countDown);
            drained.await(10, TimeUnit.SECONDS);
            DaoManager2.instance = null;
        }
    }

    @Test
    public void theGameTabListsTheGamesTheServerAnswered() throws Exception {
        // openGameCenter returns only once the game list's adapter holds at least two items.
        RecyclerView games = openGameCenter();
        assertTrue(asked.stream().anyMatch(p -> p.endsWith("/feed/game/merge/list")));
        // The adapter must hold exactly two items for this answer.
        assertEquals(2, games.getAdapter().getItemCount());
        // Drawn as the user sees it (target/game-center.png): the module's title and its two games.
        PageDrawing.draw(home, "game-center");
        // The list's parent serves as the page, so the text checks cover what is laid out around
        // the list.
        View page = (View) games.getParent();
        PageDrawing.assertTextOnScreen(page, "Hot games");
        PageDrawing.assertTextOnScreen(page, "Lucky wheel");
        PageDrawing.assertTextOnScreen(page, "Fruit party");
    }

    /**
     * A game's tap (GameListItemHolder, 10202) → GameListEvent → MainHomeManager.enterGameModule →
     * GameEngine.enterGame: a game with no lobby or download opens online, its address in the
     * common web page (ComWebViewActivity), which loads it (target/game-page.png).
     */
    @Test
    public void aGamesTapOpensTheGamesPage() throws Exception {
        // openGamePage taps the grid's first game, whose address is the wheel game's.
        WebView game = openGamePage();
        // The shadow records the last URL passed to loadUrl, which is how the test sees the page's
        // address.
        assertEquals("https://games.example/wheel", shadowOf(game).getLastLoadedUrl());
        // Robolectric's WebView draws no page and takes no frame: the page holds it, shown, below its bar.
        assertTrue(game.isShown() && game.getMeasuredHeight() > 1500);
    }

    /**
     * The game's page asks for the game lives (goGameLivingList): GameLiveListActivity opens, asks
     * /feed/en/game/hot/list and shows the rooms as cards (target/game-lives.png).
     */
    @Test
    public void theGamePagesBridgeOpensTheGameLives() throws Exception {
        WebView game = openGamePage();
        // The page's call is simulated by handing the bridge URL straight to the web view client.
        // The JSON names the bridge key goGameLivingList and the callback; the true result means
        // the client took the URL instead of loading it.
        assertTrue(shadowOf(game).getWebViewClient().shouldOverrideUrlLoading(game, "uplive://goWindow?json=" + URLEncoder.encode(
                "{\"key\":\"goGameLivingList\",\"receive\":\"onLives\",\"extend\":{}}", "UTF-8")));
        // Idling runs the posted work that starts the next activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(gamePage).getNextStartedActivity();
        assertEquals(GameLiveListActivity.class.getName(), opened.getComponent().getClassName());

        // Robolectric records started intents without launching them, so the activity is built
        // from the recorded intent.
        GameLiveListActivity lives = Robolectric.buildActivity(GameLiveListActivity.class, opened).setup().get();
        View root = lives.getWindow().getDecorView();
        // The list is returned only once the second host's name is drawn, which proves both lives
        // arrived.
        RecyclerView list = waitFor(root, () -> PageDrawing.findText(root, "Fruit queen") != null
                ? (RecyclerView) lives.findViewById(R.id.recyclerHotLive) : null);
        assertTrue(asked.stream().anyMatch(p -> p.endsWith("/feed/en/game/hot/list")));
        PageDrawing.draw(lives, "game-lives");
        // Two rows on screen, one per live in the hot-list answer.
        PageDrawing.assertRowsOnScreen(list, 2);
        PageDrawing.assertTextOnScreen(root, "Wheel master");
        PageDrawing.assertTextOnScreen(root, "Fruit queen");
    }

    /**
     * The leisure tab (tag 17, shown while the stored user config's leisure switch is on):
     * LeisureFragment asks /feed/relaxation/list and /feed/en/relaxationRoom/list and shows the
     * games and the game rooms (target/leisure.png); a game's Play with source 4 opens its address
     * in the web page.
     */
    @Test
    public void theLeisureTabListsItsGamesAndRoomsAndAGameOpensItsPage() throws Exception {
        // The user config of an earlier start, as UserConfigUtils stores canShowRelaxationLabel.
        UserSession.setShowLeisure(true);
        // Tag 17 is the leisure tab; setShowLeisure(true) above is what puts it on the social
        // page.
        Fragment social = openSocialTab(17);
        View root = home.getWindow().getDecorView();
        // Polls the social page's child fragments until a LeisureFragment shows both a room title
        // and the game title. The two lists load from separate requests, so both texts are
        // required.
        View leisure = waitFor(root, () -> {
            for (Fragment page : social.getChildFragmentManager().getFragments()) {
                if (page instanceof LeisureFragment && page.getView() != null
                        && PageDrawing.findText(page.getView(), "Card party") != null
                        && PageDrawing.findText(page.getView(), "Lucky ludo") != null) {
                    return page.getView();
                }
            }
            return null;
        });
        assertTrue(asked.stream().anyMatch(p -> p.endsWith("/feed/relaxation/list")));
        assertTrue(asked.stream().anyMatch(p -> p.endsWith("/feed/en/relaxationRoom/list")));
        PageDrawing.draw(home, "leisure");
        // rvGameList holds the leisure games; rvGameRoom below holds the rooms.
        RecyclerView games = leisure.findViewById(R.id.rvGameList);
        PageDrawing.assertRowsOnScreen(games, 1);
        PageDrawing.assertRowsOnScreen(leisure.findViewById(R.id.rvGameRoom), 2);
        PageDrawing.assertTextOnScreen(leisure, "Lucky ludo");
        PageDrawing.assertTextOnScreen(leisure, "Dice night");
        PageDrawing.assertTextOnScreen(leisure, "Card party");

        // Taps the enter control in the first game's row; performClick returns true only if a
        // click listener ran.
        assertTrue(games.getChildAt(0).findViewById(R.id.tvEnter).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ComWebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The extra is a Parcelable of the app's class, so the intent needs that class's loader to
        // read it back.
        opened.setExtrasClassLoader(WebViewModel.class.getClassLoader());
        // The check reads getTitle, which carries the game's address here.
        assertEquals("https://games.example/ludo", ((WebViewModel) opened.getParcelableExtra("webView")).getTitle());
    }

    /**
     * The silver-coin games: the game center's silver entry (a module's `silver`, GameCheckListHolder)
     * opens EntertainmentActivity, which asks /feed/en/ent/index and shows the silver balance and the
     * game list with its title and more (target/entertainment.png); the more (its first tap hides
     * the list's note) opens SliverGameListActivity, which asks /feed/ent/game/list and shows the
     * games in a grid (target/silver-games.png).
     */
    @Test
    public void theSilverEntryOpensTheSilverGamesAndTheirFullList() throws Exception {
        EntertainmentActivity silver = openSilverGames();
        View root = silver.getWindow().getDecorView();
        // Waits for the fourth silver game, the last one in the index answer.
        waitFor(root, () -> PageDrawing.findText(root, "Silver game 4"));
        assertTrue(asked.stream().anyMatch(p -> p.endsWith("/feed/en/ent/index")));
        PageDrawing.draw(silver, "entertainment");
        // 2480 from the index answer, shown with a grouping separator.
        PageDrawing.assertTextOnScreen(root, "2,480");
        PageDrawing.assertTextOnScreen(root, "Competition live list");
        TextView more = PageDrawing.findText(root, "More");
        PageDrawing.assertOnScreen(more);

        // The list's title row with more than three games offers its more; on the day's first
        // visit its note shows, and the first tap hides it.
        View moreRow = (View) more.getParent().getParent();
        assertTrue(moreRow.isClickable());
        PageDrawing.assertOnScreen(moreRow.findViewById(R.id.gameListNote));
        // The first click only hides the note, so no activity starts yet.
        assertTrue(moreRow.performClick());
        assertEquals(View.GONE, moreRow.findViewById(R.id.gameListNote).getVisibility());
        // The second click opens the full list.
        assertTrue(moreRow.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Intent list = shadowOf(silver).getNextStartedActivity();
        assertEquals(SliverGameListActivity.class.getName(), list.getComponent().getClassName());
        // Built from the recorded intent, it asks page 1 of the game list.
        SliverGameListActivity games = Robolectric.buildActivity(SliverGameListActivity.class, list).setup().get();
        View gamesRoot = games.getWindow().getDecorView();
        waitFor(gamesRoot, () -> PageDrawing.findText(gamesRoot, "Coin slots"));
        assertTrue(asked.stream().anyMatch(p -> p.endsWith("/feed/ent/game/list")));
        PageDrawing.draw(games, "silver-games");
        // Two rows, one per game on page 1.
        PageDrawing.assertRowsOnScreen(games.findViewById(R.id.rvGameList), 2);
        PageDrawing.assertTextOnScreen(gamesRoot, "Coin dice");
        PageDrawing.assertTextOnScreen(gamesRoot, "Coin slots");
    }

    /**
     * Two silver game lists open at once (More tapped twice): each pages on its own. The first
     * list's scroll to its end asks page 2 and then page 3, though the second list has meanwhile
     * loaded its own page 1.
     */
    @Test
    public void twoSilverGameListsEachKeepTheirOwnPage() throws Exception {
        EntertainmentActivity silver = openSilverGames();
        View root = silver.getWindow().getDecorView();
        // The title row around More, found as in the previous test.
        View moreRow = (View) waitFor(root, () -> PageDrawing.findText(root, "More")).getParent().getParent();
        // As shown in the previous test, the first tap only hides the note. The next two each
        // start a list activity.
        assertTrue(moreRow.performClick());
        assertTrue(moreRow.performClick());
        assertTrue(moreRow.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // The two recorded intents are taken in start order.
        Intent first = shadowOf(silver).getNextStartedActivity();
        Intent second = shadowOf(silver).getNextStartedActivity();
        assertEquals(SliverGameListActivity.class.getName(), second.getComponent().getClassName());

        // Only the first list is built for now, so its page-1 request comes first in gamePages.
        SliverGameListActivity games = Robolectric.buildActivity(SliverGameListActivity.class, first).setup().get();
        View gamesRoot = games.getWindow().getDecorView();
        RecyclerView list = games.findViewById(R.id.rvGameList);
        waitFor(gamesRoot, () -> PageDrawing.findText(gamesRoot, "Coin slots"));
        // Dragging to the end makes the first list ask page 2, which adds the "Coin page 2" row.
        dragToTheEnd(list);
        waitFor(gamesRoot, () -> PageDrawing.findText(gamesRoot, "Coin page 2"));

        // The second list loads its own page 1 after the first has reached page 2.
        SliverGameListActivity other = Robolectric.buildActivity(SliverGameListActivity.class, second).setup().get();
        View otherRoot = other.getWindow().getDecorView();
        waitFor(otherRoot, () -> PageDrawing.findText(otherRoot, "Coin slots"));
        // The recorded order is first list page 1, first list page 2, second list page 1.
        assertEquals(List.of(1, 2, 1), gamePages);

        // A second drag on the first list must ask page 3, not page 2. This shows the second
        // list's load did not reset or share the first list's page counter.
        dragToTheEnd(list);
        // Waits for the fourth game-list request to reach the server.
        waitFor(gamesRoot, () -> gamePages.size() == 4 ? true : null);
        assertEquals(Integer.valueOf(3), gamePages.get(3));
        waitFor(gamesRoot, () -> PageDrawing.findText(gamesRoot, "Coin page 3"));
    }

    /**
     * The silver-coin games page's rooms: below the games, each game's section (its title, with
     * More past three rooms) and its rooms as two-column cards (target/entertainment-rooms.png); a
     * card's tap (10107) enters that room. The section's More opens EntertainmentMoreGameLiveActivity,
     * which asks /feed/en/ent/live/list for that game's rooms and lays them out as cards
     * (target/entertainment-more-rooms.png); a card's tap there enters its room too.
     */
    @Test
    public void theSilverGamesPageListsEachGamesRoomsAndTheGamesMoreListsThemAll() throws Exception {
        EntertainmentActivity silver = openSilverGames();
        View root = silver.getWindow().getDecorView();
        RecyclerView list = silver.findViewById(R.id.recycler);
        // Waits until the card for the last of the four rooms is shown.
        waitFor(root, () -> room(list, 7634L));
        PageDrawing.draw(silver, "entertainment-rooms");
        PageDrawing.assertTextOnScreen(root, "Ludo rooms");
        // All four rooms of the index answer must be laid out on screen.
        for (long id = 7631L; id <= 7634L; id++) {
            PageDrawing.assertOnScreen(room(list, id));
        }
        PageDrawing.assertTextOnScreen(room(list, 7633L), "Ludo night 3");

        // A card's tap starts the watch activity with that room's model as the extra "roominfo".
        assertTrue(room(list, 7632L).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Intent watch = shadowOf(silver).getNextStartedActivity();
        assertEquals(LiveWatchActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(7632L, ((LiveListModel) watch.getParcelableExtra("roominfo")).getRoomIdlongValue());

        // The section is the parent of its title text; its tvMore sits beside the title.
        View section = (View) PageDrawing.findText(root, "Ludo rooms").getParent();
        PageDrawing.assertOnScreen(section.findViewById(R.id.tvMore));
        // Clicking the section itself, not its tvMore, opens the more-rooms page.
        assertTrue(section.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Intent more = shadowOf(silver).getNextStartedActivity();
        assertEquals(EntertainmentMoreGameLiveActivity.class.getName(), more.getComponent().getClassName());
        EntertainmentMoreGameLiveActivity rooms = Robolectric.buildActivity(EntertainmentMoreGameLiveActivity.class, more).setup().get();
        View roomsRoot = rooms.getWindow().getDecorView();
        RecyclerView grid = rooms.findViewById(R.id.recycler);
        waitFor(roomsRoot, () -> room(grid, 7645L));
        // Game id 2 is the one given to the "Ludo rooms" section, and the first request asks page
        // 1.
        assertEquals(2, moreRooms.get(0).getGameIdValue());
        assertEquals(1, moreRooms.get(0).getPage());
        PageDrawing.draw(rooms, "entertainment-more-rooms");
        PageDrawing.assertTextOnScreen(roomsRoot, "Ludo rooms");
        // Five rows, one per room in the room-list answer.
        PageDrawing.assertRowsOnScreen(grid, 5);
        PageDrawing.assertTextOnScreen(grid, "Ludo table 5");
        // 7644 is one of the five rooms in that answer.
        assertTrue(room(grid, 7644L).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Intent watchMore = shadowOf(rooms).getNextStartedActivity();
        assertEquals(LiveWatchActivity.class.getName(), watchMore.getComponent().getClassName());
        assertEquals(7644L, ((LiveListModel) watchMore.getParcelableExtra("roominfo")).getRoomIdlongValue());
    }

    /**
     * The game center's link: a VIEW intent of uppro://gamecenter → the splash → the home, whose
     * LoginFlow.handleDeepLink opens GameActivity; its GameFragment asks /feed/game/merge/list and
     * shows the module and its games below the page's bar (target/game-center-page.png).
     */
    @Test
    public void theGameCenterLinkOpensTheGameCenterPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("uppro://gamecenter"));
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        link.setClassName(app, target.activityInfo.name);
        Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(Activity.class), link).setup();
        // Four seconds of looper time let the splash's delayed hand-off to the home start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Building the home runs its link handling, which may start other activities before
        // GameActivity.
        Robolectric.buildActivity(MainActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        // Skips any other started intents until the one for GameActivity; opened stays null if
        // none was started.
        while (opened != null && !GameActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(opened);
        // Built from the link's intent, GameActivity shows the same merge-list answer below its
        // own tool bar.
        GameActivity page = Robolectric.buildActivity(GameActivity.class, opened).setup().get();
        View root = page.getWindow().getDecorView();
        waitFor(root, () -> PageDrawing.findText(root, "Fruit party"));
        assertTrue(asked.stream().anyMatch(p -> p.endsWith("/feed/game/merge/list")));
        PageDrawing.draw(page, "game-center-page");
        PageDrawing.assertOnScreen(page.findViewById(R.id.llToolBar));
        PageDrawing.assertTextOnScreen(root, "Hot games");
        PageDrawing.assertTextOnScreen(root, "Lucky wheel");
        PageDrawing.assertTextOnScreen(root, "Fruit party");
    }

    /**
     * A game's invite: the game's page asks the app to invite friends (inviteFriendsPlayGame); the
     * app answers the page, asks /follow/mutual/concern/list/encry and shows the friends who can be
     * invited and those who cannot (target/game-invite.png); a friend's invite sends the game's
     * bubble through the IM server to that friend.
     */
    @Test
    public void aGamesInviteListsTheFriendsAndSendsTheInvite() throws Exception {
        // A loopback IM server built from a link key and an identify key. The same two strings are
        // given to ConnectionManager below, so client and server agree.
        im = new LoopbackImServer("link-key".getBytes(StandardCharsets.UTF_8), "identify-key".getBytes(StandardCharsets.UTF_8));
        // Registers the uid and token that setUp stored, so the app's IM login is accepted.
        im.registerAccount(4005L, "token-4005");
        // System properties point ConnectionManager at the loopback server's address and keys.
        System.setProperty(ConnectionManager.ADDRESS_SETTING, im.address());
        System.setProperty(ConnectionManager.KEY_SETTING, "link-key");
        System.setProperty(ConnectionManager.IV_SETTING, "identify-key");
        Application app = RuntimeEnvironment.getApplication();
        // The shadow hands back this service's binder for any bindService call with this intent,
        // so the app binds to the real IM service class inside the test.
        IMServiceNative service = Robolectric.setupService(IMServiceNative.class);
        Intent bind = new Intent(app, IMServiceNative.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, IMServiceNative.class), service.onBind(bind));
        // Both friends' uids are stored as comma-separated ids.
        UserConfigs.setFriendUids(",4101,4102,");
        WebView game = openGamePage();
        // The home logs the user into IM once the network is there.
        home.registerScreenReceiver();
        // Fires onAvailable on each registered network callback with a fake network. That is the
        // event the home's receiver waits for before logging into IM.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        View pageRoot = gamePage.getWindow().getDecorView();
        // Waits until the app reports IM login success and the server also sees uid 4005 online.
        waitFor(pageRoot, () -> IMCommonManager.INSTANCE.isLoginSuccess() && im.isOnline(4005L) ? true : null);

        // The invite bridge call as the page would send it: the callback name, game id 7, the
        // invite address, and the title and content as JSON strings keyed by language.
        assertTrue(shadowOf(game).getWebViewClient().shouldOverrideUrlLoading(game, "uplive://inviteFriendsPlayGame?json=" + URLEncoder.encode(
                "{\"jsCallback\":\"onInvite\",\"gameId\":7,\"inviteGameUrl\":\"https://games.example/wheel?invite=1\","
                        + "\"titleList\":\"{\\\"en-US\\\":\\\"Lucky wheel\\\"}\",\"contentList\":\"{\\\"en-US\\\":\\\"Play with me\\\"}\"}", "UTF-8")));
        // Polls until the latest dialog shown is the invite dialog.
        Dialog invite = waitFor(pageRoot, () -> ShadowDialog.getLatestDialog() instanceof InviteFriendsPlayGameDialog ? ShadowDialog.getLatestDialog() : null);
        // The app answers the page by loading a javascript URL that calls the page's callback with
        // result true.
        assertEquals("javascript:onInvite({\"result\":true})", shadowOf(game).getLastLoadedUrl());
        View dialogRoot = invite.getWindow().getDecorView();
        waitFor(dialogRoot, () -> PageDrawing.findText(dialogRoot, "Mira"));
        PageDrawing.draw(dialogRoot, "game-invite");
        PageDrawing.assertTextOnScreen(dialogRoot, "Can invite friends");
        PageDrawing.assertTextOnScreen(dialogRoot, "Mira");
        PageDrawing.assertTextOnScreen(dialogRoot, "Cannot invite friends");
        PageDrawing.assertTextOnScreen(dialogRoot, "Theo");

        // The invite button is found in the first friend's row, the parent of that friend's name.
        View mira = (View) PageDrawing.findText(dialogRoot, "Mira").getParent();
        assertTrue(mira.findViewById(R.id.btnInvite).performClick());
        // The invite counts as sent once the server holds exactly one pending message for 4101.
        // Friend 4102, who cannot be invited, holds none.
        waitFor(dialogRoot, () -> im.pendingCount(4101L) == 1 ? true : null);
        assertEquals(0, im.pendingCount(4102L));
    }

    /**
     * The game center's free gifts (a module's task, GameCheckListHolder's free entry): the entry
     * shows its title and the task's image (target/game-center-free-gifts.png).
     */
    @Test
    public void theFreeGiftsEntryShowsItsImage() throws Exception {
        // A 20×20 pure red PNG written under target, so the image check below has a known colour.
        File art = new File("target/game-center-free-gifts-art.png");
        BufferedImage red = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 20; x++) {
            for (int y = 0; y < 20; y++) {
                red.setRGB(x, y, 0xFF0000);
            }
        }
        ImageIO.write(red, "png", art);
        // The task's image address is the file's URI, so the loader reads it from disk.
        freeGiftsArt = Uri.fromFile(art.getAbsoluteFile()).toString();
        // Read by the dispatcher, so the merge answer about to be asked for includes the
        // free-gifts task.
        freeGifts = true;
        openGameCenter();
        View homeRoot = home.getWindow().getDecorView();
        // The entry is the parent of the "Free gifts" title, and its ivCheckFlag holds the task
        // image.
        View entry = (View) waitFor(homeRoot, () -> PageDrawing.findText(homeRoot, "Free gifts")).getParent();
        View image = entry.findViewById(R.id.ivCheckFlag);
        // Sized to the image's laid-out size. createBitmap throws if either size is zero, so the
        // image must already be laid out by the wait above.
        Bitmap shown = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        // Redraws the image each round until its centre pixel is pure red. Clearing first keeps an
        // earlier round's pixels from passing the check.
        waitFor(homeRoot, () -> {
            shown.eraseColor(Color.TRANSPARENT);
            image.draw(new Canvas(shown));
            return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == Color.RED ? true : null;
        });
        PageDrawing.draw(home, "game-center-free-gifts");
    }

    /** The game center's silver entry tapped: the silver-coin games page that opens. */
    private EntertainmentActivity openSilverGames() throws Exception {
        openGameCenter();
        View homeRoot = home.getWindow().getDecorView();
        View entry = waitFor(homeRoot, () -> PageDrawing.findText(homeRoot, "Silver games"));
        // The entry's layout1 is the tap target, found through the parent of the "Silver games"
        // title.
        assertTrue(((View) entry.getParent()).findViewById(R.id.layout1).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(EntertainmentActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(EntertainmentActivity.class, opened).setup().get();
    }

    /** The list's shown row that holds the room with this id, or null. */
    private static View room(RecyclerView list, long roomId) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row counts only when it is shown and tagged with a LiveListModel. Rows scrolled
            // out of view and untagged rows, such as section headers, are skipped.
            if (row.isShown() && row.getTag() instanceof LiveListModel && ((LiveListModel) row.getTag()).getRoomIdlongValue() == roomId) {
                return row;
            }
        }
        return null;
    }

    /** The home → the social button → the social page's tab with this tag; the social page. */
    private Fragment openSocialTab(int tag) {
        // Each call builds a new home and stores it in home for the other helpers.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.layoutSocial).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = home.findViewById(R.id.containerMain);
        // The social page is the pager adapter's fragment at index 1.
        Fragment social = ((HomePageAdapter) pager.getAdapter()).getFragment(1);
        TabLayout tabs = social.getView().findViewById(R.id.tabTitle);
        boolean offered = false;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            Object tabTag = tabs.getTabAt(i).getTag();
            // A tab's tag is either a plain Integer or a TabSelectModel whose select event equals
            // the tag; every matching tab is clicked.
            if (Integer.valueOf(tag).equals(tabTag) || tabTag instanceof TabSelectModel && ((TabSelectModel) tabTag).getTabSelectEvent() == tag) {
                tabs.getTabAt(i).view.performClick();
                offered = true;
            }
        }
        // Fails when the social page offers no tab with this tag.
        assertEquals(true, offered);
        return social;
    }

    /** The social page's game tab (5); waits for the game grid. */
    private RecyclerView openGameCenter() throws Exception {
        // Tag 5 is the game tab.
        Fragment social = openSocialTab(5);
        return waitFor(home.getWindow().getDecorView(), () -> {
            for (Fragment page : social.getChildFragmentManager().getFragments()) {
                if (page instanceof GameFragment && page.getView() != null) {
                    RecyclerView games = page.getView().findViewById(R.id.recyclerGame);
                    // Waits for a GameFragment whose game list holds at least two items, so a
                    // partly filled list is not returned.
                    if (games != null && games.getAdapter() != null && games.getAdapter().getItemCount() >= 2) {
                        return games;
                    }
                }
            }
            return null;
        });
    }

    /** The game center's first game tapped: the web page that opens, with its web view. */
    private WebView openGamePage() throws Exception {
        openGameCenter();
        // Waits until the game grid exists and has child views to tap.
        GridView grid = waitFor(home.getWindow().getDecorView(), () -> {
            GridView found = home.findViewById(R.id.gridGameList);
            return found != null && found.getChildCount() > 0 ? found : null;
        });
        // Taps the image of the grid's first game, which is the first game of the games module.
        assertTrue(grid.getChildAt(0).findViewById(R.id.ivLiveImage).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ComWebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The started web page is built from its intent and drawn to target/game-page.png before
        // its web view is returned.
        gamePage = Robolectric.buildActivity(ComWebViewActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PageDrawing.draw(gamePage, "game-page");
        return findWebView(gamePage.getWindow().getDecorView());
    }

    /** A finger's drag up the list, as to see its end; the list comes to rest. */
    private static void dragToTheEnd(RecyclerView list) {
        // Down at the list's centre, a move 300 px up 100 ms later, then release there at 1000 ms.
        // Moving the finger up scrolls the list's content toward its end.
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y - 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y - 300, 0));
        // Idling lets the scroll and any page request it starts get under way.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls the supplier until it returns non-null, for at most 20 seconds of wall time. Each
     * round advances the main looper by 100 ms and sleeps 20 ms real time so the server and
     * background threads can run. It then measures and lays out the root at 1080×1920, so new
     * views get sizes and the text checks see them. If the supplier is still null at the deadline,
     * assertNotNull fails the test.
     */
    private static <T> T waitFor(View root, Supplier<T> found) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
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

    private static WebView findWebView(View view) {
        // Depth-first search that returns the first shown WebView, or null when none is shown.
        if (view instanceof WebView && view.isShown()) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
