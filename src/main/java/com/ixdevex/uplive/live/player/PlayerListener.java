/*
 * Callback from a Player for state changes with a position, errors without detail, and video size
 * changes.
 */
package com.ixdevex.uplive.live.player;

import org.jetbrains.annotations.Nullable;

public interface PlayerListener {
    void onPlayerStateChanged(@Nullable Player player, int position, int state);

    void onPlayerError();

    void onVideoSizeChanged(@Nullable Player player, int width, int height);
}
