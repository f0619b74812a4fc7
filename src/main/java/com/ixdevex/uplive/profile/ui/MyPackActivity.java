/*
 * Routed web-view screen for the user's pack. Before delegating to ComWebViewActivity.onCreate, it
 * builds a WebViewModel with source type 1 and the props title, picks the page URL from the intent
 * extras, and writes the model back into the intent under "webView" and "from".
 */
package com.ixdevex.uplive.profile.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixdevex.router.annotation.Route;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;

import unnamed.ChatJumpUtils;

@Route("router://scheme.ixdevex.module/user/pack")
public class MyPackActivity extends ComWebViewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();

        boolean expired = intent.getBooleanExtra("expired", false);

        WebViewModel webViewModel = new WebViewModel();
        webViewModel.setSourceType(1);

        webViewModel.setTitle(getString(R.string.profile_props_label));
        // An expired pack shows the expiry page. Otherwise, PROP_LIST_KEY opens the prop list,
        // MOUNT_LIST_KEY the car page, and any other or missing position the pack gift page; title
        // holds that URL.
        if (expired) {
            webViewModel.setUrl(APIConfigs.getPackExpireUrl());
        } else {
            String mJumpPosition = getIntent().getStringExtra(ChatJumpUtils.JUMP_POSITION_KEY);
            String title = APIConfigs.getPackGiftUrl();
            if (!TextUtils.isEmpty(mJumpPosition)) {
                if (mJumpPosition.equals(ChatJumpUtils.PROP_LIST_KEY)) {
                    title = APIConfigs.getMyPropListUrl();
                } else if (mJumpPosition.equals(ChatJumpUtils.MOUNT_LIST_KEY)) {
                    title = APIConfigs.getMyCarUrl();
                }
            }
            webViewModel.setUrl(title);
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable("webView", webViewModel);
        intent.putExtras(bundle);
        intent.putExtra("from", webViewModel.getSourceType());
        // Lets the WebViewModel parcelable be unmarshalled from the extras, which are all written
        // before super.onCreate.
        intent.setExtrasClassLoader(WebViewModel.class.getClassLoader());
        super.onCreate(savedInstanceState);
    }
}
