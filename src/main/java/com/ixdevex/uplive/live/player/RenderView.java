/*
 * Describes a view that shows video. It takes the video size, sample aspect ratio, rotation and an
 * aspect mode, and tells registered SurfaceCallbacks when its drawing surface is created, changes
 * or is destroyed. Each callback gets a RenderHolder, which exposes the Surface or SurfaceTexture
 * and can bindPlayer to attach a Player to it.
 */
package com.ixdevex.uplive.live.player;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface RenderView {
    /**
     * Aspect modes passed to setAspectRatio.
     */
    int ASPECT_FIT_PARENT =0;
    int ASPECT_FIT_SCREEN = 1;
    int ASPECT_FILL_PARENT = 2;
    int ASPECT_WRAP_CONTENT = 3;
    int ASPECT_MATCH_PARENT = 4;
    int ASPECT_16_9 = 5;

    void addSurfaceCallback(@NonNull SurfaceCallback callback);

    void setVideoSize(int videoWidth, int videoHeight);

    boolean shouldWaitForResize();

    void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen);

    void removeSurfaceCallback(@NonNull SurfaceCallback callback);

    View getView();

    void setAspectRatio(int aspectRatio);

    void setVideoRotation(int degree);

    interface SurfaceCallback {
        void onSurfaceCreated(@NonNull RenderHolder holder, int width, int height);
        void onSurfaceChanged(@NonNull RenderHolder holder, int format, int width, int height);
        void onSurfaceDestroyed(@NonNull RenderHolder holder);
    }

    interface RenderHolder {
        @Nullable
        Surface getSurface();

        @NonNull
        RenderView getRenderView();

        void bindPlayer(Player player);

        @Nullable
        SurfaceHolder getSurfaceHolder2();

        @Nullable
        SurfaceTexture getSurfaceTexture();
    }
}
