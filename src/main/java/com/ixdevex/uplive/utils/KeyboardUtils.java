/*
 * Static helpers that show or hide the soft keyboard through InputMethodManager, test whether a
 * touch falls outside an EditText, and remember the keyboard height. The height is cached in a
 * static field, 300 by default, and mirrored in default shared preferences under
 * KEY_KEYBOARD_HEIGHT. saveKeyboardHeight updates both copies, and getKeyboardHeight pulls a
 * stored value into the cache.
 */
package com.ixdevex.uplive.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

public class KeyboardUtils {
    public static final String KEY_KEYBOARD_HEIGHT = "DEF_KEYBOARDHEIGHT";
    /**
     * In-memory height, which stays at 300 until a saved or stored value replaces it.
     */
    public static int keyboardHeight = 300;

    /**
     * The context must be an Activity, because the cast throws otherwise; nothing is hidden when
     * no view has focus.
     */
    public static void hideSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && ((Activity) context).getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static void hideSoftInputForView(Context context, EditText v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && v != null && v.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * A stored value above zero that differs from the cache replaces it through
     * saveKeyboardHeight, and zero (nothing stored) keeps the cache. Example: stored 840 with
     * cache 300 sets the cache and returns 840.
     */
    public static int getKeyboardHeight(Context mContext) {
        int height = PreferenceManager.getDefaultSharedPreferences(mContext).getInt(KEY_KEYBOARD_HEIGHT, 0);
        if (height > 0 && keyboardHeight != height) {
            saveKeyboardHeight(mContext, height);
        }
        return keyboardHeight;
    }

    /**
     * Flag 2 is HIDE_NOT_ALWAYS; it hides only when the activity has a focused view and the input
     * method manager reports itself active.
     */
    public static void hideKeyboardIfShown(Activity context) {
        if (!(context == null || context.getCurrentFocus() == null || !isKeyboardActive(context))) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), 2);
        }
    }

    /**
     * Bounds are exclusive in window coordinates: with left 100 and width 200, x 150 is inside,
     * while x 100 or 300 counts as outside. A null view or one that is not an EditText gives
     * false.
     */
    public static boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v == null || !(v instanceof EditText)) {
            return false;
        }
        int[] leftTop = new int[2];
        v.getLocationInWindow(leftTop);
        int left = leftTop[0];
        int top = leftTop[1];
        return !(event.getX() > ((float) left) && event.getY() > ((float) top) && event.getX() < ((float) (v.getWidth() + left)) && event.getY() < ((float) (v.getHeight() + top)));
    }

    /**
     * Unlike the other helpers, this one does not check the service for null.
     */
    public static void showSoftInput2(EditText edit) {
        InputMethodManager imm = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit, 0);
    }

    /**
     * Preferences are written, with a synchronous commit, only when the value changes, and the
     * cache is always updated.
     */
    public static void saveKeyboardHeight(Context context, int height) {
        if (keyboardHeight != height) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY_KEYBOARD_HEIGHT, height).commit();
        }
        keyboardHeight = height;
    }

    public static void showKeyboard(@NonNull final View view) {
        showSoftInputWithReceiver(view, 0);
    }

    /**
     * The view is made focusable and given focus first because showSoftInput acts on the focused
     * view. The Handler binds the receiver to the calling thread's looper.
     */
    public static void showSoftInputWithReceiver(@NonNull final View view, int flag) {
        if (view.getContext() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm.showSoftInput(view, flag, new ResultReceiver(new Handler()) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                // Codes 1 and 3 are RESULT_UNCHANGED_HIDDEN and RESULT_HIDDEN, meaning the
                // keyboard ended up hidden, so it is toggled once more.
                if (resultCode == 1 || resultCode == 3) {
                    KeyboardUtils.toggleSoftInput(view.getContext());
                }
            }
        });
        // Flags 2 and 1 are SHOW_FORCED and HIDE_IMPLICIT_ONLY, and this runs right after the
        // request above without waiting for its result.
        imm.toggleSoftInput(2, 1);
    }

    /**
     * Returns the manager's isActive() state for the activity; a null activity gives false.
     */
    public static boolean isKeyboardActive(Activity activity) {
        if (activity != null) {
            return ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isActive();
        }
        return false;
    }

    public static void toggleSoftInput(Context context) {
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.toggleSoftInput(0, 0);
            }
        }
    }
}
