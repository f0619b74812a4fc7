/*
 * Walks three share channels from one room under Robolectric, for a KR account with package
 * com.kakao.talk installed. A MockWebServer answers the room-enter and share-channel requests and
 * keeps every parsed share request in asked, so each step can check the channel and room of the
 * latest one. After the home page starts with window focus, the test jumps into room 7002, opens
 * the share panel from icon 1 and clicks channel items found by their titles through labelled.
 * nextStarted drains started intents until one targets a given package, and find locates the tweet
 * page's WebView so its loaded URL can be checked.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookActivity;
import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.ppthird.twitter.TwitterShareActivity;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.LiveShareChannel;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.ShareType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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
import unnamed.LiveJumpHelper;

/**
 * A Korean viewer, with KakaoTalk on the phone, opens a room's share panel (LiveBottomHolder,
 * LiveSharePopup): the panel lists the country's channels (ShareChannels). Kakao asks the server
 * for the room's Kakao link and KakaoShareHandler hands it to KakaoTalk (the Kakao SDK stand-in);
 * Facebook asks for the room's Facebook link and hands it to the Facebook SDK's share dialog, which
 * opens its web feed dialog (FacebookActivity) with it, as no Facebook app is installed;
 * Twitter asks for the room's Twitter link and opens TwitterShareActivity's tweet page with it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class LiveRoomThirdPartyShareTest {

    /**
     * Undoes the sign-in that the test saved through UserConfigs.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Wraps a proto message as a SC_SUCCESS ResultResponse.Result with the message packed as Any,
     * serialized as the raw body, with status 200.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * Polls for up to about 10 seconds of wall time. Each round advances the main looper by 100 ms
     * and sleeps 20 ms so the server's threads can progress; a condition already true returns at
     * once.
     */
    private static void idleUntil(Supplier<Boolean> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void theSharePanelSharesTheRoomToKakaoTalkAndToTwitter() throws Exception {
        // Appended on the server's dispatch thread and read on the test thread. Each step reads
        // the last element as the latest share request.
        List<LiveShareChannel.Request> asked = new CopyOnWriteArrayList<>();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.endsWith("/room/room/normal/into/env1")) {
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002).build());
                }
                if (path.endsWith("/live/share/channel")) {
                    try {
                        LiveShareChannel.Request share = LiveShareChannel.Request.parseFrom(request.getBody().readByteArray());
                        asked.add(share);
                        // The url ends in the room id and then the channel name, so room 7002 with
                        // channel FB ends in /7002/FB, as asserted below.
                        return answer(LiveShareChannel.Response.newBuilder().setChannel(share.getChannel())
                                .setUrl("https://share.example/room/" + share.getRoomId() + "/" + share.getChannel())
                                .setTitle("Room " + share.getRoomId()).setContent("Watch me live").build());
                    } catch (Exception e) {
                        return new MockResponse().setResponseCode(400);
                    }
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
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            // Country KR is saved with the profile before any page opens, so the panel lists that
            // country's channels.
            account.setCountryCode("KR");
            UserConfigs.saveProfile(account);
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);
            // A Korean account with KakaoTalk installed.
            PackageInfo kakaoTalk = new PackageInfo();
            kakaoTalk.packageName = "com.kakao.talk";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(kakaoTalk);
            // The manifest's internet permission, which a device grants at install.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);

            // The home's window takes focus, and its start sets up the share SDKs when the main thread idles.
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
            // 100 ms of main-looper time, so the setup posted by the home's start runs before the
            // room opens.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            // The room page is built from the intent that the jump recorded on home.
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            LiveBottomHolder bottom = page.watchManager.watchDC.getBottomHolder();
            // Both share icon 1 and the current room info must be ready before the first click.
            idleUntil(() -> bottom.bottomIconMap.get(1) != null && page.watchManager.watchDC.getCurrentUserRoomInfo() != null);

            // The share icon opens the panel, whose channel row shows Korea's channels.
            bottom.bottomIconMap.get(1).getView().performClick();
            String kakao = watch.getString(R.string.kakao);
            // Titles are compared against the string resource, so the match follows the configured
            // locale's text.
            idleUntil(() -> labelled(bottom.headerView, kakao) != null);
            RoomScreen.draw("room-share-channels", watch.getWindow().getDecorView(), bottom.mainPopupWindow.getContentView());
            assertTrue(RoomScreen.onScreen(labelled(bottom.headerView, kakao).findViewById(R.id.tvShareTitle)));

            // Kakao: the room's Kakao link is asked for and handed to KakaoTalk.
            labelled(bottom.headerView, kakao).performClick();
            // The share intent is addressed to package com.kakao.talk. Earlier starts, such as
            // permission requests, are skipped on the way to it.
            Intent kakaoTalkShare = nextStarted(watch, "com.kakao.talk");
            assertEquals(Intent.ACTION_SEND, kakaoTalkShare.getAction());
            // The latest share request must name channel KAKAOTALK for room 7002.
            assertEquals(ShareType.ShareChannel.KAKAOTALK, asked.get(asked.size() - 1).getChannel());
            assertEquals(7002, asked.get(asked.size() - 1).getRoomId());

            // Facebook: its link is asked for and handed to the SDK's share dialog (its web feed dialog).
            bottom.bottomIconMap.get(1).getView().performClick();
            String facebook = watch.getString(R.string.live_share_fb);
            idleUntil(() -> labelled(bottom.headerView, facebook) != null);
            labelled(bottom.headerView, facebook).performClick();
            // The feed dialog is an activity inside the app's own package, so the match is on the
            // app's package name.
            Intent facebookShare = nextStarted(watch, watch.getPackageName());
            assertEquals(FacebookActivity.class.getName(), facebookShare.getComponent().getClassName());
            // The dialog's arguments sit under METHOD_ARGS in a params bundle, and its link must
            // be the url the server built for channel FB.
            Bundle feed = facebookShare.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS").getBundle("params");
            assertEquals("https://share.example/room/7002/FB", feed.getString("link"));
            assertEquals(ShareType.ShareChannel.FB, asked.get(asked.size() - 1).getChannel());

            // Twitter (further along the row): its link is asked for and the tweet page opens.
            bottom.bottomIconMap.get(1).getView().performClick();
            String twitter = watch.getString(R.string.twitter);
            RecyclerView channels = bottom.headerView.findViewById(R.id.rvShare);
            // Scrolls to the last item so the RecyclerView binds the items at the row's end;
            // labelled only sees children that are currently bound.
            channels.scrollToPosition(channels.getAdapter().getItemCount() - 1);
            idleUntil(() -> labelled(bottom.headerView, twitter) != null);
            RoomScreen.draw("room-share-channels-twitter", watch.getWindow().getDecorView(), bottom.mainPopupWindow.getContentView());
            assertTrue(RoomScreen.onScreen(labelled(bottom.headerView, twitter).findViewById(R.id.tvShareTitle)));
            labelled(bottom.headerView, twitter).performClick();
            // The tweet page is also an activity of the app's own package.
            Intent tweet = nextStarted(watch, watch.getPackageName());
            assertEquals(TwitterShareActivity.class.getName(), tweet.getComponent().getClassName());
            assertEquals(ShareType.ShareChannel.TW, asked.get(asked.size() - 1).getChannel());
            // Built from the captured intent, since Robolectric records started activities without
            // launching them.
            TwitterShareActivity tweetPage = Robolectric.buildActivity(TwitterShareActivity.class, tweet).setup().get();
            RoomScreen.draw("room-share-twitter", tweetPage.getWindow().getDecorView());
            WebView web = find(tweetPage.getWindow().getDecorView(), WebView.class);
            assertNotNull(web);
            // The loaded address carries the content as text and the share url as url, both
            // form-encoded: spaces become '+', ':' becomes %3A and '/' becomes %2F.
            assertEquals("https://twitter.com/intent/tweet?text=Watch+me+live&url=https%3A%2F%2Fshare.example%2Froom%2F7002%2FTW",
                    shadowOf(web).getLastLoadedUrl());
        } finally {
            // Runs even when an assertion fails, so the server is always shut down.
            server.shutdown();
        }
    }

    /** The next page that the room starts in the given package (the room asked for permissions earlier). */
    private static Intent nextStarted(LiveWatchActivity watch, String packageName) throws InterruptedException {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            // Drains started intents in order. The target is the component's package when one is
            // set, otherwise the intent's package. Non-matches are dropped, and a match ends the
            // loop, leaving any later intents queued for the next call.
            for (Intent started; found[0] == null && (started = shadowOf(watch).getNextStartedActivity()) != null; ) {
                String target = started.getComponent() != null ? started.getComponent().getPackageName() : started.getPackage();
                found[0] = packageName.equals(target) ? started : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Searches depth-first, starting with the view itself, and returns the first view of the
        // given type, or null if there is none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The channel row's item whose title shows the text. */
    private static View labelled(View view, String text) {
        // A child matches only when its parent is rvShare, the channel row, it holds a
        // tvShareTitle other than itself, and that title's text equals text. Otherwise the search
        // descends into the child, returning null when nothing matches.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                TextView title = child.findViewById(R.id.tvShareTitle);
                if (title != null && child != title && view.getId() == R.id.rvShare
                        && text.equals(String.valueOf(title.getText()))) {
                    return child;
                }
                View found = labelled(child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
