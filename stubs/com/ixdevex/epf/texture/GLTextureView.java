/*
 * Stand-in for the GL texture view of the mp4 gift player's filter library (a TextureView that
 * renders through an OpenGL thread, which does not run on the JVM). It is a plain TextureView that
 * keeps the pause state; errorCallback is where the real view reports its GL and alpha errors.
 */
package com.ixdevex.epf.texture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import unnamed.ErrorCallback;

public class GLTextureView extends TextureView {
    public static ErrorCallback errorCallback;

    private boolean paused = true;

    public GLTextureView(Context context) {
        super(context);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onResume() {
        paused = false;
    }

    public void onPause() {
        paused = true;
    }

    public boolean isPaused() {
        return paused;
    }
}
