package com.ixdevex.uplive.live.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the time left of a countdown as mm:ss (hh:mm:ss from an hour up); the owner ticks the
 * time and sets it again.
 */
public class CountDownTextView extends AppCompatTextView {

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** leftMillis: time left in milliseconds; a started second counts as a whole one. */
    public void setCountDownText(long leftMillis) {
        long seconds = Math.max(0L, (leftMillis + 999) / 1000);
        long hours = seconds / 3600;
        if (hours > 0) {
            setText(String.format(Locale.US, "%02d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60));
        } else {
            setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        }
    }
}
