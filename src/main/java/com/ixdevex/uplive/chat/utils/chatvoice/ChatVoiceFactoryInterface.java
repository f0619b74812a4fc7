/*
 * Contract for starting a voice call. Either joinTrtc or joinAgora joins with the SDK data bean,
 * and initSdkData supplies the token, room, user and chat context first.
 */
package com.ixdevex.uplive.chat.utils.chatvoice;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.model.json.chat.call.ChatCallSdkDataBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChatVoiceFactoryInterface {
    void joinTrtc(@NotNull ChatCallSdkDataBean data);

    void joinAgora(@NotNull ChatCallSdkDataBean data);

    /**
     * Token, host info and chat model may be null. Room and user ids are plain longs.
     */
    void initSdkData(@Nullable String token, long roomId, long uid, @Nullable UserInfo hostUserInfo, @Nullable BaseChatModel baseChatModel);
}
