/*
 * Callback contract with two banner entry points, one by type and one by special type; each takes
 * a view, a possibly null banner, an app id and a user id.
 */
package com.ixdevex.uplive.profile;

import com.ixdevex.uplive.model.json.BannerModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseView;

public interface BannerJumpCallBack {
    void jumpByType(@NotNull BaseView baseView, @Nullable BannerModel bannerModel, long appId, long uid);
    void jumpBySpecialType(@NotNull BaseView baseView, @Nullable BannerModel bannerModel, long appId, long uid);
}
