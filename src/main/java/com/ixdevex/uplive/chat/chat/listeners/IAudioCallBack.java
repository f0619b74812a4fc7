/*
 * Declares callbacks for audio work, with three success forms (bare, with a file path, with a
 * duration and path) and two failure forms.
 */
package com.ixdevex.uplive.chat.chat.listeners;

import org.jetbrains.annotations.NotNull;

public interface IAudioCallBack {
    void onSuccess();

    void onSuccess(@NotNull String absolutePath) ;

    void onSuccess(long CHAT_RECORD_MIN_TIME, @NotNull String absolutePath);

    void onFail();

    void onFail(@NotNull Exception e);
}
