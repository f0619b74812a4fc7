package com.ixdevex.uplive.init.splash;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpActivity;

import com.ixdevex.uplive.utils.deeplink.DeepLinkHelper;

import unnamed.SplashHandler;

/**
 * The launcher screen: shows the splash layout while its page manager (SplashHandler) decides
 * where the app goes on: MainActivity when logged in (or as a guest with a valid token), the
 * login page otherwise, youth mode when it is on; the handler finishes this screen once it has
 * gone on. A link that the launch carries (the manifest routes its scheme here) goes to
 * DeepLinkHelper, which keeps it for the home page to open.
 */
public class SplashActivity extends BaseUpActivity {
    private SplashHandler handler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        DeepLinkHelper.jumpByDeepLink(this, getIntent());
        handler = new SplashHandler(this);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.cancelTimeout();
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
