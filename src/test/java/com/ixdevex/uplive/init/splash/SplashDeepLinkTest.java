package com.ixdevex.uplive.init.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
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
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.ProfileActivity;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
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

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * A user link (uppro://p?u=uid) that the system hands to the app: the manifest routes its scheme
 * to the splash, which keeps the link (DeepLinkHelper); a signed-in user goes on to the home page,
 * which opens that user's page, showing the name the server gives. The check-in link
 * (uppro://checkin) opens the check-in page in the release build too (DebugConfig2.useCheckinPage
 * is off there): LoginFlow hands it to SignInActiveInvisibleActivity, which opens SignInMainActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashDeepLinkTest {

    @After
    public void tearDown() {
        UserConfigs.sourceUri = null;
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aUserLinkOpensThatUsersPageAfterTheHome() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/service/profile/get")) {
                    ResultResponse.Result result = ResultResponse.Result.newBuilder()
                            .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(ProfileGet.Response.newBuilder()
                                    .setProfile(ProfileInfoOuterClass.ProfileInfo.newBuilder()
                                            .setUid(8102L).setUsername("Linked")).build())).build();
                    return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(8101L);
            account.setUserToken("token-8101");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 8101);

            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("uppro://p?u=8102"));
            link.addCategory(Intent.CATEGORY_BROWSABLE);
            ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
            assertNotNull(target);
            link.setClassName(app, target.activityInfo.name);
            Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(Activity.class), link).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            Robolectric.buildActivity(MainActivity.class, next).setup();
            shadowOf(Looper.getMainLooper()).idle();

            Intent opened = shadowOf(app).getNextStartedActivity();
            while (opened != null && !ProfileActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull(opened);
            assertEquals(8102L, opened.getLongExtra("uid", 0));
            ProfileActivity user = Robolectric.buildActivity(ProfileActivity.class, opened).setup().get();
            TextView name = user.findViewById(R.id.txtProfileName);
            long deadline = System.currentTimeMillis() + 10_000;
            while (!"Linked".contentEquals(name.getText()) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            assertEquals("Linked", name.getText().toString());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void theCheckinLinkOpensTheCheckinPageAfterTheHome() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("/checkin/checkin/info")) {
                    ResultResponse.Result result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS)
                            .setData(Any.pack(StringValue.of("{\"status\":{\"checkedIn\":false,\"continuousDays\":2},"
                                    + "\"configs\":[{\"title\":\"Day 3\",\"coins\":30,\"days\":3}]}"))).build();
                    return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(8111L);
            account.setUserToken("token-8111");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 8111);

            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("uppro://checkin"));
            link.addCategory(Intent.CATEGORY_BROWSABLE);
            ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
            link.setClassName(app, target.activityInfo.name);
            Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(Activity.class), link).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            Robolectric.buildActivity(MainActivity.class, next).setup();
            shadowOf(Looper.getMainLooper()).idle();

            Intent opened = shadowOf(app).getNextStartedActivity();
            while (opened != null && !SignInActiveInvisibleActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull(opened);
            Robolectric.buildActivity(SignInActiveInvisibleActivity.class, opened).setup();
            Intent page = shadowOf(app).getNextStartedActivity();
            assertEquals(SignInMainActivity.class.getName(), page.getComponent().getClassName());
            SignInMainActivity checkin = Robolectric.buildActivity(SignInMainActivity.class, page).setup().get();
            ViewGroup rows = checkin.findViewById(R.id.recyclerView);
            long deadline = System.currentTimeMillis() + 10_000;
            while ((rows == null || rows.getChildCount() == 0) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                rows = checkin.findViewById(R.id.recyclerView);
            }
            PageDrawing.draw(checkin, "checkin-link-page");
            PageDrawing.assertRowsOnScreen(rows, 1);
        } finally {
            server.shutdown();
        }
    }
}
