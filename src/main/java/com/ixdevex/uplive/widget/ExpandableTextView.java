package com.ixdevex.uplive.widget;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text of feeds and comments that shows at most maxLinesOnShrink lines, cut with an ellipsis;
 * callers expand it by setting the limit to Integer.MAX_VALUE and the text again. A span set with
 * setSpan (a topic) goes in front of the text.
 */
public class ExpandableTextView extends AppCompatTextView {

    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;
    private static final String ELLIPSIS = "\u2026";

    private boolean ready;
    private int maxLinesOnShrink = 2;
    private boolean showExpandBtn;
    private CharSequence prefix = "";
    private CharSequence origText = "";
    private int futureTextViewWidth;
    private int currentState = STATE_SHRINK;
    private int textLineCount;
    private View.OnClickListener onOtherClickListener;

    public ExpandableTextView(Context context) {
        super(context);
        ready = true;
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ready = true;
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ready = true;
    }

    public void setMaxLinesOnShrink(int maxLines) {
        this.maxLinesOnShrink = maxLines;
    }

    public void setShowExpandBtn(boolean show) {
        this.showExpandBtn = show;
    }

    /** Puts span in front of the text, e.g. a clickable topic. */
    public void setSpan(CharSequence span) {
        this.prefix = span == null ? "" : span;
    }

    public void setSpan() {
        setSpan("");
    }

    /** Taps on the text outside its clickable spans. */
    public void setOnOtherClickListener(View.OnClickListener listener) {
        this.onOtherClickListener = listener;
    }

    /** The number of lines of the whole text, before any shrinking. */
    public int getTextLineCount() {
        return textLineCount;
    }

    /**
     * Sets the text for a list item whose view may not have been laid out yet: width is the width
     * the view will have, state STATE_SHRINK or STATE_EXPAND.
     */
    public void updateForRecyclerView(CharSequence text, int width, BufferType type, int state) {
        futureTextViewWidth = width;
        currentState = state;
        setText(text, type);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!ready) {
            super.setText(text, type);
            return;
        }
        origText = text == null ? "" : text;
        super.setText(shown(), type);
    }

    private CharSequence shown() {
        SpannableStringBuilder full = new SpannableStringBuilder(prefix).append(origText);
        int width = (futureTextViewWidth > 0 ? futureTextViewWidth : getWidth()) - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            textLineCount = 0;
            return full;
        }
        Layout layout = new StaticLayout(full, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        textLineCount = layout.getLineCount();
        if (currentState == STATE_EXPAND || textLineCount <= maxLinesOnShrink) {
            return full;
        }
        int end = layout.getLineEnd(maxLinesOnShrink - 1);
        CharSequence cut = full.subSequence(0, end);
        if (!showExpandBtn) {
            return TextUtils.concat(trimEnd(cut));
        }
        // Room for the ellipsis on the last line: drop characters until it fits.
        float lineStart = layout.getLineLeft(maxLinesOnShrink - 1);
        float ellipsis = getPaint().measureText(ELLIPSIS);
        int lineFrom = layout.getLineStart(maxLinesOnShrink - 1);
        while (end > lineFrom && getPaint().measureText(full, lineFrom, end) + lineStart + ellipsis > width) {
            end--;
        }
        return TextUtils.concat(trimEnd(full.subSequence(0, end)), ELLIPSIS);
    }

    private static CharSequence trimEnd(CharSequence s) {
        int end = s.length();
        while (end > 0 && Character.isWhitespace(s.charAt(end - 1))) {
            end--;
        }
        return s.subSequence(0, end);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onOtherClickListener != null && event.getAction() == MotionEvent.ACTION_UP
                && !onSpan(event)) {
            boolean handled = super.onTouchEvent(event);
            onOtherClickListener.onClick(this);
            return handled;
        }
        return super.onTouchEvent(event);
    }

    private boolean onSpan(MotionEvent event) {
        Layout layout = getLayout();
        if (layout == null || !(getText() instanceof Spannable)) {
            return false;
        }
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        return ((Spannable) getText()).getSpans(offset, offset, ClickableSpan.class).length > 0;
    }
}
