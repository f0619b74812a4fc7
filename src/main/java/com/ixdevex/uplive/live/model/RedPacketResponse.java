/*
 * Combines the normal red-packet take protobuf response with a LiveRedPackRequest, two gift-to
 * strings and an error flag, on top of ResponseBaseModel. getTranslationId reads through the
 * stored request, so it depends on setRequest having been called; until then it returns an empty
 * string.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RedpacketNormalTake;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RedPacketResponse extends ResponseBaseModel {

    @Nullable
    private RedpacketNormalTake.Response response;

    @Nullable
    private String redPackAmountGIfTo;

    @Nullable
    private String userAccountGifTo;

    /**
     * Separate from the inherited code; it defaults to false and changes only through setError.
     */
    private boolean isError;

    @Nullable
    private LiveRedPackRequest request;

    @Nullable
    public final String getRedPackAmountGIfTo() {
        return redPackAmountGIfTo;
    }

    @Nullable
    public final LiveRedPackRequest getRequest() {
        return request;
    }

    @Nullable
    public final RedpacketNormalTake.Response getResponse() {
        return response;
    }


    /**
     * Never returns null. With no request, or a request whose translate id is null, the result is
     * ""; otherwise the request's id is returned as is, so a request holding "abc" yields "abc".
     */
    @NotNull
    public final String getTranslationId() {
        LiveRedPackRequest currentRequest = this.request;
        String result;
        if (currentRequest != null) {
            String ret = currentRequest.getRedPackTranslateId();
            if (ret != null) {
                return ret;
            }
            result = "";
        } else {
            result = "";
        }

        return result;
    }

    @Nullable
    public final String getUserAccountGifTo() {
        return userAccountGifTo;
    }


    public final boolean isError() {
        return isError;
    }

    public final void setError(boolean error) {
        isError = error;
    }

    public final void setRedPackAmountGIfTo(@Nullable String redPackAmountGIfTo) {
        this.redPackAmountGIfTo = redPackAmountGIfTo;
    }

    public final void setRequest(@Nullable LiveRedPackRequest request) {
        this.request = request;
    }

    public final void setResponse(@Nullable RedpacketNormalTake.Response response) {
        this.response = response;
    }

    public final void setUserAccountGifTo(@Nullable String userAccountGifTo) {
        this.userAccountGifTo = userAccountGifTo;
    }


    public RedPacketResponse() {
        super();
    }

    @NotNull
    @Override
    public String toString() {
        // code is the field inherited from ResponseBaseModel; all five fields of this class are
        // printed after it.
        return "RedPacketResponse(" +
                "code=" + code +
                ",response=" + response +
                ", redPackAmountGIfTo=" + redPackAmountGIfTo +
                ", userAccountGifTo=" + userAccountGifTo +
                ", isError=" + isError +
                ", request=" + request +
                ")";
    }
}
