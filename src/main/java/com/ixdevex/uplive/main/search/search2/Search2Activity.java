/*
 * Hosts the fragment from Search2Fragment.newInstance. On each touch-down outside an edit text, it
 * clears the focused view's focus, moves focus to that view's parent and hides the soft keyboard,
 * then dispatches the touch as usual.
 */
package com.ixdevex.uplive.main.search.search2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.utils.KeyboardUtils;

public class Search2Activity extends BaseSimpleActivity {
    @Override
    public BaseFragment instantiateFragment() {
        return Search2Fragment.newInstance();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            if (KeyboardUtils.isTouchOutsideEditText(v, ev)) {
                if (v != null) {
                    v.clearFocus();
                    ViewParent parent = v.getParent();
                    // The parent has to be focusable in touch mode, or requestFocus could not move
                    // focus onto it during touch input.
                    if (parent != null && parent instanceof ViewGroup) {
                        ((ViewGroup) parent).setFocusableInTouchMode(true);
                        ((ViewGroup) parent).requestFocus();
                    }
                }
                if (KeyboardUtils.isKeyboardActive(this)) {
                    KeyboardUtils.hideKeyboardIfShown(this);
                }
            }

            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first and reach onTouchEvent only when no view consumed
        // them.
        return !getWindow().superDispatchTouchEvent(ev) ? onTouchEvent(ev) : true;
    }
}
