/*
 * Declares no fields or behaviour, so an instance can signal something only through its type.
 */
package com.ixdevex.uplive.chat.model.event;

public class ChatCallClear {

    public ChatCallClear() {
    }
}
