/*
 * Drives the group-admin flow end to end under Robolectric, with a MockWebServer standing in for
 * the app's HTTP backend. The dispatcher answers the group list, info and member queries with one
 * fixed group whose owner uid is the signed-in user. It queues each admin request for the test to
 * inspect and answers any other path with a system-error code. The test builds every next activity
 * by hand from the intent the previous one started, and `waitFor` pumps the main looper while
 * background calls finish. It then decodes the captured admin request and checks the redrawn admin
 * list; tearDown logs out and stops the server after each run.
 */
package com.ixdevex.uplive.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.contracts.ContractsActivity;
import com.ixdevex.uplive.chat.group.edit.GroupEditActivity;
import com.ixdevex.uplive.chat.groupedit.GroupAdminEditActivity;
import com.ixdevex.uplive.chat.groupedit.GroupAdminListActivity;
import com.ixdevex.uplive.chat.nc.NotificationCenterActivity;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ImGroupAdmin;
import com.ixdevex.uplive.proto.ImGroupInfo;
import com.ixdevex.uplive.proto.ImGroupQuery;
import com.ixdevex.uplive.proto.ImGroupUsers;
import com.ixdevex.uplive.proto.ResultResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * Making a member a group admin: the owner opens the group's settings (message center → contacts →
 * group tab → the group's chat page → settings icon) and the admin row; the admin page's add button
 * lists the plain members, one is picked and the toolbar's button sends it to the server; back on
 * the admin page, the member shows under the admins' header.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class GroupAdminAddTest {

    /**
     * Used both as the saved account's uid and as the group's guid and owner member uid, so the
     * app sees the signed-in account as the group's owner.
     */
    private static final long USER = 3601;
    private static final long GID = 88004;

    private MockWebServer http;
    /**
     * Holds every request whose path contains /group/admin, in arrival order. MockWebServer's
     * dispatcher thread fills it and the test thread reads it, hence a thread-safe queue.
     */
    private final LinkedBlockingQueue<RecordedRequest> admins = new LinkedBlockingQueue<>();

    @After
    public void tearDown() throws Exception {
        // Logs out the account the test saved, then stops the fake server.
        UserCenter.logout(RuntimeEnvironment.getApplication());
        http.shutdown();
    }

    /**
     * Polls the condition for up to 15 s of wall-clock time. Each round advances the paused main
     * looper by 100 ms so posted UI work and delayed callbacks run, then sleeps 20 ms of real time
     * so background threads such as HTTP calls can progress. For example, a condition that turns
     * true after three rounds costs about 300 ms of looper time; past the deadline the assertion
     * fails with "timed out".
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
     * Every fake reply is a serialized Result envelope written as the raw body; the caller sets
     * the status code and any Any-packed payload on the builder.
     */
    private static MockResponse answer(ResultResponse.Result.Builder result) {
        return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
    }

    /**
     * The single group that both the list and the info answers return. Its total of 2 matches the
     * two members the /group/users answer lists, and identity 2 is the same value given to the
     * owner in that list.
     */
    private static ImGroupInfo.GroupInfo group() {
        return ImGroupInfo.GroupInfo.newBuilder().setGid(GID).setName("Loud riders").setIdentity(2).setGuid(USER).setTotal(2).setLimit(50).build();
    }

    /**
     * Takes intents from the activity's started-activity queue, skipping ones with no component
     * (implicit intents), until it reaches one with an explicit target, and asserts that target is
     * the expected class.
     */
    private static Intent next(android.app.Activity from, Class<?> expected) {
        Intent opened = shadowOf(from).getNextStartedActivity();
        // The home page's notification-permission request (the system's dialog) may come between pages.
        while (opened.getComponent() == null) {
            opened = shadowOf(from).getNextStartedActivity();
        }
        // The intent only carries the target's class name, so names are compared rather than
        // classes.
        assertEquals(expected.getName(), opened.getComponent().getClassName());
        return opened;
    }

    @Test
    public void theAdminPagesAddButtonMakesThePickedMemberAnAdminAndTheAdminListShowsThem() throws Exception {
        http = new MockWebServer();
        // Routes on a substring of the path, so query strings and any path prefix the app adds do
        // not affect the match.
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Each branch fills this success builder with its payload; only the fallback
                // overwrites the code.
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS);
                if (path.contains("/group/list")) {
                    return answer(result.setData(Any.pack(ImGroupQuery.Response.newBuilder().addGroups(group()).build())));
                } else if (path.contains("/group/info")) {
                    return answer(result.setData(Any.pack(ImGroupInfo.Response.newBuilder().addGroups(group()).build())));
                } else if (path.contains("/group/users")) {
                    return answer(result.setData(Any.pack(ImGroupUsers.Response.newBuilder()
                            .addUsers(ImGroupUsers.User.newBuilder().setUid(USER).setUserName("Me Owner").setIdentity(2))
                            .addUsers(ImGroupUsers.User.newBuilder().setUid(3602).setUserName("Ana Member")).build())));
                } else if (path.contains("/group/admin")) {
                    // Recorded before answering, so by the time `admins` is non-empty the request
                    // body is complete and can be parsed.
                    admins.add(request);
                    // The admin call gets a bare success with no data.
                    return answer(result);
                }
                // Any path the flow is not expected to call still gets an answer, marked as an
                // error, instead of an empty reply.
                return answer(result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR));
            }
        });
        http.start();
        String local = http.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        // With encryption off, the request body is still a DataEncry.Request, but its encryData
        // field holds the plain inner request bytes, which is what the assertions below parse.
        EncryptUtils.setEncryEnabled(false);
        ProfileModel account = new ProfileModel();
        account.setUid(USER);
        account.setUserToken("token-3601");
        UserConfigs.saveProfile(account);
        // The expiry is one hour (3,600,000 ms) ahead, so the saved token counts as unexpired for
        // the whole test.
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, USER);

        // Home → message center → contacts → the group tab → the group's chat page → its settings.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.ivIM).performClick();
        NotificationCenterActivity center = Robolectric.buildActivity(NotificationCenterActivity.class,
                next(home, NotificationCenterActivity.class)).setup().get();
        center.findViewById(R.id.btnContacts).performClick();
        ContractsActivity contacts = Robolectric.buildActivity(ContractsActivity.class,
                next(center, ContractsActivity.class)).setup().get();
        TabLayout tabs = contacts.findViewById(R.id.tabLayout);
        // Index 3 is the fourth tab, the group tab.
        tabs.getTabAt(3).view.performClick();
        // Also requires isShown, so a matching view that exists but is not yet visible does not
        // end the wait.
        waitFor(() -> {
            View shown = PageDrawing.findText(contacts.getWindow().getDecorView(), "Loud riders");
            return shown != null && shown.isShown();
        });
        View row = PageDrawing.findText(contacts.getWindow().getDecorView(), "Loud riders");
        // Climbs from the matched text view to the RecyclerView's direct child, the whole row, and
        // clicks that row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, next(contacts, ChatActivity.class)).setup().get();
        waitFor(() -> PageDrawing.findText(chat.findViewById(R.id.toolbar_title), "Loud riders") != null);
        // tv_right on the chat page is the settings icon.
        chat.findViewById(R.id.tv_right).performClick();
        GroupEditActivity settings = Robolectric.buildActivity(GroupEditActivity.class, next(chat, GroupEditActivity.class)).setup().get();
        // The settings page counts as loaded once its member list shows the second member from the
        // /group/users answer.
        waitFor(() -> PageDrawing.findText(settings.findViewById(R.id.rvUsers), "Ana Member") != null);

        // The owner's admin row opens the admin page with the owner under the owner's header.
        settings.findViewById(R.id.llGroupAdmin).performClick();
        // The controller is kept so the admin page's lifecycle can be driven when the add page
        // covers it and later closes.
        ActivityController<GroupAdminListActivity> adminController = Robolectric.buildActivity(GroupAdminListActivity.class,
                next(settings, GroupAdminListActivity.class)).setup();
        GroupAdminListActivity adminPage = adminController.get();
        RecyclerView adminList = adminPage.findViewById(R.id.rvUsers);
        waitFor(() -> PageDrawing.findText(adminList, "Me Owner") != null);

        // Its add button opens the add page, which lists the members that are no admins.
        adminPage.findViewById(R.id.txtAddAdmin).performClick();
        // Runs the click's posted work so the started intent is queued before `next` reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // Pauses and stops the admin page as the add page covers it, so the later restart and
        // resume replay its return to the foreground.
        adminController.pause().stop();
        GroupAdminEditActivity add = Robolectric.buildActivity(GroupAdminEditActivity.class,
                next(adminPage, GroupAdminEditActivity.class)).setup().get();
        RecyclerView members = add.findViewById(R.id.rvUsers);
        waitFor(() -> PageDrawing.findText(members, "Ana Member") != null);

        // The member picked, the toolbar's button sends the new admin.
        members.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Snapshot of the add page with the member picked.
        PageDrawing.draw(add, "group-admin-add");
        add.findViewById(R.id.tv_right).performClick();
        waitFor(() -> !admins.isEmpty());
        ImGroupAdmin.Request request = ImGroupAdmin.Request.parseFrom(
                DataEncry.Request.parseFrom(admins.poll().getBody().readByteArray()).getEncryData());
        assertEquals(GID, request.getGid());
        // The list holds Long values, so the expected value must be 3602L; an Integer 3602 would
        // not be equal.
        assertEquals(Collections.singletonList(3602L), request.getAdminUidsList());
        assertEquals(0, request.getType());

        // The answer closes the add page; the admin page, shown again, lists the new admin.
        waitFor(add::isFinishing);
        // Brings the admin page back, which is when it should show the new admin.
        adminController.restart().resume();
        waitFor(() -> PageDrawing.findText(adminList, "Ana Member") != null);
        // An extra second of looper time lets the rows settle before the page is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drawn (target/group-admins.png): the owner's and the admins' headers with a row each.
        PageDrawing.draw(adminPage, "group-admins");
        // Four rows: the owner's header and row, then the admins' header and the new admin's row.
        PageDrawing.assertRowsOnScreen(adminList, 4);
        PageDrawing.assertTextOnScreen(adminList, "Ana Member");
        PageDrawing.assertTextOnScreen(adminList, adminPage.getString(R.string.group_admin));
    }
}
