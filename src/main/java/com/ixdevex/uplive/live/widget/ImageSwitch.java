/*
 * Image view that switches between two drawables when clicked and reports each switch to an
 * optional listener. The drawable is chosen in onDraw from the normal flag, so setters only change
 * state and request a redraw. The two constructors that take attributes read normalResource,
 * clickedResource and clickSwitch, and register the view as its own click listener. The
 * one-argument constructor does neither, so its drawables stay null until they are set.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixdevex.uplive.live.R;

/**
 * @ClassName: ImageSwitch
 */
public class ImageSwitch extends AppCompatImageView implements View.OnClickListener {

    /**
     * True shows normalDrawable and false shows clickedDrawable.
     */
    public boolean normal = true;

    /**
     * When false, onClick returns without switching.
     */
    public boolean clickSwitch = true;

    public Drawable normalDrawable;
    public Drawable clickedDrawable;

    public int normalResId;
    public int clickedResId;

    public OnSwitchListener onSwitchListener;

    public ImageSwitch(Context context) {
        super(context);
    }

    public interface OnSwitchListener {
        void onSwitch(boolean normal, ImageSwitch imageSwitch);
    }

    public ImageSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ImageSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageSwitch);
        normalDrawable = typedArray.getDrawable(R.styleable.ImageSwitch_normalResource);
        clickedDrawable = typedArray.getDrawable(R.styleable.ImageSwitch_clickedResource);
        // Switching on click is enabled unless the attribute says otherwise.
        clickSwitch = typedArray.getBoolean(R.styleable.ImageSwitch_clickSwitch, true);
        typedArray.recycle();
        // The view handles its own clicks, so an external setOnClickListener call would replace
        // this switching behavior.
        setOnClickListener(this);
    }

    public final void updateImage() {
        if (normal) {
            setImageDrawable(normalDrawable);
        } else {
            setImageDrawable(clickedDrawable);
        }

    }

    @Override
    public void onClick(View v) {
        if(!clickSwitch) {
            return;
        }
        // The state is flipped before the listener is called, so the listener receives the new
        // state.
        normal = !normal;
        invalidate();
        if (onSwitchListener != null) {
            onSwitchListener.onSwitch(normal, this);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Chooses the drawable on every draw from the current value of normal.
        updateImage();
    }

    public void setClickSwitch(boolean clickEnable) {
        this.clickSwitch = clickEnable;
        // Also updates the platform's clickable flag, so clicks are not delivered while switching
        // is disabled.
        this.setClickable(clickEnable);
    }


    public void setClickedResId(int clickedResId) {
        this.clickedResId = clickedResId;
        // Loads the drawable from the resource id and redraws; setClickedRes, by contrast, does
        // not record an id.
        this.clickedDrawable = getContext().getResources().getDrawable(clickedResId);
        invalidate();
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
        invalidate();
    }

    public void setNormalResId(int normalResId) {
        this.normalResId = normalResId;
        this.normalDrawable = getContext().getResources().getDrawable(normalResId);
        invalidate();
    }

    public boolean isClickSwitch() {
        return clickSwitch;
    }

    public boolean isNormal() {
        return normal;
    }

    public Drawable getClickedRes() {
        return clickedDrawable;
    }

    public int getClickedResId() {
        return clickedResId;
    }

    public Drawable getNormalRes() {
        return normalDrawable;
    }

    public int getNormalResId() {
        return normalResId;
    }

    public OnSwitchListener getOnSwitchListener() {
        return onSwitchListener;
    }

    /**
     * No invalidate here, so the new drawable appears on the next draw.
     */
    public void setClickedRes(Drawable clickedDrawable) {
        this.clickedDrawable = clickedDrawable;
    }

    public void setNormalRes(Drawable normalDrawable) {
        this.normalDrawable = normalDrawable;
    }

    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }
}
