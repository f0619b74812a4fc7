package com.ixdevex.uplive.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.WeixinPlatform;

/**
 * Entry point that WeChat returns sign-in and share answers to. It hands each intent to
 * WeixinPlatform's event handler and closes.
 */
public class WXEntryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        try {
            WeixinPlatform platform = WeixinPlatform.getInstance(this);
            platform.getApi().handleIntent(intent, platform.getEventHandler());
        } finally {
            finish();
        }
    }
}
