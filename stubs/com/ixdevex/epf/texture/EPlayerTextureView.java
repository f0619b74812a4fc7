/*
 * Stand-in for the filter library's player view (the mp4 gift player's view, which draws the
 * video's alpha half through a GL shader). It hands its surface to the ExoPlayer as a plain video
 * texture view and lets it go on release; no filter is applied.
 */
package com.ixdevex.epf.texture;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class EPlayerTextureView extends GLTextureView {
    private SimpleExoPlayer player;

    public EPlayerTextureView(Context context) {
        super(context);
    }

    public EPlayerTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EPlayerTextureView setPlayer(SimpleExoPlayer player) {
        if (this.player != null) {
            this.player.clearVideoTextureView(this);
        }
        this.player = player;
        if (player != null) {
            player.setVideoTextureView(this);
        }
        return this;
    }

    public void release() {
        setPlayer(null);
    }
}
