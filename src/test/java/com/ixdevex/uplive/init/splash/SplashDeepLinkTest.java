/*
 * Follows app links from the system's VIEW intent to the page they name. Each test resolves the
 * link against the manifest, builds the resolved activity, builds the home page it starts, and
 * picks out the started intent for the expected page. It then builds that page and waits until the
 * server's data shows. A MockWebServer started before each test answers the profile, check-in,
 * chat-room profile, room-entry and video-detail requests with fixed data and records every
 * request in arrival order. The setup also stores a signed-in account whose token expires in an
 * hour, so the splash starts the home page, as openLink asserts; tearDown clears that account and
 * the kept link.
 */
package com.ixdevex.uplive.init.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.protobuf.Any;
import com.google.protobuf.StringValue;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.checkin.SignInActiveInvisibleActivity;
import com.ixdevex.uplive.checkin.SignInMainActivity;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.RoomScreen;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.ChatRoomProfileGet;
import com.ixdevex.uplive.proto.ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.DynamicContentOuterClass.DynamicContent;
import com.ixdevex.uplive.proto.DynamicDetail;
import com.ixdevex.uplive.proto.DynamicInfoOuterClass.DynamicInfo;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass.DynamicUserInfo;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.video.detail.VideoDetailActivity;
import com.ixdevex.uplive.webview.ComWebViewActivity;

import org.junit.After;
import org.junit.Before;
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

/**
 * Links that the system hands to the app as VIEW intents: the manifest routes the uppro scheme to
 * the splash, which keeps the link (DeepLinkHelper); a signed-in user goes on to the home page,
 * whose LoginFlow.handleDeepLink opens the page the link names. A user link (p?u=uid) opens that
 * user's page with the name the server gives; the check-in link opens the check-in page in the
 * release build too (DebugConfig2.useCheckinPage is off there): LoginFlow hands it to
 * SignInActiveInvisibleActivity, which opens SignInMainActivity. A room link (r?r=room&u=host)
 * enters that room, whose top bar shows the host's name; a video link (v?v=id) opens the video
 * page, which asks for the video and shows its author; a web link (webview?url=) opens the web
 * page on that address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashDeepLinkTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own server, which setUp
     * starts.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Records every request in arrival order. It is appended from the server's thread and read
     * from the test thread, hence the copy-on-write list.
     */
    private final List<RecordedRequest> asked = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                asked.add(request);
                String path = request.getPath();
                // Profile answer: uid 8102 named Linked, the name the user-link test waits for on
                // the profile page.
                if (path.startsWith("/service/profile/get")) {
                    return answer(ProfileGet.Response.newBuilder().setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                            .setUid(8102L).setUsername("Linked")).build());
                }
                // Check-in info comes back as a JSON string inside a StringValue: not checked in,
                // two consecutive days, and one reward row. That row is the one the check-in test
                // needs on screen.
                if (path.endsWith("/checkin/checkin/info")) {
                    return answer(StringValue.of("{\"status\":{\"checkedIn\":false,\"continuousDays\":2},"
                            + "\"configs\":[{\"title\":\"Day 3\",\"coins\":30,\"days\":3}]}"));
                }
                // Supplies the host name, Host Hana, that the room-link test waits for in the
                // room's top bar.
                if (path.endsWith("/chat/room/profile/get/env1")) {
                    return answer(ChatRoomProfileGet.Response.newBuilder().setChatRoomProfileInfo(
                            ChatRoomProfileInfo.newBuilder().setUid(8102L).setUsername("Host Hana")).build());
                }
                if (path.endsWith("/room/room/normal/into/env1")) {
                    return answer(RoomNormalInto.Response.newBuilder().setUid(8102L).build());
                }
                // Video detail with dynamic id and rid 7301, author maker, text "sunset clip", and
                // a resource URL served by this same server. The video test checks the rid it was
                // asked for and both texts.
                if (path.endsWith("/dynamic/detail")) {
                    return answer(DynamicDetail.Response.newBuilder().setDynamicInfo(DynamicInfo.newBuilder()
                            .setDynamicId(7301).setRid(7301).setDynamicType(2)
                            .setUserInfo(DynamicUserInfo.newBuilder().setUid(5006).setUserName("maker"))
                            .setContent(DynamicContent.newBuilder().setText("sunset clip")
                                    .addResourceUrls(server.url("/media/clip.mp4").toString()))).build());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Removes the trailing slash so the app can append its own paths.
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        EncryptUtils.setEncryEnabled(false);
        // The saved profile plus an expiry of now + 3,600,000 ms, an hour, give the splash a
        // signed-in user with an unexpired token.
        ProfileModel account = new ProfileModel();
        account.setUid(8101L);
        account.setUserToken("token-8101");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 8101);
    }

    /**
     * Clears the link that UserConfigs keeps from the splash so it is not handled again in the
     * next test, then signs the account out.
     */
    @After
    public void tearDown() throws Exception {
        server.shutdown();
        UserConfigs.sourceUri = null;
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Every answer here uses SC_SUCCESS with the payload packed as Any in a ResultResponse.Result.
     */
    private static MockResponse answer(com.google.protobuf.Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * The link handed to the activity that the system resolves for it (the splash), on through the
     * home page: the intent that opens the page of the given class.
     */
    private static Intent openLink(String address, Class<? extends Activity> page) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(address));
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolves the link the way the system would. With CATEGORY_BROWSABLE added, only an
        // activity whose filter accepts browsable links for this scheme matches; the assert fails
        // if the manifest routes none.
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertNotNull(target);
        link.setClassName(app, target.activityInfo.name);
        // Builds whichever activity resolved, by its class name, with the link as its intent.
        Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(Activity.class), link).setup();
        // Four seconds of looper time let the splash's delayed work run and start the home page,
        // which the next lines check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        // The home page may start other pages first, so intents are skipped until one names the
        // wanted class. A null result means the wanted page never started.
        while (opened != null && !page.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(opened);
        return opened;
    }

    /** Waits until found answers, the page laid out at 1080x1920 meanwhile. */
    private static <T> T waitFor(View root, Supplier<T> found) throws InterruptedException {
        // Allows a 20 s real-time budget. Each turn advances 100 ms of looper time, sleeps 20 ms
        // so the server's thread can answer, and measures and lays out the root at exactly
        // 1080x1920 px so the later position checks see laid-out views.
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

    @Test
    public void aUserLinkOpensThatUsersPageAfterTheHome() throws Exception {
        Intent opened = openLink("uppro://p?u=8102", ProfileActivity.class);
        // The u parameter of the link, 8102, arrives as the long uid extra.
        assertEquals(8102L, opened.getLongExtra("uid", 0));
        ProfileActivity user = Robolectric.buildActivity(ProfileActivity.class, opened).setup().get();
        TextView name = user.findViewById(R.id.txtProfileName);
        // Done when the name field shows Linked, the name the server gave for uid 8102.
        waitFor(user.getWindow().getDecorView(), () -> "Linked".contentEquals(name.getText()) ? name : null);
    }

    @Test
    public void theCheckinLinkOpensTheCheckinPageAfterTheHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent opened = openLink("uppro://checkin", SignInActiveInvisibleActivity.class);
        // Builds the intermediate activity; the next started intent must name SignInMainActivity.
        Robolectric.buildActivity(SignInActiveInvisibleActivity.class, opened).setup();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(SignInMainActivity.class.getName(), page.getComponent().getClassName());
        SignInMainActivity checkin = Robolectric.buildActivity(SignInMainActivity.class, page).setup().get();
        // Waits until the list has at least one row, bound from the check-in info answer.
        ViewGroup rows = waitFor(checkin.getWindow().getDecorView(), () -> {
            ViewGroup list = checkin.findViewById(R.id.recyclerView);
            return list != null && list.getChildCount() > 0 ? list : null;
        });
        PageDrawing.draw(checkin, "checkin-link-page");
        PageDrawing.assertRowsOnScreen(rows, 1);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aRoomLinkEntersThatRoomUnderItsHostsName() throws Exception {
        // In the link, r is the room id, 7102, and u is the host's uid, 8102.
        Intent opened = openLink("uppro://r?r=7102&u=8102", LiveWatchActivity.class);
        // The room id arrives inside a parceled LiveListModel under the roominfo extra.
        assertEquals(7102L, ((LiveListModel) opened.getParcelableExtra("roominfo")).getRoomIdlongValue());
        LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, opened).setup().get();
        View screen = watch.getWindow().getDecorView();
        waitFor(screen, () -> RoomScreen.shownText(screen, "Host Hana"));
        RoomScreen.draw("deeplink-room", screen);
        assertTrue(RoomScreen.onScreen(RoomScreen.shownText(screen, "Host Hana")));
        // The room-entry request must carry the link's room id. Its body is the DataEncry envelope
        // around a RoomNormalInto request, which should hold 7102 here.
        RecordedRequest into = waitFor(screen, () -> asked.stream()
                .filter(r -> r.getPath().endsWith("/room/room/normal/into/env1")).findFirst().orElse(null));
        assertEquals(7102L, RoomNormalInto.Request.parseFrom(
                DataEncry.Request.parseFrom(into.getBody().clone().readByteArray()).getEncryData()).getRoomId());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aVideoLinkOpensThatVideosPage() throws Exception {
        VideoDetailActivity video = Robolectric.buildActivity(VideoDetailActivity.class,
                openLink("uppro://v?v=7301", VideoDetailActivity.class)).setup().get();
        View screen = video.getWindow().getDecorView();
        waitFor(screen, () -> RoomScreen.shownText(screen, "sunset clip"));
        // Drawn as the room is: the video's surface is a hole where the picture shows.
        RoomScreen.draw("deeplink-video", screen);
        assertTrue(RoomScreen.onScreen(RoomScreen.shownText(screen, "maker")));
        assertTrue(RoomScreen.onScreen(RoomScreen.shownText(screen, "sunset clip")));
        RecordedRequest detail = asked.stream().filter(r -> r.getPath().endsWith("/dynamic/detail")).findFirst().get();
        // Unlike the room-entry body, this body is parsed as DynamicDetail.Request directly,
        // without the DataEncry envelope.
        assertEquals(7301L, DynamicDetail.Request.parseFrom(detail.getBody().clone().readByteArray()).getRid());
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void aWebLinkOpensTheWebPageOnItsAddress() throws Exception {
        // The page address lives on the local server. URL-encoding keeps its colon, slashes and
        // any query inside the single url parameter of the link.
        String address = server.url("/event/page").toString();
        ComWebViewActivity page = Robolectric.buildActivity(ComWebViewActivity.class,
                openLink("uppro://webview?url=" + URLEncoder.encode(address, "UTF-8"), ComWebViewActivity.class)).setup().get();
        View screen = page.getWindow().getDecorView();
        WebView web = waitFor(screen, () -> findWebView(screen));
        PageDrawing.draw(page, "deeplink-web");
        // Robolectric's WebView takes no frame (its setFrame does not call through) and draws no
        // page: it is shown, measured to fill the page below the title bar, on the link's address.
        assertTrue(web.isShown() && web.getMeasuredHeight() > 1500);
        // Compared by prefix, so anything appended to the address still passes.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(address));
    }

    /**
     * Searches depth-first and returns the first WebView in child order, or null if there is none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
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
