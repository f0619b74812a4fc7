/*
 * Base for a view piece built on DataController that reaches its host through manager: toasts,
 * colors, strings, dimensions, the soft keyboard and posted messages all go through it, so these
 * helpers need a constructor to have set it. Clicks arrive in onClick, pass a time-based filter
 * shared by isFastClick and notAnimition, and only then reach onClicked. The lifecycle and window
 * callbacks are empty hooks for subclasses to override.
 */
package com.ixdevex.uplive.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.ixdevex.uplive.utils.PixelUtils;

import unnamed.DataController;
import unnamed.Logger6;
import unnamed.PageManager;
import unnamed.UiManager;

public abstract class BaseView extends DataController implements View.OnClickListener {
    public BaseView(@NonNull PageManager controller, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(controller, inflater, container);
        // manager and context are set only for a page presenter; otherwise both stay null, and
        // every helper that reads manager will throw.
        if (controller instanceof unnamed.BaseView) {
            this.manager = (unnamed.BaseView) controller;
            this.context = controller.context;
        }
    }

    public Context context;

    /**
     * When false, isFastClick returns false without calling notAnimition, so every click reaches
     * onClicked and no timestamps change.
     */
    public boolean lanjieFastClick = true;

    /**
     * When true, notAnimition first measures the gap against the static lastClickApp shared by all
     * instances; if that gap is too short it still falls back to this instance's lastClick.
     */
    private boolean isAppLevel = false;

    private static long lastClickApp;

    /**
     * Milliseconds, compared with differences of System.currentTimeMillis; being public, static
     * and not final, changing it alters the window for every instance at once.
     */
    public static long CLICK_INTERVAL_TIME = 500;

    /**
     * Time of this instance's last accepted click; it starts at 0, so the first click always
     * passes the interval test.
     */
    public long lastClick;

    /**
     * The page presenter (the only UiManager there is); views call its toasts, dialogs, loading
     * and lifecycle owner.
     */
    public unnamed.BaseView manager;

    /**
     * Casts controller to unnamed.BaseView without a check, so any other UiManager throws
     * ClassCastException here; unlike the PageManager constructor, manager and context are always
     * set.
     */
    public BaseView(@NonNull UiManager controller, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(controller, inflater, container);
        this.manager = (unnamed.BaseView) controller;
        this.context = controller.getContext();
    }

    /**
     * A null inflater leaves view untouched; attachToRoot is false, so container only supplies
     * layout parameters and the caller must add the view itself.
     */
    public void setView(int id, LayoutInflater inflater, ViewGroup container) {
        if (inflater == null) {
            return;
        }
        this.view = inflater.inflate(id, container, false);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) manager.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Acts only when the input method is active and some view has focus; that view's window
        // token picks the window, and HIDE_NOT_ALWAYS leaves a keyboard that was forced open.
        if (imm.isActive() && manager.getContext().getCurrentFocus() != null) {
            if (manager.getContext().getWindow() != null) {
                imm.hideSoftInputFromWindow(manager.getContext().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    public void showKeyboard(final View view) {
        if (view == null) {
            return;
        }
        // The request runs 200 ms later on the view's queue, and the window check happens at that
        // moment, so if the window is gone by then nothing is shown.
        view.postDelayed(() -> {
            final InputMethodManager imm = (InputMethodManager) manager.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                if (manager.getContext().getWindow() != null)
                    imm.showSoftInput(view, 0);
            }
        }, 200);
    }

    public void sendMsgToManager(int msg) {
        // The message comes from manager.obtainMessage and sendToTarget hands it to the handler
        // recorded as its target; the overloads below differ only in which of obj, arg1 and arg2
        // they fill.
        Message message = manager.obtainMessage();
        message.what = msg;
        message.sendToTarget();
    }

    public void sendMsgToManager(int msg, Object obj) {
        Message message = manager.obtainMessage();
        message.what = msg;
        message.obj = obj;
        message.sendToTarget();
    }

    public void sendMsgToManager(int msg, int arg1) {
        Message message = manager.obtainMessage();
        message.what = msg;
        message.arg1 = arg1;
        message.sendToTarget();
    }

    public void sendMsgToManagerArg(int msg, Object obj, int arg1) {
        Message message = manager.obtainMessage();
        message.what = msg;
        message.arg1 = arg1;
        message.obj = obj;
        message.sendToTarget();
    }

    public void sendMsgToManagerArgs(int msg, int arg1, int arg2) {
        // Delegates with a null obj, so the receiver sees only what, arg1 and arg2.
        sendMsgToManagerArgs(msg, null, arg1, arg2);
    }

    public void sendMsgToManagerArgs(int msg, Object obj, int arg1, int arg2) {
        Message message = manager.obtainMessage();
        message.what = msg;
        message.arg1 = arg1;
        message.arg2 = arg2;
        message.obj = obj;
        message.sendToTarget();
    }

    public void sendMsgToManagerObj(int msg, Object obj) {
        Message message = manager.obtainMessage();
        message.what = msg;
        message.obj = obj;
        message.sendToTarget();
    }


    public int getColor(int resId) {
        return manager.getContext().getResources().getColor(resId);
    }

    public int getDimensionPixelSize(int id) {
        return PixelUtils.getDimensionPixelSize(manager.getContext(), id);
    }

    /**
     * 根据id获取string
     */
    public String getString(int id) {
        return manager.getContext().getString(id);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }

    public void onFinish() {
    }

    @CallSuper
    public void onResume() {
    }

    @CallSuper
    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onConfigurationChanged(Configuration configuration) {
    }

    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
    }

    public boolean isFastClick() {
        // True means the click is dropped. With the 500 ms default: lastClick=1000 and a click at
        // 1400 give a gap of 400, notAnimition returns false, so this returns true and the click
        // is ignored; at 1600 the gap is 600, the stamps move to 1600 and the click goes through.
        return lanjieFastClick && !notAnimition();
    }

    public boolean notAnimition() {
        // Math.abs lets a backwards clock jump count as a gap; a rejected click leaves the stamps
        // alone, so the window runs from the last accepted click, not the last attempt.
        if (isAppLevel && Math.abs(System.currentTimeMillis() - lastClickApp) > CLICK_INTERVAL_TIME) {
            lastClickApp = System.currentTimeMillis();
            return true;
        }
        if (Math.abs(System.currentTimeMillis() - lastClick) > CLICK_INTERVAL_TIME) {
            // Also writes the shared static stamp, so a click accepted here starts the window that
            // any app-level check compares against.
            lastClickApp = lastClick = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Rapid clicks stop here and never reach onClicked.
        if (isFastClick()) return;
        onClicked(v);
    }

    /**
     * 对view的点击是非快速点击，在onClicked中实现点击
     *
     * @param v view对象
     */
    public void onClicked(View v) {
    }

    public void showToastLong(CharSequence text) {
        // Each toast helper swallows any exception from manager, including the
        // NullPointerException when manager was never set, so a failed toast never interrupts the
        // caller; showToast logs through Logger6, the rest print the stack trace.
        try {
            manager.showToastLong(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToastShort(CharSequence text, boolean longTime) {
        try {
            manager.showToastShort(text, longTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToast(int text, int imgRes, View.OnClickListener listener) {
        try {
            manager.showToastShort(text);
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public void showToastShort(int id) {
        try {
            manager.showToastShort(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToastLong(int id) {
        try {
            manager.showToastLong(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToastShort(CharSequence text) {
        try {
            manager.showToastShort(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToastSysCenter(int id) {
        try {
            manager.showToastSysCenter(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
