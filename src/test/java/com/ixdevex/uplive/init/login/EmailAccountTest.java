/*
 * Each test starts a local account server whose answer depends only on the request path, then
 * drives the sign-in pages by clicking their views. It then checks both where the app went and
 * what it sent. The dispatcher records every request in sent, keyed by path without its query, and
 * body() turns a recorded request back into the inner protobuf request. Pages are chained by
 * taking the next started Intent and building its activity from it, so each step consumes the
 * Intent it expects. idleUntil steps the main looper until the app's network work has landed.
 */
package com.ixdevex.uplive.init.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.init.login.ui.RegisterEmailBackPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterEmailValidateActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMailActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileEditPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileResetPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterUpdateInfoActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.EmailRegisterVerifyCheck;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.Type;
import com.ixdevex.uplive.proto.UserFindPassword;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.proto.UserSetPassword;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.ChannelEvent;
import unnamed.EncryptUtils;
import unnamed.PasswordUtils;

/**
 * E-mail sign-up and password recovery from a new install's login page, and the phone password's
 * reset from the phone password page, answered by the account server (a local MockWebServer).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class, qualifiers = "w1080dp-h1920dp")
public class EmailAccountTest {

    /**
     * Written by the dispatcher thread and read by the test thread, hence a concurrent map. A
     * later request to the same path replaces the earlier one.
     */
    private final Map<String, RecordedRequest> sent = new ConcurrentHashMap<>();
    /**
     * Kept in a field so tearDown can shut it down after any test that started it.
     */
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        UserCenter.logout(RuntimeEnvironment.getApplication());
        if (server != null) {
            server.shutdown();
        }
    }

    @Test
    public void aNewAddressIsValidatedByItsMailAndTheProfilePageOpens() throws Exception {
        // Only the two calls of the e-mail sign-up are answered; every other path falls through to
        // 404 in startServer.
        startServer(path -> {
            if (path.endsWith("/third/check/register/env1")) {
                // Check code mail-code-1 is what the validation page must send back with its
                // confirm.
                return answer(ResultResponse.Code.SC_SUCCESS,
                        ThirdCheckRegister.Response.newBuilder().setExmailCheckCode("mail-code-1").build());
            }
            if (path.endsWith("/email/register/verify/check/env1")) {
                // The confirmed account has uid 8180. The validity time is in seconds, hence
                // currentTimeMillis / 1000 + 3600 for one hour ahead.
                return answer(ResultResponse.Code.SC_SUCCESS, EmailRegisterVerifyCheck.Response.newBuilder().setProfile(
                        ProfileInfoOuterClass.ProfileInfo.newBuilder().setUid(8180L).setUserToken("token-8180").setCountryCode("US")
                                .setUserTokenValidityTime((int) (System.currentTimeMillis() / 1000 + 3600))).build());
            }
            return null;
        });
        // Login page, then the e-mail choice, which must start RegisterMailActivity.
        Activity mailPage = openChannel(PP_SHARE_CHANNEL.EMAIL, RegisterMailActivity.class);
        ((EditText) mailPage.findViewById(R.id.textEmailAccount)).setText("Dan@Example.com");
        ((EditText) mailPage.findViewById(R.id.textEmailPassword)).setText("secret42");
        mailPage.findViewById(R.id.btnConfirm).performClick();
        // A started activity means the register answer has been handled.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ThirdCheckRegister.Request register = ThirdCheckRegister.Request.parseFrom(body("/third/check/register/env1"));
        assertEquals("dan@example.com", register.getThirdId());
        assertEquals(Type.BindType.EMAIL, register.getBindType());

        // The server keeps the address until its mail is confirmed: the validation page opens.
        Activity validatePage = nextPage(RegisterEmailValidateActivity.class);
        PageDrawing.draw(validatePage, "email-validate");
        View screen = validatePage.getWindow().getDecorView();
        // The message is formatted with the address exactly as typed.
        PageDrawing.assertTextOnScreen(screen, validatePage.getString(R.string.email_validate_message, "Dan@Example.com"));
        PageDrawing.assertOnScreen(validatePage.findViewById(R.id.btnConfirm));
        validatePage.findViewById(R.id.btnConfirm).performClick();
        // The next page is started before the token is saved, so this wait alone is not enough.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The app saves the signed-in account as it opens the next page: wait for the saved token.
        idleUntil(() -> UserConfigs.getDefaultPrefs().getString("userToken", null) != null);

        EmailRegisterVerifyCheck.Request check = EmailRegisterVerifyCheck.Request.parseFrom(body("/email/register/verify/check/env1"));
        // The confirm carries back the code from the register answer.
        assertEquals("mail-code-1", check.getEmailCheckCode());
        assertEquals("token-8180", UserConfigs.getDefaultPrefs().getString("userToken", null));
        // The latest toast must be the validation success text.
        assertEquals(validatePage.getString(R.string.email_validate_success), ShadowToast.getTextOfLatestToast());
        // A new account without a picture completes its profile first.
        Activity profilePage = nextPage(RegisterUpdateInfoActivity.class);
        PageDrawing.draw(profilePage, "email-signup-profile");
        PageDrawing.assertOnScreen(profilePage.findViewById(R.id.editNick));
    }

    @Test
    public void aForgottenEmailPasswordSendsTheResetMailAndItsPageAsksToSignInAgain() throws Exception {
        // Only the recovery request is answered, with success and no data.
        startServer(path -> path.endsWith("/user/find/password/env1") ? answer(ResultResponse.Code.SC_SUCCESS, null) : null);
        Activity mailPage = openChannel(PP_SHARE_CHANNEL.EMAIL, RegisterMailActivity.class);
        ((EditText) mailPage.findViewById(R.id.textEmailAccount)).setText("Eve@Example.com");
        PageDrawing.assertOnScreen(mailPage.findViewById(R.id.txtForgotPassword));
        // The tap target is layoutForgotPassword; txtForgotPassword is only the label checked
        // above.
        mailPage.findViewById(R.id.layoutForgotPassword).performClick();

        Activity recoveryPage = nextPage(RegisterEmailBackPasswordActivity.class);
        PageDrawing.draw(recoveryPage, "email-recovery");
        // The recovery page is prefilled with the address as typed on the e-mail page.
        assertEquals("Eve@Example.com", ((EditText) recoveryPage.findViewById(R.id.textEmailAccountNew)).getText().toString());
        PageDrawing.assertTextOnScreen(recoveryPage.getWindow().getDecorView(), recoveryPage.getString(R.string.password_back));
        recoveryPage.findViewById(R.id.btnConfirm).performClick();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        UserFindPassword.Request find = UserFindPassword.Request.parseFrom(body("/user/find/password/env1"));
        assertEquals("eve@example.com", find.getThirdId());
        assertEquals(Type.BindType.EMAIL, find.getBindType());
        // The recovery page closes itself once the reset mail is requested.
        assertTrue(recoveryPage.isFinishing());
        Activity sentPage = nextPage(RegisterEmailValidateActivity.class);
        PageDrawing.draw(sentPage, "email-recovery-sent");
        View screen = sentPage.getWindow().getDecorView();
        PageDrawing.assertTextOnScreen(screen, sentPage.getString(R.string.email_validate_message, "Eve@Example.com"));
        // In this mode the validation page asks the user to sign in again instead of confirming
        // the mail.
        PageDrawing.assertTextOnScreen(screen, sentPage.getString(R.string.login_again));
        sentPage.findViewById(R.id.btnConfirm).performClick();
        // Its confirm closes the page, and the test waits for no request after it.
        assertTrue(sentPage.isFinishing());
    }

    @Test
    public void anUnknownAddressOnTheRecoveryPageIsRegisteredOnTheRegisterPage() throws Exception {
        // Recovery answers SC_ACCOUNT_USER_NOT_EXIST, which leads to registration. The register
        // call then succeeds with mail-code-2.
        startServer(path -> {
            if (path.endsWith("/user/find/password/env1")) {
                return answer(ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST, null);
            }
            if (path.endsWith("/third/check/register/env1")) {
                return answer(ResultResponse.Code.SC_SUCCESS,
                        ThirdCheckRegister.Response.newBuilder().setExmailCheckCode("mail-code-2").build());
            }
            return null;
        });
        Activity mailPage = openChannel(PP_SHARE_CHANNEL.EMAIL, RegisterMailActivity.class);
        ((EditText) mailPage.findViewById(R.id.textEmailAccount)).setText("Gus@Example.com");
        mailPage.findViewById(R.id.layoutForgotPassword).performClick();
        Activity recoveryPage = nextPage(RegisterEmailBackPasswordActivity.class);
        recoveryPage.findViewById(R.id.btnConfirm).performClick();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        // No account has the address: the e-mail page opens in its register mode.
        Activity registerPage = nextPage(RegisterMailActivity.class);
        PageDrawing.draw(registerPage, "email-register");
        // The same page class is shown in its register mode, with the register title on screen.
        PageDrawing.assertTextOnScreen(registerPage.getWindow().getDecorView(), registerPage.getString(R.string.email_register));
        // The address carries over from the recovery page unchanged.
        assertEquals("Gus@Example.com", ((EditText) registerPage.findViewById(R.id.textEmailAccount)).getText().toString());
        ((EditText) registerPage.findViewById(R.id.textEmailPassword)).setText("secret42");
        registerPage.findViewById(R.id.btnConfirm).performClick();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        ThirdCheckRegister.Request register = ThirdCheckRegister.Request.parseFrom(body("/third/check/register/env1"));
        assertEquals("gus@example.com", register.getThirdId());
        assertEquals(Type.BindType.EMAIL, register.getBindType());
        // This time the validation page is not built; its Intent is checked directly for the code
        // it would send.
        Intent validate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RegisterEmailValidateActivity.class.getName(), validate.getComponent().getClassName());
        // The register answer's code travels in the extra emailCheckCode.
        assertEquals("mail-code-2", validate.getStringExtra("emailCheckCode"));
    }

    @Test
    public void aForgottenPhonePasswordIsResetWithTheSmsCodeAndTheHomeOpens() throws Exception {
        // SC_THIRD_PARTY_ALREADY_BIND on the number check leads to the password page rather than
        // sign-up. The SMS code and the new password both succeed, and the sign-in returns uid
        // 9190 with a token valid for an hour.
        startServer(path -> {
            if (path.endsWith("/account/third/party/check/env1")) {
                return answer(ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND, null);
            }
            if (path.endsWith("/sms/send/code/env1") || path.endsWith("/user/set/password/env1")) {
                return answer(ResultResponse.Code.SC_SUCCESS, null);
            }
            if (path.endsWith("/account/user/login/env1")) {
                return answer(ResultResponse.Code.SC_SUCCESS, UserLogin.Response.newBuilder().setProfile(
                        ProfileInfoOuterClass.ProfileInfo.newBuilder().setUid(9190L).setUserToken("token-9190")
                                .setUsername("Fay").setAvatar("https://img.example/fay.png").setCountryCode("US")
                                .setUserTokenValidityTime((int) (System.currentTimeMillis() / 1000 + 3600))).build());
            }
            return null;
        });
        // The SMS choice opens the number page; the number is typed and that page's terms box is
        // checked.
        Activity numberPage = openChannel(PP_SHARE_CHANNEL.SMS, RegisterMobileActivity.class);
        ((EditText) numberPage.findViewById(R.id.editMobile)).setText("2025550126");
        ((CheckBox) numberPage.findViewById(R.id.checkBoxLoginMobile)).setChecked(true);
        numberPage.findViewById(R.id.btnConfirm).performClick();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity passwordPage = nextPage(RegisterMobileEditPasswordActivity.class);
        PageDrawing.assertOnScreen(passwordPage.findViewById(R.id.txtForgotPassword));
        // The forgot link on the password page opens the reset page.
        passwordPage.findViewById(R.id.txtForgotPassword).performClick();

        Activity resetPage = nextPage(RegisterMobileResetPasswordActivity.class);
        // The code request goes out off the main thread, so the test waits until the server has
        // recorded it.
        resetPage.findViewById(R.id.txtSendVCode).performClick();
        idleUntil(() -> sentTo("/sms/send/code/env1"));
        // The number travels with 0001 in front of the ten digits typed.
        assertEquals("00012025550126", SmsSendCode.Request.parseFrom(body("/sms/send/code/env1")).getMobilePhone());
        ((EditText) resetPage.findViewById(R.id.editVerifyCode)).setText("654321");
        ((EditText) resetPage.findViewById(R.id.textPassword)).setText("newpass7");
        PageDrawing.draw(resetPage, "phone-password-reset");
        PageDrawing.assertTextOnScreen(resetPage.getWindow().getDecorView(), resetPage.getString(R.string.password_back));
        PageDrawing.assertOnScreen(resetPage.findViewById(R.id.btnConfirm));
        // Clears any started activities left over, so the wait below fires only for the one the
        // confirm starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        resetPage.findViewById(R.id.btnConfirm).performClick();
        // The home start is followed by saving the account, hence the second wait on the token.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The app saves the signed-in account as it opens the next page: wait for the saved token.
        idleUntil(() -> UserConfigs.getDefaultPrefs().getString("userToken", null) != null);

        UserSetPassword.Request reset = UserSetPassword.Request.parseFrom(body("/user/set/password/env1"));
        assertEquals("00012025550126", reset.getThirdId());
        assertEquals("654321", reset.getVerifyCode());
        // The reset carries the number, the SMS code and the password encoded by PasswordUtils.
        assertEquals(PasswordUtils.encode("newpass7"), reset.getPassword());
        // The new password signs the account in.
        assertEquals(PasswordUtils.encode("newpass7"), UserLogin.Request.parseFrom(body("/account/user/login/env1")).getPassword());
        assertEquals("token-9190", UserConfigs.getDefaultPrefs().getString("userToken", null));
        assertEquals(resetPage.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        // After the reset the app signs in with the new password and starts the home page.
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Records each request by its path without the query string, then asks answers for a response,
     * and a null answer becomes 404. For example, '/sms/send/code/env1?a=1' is stored and looked
     * up as '/sms/send/code/env1'. Afterwards it points the app at the server with plain bodies.
     */
    private void startServer(Function<String, MockResponse> answers) throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Strips everything from the first '?' on.
                String path = request.getPath().replaceAll("\\?.*", "");
                sent.put(path, request);
                MockResponse response = answers.apply(path);
                return response != null ? response : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        // Off, so answers go as plain protobuf and requests arrive as a DataEncry wrapper around
        // the plain inner request.
        EncryptUtils.setEncryEnabled(false);
    }

    /** The login page of a new install, one of its sign-in choices tapped with the terms agreed. */
    private static Activity openChannel(PP_SHARE_CHANNEL channel, Class<? extends Activity> page) {
        // Fresh-install setup before the login page is built: SIM country 'us' and
        // READ_PHONE_STATE granted.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("us");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Runs the work the page posted during setup before its views are used.
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) login.findViewById(R.id.checkLoginIntroduction)).setChecked(true);
        // Choices are found by their ChannelEvent tag, because the login page's choice views are
        // matched by channel rather than by id.
        View choice = findChannel(login.getWindow().getDecorView(), channel);
        assertNotNull("the login page shows the choice " + channel, choice);
        choice.performClick();
        // Lets the click's work finish so its Intent is recorded before nextPage reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return nextPage(page);
    }

    /**
     * Consumes the next started Intent, checks that it targets page, and builds that activity from
     * the same Intent so its extras arrive. It fails if nothing was started.
     */
    private static Activity nextPage(Class<? extends Activity> page) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(page.getName(), next.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(page, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    /**
     * Depth-first search for the first view whose login_type_select tag is a ChannelEvent for
     * channel; it returns null if no view in the tree has one.
     */
    private static View findChannel(View view, PP_SHARE_CHANNEL channel) {
        Object tag = view.getTag(R.id.login_type_select);
        if (tag instanceof ChannelEvent && ((ChannelEvent) tag).getChannel() == channel) {
            return view;
        }
        // The loop condition ends the loop at once for a view that is not a ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findChannel(((ViewGroup) view).getChildAt(i), channel);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Suffix match over the recorded paths, so callers pass the path without the host.
     */
    private boolean sentTo(String path) {
        return sent.keySet().stream().anyMatch(key -> key.endsWith(path));
    }

    /**
     * Takes the first recorded request whose path ends with path and reads a clone of its body, so
     * the recorded buffer stays intact. It then unwraps DataEncry to the inner request bytes,
     * which callers parse with the matching request type.
     */
    private byte[] body(String path) throws Exception {
        RecordedRequest request = sent.entrySet().stream().filter(entry -> entry.getKey().endsWith(path))
                .map(Map.Entry::getValue).findFirst().orElse(null);
        assertNotNull(path, request);
        return DataEncry.Request.parseFrom(request.getBody().clone().readByteArray()).getEncryData().toByteArray();
    }

    /**
     * Steps the main looper in 10 ms slices with 5 ms sleeps so other threads run, for up to 10
     * seconds, then fails the test if the condition still does not hold.
     */
    private static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it.
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Builds the envelope the app reads: the result code, plus data packed in Any only when data
     * is not null. The recovery and SMS answers pass null and leave data unset.
     */
    private static MockResponse answer(ResultResponse.Code code, Message data) {
        ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(code);
        if (data != null) {
            result.setData(Any.pack(data));
        }
        return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
    }
}
