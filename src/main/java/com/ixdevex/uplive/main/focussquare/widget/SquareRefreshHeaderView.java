/*
 * Pull-to-refresh header that inflates its layout and keeps the image view with id refreshAni. It
 * passes the view's own animation start and end callbacks to an optional
 * Animation.AnimationListener, together with the view's current animation.
 */
package com.ixdevex.uplive.main.focussquare.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

/**
 * 下拉刷新头
 */
public class SquareRefreshHeaderView extends LinearLayout {
    public PPImageView refreshImage;
    public Animation.AnimationListener animationListener;

    public SquareRefreshHeaderView(Context context) {
        super(context);
        // The layout is inflated with a null parent and then added, so layout params declared on
        // its root are not applied and the root becomes this LinearLayout's only child.
        View root = inflate(getContext(), R.layout.square_refresh_header_layout, null);
        refreshImage = root.findViewById(R.id.refreshAni);
        addView(root);
    }

    public void setAnimationListener(Animation.AnimationListener analytionListener) {
        this.animationListener = analytionListener;
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }
}
