/*
 * Runs group creation and a first group message end to end under Robolectric against two fakes. A
 * MockWebServer answers the HTTP APIs: mutual friends, their profiles, group create and group
 * info. A LoopbackImServer plays the IM connection and knows the account's token and the group's
 * three members. startServers must run first to point the app at both. The test then binds the IM
 * service, stores a signed-in profile and reports a network so the home page logs into IM, and
 * clicks through the screens, building each next activity from the started intent. It checks the
 * decoded create request and the messages queued for the two friends. tearDown clears the static
 * IM and database singletons so the next test starts fresh.
 */
package com.ixdevex.uplive.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belderia.ppim.logic.login.IMCommonManager;
import com.belderia.ppim.logic.store.ChatDBNew;
import com.belderia.ppim.service.IMServiceNative;
import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.contracts.ContractsActivity;
import com.ixdevex.uplive.chat.group.create.GroupCreateActivity;
import com.ixdevex.uplive.chat.nc.NotificationCenterActivity;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.FollowMutualConcernUids;
import com.ixdevex.uplive.proto.ImGroupCreate;
import com.ixdevex.uplive.proto.ImGroupInfo;
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass.ProfileUserCoreInfo;
import com.ixdevex.uplive.proto.ResultResponse;
import com.tencent.mars.stn.StnLogic;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetwork;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import imserver.LoopbackImServer;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.ConnectionManager;
import unnamed.DaoManager2;
import unnamed.EncryptUtils;
import unnamed.IMCoreManager;
import unnamed.ImClient;
import unnamed.TaskExecutor;

/**
 * Group chat from the app's own screens: a signed-in user, logged into IM by the home page, opens
 * the message center, its contacts (which load the friends from the server) and the contacts'
 * create-group icon; picks two friends, names the group and creates it (the create request goes
 * to the server); the group's chat page opens, and a text sent there reaches the other members
 * through the IM server and shows in the page's list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class GroupChatCreateTest {

    private static final long USER = 3301;
    /**
     * The two friends: the mutual-follow answer lists them, and the IM server puts them in the
     * group with USER.
     */
    private static final long ANA = 3302;
    private static final long BEN = 3303;
    private static final long GID = 88001;
    /**
     * The group name is typed on the create page and also returned by /group/info, so the chat
     * title can be checked against it.
     */
    private static final String NAME = "Weekend riders";

    private LoopbackImServer server;
    private MockWebServer http;
    /**
     * Holds each /group/create request, filled on the dispatcher thread and drained by the test
     * thread.
     */
    private final LinkedBlockingQueue<RecordedRequest> creates = new LinkedBlockingQueue<>();

    @After
    public void tearDown() throws Exception {
        UserCenter.logout(RuntimeEnvironment.getApplication());
        // Resets the IM login state, then nulls the static client and manager instances, so the
        // next test logs in from scratch.
        IMCoreManager.resetLoginState();
        IMCoreManager.instance = null;
        StnLogic.reset();
        ImClient.instance = null;
        // The servers are stopped before the pool is drained, so no new network work is started
        // while waiting.
        server.stop();
        http.shutdown();
        CountDownLatch drained = new CountDownLatch(1);
        // Submits a task to the named IM pool and waits up to 10 s for it to run, giving tasks
        // queued earlier on that pool time to finish before the database singletons are cleared.
        TaskExecutor.named("im_thread_pool_name").executeOnBackgroundThread(drained::countDown);
        drained.await(10, TimeUnit.SECONDS);
        DaoManager2.instance = null;
        // ChatDBNew's static `instance` field is reached through reflection with setAccessible,
        // then set to null.
        Field chatDb = ChatDBNew.class.getDeclaredField("instance");
        chatDb.setAccessible(true);
        chatDb.set(null, null);
    }

    /**
     * Polls for up to 15 s of wall-clock time, advancing the paused main looper 100 ms per round
     * and sleeping 20 ms so background threads such as HTTP and IM work can run; it fails with
     * "timed out" after the deadline.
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
     * Returns the list's direct child whose subtree shows the text, or null. Only attached
     * children are scanned, so a row scrolled out of the list is not found.
     */
    private static View rowShowing(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (PageDrawing.findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Wraps a Result builder into a raw protobuf body; callers set the code and any Any-packed
     * data.
     */
    private static MockResponse answer(ResultResponse.Result.Builder result) {
        return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
    }

    /**
     * Must run before any screen is built, since it points the app's HTTP and IM settings at the
     * fakes.
     */
    private void startServers() throws Exception {
        http = new MockWebServer();
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS);
                if (path.contains("/follow/mutual/concern/uids")) {
                    // Both friends are returned as mutual follows; the friend list needs the next
                    // branch for their names.
                    return answer(result.setData(Any.pack(FollowMutualConcernUids.Response.newBuilder().addUids(ANA).addUids(BEN).build())));
                } else if (path.contains("/batch/userinfo/get")) {
                    return answer(result.setData(Any.pack(BatchUserinfoGet.Response.newBuilder()
                            .addProfileUserCoreInfos(ProfileUserCoreInfo.newBuilder().setUid(ANA).setUsername("Ana Friend"))
                            .addProfileUserCoreInfos(ProfileUserCoreInfo.newBuilder().setUid(BEN).setUsername("Ben Friend"))
                            .build())));
                } else if (path.contains("/group/create")) {
                    // Recorded before answering, so the body is complete once the queue is
                    // non-empty.
                    creates.add(request);
                    // The answer carries the new group's gid and a total of 3, the owner plus the
                    // two invitees.
                    return answer(result.setData(Any.pack(ImGroupCreate.Response.newBuilder().setGid(GID).setTotal(3).setLimit(50).build())));
                } else if (path.contains("/group/info")) {
                    // The info answer gives the name and owner that the chat page's title depends
                    // on.
                    return answer(result.setData(Any.pack(ImGroupInfo.Response.newBuilder().addGroups(ImGroupInfo.GroupInfo.newBuilder()
                            .setGid(GID).setName(NAME).setGuid(USER).setTotal(3).setLimit(50)).build())));
                }
                // Any unexpected path still gets an answer, marked as a system error.
                return answer(result.setCode(ResultResponse.Code.SC_SYSTEM_ERROR));
            }
        });
        http.start();
        String local = http.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        EncryptUtils.setEncryEnabled(false);

        // The same two strings are handed to the client below as its key and IV settings, so both
        // sides must change together.
        server = new LoopbackImServer("link-key".getBytes(StandardCharsets.UTF_8), "identify-key".getBytes(StandardCharsets.UTF_8));
        // The token must equal the one saved in the profile below, or the IM login is refused.
        server.registerAccount(USER, "token-3301");
        // Registering the group's members lets the server queue a group message for each member
        // other than the sender.
        server.registerGroup(GID, Arrays.asList(USER, ANA, BEN));
        System.setProperty(ConnectionManager.ADDRESS_SETTING, server.address());
        System.setProperty(ConnectionManager.KEY_SETTING, "link-key");
        System.setProperty(ConnectionManager.IV_SETTING, "identify-key");
    }

    @Test
    public void theContactsCreateIconMakesAGroupWhoseChatPageSendsATextToItsMembers() throws Exception {
        startServers();
        Application app = RuntimeEnvironment.getApplication();
        IMServiceNative service = Robolectric.setupService(IMServiceNative.class);
        Intent bind = new Intent(app, IMServiceNative.class);
        // Robolectric does not bind services by itself; this makes bindService with this intent
        // return the service's own binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, IMServiceNative.class), service.onBind(bind));
        ProfileModel account = new ProfileModel();
        account.setUid(USER);
        account.setUserToken("token-3301");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, USER);
        // The group permission as the profile tab's /group/permission answer stores it.
        UserConfigs.setGroupPermissionResponse("{\"permission\":1,\"limit\":50}");

        // The home page logs the account into IM once the network is there.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every network callback registered so far is then called with a fake network (id 1),
        // standing in for the device getting a connection.
        home.registerScreenReceiver();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        // Waits for both sides: the client's login flag and the server seeing USER online.
        waitFor(() -> IMCommonManager.INSTANCE.isLoginSuccess() && server.isOnline(USER));

        // Home → message center → contacts, whose friend tab loads the friends from the server.
        home.findViewById(R.id.ivIM).performClick();
        // Here the first started intent is taken as is, with no skipping of component-less
        // intents.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationCenterActivity.class.getName(), opened.getComponent().getClassName());
        NotificationCenterActivity center = Robolectric.buildActivity(NotificationCenterActivity.class, opened).setup().get();
        center.findViewById(R.id.btnContacts).performClick();
        opened = shadowOf(center).getNextStartedActivity();
        assertEquals(ContractsActivity.class.getName(), opened.getComponent().getClassName());
        ContractsActivity contacts = Robolectric.buildActivity(ContractsActivity.class, opened).setup().get();
        waitFor(() -> PageDrawing.findText(contacts.getWindow().getDecorView(), "Ben Friend") != null);
        PageDrawing.draw(contacts, "group-contacts");

        // The contacts' create-group icon opens the create page, which lists the friends.
        TextView createIcon = contacts.findViewById(R.id.tv_right);
        assertEquals(View.VISIBLE, createIcon.getVisibility());
        createIcon.performClick();
        opened = shadowOf(contacts).getNextStartedActivity();
        assertEquals(GroupCreateActivity.class.getName(), opened.getComponent().getClassName());
        GroupCreateActivity create = Robolectric.buildActivity(GroupCreateActivity.class, opened).setup().get();
        RecyclerView friends = create.findViewById(R.id.recyclerCommon);
        // Both rows must be attached before either is clicked.
        waitFor(() -> rowShowing(friends, "Ana Friend") != null && rowShowing(friends, "Ben Friend") != null);

        // Two friends picked and a name typed; the create button sends the group's request.
        rowShowing(friends, "Ana Friend").performClick();
        // Runs the click's posted work so the first selection is applied before the second click.
        shadowOf(Looper.getMainLooper()).idle();
        rowShowing(friends, "Ben Friend").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) create.findViewById(R.id.editGroupName)).setText(NAME);
        // Drawn as the user sees it (target/group-create.png): the friends' rows and the count.
        PageDrawing.draw(create, "group-create");
        // Exactly the two friends' rows are on screen.
        PageDrawing.assertRowsOnScreen(friends, 2);
        PageDrawing.assertTextOnScreen(friends, "Ana Friend");
        create.findViewById(R.id.btnCreateGroup).performClick();
        waitFor(() -> !creates.isEmpty());
        RecordedRequest sent = creates.poll();
        ImGroupCreate.Request request = ImGroupCreate.Request.parseFrom(
                DataEncry.Request.parseFrom(sent.getBody().readByteArray()).getEncryData());
        assertEquals(NAME, request.getGname());
        // List equality checks order, so the invitees must arrive as ANA then BEN.
        assertEquals(Arrays.asList(ANA, BEN), request.getInviteeUidsList());

        // The answer opens the group's chat page and closes the create page.
        waitFor(() -> create.isFinishing());
        // The create page, not the contacts page, starts the chat page, so its queue is read.
        opened = shadowOf(create).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, opened).setup().get();
        waitFor(() -> PageDrawing.findText(chat.findViewById(R.id.toolbar_title), NAME) != null);

        // A text sent on the page reaches the other two members through the IM server and shows.
        ((EditText) chat.findViewById(R.id.etInput)).setText("hello, riders");
        chat.findViewById(R.id.btnSend).performClick();
        // Each friend must have exactly one message waiting on the IM server; the sender is not
        // counted.
        waitFor(() -> server.pendingCount(ANA) == 1 && server.pendingCount(BEN) == 1);
        RecyclerView list = chat.findViewById(R.id.rvMsg);
        // The chat page's adapter must hold exactly the one sent text.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // An extra second of looper time lets the list settle before the page is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drawn (target/group-chat.png): the group's name on top and the sent text's row.
        PageDrawing.draw(chat, "group-chat");
        PageDrawing.assertTextOnScreen(chat.findViewById(R.id.toolbar_title), NAME);
        PageDrawing.assertRowsOnScreen(list, 1);
        PageDrawing.assertTextOnScreen(list, "hello, riders");
    }
}
