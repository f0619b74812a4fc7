/*
 * Declares the chat-call requests, one method per request type: answer, apply, heart, end and the
 * config call named imCallCofig. Each method takes that type's Request and reports back through a
 * success listener or an error listener instead of returning a value.
 */
package com.ixdevex.uplive.chat.dao;

import com.ixdevex.uplive.model.json.chat.call.ChatCallBean;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.imcall.IMAnswerCall;
import com.ixdevex.uplive.proto.imcall.IMCallApply;
import com.ixdevex.uplive.proto.imcall.IMCallConfig;
import com.ixdevex.uplive.proto.imcall.IMCallHeart;
import com.ixdevex.uplive.proto.imcall.IMEndCall;

import org.jetbrains.annotations.NotNull;

public interface ChatCallDao {

    void imAnswerCall(@NotNull IMAnswerCall.Request request , @NotNull ResponseCallbacks.SuccessListener<ChatCallBean> model, @NotNull ResponseCallbacks.ErrorListener error);

    void imCallApply(@NotNull IMCallApply.Request request , @NotNull ResponseCallbacks.SuccessListener<ChatCallBean> model, @NotNull ResponseCallbacks.ErrorListener error);

    /**
     * All five methods share the ChatCallBean success type, so a listener cannot tell from its
     * type alone which request produced the result.
     */
    void imCallHeart(@NotNull IMCallHeart.Request request , @NotNull ResponseCallbacks.SuccessListener<ChatCallBean> model, @NotNull ResponseCallbacks.ErrorListener error);

    void imEndCall(@NotNull IMEndCall.Request request , @NotNull ResponseCallbacks.SuccessListener<ChatCallBean> model, @NotNull ResponseCallbacks.ErrorListener error);

    void imCallCofig(@NotNull IMCallConfig.Request request , @NotNull ResponseCallbacks.SuccessListener<ChatCallBean> model, @NotNull ResponseCallbacks.ErrorListener error);

}
