/*
 * Bare receiver for WeChat's pay result in the library package. It opens without a title or layout
 * and passes its launch intent and any later intent to the shared WeixinPayAction, ignoring
 * exceptions thrown there; the action finishes it after a response.
 */
package com.ixdevex.weixin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.ixdevex.weixin.action.WeixinPayAction;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class WXPayEntryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before any content is set, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            WeixinPayAction.getInstance().onCreate(this);
        } catch (Exception e) {

        }
    }

    @Override
    @Instrumented
    public void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        try {
            WeixinPayAction.getInstance().onNewIntent(intent);
        } catch (Exception e) {
        }
    }
}
