/*
 * Drives the app's sign-in pages under Robolectric against a local MockWebServer, checking both
 * what each page sends and what it shows. Each test first calls startServer, which records every
 * request by its path, answers the number check with a fixed code and passes every other path to
 * the test's Answers. Pages are then opened through openChannel or openNumberPage. Pages the app
 * starts are taken off the shadow application's queue by nextPage and built from that intent, so
 * the order in which activities are started matters. The server answers on its own threads, so
 * tests wait with idleUntil, which advances the main looper until a condition holds or ten seconds
 * pass.
 */
package com.ixdevex.uplive.init.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.FadeDrawable;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.PageDrawing;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.init.login.dialog.AccountLockDialogFragment;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMailActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileEditPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterUpdateInfoActivity;
import com.ixdevex.uplive.live.LiveStartCoverPickTest;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.UpliveDNSSwitcher;
import com.ixdevex.uplive.profile.ui.CropNewActivity;
import com.ixdevex.uplive.profile.ui.PhotoAlbumGridActivity;
import com.ixdevex.uplive.profile.ui.PhotoAlbumListActivity;
import com.ixdevex.uplive.proto.AccountLockOuterClass;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.SmsSendCode;
import com.ixdevex.uplive.proto.ThirdCheckRegister;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.ixdevex.uplive.proto.UserLogin;
import com.ixdevex.uplive.selectcountry.SelectCountryActivity;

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

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.ChannelEvent;
import unnamed.EncryptUtils;
import unnamed.PasswordUtils;
import unnamed.PhotoActionDialog;
import unnamed.UserSession;

/**
 * Sign-in from a new install's login page, answered by the account server (a local MockWebServer
 * here). Phone: the page's phone choice opens the number page, the number is checked, and the
 * password page (a bound number) or the code page (a new number) takes the rest; the number page
 * starts at the SIM country's code, and its picker lists every country. E-mail: the
 * page's e-mail choice opens the e-mail page, which signs in with the address and password.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = UPApplication.class)
public class LoginPageSignInTest {

    /**
     * Holds the last request seen for each query-free path. The dispatcher writes it from the
     * server's threads while tests read it, hence a concurrent map. A repeat request to the same
     * path replaces the earlier one, so body() and sentTo() see the latest.
     */
    private final Map<String, RecordedRequest> sent = new ConcurrentHashMap<>();
    /**
     * SIM country ISO that openChannel applies before building the login page. A test that needs
     * another country sets it before opening any page, as the Spain test does with es.
     */
    private String simCountry = "us";
    /**
     * Created by startServer. It stays null in a test that never calls it, which tearDown allows
     * for.
     */
    private MockWebServer server;

    /**
     * Runs after each test: signs the user out, and stops the server only if one was started.
     */
    @After
    public void tearDown() throws Exception {
        UserCenter.logout(RuntimeEnvironment.getApplication());
        if (server != null) {
            server.shutdown();
        }
    }

    @Test
    public void aBoundNumberSignsInWithItsPasswordAndTheHomeOpens() throws Exception {
        // The number check answers that the number is already bound, which leads to the password
        // page. Only the login path gets a profile, with a token valid for an hour from now
        // (seconds since the epoch plus 3600).
        startServer(ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND, path -> {
            if (path.endsWith("/account/user/login/env1")) {
                return answer(ResultResponse.Code.SC_SUCCESS, UserLogin.Response.newBuilder().setProfile(
                        ProfileInfoOuterClass.ProfileInfo.newBuilder().setUid(5150L).setUserToken("token-5150")
                                .setUsername("Ann").setAvatar("https://img.example/ann.png").setCountryCode("US")
                                .setUserTokenValidityTime((int) (System.currentTimeMillis() / 1000 + 3600))).build());
            }
            // Any other path gets a 404 from the dispatcher.
            return null;
        });
        Activity numberPage = openNumberPage();
        enterNumber(numberPage, "2025550123");
        Activity passwordPage = nextPage(RegisterMobileEditPasswordActivity.class);
        // The number check carries the number with 0001 in front for the US code +1, and marks it
        // as a phone binding.
        ThirdPartyCheck.Request check = ThirdPartyCheck.Request.parseFrom(body("/account/third/party/check/env1"));
        assertEquals("00012025550123", check.getThirdId());
        assertEquals(com.ixdevex.uplive.proto.Type.BindType.MOBILE_PHONE, check.getBindType());
        // Saved as a PNG under target for looking at the page; nothing asserts on this image.
        draw(passwordPage, "target/phone-password.png");

        ((EditText) passwordPage.findViewById(R.id.textPassword)).setText("secret42");
        // Confirm sends the login; the first wait ends once the app has queued its next page.
        passwordPage.findViewById(R.id.btnConfirm).performClick();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The app saves the signed-in account as it opens the next page: wait for the saved token.
        idleUntil(() -> UserConfigs.getDefaultPrefs().getString("userToken", null) != null);

        UserLogin.Request login = UserLogin.Request.parseFrom(body("/account/user/login/env1"));
        assertEquals("00012025550123", login.getThirdId());
        // The password travels encoded by PasswordUtils, so the test compares it against the same
        // encoding of the typed text, not the plain text.
        assertEquals(PasswordUtils.encode("secret42"), login.getPassword());
        // The session id and token come from the profile in the login answer.
        assertEquals(5150L, UserSession.getUserId());
        assertEquals("token-5150", UserSession.getUserToken());
        assertEquals("token-5150", UserConfigs.getDefaultPrefs().getString("userToken", null));
        // Consumes the queued intent, which must name the home page.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void aPhoneInSpainStartsAt34AndItsNumberGoesOnWithIt() throws Exception {
        // No extra answers: only the number check is needed, and it says bound, so the password
        // page follows.
        startServer(ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND, path -> null);
        // Set after the server starts but before openNumberPage, which is where the SIM country is
        // applied.
        simCountry = "es";
        Activity numberPage = openNumberPage();
        TextView code = numberPage.findViewById(R.id.txtCountryCode);
        // SIM country es makes the number page start at the Spanish code.
        assertEquals("+34", code.getText().toString());

        // The code opens the picker, which lists every country of the list with its code.
        code.performClick();
        Activity picker = nextPage(SelectCountryActivity.class);
        ListView countries = picker.findViewById(R.id.listView1);
        PageDrawing.draw(picker, "country-picker");
        assertEquals(picker.getResources().getStringArray(R.array.country_list_en).length,
                countries.getAdapter().getCount() - countries.getHeaderViewsCount());
        assertTrue(countries.getAdapter().getCount() > 200);
        PageDrawing.assertRowsOnScreen(countries, 8);
        PageDrawing.assertTextOnScreen(picker.getWindow().getDecorView(), "+93");
        // The picker is closed without a pick; the check below confirms the number still goes with
        // +34.
        picker.finish();

        enterNumber(numberPage, "612345678");
        nextPage(RegisterMobileEditPasswordActivity.class);
        // The number 612345678 goes behind 0034, the same four-digit form that +1 gives as 0001.
        assertEquals("0034612345678", ThirdPartyCheck.Request.parseFrom(body("/account/third/party/check/env1")).getThirdId());
    }

    @Test
    public void aLockedAccountsPasswordSignInShowsTheLockDialogUntilItsOkIsTapped() throws Exception {
        // Only the login path answers, with an account-lock code and a lock of 3700 s left; other
        // paths return 404.
        startServer(ResultResponse.Code.SC_THIRD_PARTY_ALREADY_BIND, path -> path.endsWith("/account/user/login/env1")
                ? answer(ResultResponse.Code.SC_ACCOUNT_LOCK, UserLogin.Response.newBuilder().setAccountLock(
                        AccountLockOuterClass.AccountLock.newBuilder().setIsLock(true).setLockLevel(1).setUnlockTime(3700)).build())
                : null);
        enterNumber(openNumberPage(), "2025550126");
        Activity passwordPage = nextPage(RegisterMobileEditPasswordActivity.class);
        ((EditText) passwordPage.findViewById(R.id.textPassword)).setText("wrong42");
        passwordPage.findViewById(R.id.btnConfirm).performClick();
        FragmentManager fragments = ((FragmentActivity) passwordPage).getSupportFragmentManager();
        // Waits until a lock dialog fragment is attached and its dialog is showing, since the
        // login answer arrives from a server thread.
        idleUntil(() -> fragments.getFragments().stream().anyMatch(shown -> shown instanceof AccountLockDialogFragment
                && ((AccountLockDialogFragment) shown).getDialog() != null && ((AccountLockDialogFragment) shown).getDialog().isShowing()));

        // Locked for 3,700 s: the dialog counts down the hours and minutes left, and its OK closes it.
        Dialog lock = ((AccountLockDialogFragment) fragments.getFragments().stream()
                .filter(shown -> shown instanceof AccountLockDialogFragment).findFirst().get()).getDialog();
        View window = lock.getWindow().getDecorView();
        PageDrawing.draw(window, "account-lock");
        // 3700 s is 1 hour plus 100 s, which leaves one whole minute beyond the hour. So the
        // message is built from the one-hour and one-minute plural strings joined together.
        PageDrawing.assertTextOnScreen(window, passwordPage.getString(R.string.uplive_accountlock_message_870,
                passwordPage.getResources().getQuantityString(R.plurals.live_pack_remain_hour_plural, 1, 1)
                        + passwordPage.getResources().getQuantityString(R.plurals.live_pack_remain_minute_plural, 1, 1)));
        PageDrawing.assertTextOnScreen(window, passwordPage.getString(R.string.uplive_accountlock_message_ok_870));
        PageDrawing.assertTextOnScreen(window, passwordPage.getString(R.string.password_back));
        // button2 is tapped as the dialog's OK; idling lets the dismissal run before the checks.
        lock.findViewById(R.id.button2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(lock.isShowing());
        // The password page stays open and no session is set (user id 0), yet the login request
        // did go out with the encoded wrong password.
        assertFalse(passwordPage.isFinishing());
        assertEquals(PasswordUtils.encode("wrong42"), UserLogin.Request.parseFrom(body("/account/user/login/env1")).getPassword());
        assertEquals(0L, UserSession.getUserId());
    }

    @Test
    public void aWrongCodeForANewNumberShowsTheServersErrorAndTheCodePageStays() throws Exception {
        // The number check answers success, meaning a new number, so the same page class opens as
        // the code page. Sending the code succeeds, but the register check answers that the code
        // does not match.
        startServer(ResultResponse.Code.SC_SUCCESS, path -> {
            if (path.endsWith("/sms/send/code/env1")) {
                return answer(ResultResponse.Code.SC_SUCCESS, null);
            }
            if (path.endsWith("/account/third/check/register/env1")) {
                return answer(ResultResponse.Code.SC_SMS_VERIFY_CODE_NOTMATCH, null);
            }
            return null;
        });
        Activity numberPage = openNumberPage();
        enterNumber(numberPage, "2025550124");
        // A new number: the code page sends the code on opening.
        Activity codePage = nextPage(RegisterMobileEditPasswordActivity.class);
        // The code request is sent when the page opens, so the test waits for it rather than
        // assuming it has already arrived.
        idleUntil(() -> sentTo("/sms/send/code/env1"));
        SmsSendCode.Request sms = SmsSendCode.Request.parseFrom(body("/sms/send/code/env1"));
        // The mobile number carries the same 0001 form as the number check, and the module is
        // register.
        assertEquals("00012025550124", sms.getMobilePhone());
        assertEquals("register", sms.getModule());
        draw(codePage, "target/phone-code.png");

        // Clears the pages queued so far, so the null check at the end sees only pages started by
        // the confirm.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((EditText) codePage.findViewById(R.id.editVerifyCode)).setText("123456");
        ((EditText) codePage.findViewById(R.id.textPassword)).setText("secret42");
        codePage.findViewById(R.id.btnConfirm).performClick();
        idleUntil(() -> sentTo("/account/third/check/register/env1"));
        // The server's mismatch code must surface as the verification-code toast; the wait
        // compares the latest toast text until it matches.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().equals(codePage.getString(R.string.haya_verification_code_1_750)));

        ThirdCheckRegister.Request register = ThirdCheckRegister.Request.parseFrom(body("/account/third/check/register/env1"));
        assertEquals("00012025550124", register.getMobilePhone());
        assertEquals("123456", register.getSmsCode());
        // After the rejected code, nothing is opened and no session exists.
        assertFalse(codePage.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0L, UserSession.getUserId());
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void aNewNumbersSignUpCompletesItsProfileWithAnAlbumPictureAndTheHomeOpens() throws Exception {
        // The phone's album holds one photo (LiveStartCoverPickTest's MediaStore), which the server serves once uploaded.
        File photo = new File("target/register-album-photo.png");
        // A 300 by 300 picture in two colours: columns 0 to 149 take 0x3366cc and columns 150 to
        // 299 take 0xee8833. A pixel read later from the shown picture's left quarter therefore
        // tells whether this photo is what is drawn.
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, x < 150 ? 0x3366cc : 0xee8833);
            }
        }
        ImageIO.write(image, "png", photo);
        // The album provider from LiveStartCoverPickTest serves this file. It is registered under
        // the MediaStore authority so that the app's album query reaches it.
        LiveStartCoverPickTest.MediaStoreProvider.image = photo;
        Robolectric.setupContentProvider(LiveStartCoverPickTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        // The album pages need image and video read permission granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        startServer(ResultResponse.Code.SC_SUCCESS, path -> {
            if (path.startsWith("/upload/")) {
                // The upload answer is JSON whose data.url points back to this server's /avatar
                // path.
                return new MockResponse().setBody("{\"code\":\"N000000\",\"data\":{\"url\":\"" + server.url("/avatar") + "\"}}");
            }
            if (path.startsWith("/avatar")) {
                try {
                    // Serves the photo's bytes, so the avatar the page loads is the same
                    // two-colour image.
                    return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(photo.toPath())));
                } catch (java.io.IOException e) {
                    // The lambda cannot throw a checked IOException, so a read failure becomes a
                    // test failure.
                    throw new AssertionError(e);
                }
            }
            if (path.endsWith("/profile/set/env1")) {
                return answer(ResultResponse.Code.SC_SUCCESS, ProfileSet.Response.getDefaultInstance());
            }
            if (path.endsWith("/account/third/check/register/env1")) {
                // The register answer allows an invite code, which the profile page must show as
                // its invite field. It also returns a new profile with uid 7170 and an hour-long
                // token.
                return answer(ResultResponse.Code.SC_SUCCESS, ThirdCheckRegister.Response.newBuilder().setIsAllowFillInviteCode(true).setProfile(
                        ProfileInfoOuterClass.ProfileInfo.newBuilder().setUid(7170L).setUserToken("token-7170")
                                .setCountryCode("US").setMobilePhone("00012025550125")
                                .setUserTokenValidityTime((int) (System.currentTimeMillis() / 1000 + 3600))).build());
            }
            return null;
        });
        // Upload requests go to this server too. The trailing slash is cut so that joined paths
        // such as /upload/image keep a single slash.
        APIConfigs.domain_upload = server.url("/").toString().replaceAll("/$", "");
        enterNumber(openNumberPage(), "2025550125");
        Activity codePage = nextPage(RegisterMobileEditPasswordActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((EditText) codePage.findViewById(R.id.editVerifyCode)).setText("123456");
        ((EditText) codePage.findViewById(R.id.textPassword)).setText("secret42");
        codePage.findViewById(R.id.btnConfirm).performClick();
        // (The number page may open a second code page meanwhile; see the notes on the number check.)
        idleUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && !next.getComponent().getClassName().equals(RegisterUpdateInfoActivity.class.getName())) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return next != null && next.getComponent().getClassName().equals(RegisterUpdateInfoActivity.class.getName());
        });

        // The new account completes its profile: nickname, gender, the invite code the register answer allows, confirm.
        Activity profilePage = nextPage(RegisterUpdateInfoActivity.class);
        ((EditText) profilePage.findViewById(R.id.editNick)).setText("Cleo");
        EditText inviteCode = profilePage.findViewById(R.id.editInviteCode);
        // Both invite views are expected to show because the register answer allowed an invite
        // code.
        assertTrue(inviteCode.isShown());
        assertTrue(profilePage.findViewById(R.id.txtInviteCode).isShown());
        inviteCode.setText("FRIEND42");
        profilePage.findViewById(R.id.layoutGenderGirl).performClick();
        // Tapping the girl row checks its box; the profile request later carries gender 2 for it.
        assertTrue(((CheckBox) profilePage.findViewById(R.id.checkGirl)).isChecked());

        // No picture from the server: the picture's album choice, the album's folder, its photo, the crop's choose.
        profilePage.findViewById(R.id.ivPhoto).performClick();
        // The picture tap shows the photo-action dialog, which is taken as the latest dialog
        // shown.
        PhotoActionDialog photoChoice = (PhotoActionDialog) ShadowDialog.getLatestDialog();
        PageDrawing.draw(photoChoice.getWindow().getDecorView(), "register-photo-choice");
        PageDrawing.assertTextOnScreen(photoChoice.getWindow().getDecorView(), profilePage.getString(R.string.choose_from_album));
        photoChoice.choosePhotoView.performClick();
        Activity albums = nextPage(PhotoAlbumListActivity.class);
        RecyclerView folders = albums.findViewById(R.id.recyclerCommon);
        // The folder list fills asynchronously; the wait ends at two rows, and the row at position
        // 1 is opened.
        idleUntil(() -> folders.getAdapter().getItemCount() == 2);
        draw(albums, "target/register-albums.png");
        folders.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity grid = nextPage(PhotoAlbumGridActivity.class);
        // Drawn twice: the photo's cell fades in from the first draw on.
        draw(grid, "target/register-album-grid.png");
        // One second of looper time lets the fade-in run before the second draw overwrites the
        // same file.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(grid, "target/register-album-grid.png");
        ((GridView) grid.findViewById(R.id.gridCommon)).getChildAt(0).findViewById(R.id.ivPhoto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity crop = nextPage(CropNewActivity.class);
        draw(crop, "target/register-crop.png");
        crop.findViewById(R.id.tv_choose).performClick();
        // Choose must close the crop, grid and album pages, and the session must end up holding
        // avatars after the upload and profile set.
        idleUntil(() -> crop.isFinishing() && grid.isFinishing() && albums.isFinishing() && UserSession.getUserAvatars() != null);
        assertTrue(sentTo("/upload/image"));
        // The profile set carries the url from the upload answer as its first avatar.
        assertEquals(server.url("/avatar").toString(), ProfileSet.Request.parseFrom(body("/profile/set/env1")).getAvatars(0).getUrl());
        // The page shows the uploaded picture from its address: drawn (its fade-in finished) until it shows.
        SimpleDraweeView picture = (SimpleDraweeView) ((ViewGroup) profilePage.findViewById(R.id.ivPhoto)).getChildAt(0);
        // Waits for the page to fetch the avatar from this server and for the drawee to hold an
        // image.
        idleUntil(() -> sentTo("/avatar") && picture.getHierarchy().hasImage());
        profilePage.getWindow().getDecorView().jumpDrawablesToCurrentState();
        int[] at = new int[2];
        int shown;
        long deadline = System.currentTimeMillis() + 10_000;
        // Each round advances 100 ms, skips any running fade and draws the page to a PNG. It then
        // reads the pixel a quarter across and half down the picture, which should fall on the
        // photo's left half, and repeats until that pixel matches the left-half colour or 10 s
        // pass.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ((FadeDrawable) picture.getTopLevelDrawable().getCurrent()).finishTransitionImmediately();
            draw(profilePage, "target/register-profile.png");
            picture.getLocationInWindow(at);
            shown = ImageIO.read(new File("target/register-profile.png")).getRGB(at[0] + picture.getWidth() / 4, at[1] + picture.getHeight() / 2);
        } while ((shown & 0xffffff) != 0x3366cc && System.currentTimeMillis() < deadline);
        // Masking with 0xffffff drops the alpha byte before comparing.
        assertEquals(0x3366cc, shown & 0xffffff);
        // Cleared so that the wait after Next sees only the page opened by the profile submit.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        profilePage.findViewById(R.id.txtNext).performClick();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The app saves the signed-in account as it opens the next page: wait for the saved token.
        idleUntil(() -> UserConfigs.getDefaultPrefs().getString("userToken", null) != null);

        ProfileSet.Request profile = ProfileSet.Request.parseFrom(body("/profile/set/env1"));
        assertEquals("Cleo", profile.getUsername());
        // Gender 2 is what the girl choice made earlier produces.
        assertEquals(2, profile.getGender());
        assertEquals("FRIEND42", profile.getInviteCode());
        draw(nextPage(MainActivity.class), "target/register-home.png");
    }

    @Test
    public void anEmailAccountSignsInWithItsPasswordAndTheHomeOpens() throws Exception {
        // The e-mail sign-in goes through the register-check path, answered with a profile for uid
        // 6160.
        startServer(ResultResponse.Code.SC_SUCCESS, path -> {
            if (path.endsWith("/account/third/check/register/env1")) {
                return answer(ResultResponse.Code.SC_SUCCESS, ThirdCheckRegister.Response.newBuilder().setProfile(
                        ProfileInfoOuterClass.ProfileInfo.newBuilder().setUid(6160L).setUserToken("token-6160")
                                .setUsername("Bea").setAvatar("https://img.example/bea.png").setCountryCode("US")
                                .setUserTokenValidityTime((int) (System.currentTimeMillis() / 1000 + 3600))).build());
            }
            return null;
        });
        Activity mailPage = openChannel(PP_SHARE_CHANNEL.EMAIL, RegisterMailActivity.class);
        ((EditText) mailPage.findViewById(R.id.textEmailAccount)).setText("Bea@Example.com");
        ((EditText) mailPage.findViewById(R.id.textEmailPassword)).setText("secret42");
        draw(mailPage, "target/email-login.png");
        mailPage.findViewById(R.id.btnConfirm).performClick();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        ThirdCheckRegister.Request login = ThirdCheckRegister.Request.parseFrom(body("/account/third/check/register/env1"));
        assertEquals("bea@example.com", login.getThirdId());
        assertEquals(com.ixdevex.uplive.proto.Type.BindType.EMAIL, login.getBindType());
        assertEquals(PasswordUtils.encode("secret42"), login.getPassword());
        assertEquals(6160L, UserSession.getUserId());
        assertEquals("token-6160", UserConfigs.getDefaultPrefs().getString("userToken", null));
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
    }

    /**
     * Supplies per-test responses by query-free path; returning null makes the dispatcher reply
     * 404.
     */
    private interface Answers {
        MockResponse answer(String path);
    }

    /**
     * Must run before any page is opened: it starts the server, points the app's domain at it and
     * turns encryption off. numberCheck alone decides the number-check answer, which carries no
     * data; answers handles every other path.
     */
    private void startServer(ResultResponse.Code numberCheck, Answers answers) throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Strips the query, so paths are compared and used as map keys without their
                // parameters.
                String path = request.getPath().replaceAll("\\?.*", "");
                // Every request is recorded before it is answered, including those answered 404,
                // so sentTo works for any path.
                sent.put(path, request);
                if (path.endsWith("/account/third/party/check/env1")) {
                    return answer(numberCheck, null);
                }
                MockResponse response = answers.answer(path);
                return response != null ? response : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // The base URL with its trailing slash removed, used as both the current DNS entry and the
        // saved domain.
        String local = server.url("/").toString().replaceAll("/$", "");
        DNSSwitcher.Companion.setCurrentDNS(local);
        UpliveDNSSwitcher.Companion.changeDomainAndSave(local);
        // body() parses the wrapper's payload directly as the request message, so this must take
        // effect before the first request.
        EncryptUtils.setEncryEnabled(false);
    }

    private Activity openNumberPage() throws Exception {
        // The SMS choice leads to the number page, which is drawn as soon as it opens.
        Activity numberPage = openChannel(PP_SHARE_CHANNEL.SMS, RegisterMobileActivity.class);
        draw(numberPage, "target/phone-number.png");
        return numberPage;
    }

    /** The login page of a new install, one of its sign-in choices tapped with the terms agreed. */
    private Activity openChannel(PP_SHARE_CHANNEL channel, Class<? extends Activity> page) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A phone in the US (unless a test says otherwise), its phone state readable: the number page starts at +1.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso(simCountry);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Builds the login page through its lifecycle, then idles so that posted work runs before
        // the checks.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) login.findViewById(R.id.checkLoginIntroduction)).setChecked(true);
        // Found by tag: the choice is whichever view carries a ChannelEvent for the channel, not a
        // fixed id.
        View choice = findChannel(login.getWindow().getDecorView(), channel);
        assertNotNull("the login page shows the choice " + channel, choice);
        assertTrue(choice.isShown());
        choice.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return nextPage(page);
    }

    /**
     * Types the number, ticks the box and confirms. The wait needs both the number check to reach
     * the server and the app to queue its next page.
     */
    private void enterNumber(Activity numberPage, String number) {
        ((EditText) numberPage.findViewById(R.id.editMobile)).setText(number);
        ((CheckBox) numberPage.findViewById(R.id.checkBoxLoginMobile)).setChecked(true);
        numberPage.findViewById(R.id.btnConfirm).performClick();
        idleUntil(() -> sentTo("/account/third/party/check/env1")
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    /**
     * Consumes the next queued intent and checks that it names the expected class. It then builds
     * that page with the intent so its extras arrive.
     */
    private static Activity nextPage(Class<? extends Activity> page) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A second code page that the number page opened after a new number's code page is passed over.
        while (page != RegisterMobileEditPasswordActivity.class && next != null
                && next.getComponent().getClassName().equals(RegisterMobileEditPasswordActivity.class.getName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // Fails if nothing has been queued.
        assertNotNull(next);
        assertEquals(page.getName(), next.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(page, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    /**
     * Searches depth-first in child order and returns the first view whose login_type_select tag
     * is a ChannelEvent for the channel, or null if there is none.
     */
    private static View findChannel(View view, PP_SHARE_CHANNEL channel) {
        Object tag = view.getTag(R.id.login_type_select);
        if (tag instanceof ChannelEvent && ((ChannelEvent) tag).getChannel() == channel) {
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

    private boolean sentTo(String path) {
        // Matches by suffix, so a path under any base prefix counts.
        return sent.keySet().stream().anyMatch(key -> key.endsWith(path));
    }

    private byte[] body(String path) throws Exception {
        // Takes the recorded request whose path ends with the given one and fails, with the path
        // as the message, if nothing was sent.
        RecordedRequest request = sent.entrySet().stream().filter(entry -> entry.getKey().endsWith(path))
                .map(Map.Entry::getValue).findFirst().orElse(null);
        assertNotNull(path, request);
        // clone() reads a copy, leaving the recorded body intact for repeat calls. The envelope's
        // encryData bytes are returned for parsing as the inner request.
        return DataEncry.Request.parseFrom(request.getBody().clone().readByteArray()).getEncryData().toByteArray();
    }

    private static void idleUntil(BooleanSupplier condition) {
        // Polls for up to 10 s of wall time. Each round runs 10 ms of main-looper time and sleeps
        // 5 ms so that server threads can answer.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop keeps polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // Re-evaluates the condition, so a timeout fails here.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Builds the server body: a Result with the code and, when data is given, that message packed
     * in an Any; null data leaves the field unset.
     */
    private static MockResponse answer(ResultResponse.Code code, Message data) {
        ResultResponse.Result.Builder result = ResultResponse.Result.newBuilder().setCode(code);
        if (data != null) {
            result.setData(Any.pack(data));
        }
        return new MockResponse().setBody(new Buffer().write(result.build().toByteArray()));
    }

    private static void draw(Activity page, String file) throws Exception {
        View root = page.getWindow().getDecorView();
        // Lays the window out at exactly 1080 by 1920 px and renders it into a bitmap of that
        // size, so pixel reads from the file use window coordinates.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(new File(file))) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
