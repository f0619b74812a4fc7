/*
 * Declares six remote calls for the user-back and deep-link callback requests, each returning
 * nothing so that results come back only through listeners. Every method takes a request message,
 * a success listener typed to its reply and an error listener. All parameters are marked not null.
 * Four of the success listeners receive a full response message, and two receive only a
 * ResultResponse.Code.
 */
package com.ixdevex.uplive.checkin.data.remote;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ActivityUserBackReceiveReward;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.activity.DeepLinkCallBackReceive;
import com.ixdevex.uplive.proto.activity.DeepLinkCallBackRefuse;
import com.ixdevex.uplive.proto.activity.DeepLinkCallBackURL;
import com.ixdevex.uplive.proto.activity.UserBackActivityAwardList;
import com.ixdevex.uplive.proto.activity.UserPopWindows;

import org.jetbrains.annotations.NotNull;

public interface UserBackDao {

    void getUserPopWindows(@NotNull UserPopWindows.Request req, @NotNull ResponseCallbacks.SuccessListener<UserPopWindows.Response> success, @NotNull ResponseCallbacks.ErrorListener error);

    void getUserBackList(@NotNull UserBackActivityAwardList.Request req, @NotNull ResponseCallbacks.SuccessListener<UserBackActivityAwardList.Response> success, @NotNull ResponseCallbacks.ErrorListener error);

    /**
     * Success gets only a ResultResponse.Code, not a reply body; takeDeepLinkCallBackRefuse below
     * works the same way.
     */
    void receiveRewardByUserBack(@NotNull ActivityUserBackReceiveReward.Request req, @NotNull ResponseCallbacks.SuccessListener<ResultResponse.Code> success, @NotNull ResponseCallbacks.ErrorListener error);

    void getDeepLinkCallBackURL(@NotNull DeepLinkCallBackURL.Request req, @NotNull ResponseCallbacks.SuccessListener<DeepLinkCallBackURL.Response> success, @NotNull ResponseCallbacks.ErrorListener error);

    /**
     * Unlike the refuse call, success here receives a full DeepLinkCallBackReceive.Response.
     */
    void takeDeepLinkCallBackReceive(@NotNull DeepLinkCallBackReceive.Request req, @NotNull ResponseCallbacks.SuccessListener<DeepLinkCallBackReceive.Response> success, @NotNull ResponseCallbacks.ErrorListener error);

    void takeDeepLinkCallBackRefuse(@NotNull DeepLinkCallBackRefuse.Request req, @NotNull ResponseCallbacks.SuccessListener<ResultResponse.Code> success, @NotNull ResponseCallbacks.ErrorListener error);
}
