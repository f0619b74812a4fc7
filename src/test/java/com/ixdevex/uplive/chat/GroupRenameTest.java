/*
 * Runs the group rename flow from end to end under Robolectric. A MockWebServer dispatcher answers
 * the group list, info, users and modify requests with fixed protobuf results and queues every
 * modify request it receives. The test saves a signed-in profile, points both DNS switchers at the
 * local server and turns off body encryption before building any page. It then builds each
 * activity from the intent the previous page started, using next to skip intents without a
 * component and waitFor to run the main looper until asynchronous results reach the views. Finally
 * it decodes the queued modify request and checks that the open chat page's title shows the new
 * name.
 */
package com.ixdevex.uplive.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.contracts.ContractsActivity;
import com.ixdevex.uplive.chat.group.edit.GroupEditActivity;
import com.ixdevex.uplive.chat.group.edit.changename.GroupChangeNameActivity;
import com.ixdevex.uplive.chat.nc.NotificationCenterActivity;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ImGroupInfo;
import com.ixdevex.uplive.proto.ImGroupModify;
import com.ixdevex.uplive.proto.ImGroupQuery;
import com.ixdevex.uplive.proto.ImGroupUsers;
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
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * Renaming a group: a signed-in user opens the message center's contacts and their group tab
 * (the user's groups from the server), the group's chat page, its settings icon and the group
 * name row; the new name goes to the server, and the chat page's title shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class GroupRenameTest {

    /**
     * USER is the signed-in uid, and also the group's owner (setGuid) and first member in the
     * users answer; GID is the one group that every answer describes and that the modify request
     * must name.
     */
    private static final long USER = 3401;
    private static final long GID = 88002;

    /**
     * Started inside the test method and shut down in tearDown.
     */
    private MockWebServer http;
    /**
     * The dispatcher's thread adds to this queue and the test thread polls it; a blocking queue
     * lets both threads use it without extra locking.
     */
    private final LinkedBlockingQueue<RecordedRequest> modifies = new LinkedBlockingQueue<>();

    @After
    public void tearDown() throws Exception {
        // Signs the test's account out before the local server is shut down.
        UserCenter.logout(RuntimeEnvironment.getApplication());
        http.shutdown();
    }

    /**
     * Polls the condition on the test thread. Between checks it advances the paused main looper by
     * 100 ms so posted and delayed UI work runs, then sleeps 20 ms so server and network threads
     * can make progress. The assertion fails with "timed out" only when the condition is still
     * false after 15,000 ms of wall-clock time. A condition that is already true returns at once,
     * without running the looper.
     */
    private static void waitFor(Supplier<Boolean> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * The body is the serialized Result with no envelope around it.
     */
    private static MockResponse answer(ResultResponse.Result.Builder result) {
        return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
    }

    /**
     * Name "Old riders", owner USER, 2 members out of a limit of 50. The list and info answers
     * both use this object, so every page that loads the group sees the same name.
     */
    private static ImGroupInfo.GroupInfo group() {
        return ImGroupInfo.GroupInfo.newBuilder().setGid(GID).setName("Old riders").setGuid(USER).setTotal(2).setLimit(50).build();
    }

    /**
     * Reads the next intent that from started and asserts that it targets expected; the return
     * value is used to build that page.
     */
    private static Intent next(android.app.Activity from, Class<?> expected) {
        Intent opened = shadowOf(from).getNextStartedActivity();
        // The home page's notification-permission request (the system's dialog) may come between pages.
        while (opened.getComponent() == null) {
            opened = shadowOf(from).getNextStartedActivity();
        }
        // Compares by class name, because the intent carries only the component's name.
        assertEquals(expected.getName(), opened.getComponent().getClassName());
        return opened;
    }

    @Test
    public void theGroupsNameRowSendsTheNewNameAndTheChatPageShowsIt() throws Exception {
        // Requests are routed by a substring of their path; any path not matched gets an
        // SC_SYSTEM_ERROR result.
        http = new MockWebServer();
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // A fresh success builder is made for each request; the branches add data to it,
                // and the modify branch returns it with no data.
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS);
                if (path.contains("/group/list")) {
                    return answer(result.setData(Any.pack(ImGroupQuery.Response.newBuilder().addGroups(group()).build())));
                } else if (path.contains("/group/info")) {
                    return answer(result.setData(Any.pack(ImGroupInfo.Response.newBuilder().addGroups(group()).build())));
                } else if (path.contains("/group/users")) {
                    return answer(result.setData(Any.pack(ImGroupUsers.Response.newBuilder()
                            .addUsers(ImGroupUsers.User.newBuilder().setUid(USER).setUserName("Me Owner").setIdentity(2))
                            .addUsers(ImGroupUsers.User.newBuilder().setUid(3402).setUserName("Ana Member")).build())));
                } else if (path.contains("/group/modify")) {
                    // The request is recorded before the answer is sent, so the test can read its
                    // body after the app's call.
                    modifies.add(request);
                    return answer(result);
                }
                // Changing the code here overrides the success code set on the builder.
                return answer(result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR));
            }
        });
        http.start();
        // http.url("/") ends in one slash; the regex removes only that trailing slash, leaving
        // scheme, host and port.
        String local = http.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        EncryptUtils.setEncryEnabled(false);
        // The profile is saved with uid and token, and the expiry is set 3,600,000 ms (one hour)
        // ahead. This happens before MainActivity is built, so the home page starts with the
        // account already stored.
        ProfileModel account = new ProfileModel();
        account.setUid(USER);
        account.setUserToken("token-3401");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, USER);

        // Home → message center → contacts → the group tab, which lists the user's groups.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click only queues an intent; next reads it, and the center is built from it so the
        // page gets its extras.
        home.findViewById(R.id.ivIM).performClick();
        NotificationCenterActivity center = Robolectric.buildActivity(NotificationCenterActivity.class,
                next(home, NotificationCenterActivity.class)).setup().get();
        center.findViewById(R.id.btnContacts).performClick();
        ContractsActivity contacts = Robolectric.buildActivity(ContractsActivity.class,
                next(center, ContractsActivity.class)).setup().get();
        TabLayout tabs = contacts.findViewById(R.id.tabLayout);
        // Clicking the fourth tab's view selects it.
        tabs.getTabAt(3).view.performClick();
        // The check needs isShown as well as a match, because isShown is true only when the view
        // and all its ancestors are visible, not merely laid out.
        waitFor(() -> {
            View shown = PageDrawing.findText(contacts.getWindow().getDecorView(), "Old riders");
            return shown != null && shown.isShown();
        });
        PageDrawing.draw(contacts, "group-list");

        // The group's row opens its chat page; the page's settings icon opens the group settings.
        View row = PageDrawing.findText(contacts.getWindow().getDecorView(), "Old riders");
        // Climbs from the matched text view to the item view, the direct child of the
        // RecyclerView, which is the view that takes the row's click.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, next(contacts, ChatActivity.class)).setup().get();
        // The title must show the old name before the settings icon is used, which shows the chat
        // page has loaded the group.
        waitFor(() -> PageDrawing.findText(chat.findViewById(R.id.toolbar_title), "Old riders") != null);
        chat.findViewById(R.id.tv_right).performClick();
        GroupEditActivity settings = Robolectric.buildActivity(GroupEditActivity.class, next(chat, GroupEditActivity.class)).setup().get();
        // "Ana Member" comes only from the /group/users answer, so this wait ends once the members
        // request has been handled and drawn.
        waitFor(() -> PageDrawing.findText(settings.findViewById(R.id.rvUsers), "Ana Member") != null);
        // Drawn (target/group-settings.png): the members and the name row.
        PageDrawing.draw(settings, "group-settings");
        // The name row shows the old name before the rename.
        PageDrawing.assertTextOnScreen(settings.findViewById(R.id.rlChangeName), "Old riders");

        // The name row opens the rename page; the toolbar's complete sends the new name.
        settings.findViewById(R.id.rlChangeName).performClick();
        GroupChangeNameActivity rename = Robolectric.buildActivity(GroupChangeNameActivity.class,
                next(settings, GroupChangeNameActivity.class)).setup().get();
        ((EditText) rename.findViewById(R.id.etName)).setText("Night riders");
        PageDrawing.draw(rename, "group-rename");
        rename.findViewById(R.id.tv_right).performClick();
        // Blocks until the dispatcher has queued the modify request sent by the complete click.
        waitFor(() -> !modifies.isEmpty());
        // The body is a DataEncry.Request; with encryption off, its encryData bytes parse directly
        // as the ImGroupModify.Request.
        ImGroupModify.Request request = ImGroupModify.Request.parseFrom(
                DataEncry.Request.parseFrom(modifies.poll().getBody().readByteArray()).getEncryData());
        // The request must name the same group id that the server answers described, together with
        // the typed name.
        assertEquals(GID, request.getGid());
        assertEquals("Night riders", request.getGname());

        // The answer closes the rename page; the stored group's new name reaches the chat page.
        waitFor(rename::isFinishing);
        // The chat page checked here is the instance built earlier; no new intent is read, so the
        // title must change on the page that is already open.
        waitFor(() -> PageDrawing.findText(chat.findViewById(R.id.toolbar_title), "Night riders") != null);
        PageDrawing.draw(chat, "group-renamed");
        PageDrawing.assertTextOnScreen(chat.findViewById(R.id.toolbar_title), "Night riders");
    }
}
