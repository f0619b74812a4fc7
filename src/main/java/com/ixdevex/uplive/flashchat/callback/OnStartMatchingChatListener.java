/*
 * Callback with one method that takes no arguments and returns nothing.
 */
package com.ixdevex.uplive.flashchat.callback;

/**
 *  客户端主动发起匹配
 */
public interface OnStartMatchingChatListener {
    public void onStartMatchingChat();
}
