/*
 * Contract for the flash chat network calls. Each call fetches or changes match state and reports
 * back through a success listener typed by the protobuf response, or through an error listener.
 */
package com.ixdevex.uplive.flashchat.dao;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserMatchingGet;
import com.ixdevex.uplive.proto.match.FlashMatchConfig;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FlashChatDao {

    public void getFlashChatConfig(@NotNull ResponseCallbacks.SuccessListener<FlashMatchConfig.Response> successListener, @NotNull ResponseCallbacks.ErrorListener errorListener);

    /**
     * Unlike getFlashChatConfig, both listeners here may be null, so implementations must accept a
     * call with no callback.
     */
    public void getUserMatchingGet(@NotNull String type, @Nullable ResponseCallbacks.SuccessListener<UserMatchingGet.Response> successListener, @Nullable ResponseCallbacks.ErrorListener errorListener);

    public void getUserMatchingCancel(@Nullable ResponseCallbacks.SuccessListener<UserMatchingGet.Response> successListener, @Nullable ResponseCallbacks.ErrorListener errorListener);

    /**
     * The uid list may be null, but both listeners are required.
     */
    public void deleteFastMatch(@Nullable List<Long> uid, @NotNull ResponseCallbacks.SuccessListener<ResultResponse.Result> successListening, @NotNull ResponseCallbacks.ErrorListener errorListener);

}
