package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The unread-count badge of a message list row. bindTarget puts the badge over a view of the
 * row; setBadgeNumber shows the count (0 hides it, more than 99 shows "99+", a negative number
 * shows a plain dot).
 */
public class BadgeView extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();
    private int badgeNumber;
    private int badgeBackgroundColor = 0xFFE84E40;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private int strokeColor;
    private int strokeWidth;
    private int padding;
    private boolean showShadow = true;
    private View targetView;
    private int offsetX;
    private int offsetY;

    public BadgeView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setTextColor(0xFFFFFFFF);
        background.setColor(badgeBackgroundColor);
        setBackground(background);
        setVisibility(View.GONE);
    }

    /** Wraps target in a frame that also holds this badge, in target's place in its parent. */
    public BadgeView bindTarget(View target) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        targetView = target;
        if (target == null || !(target.getParent() instanceof ViewGroup)) {
            return this;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        container.setId(target.getId() == View.NO_ID ? View.generateViewId() : target.getId());
        target.setId(View.NO_ID);
        container.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, badgeGravity);
        badgeParams.setMargins(offsetX, offsetY, offsetX, offsetY);
        container.addView(this, badgeParams);
        parent.addView(container, index, params);
        return this;
    }

    public int getBadgeNumber() {
        return badgeNumber;
    }

    public void setBadgeNumber(int number) {
        badgeNumber = number;
        if (number == 0) {
            setText("");
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        if (number < 0) {
            setText("");
            int dot = dp(8);
            setMinWidth(dot);
            setMinHeight(dot);
            setPadding(0, 0, 0, 0);
        } else {
            setText(number > 99 ? "99+" : String.valueOf(number));
            setMinWidth(0);
            setMinHeight(0);
            setPadding(padding, padding / 3, padding, padding / 3);
        }
    }

    public int getBadgeBackgroundColor() {
        return badgeBackgroundColor;
    }

    public void setBadgeBackgroundColor(int color) {
        badgeBackgroundColor = color;
        background.setColor(color);
    }

    public int getBadgeGravity() {
        return badgeGravity;
    }

    public void setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) getLayoutParams()).gravity = gravity;
            requestLayout();
        }
    }

    /** The view that bindTarget last put this badge on. */
    public View getTargetView() {
        return targetView;
    }

    /** Moves the badge from its gravity's corner of the target, by dp when isDpValue. */
    public void setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? dp(offsetX) : (int) offsetX;
        this.offsetY = isDpValue ? dp(offsetY) : (int) offsetY;
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) getLayoutParams()).setMargins(this.offsetX, this.offsetY, this.offsetX, this.offsetY);
            requestLayout();
        }
    }

    public void setBadgeTextColor(int color) {
        setTextColor(color);
    }

    public void setBadgeTextSize(float size, boolean isSpValue) {
        setTextSize(isSpValue ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setBadgePadding(float value, boolean isDpValue) {
        padding = isDpValue ? dp(value) : (int) value;
        setBadgeNumber(badgeNumber);
    }

    public void stroke(int color, float width, boolean isDpValue) {
        strokeColor = color;
        strokeWidth = isDpValue ? dp(width) : (int) width;
        background.setStroke(strokeWidth, strokeColor);
    }

    public void setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        setElevation(showShadow ? dp(1) : 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        background.setCornerRadius(Math.min(w, h) / 2f);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
