/*
 * EditText that shows the soft keyboard through KeyboardUtils when its window gains focus, and
 * hides it when the window loses focus.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.ixdevex.uplive.utils.KeyboardUtils;

import unnamed.Logger6;

public class NumEditText extends AppCompatEditText {
    public NumEditText(@NonNull Context context) {
        super(context);
    }

    public NumEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NumEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            // Runs after the superclass has updated its own focus state; the show call takes this
            // view, while the hide call takes only the context.
            KeyboardUtils.showSoftInput2(this);
        } else {
            KeyboardUtils.hideSoftInput(getContext());
        }
        if (getTag() != null) {
            // Logs only when a tag is set, since getTag() may return null; the log label reads
            // "PwdEditText" as written.
            Logger6.debug("PwdEditText", "onWindowFocusChanged--->" + hasWindowFocus + "--tag--" + getTag().toString());
        }
    }
}
