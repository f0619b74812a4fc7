/*
 * Stand-in for part of the EasyFloat floating-window library (com.github.princekin-f:EasyFloat,
 * served only from JitPack, not Maven Central), vendored by the app under this package.
 */
package com.ixdevex.uplive.chat.chat.widget.easyfloat;

import android.animation.Animator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.ixdevex.uplive.chat.chat.widget.easyfloat.enums.ShowPattern;
import com.ixdevex.uplive.chat.chat.widget.easyfloat.enums.SidePattern;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the EasyFloat floating-window library (com.github.princekin-f:EasyFloat, served
 * only from JitPack, not Maven Central). Only what the app calls: a builder that inflates a layout
 * into a system overlay window at a gravity and offset (when the app may draw overlays), and
 * dismiss by tag. Show and side patterns, the status-bar flag, the animator and the activity
 * filter are kept but not acted on: the window stays put and shows everywhere.
 */
public final class EasyFloat {

    private static final Map<String, View> FLOATS = new HashMap<>();

    private EasyFloat() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static void dismiss(String tag) {
        View view;
        synchronized (FLOATS) {
            view = FLOATS.remove(tag);
        }
        if (view != null && view.isAttachedToWindow()) {
            WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
            wm.removeViewImmediate(view);
        }
    }

    public interface OnInvokeView {
        void invoke(View view);
    }

    public static final class Builder {
        private final Context context;
        private String tag;
        private int layoutId;
        private OnInvokeView invokeView;
        private int gravity = Gravity.TOP | Gravity.START;
        private int offsetX;
        private int offsetY;
        private ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
        private SidePattern sidePattern = SidePattern.DEFAULT;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            this.showPattern = showPattern;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setImmersionStatusBar(boolean immersion) {
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setAnimator(Animator animator) {
            return this;
        }

        public Builder setFilter(Class<?>... activities) {
            return this;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        /**
         * Adds the float unless one with the same tag shows, or the app may not draw overlays.
         */
        public void show() {
            synchronized (FLOATS) {
                if (FLOATS.containsKey(tag)) {
                    return;
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
                return;
            }
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            if (invokeView != null) {
                invokeView.invoke(view);
            }
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = gravity;
            params.x = offsetX;
            params.y = offsetY;
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.addView(view, params);
            synchronized (FLOATS) {
                FLOATS.put(tag, view);
            }
        }
    }
}
