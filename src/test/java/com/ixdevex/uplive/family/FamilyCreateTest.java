/*
 * Walks the family-creation flow through real activities against a MockWebServer whose dispatcher
 * routes requests by path prefix. The save handler stores the parsed request in created and queues
 * the raw request in saves. The page handler answers with no family until created is set, then
 * builds the family from the saved name and notice, so the final page shows what the wizard sent.
 * The test drives the UI by finding shown views with shown, polls with waitFor, and builds each
 * started activity by hand from its recorded intent. Any exception in routing becomes HTTP 500
 * instead of escaping on the dispatcher thread.
 */
package com.ixdevex.uplive.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.family.create.FamilyCreateActivity;
import com.ixdevex.uplive.family.detail.FamilyMineDetailFragment;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.FamilyRankAndMineActivity;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.family.FamilyApiContentCheck;
import com.ixdevex.uplive.proto.family.FamilyApiInfoPage;
import com.ixdevex.uplive.proto.family.FamilyApiInfoSave;
import com.ixdevex.uplive.proto.family.FamilyApiInfoSaveCheck;
import com.ixdevex.uplive.proto.family.FamilyInfoOuterClass;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.UserSession;

/**
 * A signed-in user with no family opens the profile tab's family entry and its "my family" tab,
 * which offers to create one: the rules page (its check answered as allowed) leads to the four
 * steps (name, brand, notice, join condition); the last step's button sends the family to the
 * server, and the page that opens then shows the new family.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class FamilyCreateTest {

    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aUserWithoutFamilyCreatesOneAndItsPageOpens() throws Exception {
        // The dispatcher thread fills this queue and the test polls it, which tells the test that
        // the save request has arrived.
        BlockingQueue<RecordedRequest> saves = new LinkedBlockingQueue<>();
        // Holds the parsed save request. The page handler reads it too, so once it is set the
        // family page switches from no family to the new one.
        AtomicReference<FamilyApiInfoSave.Request> created = new AtomicReference<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return route(request);
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(500);
                }
            }

            private MockResponse route(RecordedRequest request) throws Exception {
                String path = request.getPath();
                // save/check must be matched before save, because
                // startsWith("/family/family/info/save") would also match it.
                if (path.startsWith("/family/family/info/save/check")) {
                    // The check answers status 1 and vip level 3, which the rules page takes as
                    // allowed.
                    return answer(FamilyApiInfoSaveCheck.Response.newBuilder().setStatus(1).setVipLevel(3).build());
                }
                if (path.startsWith("/family/family/info/content/check")) {
                    // Every text check is answered with the empty default response.
                    return answer(FamilyApiContentCheck.Response.getDefaultInstance());
                }
                if (path.startsWith("/family/family/info/save")) {
                    // The save goes out as the plain request, not in the DataEncry envelope.
                    created.set(FamilyApiInfoSave.Request.parseFrom(request.getBody().clone().readByteArray()));
                    saves.add(request);
                    return answer(FamilyApiInfoSave.Response.getDefaultInstance());
                }
                if (path.startsWith("/family/family/info/page")) {
                    // No family until the user has created one; then the user's own family.
                    FamilyApiInfoSave.Request family = created.get();
                    FamilyApiInfoPage.Response.Builder page = FamilyApiInfoPage.Response.newBuilder();
                    if (family != null) {
                        // Family id 501, parent 4020 (the test user's uid), one member, and the
                        // name and notice copied from the saved request.
                        page.setFamilyStatus(2).setFamilyInfo(FamilyInfoOuterClass.FamilyInfo.newBuilder()
                                .setFamilyId(501L).setParentId(4020L).setName(family.getName())
                                .setNotice(family.getNotice()).setMemberNumber(1));
                    }
                    return answer(page.build());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // The server becomes the base domain and encryption is turned off, so bodies reach the
            // dispatcher as plain protobuf.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(4020L);
            account.setUserToken("token-4020");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4020);
            // The avatar URL points at the test server, which answers that path with a 404.
            UserSession.setUserAvatar(local + "/avatar/4020.jpg");
            // Family id 0 stands for no family in this test, the state in which the create offer
            // shows.
            UserConfigs.setFamilyId(0L);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Idling lets the home's posted start-up work finish before the profile tab is tapped.
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutProfile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.containerMain);
            // Index 3 of the home pager's adapter holds the profile tab's fragment.
            Fragment profile = ((HomePageAdapter) pager.getAdapter()).getFragment(3);
            shadowOf(app).clearNextStartedActivities();
            profile.getView().findViewById(R.id.layoutProfileFamilyMine).performClick();
            Intent toFamily = shadowOf(app).getNextStartedActivity();

            // The "my family" tab of a user without a family offers to create one.
            Activity family = Robolectric.buildActivity(FamilyRankAndMineActivity.class, toFamily).setup().get();
            // Returns the tab layout once findViewById finds it; tab 1 is the "my family" tab.
            TabLayout tabs = waitFor(() -> family.findViewById(R.id.tabTitle));
            tabs.getTabAt(1).view.performClick();
            // The create button appears only after the page answer with no family arrives, so it
            // is awaited.
            View create = waitFor(() -> shown(family, R.id.btn_create));
            assertNotNull(create);
            PageDrawing.draw(family, "family-create-offer");
            PageDrawing.assertOnScreen(create);
            shadowOf(app).clearNextStartedActivities();
            create.performClick();
            Intent toCreate = shadowOf(app).getNextStartedActivity();
            assertEquals(FamilyCreateActivity.class.getName(), toCreate.getComponent().getClassName());

            // The rules page: the server's check allows it, so its button leads to the steps.
            Activity wizard = Robolectric.buildActivity(FamilyCreateActivity.class, toCreate).setup().get();
            // Awaited because the button shows only after the save/check answer.
            View start = waitFor(() -> shown(wizard, R.id.btCreateFamily));
            assertNotNull(start);
            PageDrawing.draw(wizard, "family-create-rules");
            PageDrawing.assertOnScreen(start);
            start.performClick();

            // Name, brand and notice: each typed, then the toolbar's "next" has the text checked.
            String[] inputs = {"Night Owls", "OWL", "We stream at night"};
            // Each step is recognised by its hint because the steps reuse one edit id. Without the
            // hint check, the previous step's field could be typed into again.
            int[] hints = {R.string.family_name_hint, R.string.family_flag_hint, R.string.family_slogan_hint};
            for (int step = 0; step < inputs.length; step++) {
                String hint = app.getString(hints[step]);
                EditText edit = waitFor(() -> {
                    EditText e = (EditText) shown(wizard, R.id.edit);
                    return e != null && hint.contentEquals(e.getHint()) ? e : null;
                });
                assertNotNull("step " + step, edit);
                edit.setText(inputs[step]);
                if (step == 0) PageDrawing.draw(wizard, "family-create-name");
                TextView next = (TextView) shown(wizard, R.id.tv_right);
                assertTrue(next.isEnabled());
                // "Next" takes one tap in 600 ms.
                waitFor(() -> null, 650);
                next.performClick();
            }

            // The last step shows the card of the new family and sends it.
            View apply = waitFor(() -> shown(wizard, R.id.button_apply));
            assertNotNull(apply);
            PageDrawing.draw(wizard, "family-create-last");
            PageDrawing.assertTextOnScreen(wizard.getWindow().getDecorView(), "Night Owls");
            shadowOf(app).clearNextStartedActivities();
            apply.performClick();
            // saves::poll gives null until the dispatcher queues the save, so this waits up to 10
            // seconds for the request.
            assertNotNull(waitFor(saves::poll));
            FamilyApiInfoSave.Request sent = created.get();
            assertEquals(0L, sent.getFamilyId());
            assertEquals("Night Owls", sent.getName());
            assertEquals("OWL", sent.getBrand());
            assertEquals("We stream at night", sent.getNotice());
            assertTrue(sent.getExamineFlag());
            assertEquals(1, sent.getIsUpdateName());

            // Created: the toast, the steps close and the family page opens on "my family".
            Intent toMine = waitFor(() -> shadowOf(app).getNextStartedActivity());
            assertNotNull(toMine);
            assertEquals(FamilyRankAndMineActivity.class.getName(), toMine.getComponent().getClassName());
            assertEquals(app.getString(R.string.family_create_succ), ShadowToast.getTextOfLatestToast());
            assertTrue(wizard.isFinishing());
            FamilyRankAndMineActivity mine = Robolectric.buildActivity(FamilyRankAndMineActivity.class, toMine)
                    .setup().get();
            // The name only matches once the page request returns the created family, so the wait
            // ends on the text and not merely on the view.
            TextView name = waitFor(() -> {
                Fragment detail = mine.getSupportFragmentManager().findFragmentById(R.id.family_container);
                View page = detail instanceof FamilyMineDetailFragment ? detail.getView() : null;
                TextView v = page == null ? null : page.findViewById(R.id.name);
                return v != null && "Night Owls".contentEquals(v.getText()) ? v : null;
            });
            assertNotNull(name);
            PageDrawing.draw(mine, "family-created");
            PageDrawing.assertOnScreen(name);
        } finally {
            server.shutdown();
        }
    }

    private static View shown(Activity page, int id) {
        return shown(page.getWindow().getDecorView(), id);
    }

    /** The first shown view with this id (a pager's pages each hold their own). */
    private static View shown(View view, int id) {
        // Depth-first search over children in index order. A match needs both the id and
        // isShown(), so copies on hidden pages are skipped, and null is returned when no copy is
        // shown.
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Uses a 10-second limit.
     */
    private static <T> T waitFor(Supplier<T> check) {
        return waitFor(check, 10_000);
    }

    /**
     * Each round idles the main looper by 10 ms, then checks, and sleeps 10 ms of real time after
     * a miss so that server threads can answer. On timeout it returns null instead of failing, so
     * callers must assert; an interrupt is re-flagged rather than ending the wait.
     */
    private static <T> T waitFor(Supplier<T> check, long millis) {
        T found = null;
        long deadline = System.currentTimeMillis() + millis;
        while (found == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            found = check.get();
            if (found == null) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        return found;
    }

    /**
     * Wraps a message, packed into an Any, in the success Result envelope that every handled path
     * answers with.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
