package com.ixdevex.uplive.profile.utils;

import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.profile.ProfileConfigHelper;

import unnamed.BaseView;

/**
 * Opens what a banner points at, through the banner jump callback the application configured.
 */
public final class BannerJumpUtils {

    private BannerJumpUtils() {
    }

    public static void jumpByType(BaseView baseView, BannerModel bannerModel, long appId, long uid) {
        ProfileConfigHelper.getInstance().getConfigBuilder().getBannerJumpCallBack().jumpByType(baseView, bannerModel, appId, uid);
    }
}
