/*
 * Stand-in for com.unity3d.player.UnityPlayer (the Unity engine's player view, shipped with a Unity
 * export and served by no registry; the engine is native). It is a FrameLayout holding the
 * TextureView that createTextureView makes, reports its player thread as prepared once the main
 * thread gets to it, and keeps the pause and focus state it is told. No scene is rendered, and
 * messages sent to Unity go nowhere.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.InputEvent;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;

    protected TextureView mTextureView;
    private boolean paused = true;
    private boolean focused;
    private Surface surface;

    public UnityPlayer(Context context) {
        super(context);
        if (context instanceof Activity) {
            currentActivity = (Activity) context;
        }
        mTextureView = createTextureView();
        if (mTextureView != null) {
            addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        new Handler(Looper.getMainLooper()).post(this::onPlayerThreadPrepared);
    }

    /** Sends a message to a GameObject's method in the Unity scene; there is no scene here. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
    }

    protected TextureView createTextureView() {
        return new TextureView(getContext());
    }

    protected void onPlayerThreadPrepared() {
    }

    public boolean displayChanged(int display, Surface surface) {
        this.surface = surface;
        return true;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void windowFocusChanged(boolean hasFocus) {
        focused = hasFocus;
    }

    /** The app is low on memory: the Unity scene would free what it can; with no scene here, none is held. */
    public void lowMemory() {
    }

    /** Hands an input event to the Unity scene; with no scene here, none is taken. */
    public boolean injectEvent(InputEvent event) {
        return false;
    }

    public void showSoftInput(Context context, String text, int keyboardType, boolean autocorrection,
                              boolean multiline, boolean secure, boolean alert, String placeholder,
                              int characterLimit, boolean hideInput) {
    }
}
