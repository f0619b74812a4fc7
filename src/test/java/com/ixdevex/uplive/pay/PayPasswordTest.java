/*
 * Drives two pay-password flows through the app's real activities against a MockWebServer whose
 * dispatcher answers each protobuf request by its path. Each test must call start first: it points
 * the app's domains at the server, turns EncryptUtils encryption off and saves a signed-in
 * profile, and tearDown later logs out and stops that server. The dispatcher records every path in
 * paths and the raw bodies of the set and validate password requests in passwords, which the tests
 * parse back as the matching requests. idleUntil advances the main looper while network work
 * finishes, and grid searches a window for the filled gift list.
 */
package com.ixdevex.uplive.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import unnamed.LiveJumpHelper;
import com.ixdevex.uplive.live.RoomScreen;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchItemFragment;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.pay.password.PayPassActivity;
import com.ixdevex.uplive.proto.MallConsumptionLimit;
import com.ixdevex.uplive.proto.MallConsumptionLimitValidate;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.MallGiftAll;
import com.ixdevex.uplive.proto.MallGiftLabelListSimple;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.settings.ui.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import com.ixdevex.uplive.live.dc.holder.LiveBottomHolder;
import unnamed.Md5Utils;

/**
 * The pay password: a user with the pay limit on sets it from the settings page (phone number,
 * code, the password twice), and a gift past the day's limit in a room asks for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayPasswordTest {

    /**
     * Copy-on-write lists because the dispatcher adds to them from MockWebServer's threads while
     * the test thread reads them inside idleUntil conditions.
     */
    private final List<String> paths = new CopyOnWriteArrayList<>();
    /**
     * Holds the bodies of setLimitPwd and validatePwd requests in arrival order; each test reads
     * index 0, so it relies on its own request being the first one stored in this instance's list.
     */
    private final List<byte[]> passwords = new CopyOnWriteArrayList<>();
    /**
     * Assigned only by start; tearDown calls shutdown on it, so every test has to call start
     * before anything in it can fail.
     */
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        // Logging out before stopping the server leaves no saved account behind for the next test,
        // whose start saves its own uid.
        UserCenter.logout(RuntimeEnvironment.getApplication());
        server.shutdown();
    }

    @Test
    public void theSettingsPageSetsThePayPassword() throws Exception {
        // start runs before any activity is built so the very first requests already reach the
        // mock server as user 4021.
        start(4021L);
        // The server's pay limit switch is on for this user, so the settings page offers the page.
        UserConfigs.setPayLimitSwitch(true);
        Application app = RuntimeEnvironment.getApplication();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric queues posted main-thread work; idle runs it so the home page's views and
        // fragments exist before they are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.layoutProfile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 3 of the home pager's adapter is the fragment whose view holds
        // layoutProfileSettings; the cast chain fails with ClassCastException if containerMain's
        // adapter is not a HomePageAdapter.
        Fragment profile = ((HomePageAdapter) ((ViewPager) home.findViewById(R.id.containerMain)).getAdapter()).getFragment(3);
        // Clears intents recorded earlier, so getNextStartedActivity below returns exactly the one
        // started by the settings click.
        shadowOf(app).clearNextStartedActivities();
        profile.getView().findViewById(R.id.layoutProfileSettings).performClick();
        // Robolectric records startActivity calls without launching them, so the test builds each
        // next activity from the recorded intent itself.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.payPass).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Checks that the payPass row started PayPassActivity before building it, so a wrong
        // target fails here rather than at a missing view.
        assertEquals(PayPassActivity.class.getName(), next.getComponent().getClassName());
        PayPassActivity page = Robolectric.buildActivity(PayPassActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView mobile = page.findViewById(R.id.pay_pass_mobile);
        TextView code = page.findViewById(R.id.pay_pass_code);
        // Draws the page first so assertOnScreen can check the phone and code fields against the
        // drawn layout.
        PageDrawing.draw(page, "pay-password-phone");
        PageDrawing.assertOnScreen(mobile);
        PageDrawing.assertOnScreen(code);
        mobile.setText("13800000000");
        page.findViewById(R.id.pay_pass_send_code).performClick();
        // Waits until the dispatcher has recorded the SMS request, which it answers with
        // SC_SUCCESS; the code typed next is sent back later as verfiyCode.
        idleUntil(() -> paths.stream().anyMatch(p -> p.contains("/sms/send/code")));
        code.setText("123456");
        page.findViewById(R.id.pay_pass_next_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The same edit field takes both entries: after the first 246810 the shown prompt changes
        // from pay_pass_new_one_password to pay_pass_new_two_password, and the second entry
        // confirms it.
        TextView password = page.findViewById(R.id.pay_pass_word_edit);
        PageDrawing.draw(page, "pay-password-new");
        PageDrawing.assertOnScreen(password);
        PageDrawing.assertTextOnScreen(page.getWindow().getDecorView(), app.getString(R.string.pay_pass_new_one_password));
        password.setText("246810");
        shadowOf(Looper.getMainLooper()).idle();
        PageDrawing.assertTextOnScreen(page.getWindow().getDecorView(), app.getString(R.string.pay_pass_new_two_password));
        password.setText("246810");
        // Waits for both the recorded setLimitPwd body and the page finishing, so the asserts
        // below see the request and the final toast.
        idleUntil(() -> !passwords.isEmpty() && page.isFinishing());

        // The body was stored as raw bytes because EncryptUtils encryption is off, so it parses
        // directly as the request message.
        MallConsumptionLimit.Request sent = MallConsumptionLimit.Request.parseFrom(passwords.get(0));
        // The password goes out as Md5Utils.md5Hex of the digits in UTF-8, not as the typed text.
        assertEquals(Md5Utils.md5Hex("246810", "UTF-8"), sent.getPwd());
        assertEquals(1, sent.getIsAdd());
        assertEquals("123456", sent.getVerfiyCode());
        assertEquals(app.getString(R.string.pay_pass_pay_settings_ok), ShadowToast.getTextOfLatestToast());
        assertTrue(UserConfigs.isPaypassSet());
    }

    /**
     * Uses an xxhdpi 360 by 640 dp screen, unlike the first test, which is why the density is
     * refreshed at the start.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aGiftPastTheDaysLimitAsksForThePayPassword() throws Exception {
        // PixelUtils keeps the screen density for the process (BaseUpActivity resets it when the
        // configuration changes): this xxhdpi screen follows the first test's mdpi one in this JVM.
        PixelUtils.onDensityChanged(RuntimeEnvironment.getApplication());
        // Signs in as 4022 so this test's saved account differs from the first test's.
        start(4022L);
        // Marks the pay password as already set, so the limit refusal leads to the entry dialog.
        UserConfigs.setPaypass(true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        LiveListModel room = new LiveListModel();
        // uid 5002 matches the uid that the dispatcher's room-into answer returns.
        room.setUid(5002L);
        room.setRoomId(7002L);
        LiveJumpHelper.jumpLiveWatchDefault(home, room);
        LiveWatchActivity watch = Robolectric.buildActivity(LiveWatchActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Runs 60 ms of main-looper time so the watch page's item fragment and its holders are
        // created before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        LiveWatchItemFragment page = watch.liveRoomListManager.getLiveRoomListDC().getItemFragment();
        LiveBottomHolder bottom = page.watchManager.watchDC.getBottomHolder();
        // Waits until the bottom icon at key 0 exists and the gift models from /mall/mall/gift/all
        // are loaded: one gift, id 101, price 10.
        idleUntil(() -> bottom.bottomIconMap.get(0) != null && !page.watchManager.watchDC.getGiftModels().isEmpty());
        bottom.bottomIconMap.get(0).getView().performClick();
        View window = watch.getWindow().getDecorView();
        // grid returns null until rvGifts has at least one child, so this waits for the panel's
        // list to be filled.
        idleUntil(() -> grid(window) != null);
        // The first cell is gift 101, the only gift the labelList answer puts under its one label.
        grid(window).getChildAt(0).performClick();
        // Gives the selection 600 ms of looper time before the send button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The dispatcher answers /mall/mall/gift/send with SC_MALL_PAY_DAY_LIMIT, which raises the
        // dialog awaited below.
        bottom.getGiftHolder().sendButton.performClick();

        // The server refuses the gift at the day's limit: the pay password dialog asks for it.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.pay_pass_word_edit) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView password = dialog.findViewById(R.id.pay_pass_word_edit);
        // Draws the room window and the dialog window together so onScreen can test the dialog's
        // views against the combined picture.
        RoomScreen.draw("room-pay-password", window, dialog.getWindow().getDecorView());
        assertTrue(RoomScreen.onScreen(password));
        assertTrue(RoomScreen.onScreen(RoomScreen.shownText(dialog.getWindow().getDecorView(),
                watch.getString(R.string.pay_pass_day_money_password))));
        password.setText("246810");
        // validatePwd is answered with msgCode 1; the wait needs both the stored body and the
        // dialog closed.
        idleUntil(() -> !passwords.isEmpty() && !dialog.isShowing());
        assertEquals(Md5Utils.md5Hex("246810", "UTF-8"),
                MallConsumptionLimitValidate.Request.parseFrom(passwords.get(0)).getPwd());
    }

    private void start(long uid) throws Exception {
        server = new MockWebServer();
        // Checks run top to bottom and the first match answers; unknown paths get SC_SYSTEM_ERROR,
        // so an unexpected call reads as a failure rather than as an empty success.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                if (path.contains("/sms/send/code")) {
                    return code(ResultResponse.Code.SC_SUCCESS);
                }
                if (path.endsWith("/mall/pwd/setLimitPwd")) {
                    // readByteArray drains the request body, so each body can be read only once
                    // and is stored here for later parsing.
                    passwords.add(request.getBody().readByteArray());
                    return code(ResultResponse.Code.SC_SUCCESS);
                }
                if (path.endsWith("/mall/pwd/validatePwd")) {
                    passwords.add(request.getBody().readByteArray());
                    return answer(MallConsumptionLimitValidate.Response.newBuilder().setMsgCode(1).build());
                }
                if (path.endsWith("/room/room/normal/into/env1")) {
                    return answer(RoomNormalInto.Response.newBuilder().setUid(5002).build());
                }
                if (path.endsWith("/mall/mall/gift/all")) {
                    return answer(MallGiftAll.Response.newBuilder().setVersion(1).addGifts(MallGiftList.GiftInfo
                            .newBuilder().setGiftId(101).setName("Rose").setPrice(10).setType(1)).build());
                }
                if (path.endsWith("/mall/mall/gift/labelList/simple")) {
                    return answer(MallGiftLabelListSimple.Response.newBuilder()
                            .addLabels(MallGiftLabelListSimple.GiftLabel.newBuilder().setLabelId(1).setName("Hot").addGiftIds(101))
                            .addAmountConfigs(MallGiftList.AmountConfig.newBuilder().setAmount(1)).build());
                }
                if (path.endsWith("/mall/mall/gift/send")) {
                    return code(ResultResponse.Code.SC_MALL_PAY_DAY_LIMIT);
                }
                return code(ResultResponse.Code.SC_SYSTEM_ERROR);
            }
        });
        server.start();
        // server.url("/") ends in a slash; the regex removes that one trailing slash before the
        // base is handed to both domain switchers.
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        // With encryption off, request bodies stay plain protobuf, which the dispatcher and the
        // tests parse as is.
        EncryptUtils.setEncryEnabled(false);
        ProfileModel account = new ProfileModel();
        account.setUid(uid);
        account.setUserToken("token-" + uid);
        UserConfigs.saveProfile(account);
        // Sets the token to expire 3,600,000 ms (one hour) after now, well past a test's length.
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, uid);
    }

    /**
     * Wraps a success: the payload is packed with Any.pack into the result's data next to code
     * SC_SUCCESS.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }

    /**
     * Builds a result that has only a code and no data, used both for plain successes and for
     * refusals.
     */
    private static MockResponse code(ResultResponse.Code code) {
        return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                .setCode(code).build().toByteArray()));
    }

    /**
     * Polls until done is true or 15,000 ms of wall time pass; each round runs 100 ms of
     * main-looper time and sleeps 20 ms so background threads can deliver responses. The final
     * assertTrue re-checks the condition, so a timeout fails the test.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Depth-first search that returns the first view with id rvGifts that already has children; it
     * casts by id alone, so that id must belong to a RecyclerView.
     */
    private static RecyclerView grid(View view) {
        if (view.getId() == R.id.rvGifts && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = grid(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
