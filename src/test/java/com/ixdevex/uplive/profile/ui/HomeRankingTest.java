/*
 * Checks that the home page's rank icon opens the ranking page and that the page shows the hosts a
 * mock server returns. The dispatcher answers the host-receive ranking path with three hosts, and
 * every other path with a system-error Result, so only that request carries data. The test scans
 * the whole view tree for shown name labels until all three names appear. It then reads each
 * section's tab titles in order. tabs and collectNames are the two helpers that walk views.
 */
package com.ixdevex.uplive.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.protobuf.Any;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.RankingHostReceive;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * The rank icon in the home page's top bar opens the ranking page, which asks the server for the
 * hosts' receiving ranking and shows the hosts the server answered, each ranking with its tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeRankingTest {

    @After
    public void tearDown() {
        // Runs after the test to log out the account it saved.
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theRankIconOpensTheRankingWithTheHostsTheServerAnswered() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Builds a new builder on each call, so answers to concurrent requests share no
                // state.
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder();
                if (request.getPath().endsWith("/ranking/host/receive")) {
                    // Three hosts, in descending order of money amount: 900, 800, 700.
                    result.setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(RankingHostReceive.Response.newBuilder()
                            .addTopHostInfoList(RankingHostReceive.TopHostInfo.newBuilder().setUid(601).setUsername("Ana").setMoneyAmount(900))
                            .addTopHostInfoList(RankingHostReceive.TopHostInfo.newBuilder().setUid(602).setUsername("Bo").setMoneyAmount(800))
                            .addTopHostInfoList(RankingHostReceive.TopHostInfo.newBuilder().setUid(603).setUsername("Cy").setMoneyAmount(700))
                            .build()));
                } else {
                    // Other paths still get a well-formed Result body with an error code, rather
                    // than an HTTP error status.
                    result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR);
                }
                // Both branches send the serialized Result with the default 200 status.
                return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // The bodies are plain protobuf, so encryption is turned off.
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(4001L);
            account.setUserToken("token-4001");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4001);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // Fails with a clear message if the top bar has no rank icon, before performClick
            // would throw on null.
            View rankIcon = home.findViewById(R.id.ivRank);
            assertNotNull(rankIcon);
            rankIcon.performClick();
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(RankActivity.class.getName(), opened.getComponent().getClassName());

            RankActivity ranking = Robolectric.buildActivity(RankActivity.class, opened).setup().get();
            List<String> names = new ArrayList<>();
            // Waits up to 20 seconds. Each pass advances the looper 100 ms and sleeps 20 ms of
            // real time for the network threads. It then rebuilds the name list from scratch, so
            // no name is counted twice.
            long end = System.currentTimeMillis() + 20000;
            while (names.size() < 3 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                names.clear();
                collectNames(ranking.getWindow().getDecorView(), names);
            }
            // The failure message is the list of names found, which shows what did render when the
            // wait ran out; other visible names do not fail the check.
            assertTrue(names.toString(), names.contains("Ana") && names.contains("Bo") && names.contains("Cy"));
            PageDrawing.draw(ranking, "profile-ranking");
            // Each section has one tab a date type of its rank type, in the order of its pages.
            assertEquals(Arrays.asList("Hourly", "Daily", "Weekly", "Monthly"), tabs(ranking, R.id.rankTab1));
            assertEquals(Arrays.asList("Daily", "Weekly", "All"), tabs(ranking, R.id.rankTab2));
            assertEquals(Arrays.asList("This week", "Last week"), tabs(ranking, R.id.rankTab3));
            assertEquals(Arrays.asList("This month", "Last month", "All"), tabs(ranking, R.id.rankTab4));
        } finally {
            server.shutdown();
        }
    }

    /**
     * Returns the bar's tab titles in tab order and fails first if any tab's view is off screen; a
     * null title becomes the string "null".
     */
    private static List<String> tabs(RankActivity ranking, int id) {
        TabLayout bar = ranking.findViewById(id);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < bar.getTabCount(); i++) {
            PageDrawing.assertOnScreen(bar.getTabAt(i).view);
            words.add(String.valueOf(bar.getTabAt(i).getText()));
        }
        return words;
    }

    /**
     * Walks the tree depth first and adds the text of each shown, non-empty TextView with the id
     * txtName; isShown excludes labels whose parent is hidden.
     */
    private static void collectNames(View view, List<String> names) {
        if (view.getId() == R.id.txtName && view instanceof TextView && view.isShown()) {
            String name = ((TextView) view).getText().toString();
            if (!name.isEmpty()) {
                names.add(name);
            }
        }
        // Recurses into every child of a group, so names inside nested rows are found.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectNames(((ViewGroup) view).getChildAt(i), names);
            }
        }
    }
}
