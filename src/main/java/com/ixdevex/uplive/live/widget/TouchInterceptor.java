/*
 * Callback that decides whether a touch on the given view is intercepted; the event may be null.
 */
package com.ixdevex.uplive.live.widget;

import android.view.MotionEvent;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TouchInterceptor {


    public boolean interceptTouch(@NotNull View view, @Nullable MotionEvent motionEvent);

}
