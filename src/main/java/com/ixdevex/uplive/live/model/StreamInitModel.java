/*
 * Public-field holder that groups three strings with a GLSurfaceView, with no methods or
 * validation.
 */
package com.ixdevex.uplive.live.model;

import android.opengl.GLSurfaceView;

public class StreamInitModel {
    public String appId;
    public String skSign;
    public String accessKey;
    public GLSurfaceView glSurfaceView;
}
