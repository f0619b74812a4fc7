package com.ixdevex.uplive.main.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.TabSelectModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.FeedGameMergeList;
import com.ixdevex.uplive.proto.ResultResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.UserSession;

/**
 * The game center tab (tag 5, GameFragment): with the stored user config's game entry mask off,
 * the social page offers the tab; its GameManager asks /feed/game/merge/list and GameDC lists the
 * module with its games.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class GameCenterTabTest {

    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theGameTabListsTheGamesTheServerAnswered() throws Exception {
        BlockingQueue<byte[]> asked = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder();
                if (request.getPath().endsWith("/feed/game/merge/list")) {
                    asked.add(request.getBody().readByteArray());
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(FeedGameMergeList.Response.newBuilder()
                            .addModuleInfos(FeedGameMergeList.ModuleInfo.newBuilder().setModuleName("Hot games")
                                    .addGames(FeedGameMergeList.ModuleGameInfo.newBuilder().setTitle("Lucky wheel").setRank(1)
                                            .setUrl("https://games.example/wheel").setColor("#3355AA"))
                                    .addGames(FeedGameMergeList.ModuleGameInfo.newBuilder().setTitle("Fruit party").setRank(2)
                                            .setUrl("https://games.example/fruit").setColor("#AA3355")))
                            .build()));
                } else {
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(4005L);
            account.setUserToken("token-4005");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4005);
            // The user config of an earlier start, as UserConfigPresenter stores it: games not masked.
            UserSession.setGameEntryMask(false);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutSocial).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.containerMain);
            Fragment social = ((HomePageAdapter) pager.getAdapter()).getFragment(1);
            TabLayout tabs = social.getView().findViewById(R.id.tabTitle);
            boolean offered = false;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                Object tag = tabs.getTabAt(i).getTag();
                if (Integer.valueOf(5).equals(tag) || tag instanceof TabSelectModel && ((TabSelectModel) tag).getTabSelectEvent() == 5) {
                    tabs.getTabAt(i).view.performClick();
                    offered = true;
                }
            }
            assertEquals(true, offered);

            RecyclerView games = null;
            long end = System.currentTimeMillis() + 20000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                for (Fragment page : social.getChildFragmentManager().getFragments()) {
                    if (page instanceof GameFragment && page.getView() != null) {
                        games = page.getView().findViewById(R.id.recyclerGame);
                    }
                }
                if (games != null && games.getAdapter() != null && games.getAdapter().getItemCount() >= 2) break;
            }
            assertNotNull(asked.poll());
            assertNotNull(games);
            assertEquals(2, games.getAdapter().getItemCount());
            // Drawn as the user sees it (target/game-center.png): the module's title and its two games.
            PageDrawing.draw(home, "game-center");
            View page = (View) games.getParent();
            PageDrawing.assertTextOnScreen(page, "Hot games");
            PageDrawing.assertTextOnScreen(page, "Lucky wheel");
            PageDrawing.assertTextOnScreen(page, "Fruit party");
        } finally {
            server.shutdown();
        }
    }
}
