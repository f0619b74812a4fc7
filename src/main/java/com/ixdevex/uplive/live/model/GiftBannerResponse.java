/*
 * Base response extended with an author uid, a list of gift banners and a list of gift activities.
 * Either list stays null until it is set.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GiftBannerResponse extends ResponseBaseModel {
    private long authorUid;
    @Nullable
    private List<? extends GiftBannerModel> banners;

    @Nullable
    private List<? extends GiftActivityModel> activityModels;

    @Nullable
    public final List<GiftActivityModel> getActivityModels() {
        // Returns the stored list under an unchecked cast to List<GiftActivityModel>. No copy is
        // made, so the caller gets the same object that was passed to the setter.
        return (List<GiftActivityModel>) this.activityModels;
    }

    public final void setActivityModels(@Nullable List<? extends GiftActivityModel> activityModels) {
        this.activityModels = activityModels;
    }

    public final long getAuthorUid() {
        return this.authorUid;
    }

    public final void setAuthorUid(long authorUid) {
        this.authorUid = authorUid;
    }

    @Nullable
    public final List<GiftBannerModel> getBanners() {
        // Same unchecked cast as getActivityModels, applied to the banner list.
        return (List<GiftBannerModel>) this.banners;
    }

    public final void setBanners(@Nullable List<? extends GiftBannerModel> banners) {
        this.banners = banners;
    }

    @NotNull
    public String toString() {
        // Logs only the list sizes, printing null for a list that was never set, so long lists do
        // not flood the log.
        return super.toString() + " authorUid = " + this.authorUid + " ," +
                "size = " + (this.activityModels != null ? Integer.valueOf(this.activityModels.size()) : null) + " " +
                "banners size = " + (this.banners != null ? Integer.valueOf(this.banners.size()) : null);
    }
}
