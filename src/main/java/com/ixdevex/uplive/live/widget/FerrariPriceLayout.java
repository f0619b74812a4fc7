/*
 * Shows a price number, a coin or diamond icon and a slash-separated unit in a horizontal row. The
 * constructor inflates the child layout, looks up its two TextViews and reads the size and colour
 * attributes. The colour is applied at once, but the size is only stored. Size and icon take
 * effect when applyTextSize or setTextSize runs, which reads buyType to choose the icon.
 * setBuyType should therefore come before those calls.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.utils.PixelUtils;

import unnamed.LanguageUtils;

public class FerrariPriceLayout extends LinearLayout {
    public TextView priceView;
    public TextView unitView;
    public final int defaultTextSizePx;
    public final int largeTextThreshold;
    public final int smallPadding;
    public final int largePadding;
    /**
     * Text size in pixels from the textSize attribute, defaulting to twelve_dp; only applyTextSize
     * applies it.
     */
    public int textSizeValue;
    /**
     * 1 selects the coins icon; any other value selects the diamond icon.
     */
    public int buyType;

    public void setTextColor(int color) {
        priceView.setTextColor(color);
        unitView.setTextColor(color);
    }

    public FerrariPriceLayout(Context context) {
        this(context, null);
    }

    public FerrariPriceLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FerrariPriceLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // Forced left-to-right so the price stays before the unit; setUnit handles the Arabic
        // slash placement itself.
        setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        defaultTextSizePx = PixelUtils.getDimensionPixelSize(context, R.dimen.twelve_dp);
        largeTextThreshold = PixelUtils.getDimensionPixelSize(context, R.dimen.ten_dp);
        smallPadding = PixelUtils.getDimensionPixelSize(context, R.dimen.one_dp);
        largePadding = PixelUtils.getDimensionPixelSize(context, R.dimen.two_dp);

        // Inflation must come before findViewById, otherwise the two TextViews are not yet
        // children of this layout.
        inflate(context, R.layout.ferrari_price, this);

        priceView = (TextView) findViewById(R.id.price);
        unitView = (TextView) findViewById(R.id.unit);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FerrariPriceLayout);
        textSizeValue = typedArray.getDimensionPixelSize(R.styleable.FerrariPriceLayout_textSize, defaultTextSizePx);
        int textColor = typedArray.getColor(R.styleable.FerrariPriceLayout_textColor, getResources().getColor(R.color.feed_status));
        typedArray.recycle();
        setTextColor(textColor);
    }

    public void applyTextSize() {
        setTextSize(textSizeValue);
    }

    public void setTextSize(float textSize) {
        priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        unitView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Compares the applied pixel size with the ten_dp threshold: larger text gets a 10dp icon
        // and two_dp gap, anything else an 8dp icon and one_dp gap. With the default twelve_dp the
        // larger branch is used.
        if (priceView.getTextSize() > largeTextThreshold) {
            Drawable coinDrawable = getContext().getResources().getDrawable(buyType == 1 ? R.mipmap.icon_coins : R.mipmap.ic_diamond_small);
            int mDim = PixelUtils.dip2px(getContext(), 10);
            // setCompoundDrawables draws nothing without bounds, so each icon is sized here before
            // it is attached.
            coinDrawable.setBounds(0, 0, mDim, mDim);
            priceView.setCompoundDrawables(coinDrawable, null, null, null);
            priceView.setCompoundDrawablePadding(largePadding);
        } else {
            Drawable smallCoinDrawable = getContext().getResources().getDrawable(buyType == 1 ? R.mipmap.icon_coins : R.mipmap.ic_diamond_small);
            int mDim = PixelUtils.dip2px(getContext(), 8);
            smallCoinDrawable.setBounds(0, 0, mDim, mDim);
            priceView.setCompoundDrawables(smallCoinDrawable, null, null, null);
            priceView.setCompoundDrawablePadding(smallPadding);
        }
    }

    public void setPrice(long total) {
        priceView.setText(total + "");
    }

    public void setUnit(String unit) {
        // In Arabic the slash goes after the unit, for example "unit/" instead of "/unit", because
        // the row's direction is fixed left to right.
        if (LanguageUtils.isArabic()) {
            unitView.setText(unit + "/");
        } else {
            unitView.setText("/" + unit);
        }
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }
}
