package com.ixdevex.uplive.model.event.chat.call;

/**
 * 完成语音通话计时
 */
public final class ChatVoiceFinish {
}
