/*
 * Tests the home's PK-season notice end to end. A mock HTTP server answers only the PK history
 * endpoint and records each request body. A signed-in account is saved and an IM link is set up
 * before the home starts. The user is logged into IM, and a server notice of type 304 goes through
 * the loopback server. The test waits for the dialog that has the PK level button and checks its
 * level and stars. It then clicks the button, builds the history page from the intent that was
 * started, and waits for its list. Finally it checks the page size the page asked for and the
 * record it shows.
 */
package com.ixdevex.uplive.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belderia.im.transport.protocol.AigImBody;
import com.belderia.im.transport.protocol.AigImMsg;
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper;
import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.PkRankHistoryActivity;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.pk.PkHistoryInfoOuterClass.PkHistoryInfo;
import com.ixdevex.uplive.proto.pk.PkHistoryList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * PK history: an IM PK-season notice through the IM server (server notice 304, a picture message whose biz body holds
 * no rewards) shows the home's PK-season dialog with the level; its button opens the PK history
 * page, which asks the server for the first page of the history and shows the record it answers.
 * Drawn into target/pk-season-dialog.png and target/pk-history.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class HomePkSeasonTest {

    /**
     * Kept in a field so tearDown can close it when the test fails partway; it stays null if the
     * failure comes before the link exists.
     */
    private HomeImLink im;

    @After
    public void tearDown() throws Exception {
        // Skips closing when the test failed before creating the link.
        if (im != null) im.close();
    }

    @Test
    public void thePkSeasonNoticeLeadsToThePkHistory() throws Exception {
        // Holds the raw body of each history request; take() later blocks until one has arrived.
        BlockingQueue<byte[]> historyAsks = new LinkedBlockingQueue<>();
        MockWebServer server = new MockWebServer();
        // Every answer is a Result. Only the history list path succeeds, with one record between
        // the user (8301) and a rival (8302); every other path gets SC_SYSTEM_ERROR.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS);
                if (request.getPath().endsWith("/pk/history/list")) {
                    historyAsks.add(request.getBody().readByteArray());
                    result.setData(Any.pack(PkHistoryList.Response.newBuilder().addPkHistoryInfo(PkHistoryInfo.newBuilder()
                            .setZuid(8302L).setZusername("Rival Rosa").setZfight("1500")
                            .setUid(8301L).setUsername("Me").setFight("900").setPkResult(1L).build()).build()));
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
            // With encryption off, the dispatcher parses request bodies as plain protobuf, and its
            // plain Result bytes are what the app reads.
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            // A saved profile, a token valid for one hour and a finished first start make a
            // returning signed-in user.
            ProfileModel account = new ProfileModel();
            account.setUid(8301L);
            account.setUserToken("token-8301");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 8301);
            UserConfigs.setFirstEnter(false);
            // Built before the home so the IM settings and service binding are in place when the
            // home starts.
            im = new HomeImLink(8301L, "token-8301");
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Runs the start-up work the home posted.
            shadowOf(Looper.getMainLooper()).idle();

            // The home logs the user into IM; the PK-season notice arrives through the IM server.
            im.logIn(home);
            // A server notice, mType 304, mFormat 1004; its picture body carries the level name
            // "Gold III" and a biz body with starNum 3, which the checks below expect on screen.
            im.send(AigImMsg.Message.newBuilder().setType(IMMessageWrapper.Companion.type_SERVER_NOTICE())
                    .setMType(304).setMFormat(1004).setBody(AigImBody.MsgGotoPic.newBuilder().setName("Gold III")
                            .setBizBody("{\"starNum\":3}").build().toByteString()));
            // Matches only a showing dialog that has the PK level button, so other dialogs the
            // home shows are passed over.
            Dialog dialog = waitFor(() -> {
                Dialog latest = ShadowDialog.getLatestDialog();
                return latest != null && latest.isShowing() && latest.findViewById(R.id.txtShowPkLevel) != null ? latest : null;
            });
            View decor = dialog.getWindow().getDecorView();
            // Drawn before the assertions, so the picture is written even when a check fails.
            PageDrawing.draw(decor, "pk-season-dialog");
            TextView button = dialog.findViewById(R.id.txtShowPkLevel);
            assertTrue(((TextView) dialog.findViewById(R.id.tvLevel)).getText().toString().contains("Gold III"));
            PageDrawing.assertTextOnScreen(decor, "3");
            PageDrawing.assertTextOnScreen(decor, app.getString(R.string.jump_pk_level));

            // Cleared so the next started activity is the one the click opens.
            shadowOf(app).clearNextStartedActivities();
            button.performClick();
            assertTrue(!dialog.isShowing());
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(PkRankHistoryActivity.class.getName(), opened.getComponent().getClassName());
            // Built from the started intent so the page gets that intent's extras.
            PkRankHistoryActivity history = Robolectric.buildActivity(PkRankHistoryActivity.class, opened).setup().get();
            RecyclerView list = history.findViewById(R.id.listPkRecent);
            // Waits until the adapter holds more than one item.
            waitFor(() -> list.getAdapter().getItemCount() > 1 ? list : null);
            // Blocks until the dispatcher has queued the request body.
            PkHistoryList.Request asked = PkHistoryList.Request.parseFrom(historyAsks.take());
            assertEquals(20, asked.getPageSize());
            PageDrawing.draw(history, "pk-history");
            View root = history.getWindow().getDecorView();
            PageDrawing.assertTextOnScreen(root, "Rival Rosa");
            PageDrawing.assertTextOnScreen(root, app.getString(R.string.pk_fail));
        } finally {
            server.shutdown();
        }
    }

    /**
     * Polls for up to 20 seconds. Each pass advances the main looper by 100 ms and sleeps 20 ms of
     * real time. The test fails if the supplier still returns null at the end.
     */
    private static <T> T waitFor(Supplier<T> found) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        T value = null;
        while ((value = found.get()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull(value);
        return value;
    }
}
