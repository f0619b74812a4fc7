/*
 * Runs the family-notice edit flow inside Robolectric against a MockWebServer, whose dispatcher
 * answers the family page and save endpoints with protobuf envelopes built by answer. The test
 * first points both DNS switchers at the local server, turns off request encryption, and signs in
 * uid 4020 with family 77. It then clicks from home to the profile tab, the family page, the menu
 * and the edit screen. The dispatcher and the page answer share the notice reference, so every
 * page load after a save returns the saved text. waitFor polls shownText and the saves queue while
 * advancing the paused main looper.
 */
package com.ixdevex.uplive.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.family.detail.FamilyMineDetailFragment;
import com.ixdevex.uplive.family.modify.FamilyEditActivity;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.FamilyRankAndMineActivity;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.family.FamilyApiInfoPage;
import com.ixdevex.uplive.proto.family.FamilyApiInfoSave;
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
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * The family's leader opens the family page from the home's profile tab, picks "modify" in the
 * page's menu, changes the family's notice and submits it: the save request carries the new notice
 * for the same family, and the edit screen says so and closes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class FamilyEditTest {

    /**
     * Runs after each test, whether it passed or failed, to sign out the account the test stored.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theLeaderChangesTheFamilysNoticeFromThePagesMenu() throws Exception {
        // The dispatcher runs on MockWebServer's threads, so this thread-safe queue hands each
        // parsed save request to the test thread, which polls it through waitFor.
        LinkedBlockingQueue<FamilyApiInfoSave.Request> saves = new LinkedBlockingQueue<>();
        // Starts as the notice the page first shows and is overwritten by each save, so the family
        // page's reload after the submit shows the edited text.
        AtomicReference<String> notice = new AtomicReference<>("We stream at night");
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    // The body is parsed directly as protobuf bytes, which relies on EncryptUtils
                    // being turned off before any request is made.
                    if (request.getPath().startsWith("/family/family/info/save")) {
                        FamilyApiInfoSave.Request save = FamilyApiInfoSave.Request.parseFrom(request.getBody().readByteArray());
                        notice.set(save.getNotice());
                        saves.add(save);
                        return answer(FamilyApiInfoSave.Response.getDefaultInstance());
                    }
                    if (request.getPath().startsWith("/family/family/info/page")) {
                        // The signed-in user (4020) leads family 77.
                        return answer(FamilyApiInfoPage.Response.newBuilder().setFamilyStatus(2)
                                .setFamilyInfo(FamilyInfoOuterClass.FamilyInfo.newBuilder().setFamilyId(77L)
                                        .setParentId(4020L).setName("Night Owls").setBrand("OWL")
                                        .setNotice(notice.get()).setMemberNumber(1)).build());
                    }
                } catch (Exception e) {
                    // A body that fails to parse becomes a 500 reply instead of an exception on
                    // the server thread, so the test's waits time out rather than hang.
                    return new MockResponse().setResponseCode(500);
                }
                // Paths matched by neither prefix are answered as not found.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // server.url("/") ends in a slash; stripping it leaves a base without a trailing
            // slash, which is what both switchers are given.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            // With encryption off, request bodies arrive as plain protobuf for the dispatcher and
            // the envelopes from answer are sent unchanged.
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(4020L);
            account.setUserToken("token-4020");
            UserConfigs.saveProfile(account);
            // The token expires one hour ahead (3,600,000 ms), well past the test's 10-second
            // waits.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4020);
            // Family 77 matches the familyId in the page answer, and uid 4020 matches its
            // parentId.
            UserConfigs.setFamilyId(77L);

            // setup() takes the activity through create, start and resume; idle() then runs the
            // main-thread work that this posts.
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutProfile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.containerMain);
            // Index 3 of the home adapter is the fragment shown after the profile tab is clicked;
            // its view holds the family entry.
            Fragment profile = ((HomePageAdapter) pager.getAdapter()).getFragment(3);
            // Clearing recorded intents makes getNextStartedActivity return the intent started by
            // the following click.
            shadowOf(app).clearNextStartedActivities();
            profile.getView().findViewById(R.id.layoutProfileFamilyMine).performClick();
            FamilyRankAndMineActivity family = Robolectric.buildActivity(FamilyRankAndMineActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            // The family card fills in only after the page answer arrives, so the test waits for
            // the name instead of checking at once.
            assertNotNull(waitFor(() -> shownText(family, R.id.name, "Night Owls")));

            // The leader's menu offers "modify", which opens the edit screen with the family.
            family.findViewById(R.id.ivMenu).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View decor = family.getWindow().getDecorView();
            // The menu item is located by its visible text anywhere in the window's decor view.
            TextView modify = PageDrawing.findText(decor, app.getString(R.string.family_modify));
            assertNotNull(modify);
            shadowOf(app).clearNextStartedActivities();
            modify.performClick();
            Intent toEdit = shadowOf(app).getNextStartedActivity();
            assertEquals(FamilyEditActivity.class.getName(), toEdit.getComponent().getClassName());

            // Building from the recorded intent passes its extras to the edit screen.
            FamilyEditActivity edit = Robolectric.buildActivity(FamilyEditActivity.class, toEdit).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            TextView submit = edit.findViewById(R.id.tv_right);
            // Nothing changed yet: submit stays off until the notice differs.
            assertFalse(submit.isEnabled());
            ((EditText) edit.findViewById(R.id.etNote)).setText("We stream at dawn");
            // The submit button turns on as soon as the notice text differs; no looper step is
            // needed.
            assertTrue(submit.isEnabled());
            // Drawn as the leader sees it (target/family-edit.png): the name and the new notice.
            PageDrawing.draw(edit, "family-edit");
            PageDrawing.assertOnScreen(submit);
            PageDrawing.assertOnScreen(edit.findViewById(R.id.etNote));
            assertEquals("Night Owls", ((EditText) edit.findViewById(R.id.etName)).getText().toString());

            submit.performClick();
            // Returns the first recorded save request, or null after 10 seconds, which the next
            // assertion catches.
            FamilyApiInfoSave.Request sent = waitFor(saves::poll);
            assertNotNull(sent);
            assertEquals(77L, sent.getFamilyId());
            assertEquals("We stream at dawn", sent.getNotice());
            assertEquals("Night Owls", sent.getName());
            // Both flags are 0 because only the notice changed; the name and brand were left as
            // loaded.
            assertEquals(0, sent.getIsUpdateName());
            assertEquals(0, sent.getIsUpdateBrand());
            // The lambda returns the activity only once it is finishing, so waitFor keeps polling
            // until the screen closes.
            assertNotNull(waitFor(() -> edit.isFinishing() ? edit : null));
            assertEquals(app.getString(R.string.family_modify_succ), ShadowToast.getTextOfLatestToast());

            // The family page reloads the family and shows the new notice (target/family-edited.png).
            TextView desc = waitFor(() -> shownText(family, R.id.desc, "We stream at dawn"));
            assertNotNull(desc);
            PageDrawing.draw(family, "family-edited");
            PageDrawing.assertOnScreen(desc);
        } finally {
            // Shuts the server down even when an assertion fails, releasing its port and threads.
            server.shutdown();
        }
    }

    /** The family card's text view with this id once its text holds the given words. */
    private static TextView shownText(FamilyRankAndMineActivity family, int id, String words) {
        // Returns null while the container holds no FamilyMineDetailFragment or its view is not
        // yet created, so waitFor keeps polling instead of failing.
        Fragment detail = family.getSupportFragmentManager().findFragmentById(R.id.family_container);
        View page = detail instanceof FamilyMineDetailFragment ? detail.getView() : null;
        TextView text = page == null ? null : page.findViewById(id);
        return text != null && text.getText().toString().contains(words) ? text : null;
    }

    /**
     * Each pass advances the paused main looper by 10 ms of looper time, running the tasks due,
     * then checks again. It stops at the first non-null result or once 10 seconds of wall-clock
     * time pass, and returns null on timeout.
     */
    private static <T> T waitFor(Supplier<T> check) {
        T found = null;
        long deadline = System.currentTimeMillis() + 10_000;
        while (found == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            found = check.get();
        }
        return found;
    }

    /**
     * Wraps the payload in a ResultResponse.Result with code SC_SUCCESS and the data packed as
     * Any, and sends its serialized bytes as the raw response body.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
