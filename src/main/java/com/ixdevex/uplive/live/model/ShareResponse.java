/*
 * Pairs a share request with the share data returned for it, both nullable, on top of the shared
 * response base.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShareResponse extends ResponseBaseModel {

    /**
     * share 请求
     */
    private @Nullable
    ShareRequest shareRequest;

    /**
     * 返回的分享数据
     */
    private @Nullable
    ShareData shareData;

    public final @Nullable
    ShareData getShareData() {
        return shareData;
    }

    public final @Nullable
    ShareRequest getShareRequest() {
        return shareRequest;
    }

    public final void setShareData(@Nullable ShareData shareData) {
        this.shareData = shareData;
    }

    public final void setShareRequest(@Nullable ShareRequest shareRequest) {
        this.shareRequest = shareRequest;
    }

    public @NotNull
    String toString() {
        // Does not include super.toString output. It relies on each part's own toString and prints
        // "null" for a missing part.
        return  "shareRequest "+shareRequest + " \n shareData " + shareData ;
    }
}
