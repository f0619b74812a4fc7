/*
 * Drives a family leadership transfer end to end against a MockWebServer that answers the shift,
 * member list and family info paths. The server's notion of the leader lives in an AtomicLong: the
 * info page reports it as parentId, and each shift request overwrites it with the chosen uid, so a
 * reload after the shift shows the signed-in user as a plain member. The test opens the family
 * page through the profile tab, confirms the transfer from the menu, picks a member in the
 * transfer dialog, and checks the request, the toast, the reload and the member's menu. Shift and
 * member list requests reach the test through queues, and info page loads through a counter, all
 * read with waitFor.
 */
package com.ixdevex.uplive.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.family.detail.FamilyMineDetailFragment;
import com.ixdevex.uplive.family.transfer.FamilyTransferDialogFragment;
import com.ixdevex.uplive.live.RoomScreen;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.FamilyRankAndMineActivity;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.family.FamilyApiFollowShift;
import com.ixdevex.uplive.proto.family.FamilyApiInfoPage;
import com.ixdevex.uplive.proto.family.FamilyApiMemberList;
import com.ixdevex.uplive.proto.family.FamilyInfoOuterClass;
import com.ixdevex.uplive.proto.family.FamilyMemberInfoOuterClass.FamilyMemberInfo;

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
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;

/**
 * The family's leader picks "transfer" in the family page's menu and confirms: the transfer list
 * shows the other members, one is chosen and confirmed, the shift request names that member and
 * the family, the page says so and reloads the family under its new leader.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class FamilyTransferTest {

    /**
     * Signs the user out after each test so the stored account and family id do not reach the next
     * test.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theLeaderHandsTheFamilyToAChosenMember() throws Exception {
        // Both queues carry parsed requests from the server's thread to the test thread.
        LinkedBlockingQueue<FamilyApiFollowShift.Request> shifts = new LinkedBlockingQueue<>();
        LinkedBlockingQueue<FamilyApiMemberList.Request> memberPages = new LinkedBlockingQueue<>();
        // Starts at 4020, the signed-in uid, so the first info page makes the user the leader; a
        // shift moves it to the chosen member's uid.
        AtomicLong leader = new AtomicLong(4020L);
        // Counts info page loads; the test snapshots it before confirming so it can tell when the
        // family reloads.
        AtomicInteger pages = new AtomicInteger();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    if (request.getPath().startsWith("/family/family/follow/shift")) {
                        // The body is parsed as a bare FamilyApiFollowShift.Request, which works
                        // because encryption is turned off below.
                        FamilyApiFollowShift.Request shift = FamilyApiFollowShift.Request.parseFrom(request.getBody().readByteArray());
                        // The leader is set before the answer is returned, so any info page
                        // request made after the shift reports the new leader.
                        leader.set(shift.getToUid());
                        shifts.add(shift);
                        return answer(FamilyApiFollowShift.Response.getDefaultInstance());
                    }
                    if (request.getPath().startsWith("/family/family/member/list")) {
                        memberPages.add(FamilyApiMemberList.Request.parseFrom(request.getBody().readByteArray()));
                        // The list includes uid 4020, the signed-in leader, so the dialog's
                        // leaving that member out is tested against real data.
                        return answer(FamilyApiMemberList.Response.newBuilder()
                                .addMemberInfos(FamilyMemberInfo.newBuilder().setUid(4020L).setUsername("Kai").setPoint(900))
                                .addMemberInfos(FamilyMemberInfo.newBuilder().setUid(9001L).setUsername("Luna").setPoint(640))
                                .addMemberInfos(FamilyMemberInfo.newBuilder().setUid(9002L).setUsername("Milo").setPoint(120))
                                .build());
                    }
                    if (request.getPath().startsWith("/family/family/info/page")) {
                        pages.incrementAndGet();
                        // parentId is read from leader on each request, which makes the family's
                        // parent follow the most recent shift.
                        return answer(FamilyApiInfoPage.Response.newBuilder().setFamilyStatus(2)
                                .setFamilyInfo(FamilyInfoOuterClass.FamilyInfo.newBuilder().setFamilyId(77L)
                                        .setParentId(leader.get()).setName("Night Owls").setBrand("OWL")
                                        .setMemberNumber(3)).build());
                    }
                } catch (Exception e) {
                    // A request that fails to parse is answered with a 500, and any unknown path
                    // falls through to a 404.
                    return new MockResponse().setResponseCode(500);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // The trailing slash is removed so that the app's slash-led paths join cleanly to the
            // server's base.
            String local = server.url("/").toString().replaceAll("/$", "");
            DNSSwitcher.Companion.setCurrentDNS(local);
            UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
            EncryptUtils.setEncryEnabled(false);
            Application app = RuntimeEnvironment.getApplication();
            ProfileModel account = new ProfileModel();
            account.setUid(4020L);
            account.setUserToken("token-4020");
            UserConfigs.saveProfile(account);
            // The token expires one hour (3_600_000 ms) after the test starts.
            UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 4020);
            UserConfigs.setFamilyId(77L);

            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.layoutProfile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = home.findViewById(R.id.containerMain);
            // The profile page sits at index 3 of the home adapter.
            Fragment profile = ((HomePageAdapter) pager.getAdapter()).getFragment(3);
            // Clearing the recorded starts means the intent read next comes from the family
            // entry's click.
            shadowOf(app).clearNextStartedActivities();
            profile.getView().findViewById(R.id.layoutProfileFamilyMine).performClick();
            FamilyRankAndMineActivity family = Robolectric.buildActivity(FamilyRankAndMineActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            // The family name appears only once info/page has been answered, so this waits for the
            // first load.
            assertNotNull(waitFor(() -> shownText(family, R.id.name, "Night Owls")));

            // The leader's menu offers the transfer, which asks for a confirmation first.
            family.findViewById(R.id.ivMenu).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The menu item is found by its text anywhere in the activity's window.
            TextView transfer = PageDrawing.findText(family.getWindow().getDecorView(), app.getString(R.string.family_transfer));
            assertNotNull(transfer);
            transfer.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The most recent dialog is the confirmation; its tip text is checked before the
            // positive button is pressed.
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            assertNotNull(PageDrawing.findText(confirm.getWindow().getDecorView(), app.getString(R.string.family_transfer_tip)));
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            // The transfer list asks for the family's members and lists all but the leader.
            FamilyTransferDialogFragment dialog = waitFor(() -> {
                for (Fragment f : family.getSupportFragmentManager().getFragments()) {
                    if (f instanceof FamilyTransferDialogFragment && f.getView() != null) {
                        return (FamilyTransferDialogFragment) f;
                    }
                }
                return null;
            });
            assertNotNull(dialog);
            // waitFor returns the first queued member list request, which must ask for family 77.
            assertEquals(77L, waitFor(memberPages::poll).getFamilyId());
            RecyclerView members = dialog.getView().findViewById(R.id.recyclerCommon);
            assertNotNull(waitFor(() -> PageDrawing.findText(members, "Milo")));
            // Uid 4020 is the leader, and the dialog lists the others only.
            assertNull(PageDrawing.findText(members, "Kai"));

            // Luna is chosen: her row's check turns on, and confirming sends the shift.
            View luna = row(members, "Luna");
            luna.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The rows are looked up again after idling, so the check state is read from the views
            // as they are bound now.
            assertTrue(row(members, "Luna").findViewById(R.id.check_view).isSelected());
            assertFalse(row(members, "Milo").findViewById(R.id.check_view).isSelected());
            // Drawn over the family page (target/family-transfer.png): the members and Luna's check.
            View window = dialog.getDialog().getWindow().getDecorView();
            // Draws the family page with the dialog's window over it into one picture.
            RoomScreen.draw("family-transfer", family.getWindow().getDecorView(), window);
            // Two rows are expected: three members minus the leader.
            PageDrawing.assertRowsOnScreen(members, 2);
            PageDrawing.assertTextOnScreen(members, "Luna");
            PageDrawing.assertOnScreen(dialog.getView().findViewById(R.id.btnCreateGroup));

            // The load count is captured before the confirm, so the wait below needs a load that
            // came after the shift.
            int loaded = pages.get();
            dialog.getView().findViewById(R.id.btnCreateGroup).performClick();
            FamilyApiFollowShift.Request sent = waitFor(shifts::poll);
            assertNotNull(sent);
            assertEquals(77L, sent.getFamilyId());
            // The request names family 77 and uid 9001, the member whose row was selected.
            assertEquals(9001L, sent.getToUid());

            // The answer closes the list with the success toast, and the family page loads the family
            // again: its menu now offers the former leader a member's items, without the transfer
            // (target/family-transferred.png).
            assertNotNull(waitFor(() -> dialog.isAdded() ? null : dialog));
            assertEquals(app.getString(R.string.family_transfer_success), ShadowToast.getTextOfLatestToast());
            assertNotNull(waitFor(() -> pages.get() > loaded ? family : null));
            ViewGroup menu = family.findViewById(R.id.menuLayout);
            // The item with the create text appears only after the menu has been rebuilt from the
            // reloaded family, where 9001 is now the parent.
            assertNotNull(waitFor(() -> menuText(menu, app.getString(R.string.family_create)) ? menu : null));
            // The menu icon takes one tap in 600 ms (BlockViewClickListener, on the wall clock): the
            // user taps it again a moment later.
            Thread.sleep(700);
            family.findViewById(R.id.ivMenu).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            PageDrawing.draw(family, "family-transferred");
            PageDrawing.assertTextOnScreen(menu, app.getString(R.string.family_exit));
            // The transfer item must be gone from the rebuilt menu, since the user is no longer
            // the leader.
            assertNull(PageDrawing.findText(menu, app.getString(R.string.family_transfer)));
        } finally {
            server.shutdown();
        }
    }

    /** Whether the family menu holds an item with these words. */
    private static boolean menuText(ViewGroup menu, String words) {
        // Only direct children of the menu are checked; contentEquals compares the view's
        // CharSequence without converting it.
        for (int i = 0; i < menu.getChildCount(); i++) {
            View item = menu.getChildAt(i);
            if (item instanceof TextView && words.contentEquals(((TextView) item).getText())) {
                return true;
            }
        }
        return false;
    }

    /** The list's row that shows the given name. */
    private static View row(RecyclerView list, String name) {
        // Each attached child is searched for the name; when none holds it, an AssertionError
        // naming it fails the test.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (PageDrawing.findText(list.getChildAt(i), name) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row for " + name);
    }

    /** The family card's text view with this id once its text holds the given words. */
    private static TextView shownText(FamilyRankAndMineActivity family, int id, String words) {
        // Returns null until the container holds a FamilyMineDetailFragment with a view and the
        // text contains the words, so it can serve as a waitFor check; this is a containment
        // match, not an exact one.
        Fragment detail = family.getSupportFragmentManager().findFragmentById(R.id.family_container);
        View page = detail instanceof FamilyMineDetailFragment ? detail.getView() : null;
        TextView text = page == null ? null : page.findViewById(id);
        return text != null && text.getText().toString().contains(words) ? text : null;
    }

    /**
     * Each round advances the main looper 10 ms and checks again; after 10 seconds of wall clock
     * it gives up and returns null.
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
     * Packs the message into an Any inside an SC_SUCCESS Result and uses its bytes as the response
     * body.
     */
    private static MockResponse answer(Message data) {
        ResultResponse.Result result = ResultResponse.Result.newBuilder()
                .setCode(ResultResponse.Code.SC_SUCCESS).setData(Any.pack(data)).build();
        return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
    }
}
