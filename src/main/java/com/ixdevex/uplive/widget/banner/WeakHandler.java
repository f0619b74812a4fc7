package com.ixdevex.uplive.widget.banner;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread handler that runs the banner's auto-play task; BannerLayout removes the task
 * when it stops playing or leaves the window.
 */
public class WeakHandler extends Handler {

    public WeakHandler() {
        super(Looper.getMainLooper());
    }
}
