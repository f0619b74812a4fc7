/*
 * Single hook that releases a call manager's resources.
 */
package com.ixdevex.uplive.chat.utils.chatvoice;

public interface ChatVoiceManagerInterface {
    void resourceRelease();
}
