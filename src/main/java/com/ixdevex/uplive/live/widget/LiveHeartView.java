/*
 * Image view that draws floating heart effects from an attached HeartDrawer beneath its own image
 * content. addHeart and clearHearts delegate to the drawer, and the show flag gates all drawing.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.HeartDrawer;

public class LiveHeartView extends AppCompatImageView {
    public HeartDrawer heartEffect;
    public boolean show = true;


    public LiveHeartView(Context context) {
        super(context);
        initHeart();
    }

    public LiveHeartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeart();
    }

    public LiveHeartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHeart();
    }

    public void initHeart() {
        heartEffect = new HeartDrawer(getContext());
        heartEffect.attachView(this);
    }

    public void addHeart() {
        heartEffect.addHeart();
    }

    public void clearHearts() {
        heartEffect.clear();
    }


    @Override
    public void onDraw(Canvas canvas) {
        // When hidden, the image is skipped too. Hearts are drawn before the image, so the image
        // covers them.
        if (show) {
            heartEffect.draw(canvas);
            super.onDraw(canvas);
        }
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        // Changes only the flag; the change shows on the next redraw.
        this.show = show;
    }
}
