/*
 * Shows one of several store pages inside the shared web view screen, chosen by the "tab" intent
 * extra. onCreate picks a statistics tag and a page address and packs the address into a
 * WebViewModel under "webView". It rewrites the launching intent before calling the superclass, so
 * those extras are already present when ComWebViewActivity's onCreate runs.
 */
package com.ixdevex.uplive.ferrari;

import android.content.Intent;
import android.os.Bundle;

import com.ixdevex.router.annotation.Route;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.webview.ComWebViewActivity;
import com.ixdevex.uplive.webview.WebViewModel;

@Route("router://scheme.ixdevex.module/other/ferrari/list")
public class FerrariActivity extends ComWebViewActivity {
    @Override
    public String getMobTag() {
        return mobTag;
    }

    public String mobTag = "";

    public static final int TAB_BAG = 1000;

    /**
     * 我的道具
     */
    public static final int TAB_PROP = 1001;

    @Override
    public void onCreate(Bundle instance) {
        Intent intent = getIntent();
        int tab = intent.getIntExtra("tab", 0);
        WebViewModel model = new WebViewModel();
        model.setSourceType(1);

        // A missing extra reads as 0 and opens the car mall, and any value other than 0, 1000 or
        // 1001 falls through to the last page.
        if (tab == TAB_BAG) {
            mobTag = "我的背包";
            model.setTitle(APIConfigs.getMyBagUrl());
        } else if (tab == 0) {
            mobTag = "座驾商城";
            model.setTitle(APIConfigs.getCarMallUrl());
        } else if (tab == TAB_PROP) {
            mobTag = "我的道具";
            model.setTitle(APIConfigs.getMyPropUrl());
        } else {
            mobTag = "我的座驾";
            model.setTitle(APIConfigs.getMyCarUrl());
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("webView", model);
        intent.putExtras(bundle);
        intent.putExtra("from", model.getSourceType());
        intent.setExtrasClassLoader(WebViewModel.class.getClassLoader());
        super.onCreate(instance);
    }
}
