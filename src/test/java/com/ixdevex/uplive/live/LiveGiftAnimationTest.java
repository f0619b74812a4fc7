/*
 * Checks that a gift sent in a live room plays its PAG effect. A MockWebServer answers room enter,
 * the gift catalogue, the label list, the send call and the effect file itself. The test enters
 * room 7002 as viewer 5001 and opens the gift panel from the bottom bar. It taps the gift once to
 * download its resource into CacheManager, taps again to choose it, and presses send. It then
 * waits for an UpPagView in the animation holder's container, lays the window out at 1080 by 1920
 * and writes the drawing to a PNG.
 */
package com.ixdevex.uplive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.pag.UpPagView;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import com.ixdevex.uplive.live.dc.holder.LiveGiftHolder;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.MallGiftAll;
import com.ixdevex.uplive.proto.MallGiftLabelListSimple;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.utils.download.CacheManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.LiveJumpHelper;

/**
 * A signed-in viewer sends a gift whose effect is a PAG file: once the send succeeds, the room
 * fetches the effect from the gift's URL and plays it in the room's animation container, drawn into
 * target/live-gift-animation.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveGiftAnimationTest {

    /**
     * Logs the viewer out so that no saved profile carries over to other tests.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    /**
     * Wraps the message as an Any in a Result whose code is SC_SUCCESS and serves the Result's
     * bytes.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * This wait loop works like the other tests' loops, but its limit is thirty seconds.
     */
    private static void idleUntil(Supplier<Boolean> condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.get()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void aSentGiftPlaysItsPagEffectInTheRoom() throws Exception {
        MockWebServer server = new MockWebServer();
        // The server starts before its dispatcher is set, because the effect URL placed in the
        // catalogue answer needs the port, and the port is known only once the server runs.
        server.start();
        String effect = server.url("/effect/rose.pag").toString();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.endsWith("/room/room/normal/into/env1")) {
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002).build());
                }
                if (path.endsWith("/mall/mall/gift/all")) {
                    // A PAG effect (resource type 24) at the test server, with the md5 of its bytes.
                    return answer(MallGiftAll.Response.newBuilder().setVersion(1).addGifts(MallGiftList.GiftInfo
                            .newBuilder().setGiftId(101).setName("Rose").setPrice(10).setType(12).setShowType(3)
                            .addResources(MallGiftList.GiftResourceInfo.newBuilder().setType(24).setUrl(effect)
                                    .setMd5("9ef355300d710b596bc5671597785971"))).build());
                }
                // Puts gift 101, the only gift in the catalogue, under a single label with one
                // amount option, so the grid has one gift to tap.
                if (path.endsWith("/mall/mall/gift/labelList/simple")) {
                    return answer(MallGiftLabelListSimple.Response.newBuilder()
                            .addLabels(MallGiftLabelListSimple.GiftLabel.newBuilder().setLabelId(1).setName("Hot").addGiftIds(101))
                            .addAmountConfigs(MallGiftList.AmountConfig.newBuilder().setAmount(1)).build());
                }
                if (path.endsWith("/mall/mall/gift/send")) {
                    // The send call succeeds, with diamond set to 90 in its answer.
                    return answer(MallGiftSend.Response.newBuilder().setDiamond(90).build());
                }
                if (path.endsWith("/effect/rose.pag")) {
                    // The effect body is the short UTF-8 text whose md5 the catalogue answer gives
                    // above.
                    return new MockResponse().setBody(new Buffer().writeUtf8("PAG effect"));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        try {
            // The root URL without its trailing slash becomes the app's domain, so every app
            // request comes to this server.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            ProfileModel account = new ProfileModel();
            account.setUid(5001L);
            account.setUserToken("token-5001");
            UserConfigs.saveProfile(account);
            // The saved profile and a token valid for an hour sign viewer 5001 in.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 5001);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            LiveListModel room = new LiveListModel();
            room.setUid(5002L);
            room.setRoomId(7002L);
            LiveJumpHelper.jumpLiveWatchDefault(home, room);
            // The intent that the jump recorded is used to build the watch page by hand.
            Intent next = shadowOf(home).getNextStartedActivity();
            LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
            LiveBottomHolder bottom = page.watchManager.watchDC.getBottomHolder();

            // The gift button sits at key 0 of bottomIconMap. The tap waits until that entry
            // exists and the watch logic holds a non-empty list of gift models.
            idleUntil(() -> bottom.bottomIconMap.get(0) != null && !page.watchManager.watchDC.getGiftModels().isEmpty());
            bottom.bottomIconMap.get(0).getView().performClick();
            LiveGiftHolder gifts = bottom.getGiftHolder();
            View window = watch.getWindow().getDecorView();
            // grid() returns null until the gift RecyclerView has bound at least one child, so
            // this wait lasts until the gift grid is filled.
            idleUntil(() -> grid(window) != null);
            // A tap on the gift fetches its effect file from the gift's URL; once it is stored, a
            // second tap chooses the gift.
            grid(window).getChildAt(0).performClick();
            // The wait lasts until the downloaded effect exists in the local gift cache. The
            // looper is then idled 600 ms before the second tap.
            idleUntil(() -> CacheManager.INSTANCE.isGiftResourceLocalExist(effect, false));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            grid(window).getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            // After a further 600 ms idle, send is pressed with the chosen gift.
            gifts.sendButton.performClick();

            // The effect plays in the room's animation container.
            ViewGroup container = page.watchManager.watchDC.getAnimationHolder().animationMp4Container;
            // Only an UpPagView in the first slot ends the wait; any other view there keeps it
            // going.
            idleUntil(() -> container.getChildCount() > 0 && container.getChildAt(0) instanceof UpPagView);
            View pag = container.getChildAt(0);
            assertEquals(View.VISIBLE, pag.getVisibility());
            assertTrue(pag.isShown());

            // The decor view is measured and laid out at exactly 1080 by 1920 pixels, the bitmap's
            // size, so the effect view gets a non-zero size before the check and the drawing.
            View root = window;
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            assertTrue(pag.getWidth() > 0 && pag.getHeight() > 0);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Writes the PNG at quality 100 to target/, relative to the working directory;
            // try-with-resources closes the stream.
            try (FileOutputStream stream = new FileOutputStream(new File("target/live-gift-animation.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
        } finally {
            // The server is shut down whether or not the test passed.
            server.shutdown();
        }
    }

    /**
     * A depth-first search for the gift grid. It returns the first view with id rvGifts that
     * already has children. Otherwise it recurses into each child of a group in order and returns
     * null when nothing matches. A view with that id is assumed to be a RecyclerView. An empty
     * grid is skipped, and that is what lets the caller's wait last until the grid fills.
     */
    private static RecyclerView grid(View view) {
        if (view.getId() == R.id.rvGifts && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = grid(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
