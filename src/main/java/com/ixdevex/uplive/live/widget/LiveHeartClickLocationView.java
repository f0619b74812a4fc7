/*
 * Image view that draws tap-position heart effects from an attached HeartClickDrawer under its own
 * image content. Callers add hearts at given coordinates or clear them, and the show flag decides
 * whether anything is drawn.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.HeartClickDrawer;

public class LiveHeartClickLocationView extends AppCompatImageView {
    public HeartClickDrawer clickEffect;
    public boolean show = true;


    public LiveHeartClickLocationView(Context context) {
        super(context);
        initEffect();
    }

    public LiveHeartClickLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEffect();
    }

    public LiveHeartClickLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initEffect();
    }

    public void initEffect() {
        clickEffect = new HeartClickDrawer(getContext());
        // The drawer is attached to this view so it can be linked to it when drawing.
        clickEffect.attachView(this);
    }

    public void addClickEffect(float x, float y) {
        clickEffect.addHeart(x, y);
    }

    public void clearEffects() {
        clickEffect.clear();
    }


    @Override
    public void onDraw(Canvas canvas) {
        // When hidden, neither the effects nor the image are drawn. The effects are drawn first,
        // so the image paints over them.
        if (show) {
            clickEffect.draw(canvas);
            super.onDraw(canvas);

        }
    }


    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
