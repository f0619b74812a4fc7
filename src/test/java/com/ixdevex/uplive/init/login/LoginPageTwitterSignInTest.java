package com.ixdevex.uplive.init.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.proto.ThirdPartyCheck;
import com.twitter.sdk.android.core.TwitterCore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import unnamed.AccountApi;
import unnamed.LoginController;
import unnamed.TwitterThirdParty;

/**
 * The login page's Twitter button: the sign-in SDKs that the page sets up, Twitter's sign-in (its
 * stand-in gives the account) and the check request that the app's login builds from the account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UPApplication.class)
public class LoginPageTwitterSignInTest {

    @After
    public void signOut() {
        TwitterCore.setAccount(null);
    }

    @Test
    public void theTwitterButtonSignsInAndTheAccountReachesTheLoginCheck() {
        Context app = RuntimeEnvironment.getApplication();
        // A phone outside China, with the Twitter app, signed in as alice.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("us");
        PackageInfo twitterApp = new PackageInfo();
        twitterApp.packageName = "com.twitter.android";
        twitterApp.signatures = new Signature[]{new Signature(TwitterThirdParty.officialSignature)};
        shadowOf(app.getPackageManager()).installPackage(twitterApp);
        TwitterCore.setAccount("4242,alice,user-token,user-secret,https://pbs.example/alice.png");

        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The account server is out of reach: the login's requests are kept here.
        List<Object> sent = new ArrayList<>();
        ((LoginController) page.fragment.getManager()).loginPresenter.accountService = (AccountApi) Proxy.newProxyInstance(
                AccountApi.class.getClassLoader(), new Class<?>[]{AccountApi.class}, (proxy, method, args) -> sent.add(args[0]));

        ((CheckBox) page.findViewById(R.id.checkLoginIntroduction)).setChecked(true);
        page.findViewById(R.id.llLoginType).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ThirdPartyCheck.Request check = ThirdPartyCheck.Request.newBuilder().setBindTypeValue(16)
                .setThirdId("4242").setThirdToken("user-token").setExtension("user-secret").build();
        assertEquals(List.of(check), sent);
    }
}
