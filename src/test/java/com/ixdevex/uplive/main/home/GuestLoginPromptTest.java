/*
 * Checks the guest path from the home to sign-in. A stored profile plus the guest-mode flag set up
 * the session, the go-live click is read back as a recorded intent, and GuestLoginActivity is then
 * built by hand from that intent, because Robolectric records started activities but does not
 * launch them. On the prompt, findChannel finds the phone choice through a ChannelEvent held as a
 * view tag. The outcome of each click, on the agreement box, the choice, the panel and the root,
 * is checked through a started intent or through isFinishing. tearDown logs out after the test.
 */
package com.ixdevex.uplive.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.init.login.ui.RegisterMobileActivity;
import com.ixdevex.uplive.model.db.ProfileModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import unnamed.ChannelEvent;
import unnamed.UserSession;

/**
 * A guest at the home who taps go-live is asked to sign in: the guest sign-in prompt opens over
 * the home with the sign-in choices, a choice leads on to its sign-in page, and a tap beside the
 * prompt closes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class)
public class GuestLoginPromptTest {

    @After
    public void tearDown() {
        UserCenter.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aGuestsGoLiveOpensTheSignInPromptAndItsPhoneChoiceOpensTheNumberPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProfileModel guest = new ProfileModel();
        guest.setUid(7007L);
        guest.setUserToken("guest-7007");
        UserConfigs.saveProfile(guest);
        // The guest uid and token are saved like those of a normal account, with an expiry one
        // hour ahead; only the flag that follows marks the session as a guest, and it is set
        // before the home is built.
        UserConfigs.saveTokenExpireTime(System.currentTimeMillis() + 3_600_000, 7007);
        UserSession.setGuestMode(true);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second of looper time lets delayed work posted during the home's start run before
        // the go-live button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.findViewById(R.id.ivSendLive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns null if the click started nothing, which is what the
        // assertNotNull that follows guards against.
        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertNotNull(prompt);
        assertEquals(GuestLoginActivity.class.getName(), prompt.getComponent().getClassName());

        // Building from the recorded intent hands the prompt any extras the home put into it.
        GuestLoginActivity page = Robolectric.buildActivity(GuestLoginActivity.class, prompt).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PageDrawing.draw(page, "guest-login-prompt");
        // The search starts at the decor view, so it covers the whole window, and it returns only
        // a shown view.
        View phone = findChannel(page.getWindow().getDecorView(), PP_SHARE_CHANNEL.SMS);
        assertNotNull(phone);
        PageDrawing.assertOnScreen(phone);
        PageDrawing.assertOnScreen(page.findViewById(R.id.checkLoginIntroduction));

        ((CheckBox) page.findViewById(R.id.checkLoginIntroduction)).setChecked(true);
        phone.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(RegisterMobileActivity.class.getName(), next.getComponent().getClassName());

        // A tap on the panel keeps the prompt; a tap beside it closes it.
        page.findViewById(R.id.layoutDetail).performClick();
        assertFalse(page.isFinishing());
        page.findViewById(R.id.layoutGuestLoginRoot).performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * Does a depth-first search in child order and returns the first view whose login_type_select
     * tag is a ChannelEvent for the given channel and which is shown, meaning it and all its
     * ancestors are visible and it is attached. A match that is hidden is passed over, and its
     * children are still searched. The search returns null if no view in the tree matches.
     */
    private static View findChannel(View view, PP_SHARE_CHANNEL channel) {
        Object tag = view.getTag(R.id.login_type_select);
        if (tag instanceof ChannelEvent && ((ChannelEvent) tag).getChannel() == channel && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findChannel(((ViewGroup) view).getChildAt(i), channel);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
