/*
 * Tests the rating prompt. A mock HTTP server answers the preload request with the rating pop-up
 * flag on and fails every other path. The home is started and the test polls until the flag is
 * saved. It then runs three rounds, each posting the room-left event and waiting for a fresh
 * prompt. Two stars make the button open the feedback web page, five stars make it open the store
 * listing, and the close button opens nothing. The prompt is drawn at its first state, at the low
 * rating and at the high rating.
 */
package com.ixdevex.uplive.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import com.google.protobuf.Any;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.model.event.GoogleEvaluateEvent;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SystemPreloadNew;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.EncryptUtils;
import unnamed.ReferenceUtil;

/**
 * The rating prompt: the home's start asks the server's preload, whose answer allows the prompt;
 * when a viewer who sent a gift leaves a room (the event LiveWatchDC's back posts), the home
 * queues its rating dialog. Three stars or fewer
 * turn its button into feedback, which opens the feedback page; more turn it into rating, which
 * opens the app's store listing; the close button only closes it. Drawn into
 * target/rating-prompt*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class HomeRatingPromptTest {

    /**
     * Logs out the account the test saved.
     */
    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void leavingARoomShowsTheRatingPromptWhoseButtonsLeadToFeedbackOrTheStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matched with contains, so the path matches even with a query after it.
                if (request.getPath().contains("/system/preload/new")) {
                    // The server's preload answer allows the prompt.
                    ResultResponse.Result result = ResultResponse.Result.newBuilder().setCode(ResultResponse.Code.SC_SUCCESS)
                            .setData(Any.pack(SystemPreloadNew.Response.newBuilder().setGRatingPopupFlag(true).build())).build();
                    return new MockResponse().setBody(new Buffer().write(result.toByteArray()));
                }
                // Every other path gets an error result.
                return new MockResponse().setBody(new Buffer().write(ResultResponse.Result.newBuilder()
                        .setCode(ResultResponse.Code.SC_SYSTEM_ERROR).build().toByteArray()));
            }
        });
        server.start();
        // Strips the trailing slash from the server URL so it can serve as the app's domain.
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        // Lets the app send and read plain protobuf, which is what the dispatcher handles.
        EncryptUtils.setEncryEnabled(false);
        // A returning signed-in user: saved profile, a token valid for one hour, first start done.
        ProfileModel account = new ProfileModel();
        account.setUid(8401L);
        account.setUserToken("token-8401");
        UserConfigs.saveProfile(account);
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 8401);
        UserConfigs.setFirstEnter(false);
        // The home's start asks the preload, whose flag AppConfigService stores.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Polls for up to 20 seconds until the flag is saved, then asserts it.
        long end = System.currentTimeMillis() + 20000;
        while (!UserConfigs.isGRatingPopupFlag() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(UserConfigs.isGRatingPopupFlag());
        // Runs any remaining posted work before the first prompt is requested.
        shadowOf(Looper.getMainLooper()).idle();

        // A low rating: the feedback button opens the feedback page.
        Dialog prompt = roomLeft();
        // The prompt first shows the title from uplive_popup1.
        View root = prompt.getWindow().getDecorView();
        PageDrawing.draw(root, "rating-prompt");
        PageDrawing.assertTextOnScreen(root, app.getString(R.string.uplive_popup1_score_title1_840));
        ((RatingBar) prompt.findViewById(R.id.ratingbarGoogleEvaluate)).setRating(2);
        // At two stars the title switches to the popup3 text and the crying picture shows.
        PageDrawing.draw(root, "rating-prompt-low");
        PageDrawing.assertTextOnScreen(root, app.getString(R.string.uplive_popup3_score_title1_840));
        PageDrawing.assertOnScreen(prompt.findViewById(R.id.picDialogGoogleCry));
        // Cleared so the next started activity is the one the button opens.
        shadowOf(app).clearNextStartedActivities();
        // The button is found by its feedback text, which shows only at a low rating.
        PageDrawing.findText(root, app.getString(R.string.uplive_popup3_score_button_840)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click also dismisses the prompt.
        assertFalse(prompt.isShowing());
        Intent feedback = shadowOf(app).getNextStartedActivity();
        assertEquals(ComWebViewActivity.class.getName(), feedback.getComponent().getClassName());
        // The intent's extras are unparcelled with this class loader so the WebViewModel can be
        // read; its title is expected to be the feedback URL.
        feedback.setExtrasClassLoader(WebViewModel.class.getClassLoader());
        assertEquals(APIConfigs.getQuestionFeedbackUrl(), ((WebViewModel) feedback.getParcelableExtra("webView")).getTitle());

        // A high rating: the rating button opens the app's store listing.
        prompt = roomLeft();
        // Each round uses the newly shown prompt, so the views are looked up again.
        root = prompt.getWindow().getDecorView();
        ((RatingBar) prompt.findViewById(R.id.ratingbarGoogleEvaluate)).setRating(5);
        PageDrawing.draw(root, "rating-prompt-high");
        // At five stars the title switches to the popup2 text.
        PageDrawing.assertTextOnScreen(root, app.getString(R.string.uplive_popup2_score_title1_840));
        shadowOf(app).clearNextStartedActivities();
        PageDrawing.findText(root, app.getString(R.string.uplive_popup2_score_button_840)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());

        // The close button only closes the prompt.
        prompt = roomLeft();
        shadowOf(app).clearNextStartedActivities();
        // The close button dismisses the prompt and starts no activity.
        prompt.findViewById(R.id.closeGoogleDialog).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        server.shutdown();
    }

    /** What LiveWatchDC.onBackPressed posts when a viewer who sent a gift leaves; the home's prompt. */
    private static Dialog roomLeft() throws InterruptedException {
        // The event carries true, which the javadoc above describes as the viewer having sent a
        // gift.
        ReferenceUtil.release(new GoogleEvaluateEvent(true));
        // For up to 10 seconds, each pass first advances the looper 100 ms so the event is
        // delivered, then checks the latest dialog. It stops at the first showing dialog that has
        // the rating bar, so an older prompt that is already dismissed is skipped.
        long end = System.currentTimeMillis() + 10000;
        Dialog shown = null;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = ShadowDialog.getLatestDialog();
            if (shown != null && shown.isShowing() && shown.findViewById(R.id.ratingbarGoogleEvaluate) != null) {
                break;
            }
            Thread.sleep(20);
        }
        // After a timeout, the latest dialog may be some other dialog, so it is checked for null
        // and for showing.
        assertNotNull(shown);
        assertTrue(shown.isShowing());
        return shown;
    }
}
