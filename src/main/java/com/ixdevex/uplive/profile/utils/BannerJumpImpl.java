package com.ixdevex.uplive.profile.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.profile.BannerJumpCallBack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.Logger6;

/**
 * Opens what a banner points at (the application's BannerJumpCallBack, set in ProfileConfigHelper).
 * The jump is read as AppJumper.openPopupJump reads a popup's: digits are a user's profile, a link
 * asking for the external browser opens there, any other link opens in the app's web view (as a
 * page over the live room when an anchor's uid is given). The special types open the member page (1)
 * and the fans group list (2); 0 jumps by the link.
 */
public class BannerJumpImpl implements BannerJumpCallBack {

    private static final String TAG = "BannerJumpImpl";

    @Override
    public void jumpByType(@NotNull BaseView baseView, @Nullable BannerModel bannerModel, long appId, long uid) {
        if (bannerModel == null || TextUtils.isEmpty(bannerModel.getJump())) {
            return;
        }
        Context context = baseView.getContext();
        String jump = bannerModel.getJump();
        try {
            if (jump.matches("[0-9]+")) {
                AppJumper.openProfileDefault(context, Long.parseLong(jump));
            } else if (jump.contains("popWindowType=externalBrowser")) {
                AppJumper.openBrowser(context, jump);
            } else if (appId != 0) {
                AppJumper.openH5UrlWithType(context, jump, true);
            } else {
                AppJumper.openH5Url(context, jump);
            }
        } catch (Exception e) {
            Logger6.d(TAG, "jumpByType " + jump + " " + e);
        }
    }

    @Override
    public void jumpBySpecialType(@NotNull BaseView baseView, @Nullable BannerModel bannerModel, long appId, long uid) {
        if (bannerModel == null) {
            return;
        }
        switch (bannerModel.getJumpSpecialType()) {
            case 1:
                AppJumper.openMemberPage(baseView.getContext(), "banner");
                break;
            case 2:
                AppJumper.openFansGroupListDefault(baseView.getContext());
                break;
            default:
                jumpByType(baseView, bannerModel, appId, uid);
                break;
        }
    }
}
