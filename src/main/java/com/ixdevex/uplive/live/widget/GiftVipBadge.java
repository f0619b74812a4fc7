/*
 * Shows a square "VIP" plus grade badge whose text is drawn rotated 45 degrees over a background
 * image. The constructor reads and range-checks the grade attribute, then sets the background,
 * centring and text size. setGrade updates the text and hides the badge unless the grade is
 * positive. onMeasure forces a square using the width size, and onDraw shifts and rotates the
 * canvas around the text drawing.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.utils.PixelUtils;

import unnamed.LintSuppress;

public class GiftVipBadge extends AppCompatTextView {
    /**
     * Also 0 is hidden, since setGrade shows the badge only for values above 0.
     */
    public int grade; // -1: do not show
    /**
     * ten_dp in pixels, used both as the text size and as the shift applied before rotating.
     */
    public int badgeOffset;

    public GiftVipBadge(Context context) {
        this(context, null);
    }

    public GiftVipBadge(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftVipBadge(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VipGrade, defStyleAttr, 0);
        grade = a.getInteger(R.styleable.VipGrade_grade, -1);
        // The attribute is checked here; setGrade itself accepts any value.
        if (grade < -1 || grade > 9) {
            throw new IllegalArgumentException("Grade must be -1 ~ 9");
        }
        setGrade(grade);
        a.recycle();
        setBackgroundResource(R.mipmap.vip_gift_badge);
        setGravity(Gravity.CENTER);
        badgeOffset = PixelUtils.getDimensionPixelSize(context, R.dimen.ten_dp);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, badgeOffset);
    }

    @LintSuppress("SetTextI18n")
    public boolean setGrade(int grade) {
        this.grade = grade;
        setText("VIP" + grade);
        boolean hasVipBadge = grade > 0;
        if (hasVipBadge) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
        return hasVipBadge;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();
        // Integer division: an offset of 25px shifts by 12px up and to the left before the
        // rotation about the centre.
        canvas.translate(-badgeOffset / 2, -badgeOffset / 2);
        canvas.rotate(-45f, getMeasuredWidth() / 2, getMeasuredHeight() / 2);

        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows the width spec size, ignoring the height spec and the text's own size.
        int measureDimension = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(measureDimension, measureDimension);
    }
}
