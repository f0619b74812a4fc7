/*
 * GLSurfaceView whose asynchronous redraw callback is routed through a
 * SurfaceRedrawNeededAsyncWorkaround held for the view's lifetime.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

public class MyGLSurfaceView extends GLSurfaceView {
    private final SurfaceRedrawNeededAsyncWorkaround mRedrawWorkaround = new SurfaceRedrawNeededAsyncWorkaround();

    public MyGLSurfaceView(Context context) {
        super(context);
    }

    public MyGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void surfaceRedrawNeededAsync(SurfaceHolder holder, Runnable finishDrawing) {
        // The base class receives the Runnable returned by register in place of finishDrawing, so
        // completion is signalled through the workaround object.
        super.surfaceRedrawNeededAsync(holder, mRedrawWorkaround.register(finishDrawing));
    }
}
