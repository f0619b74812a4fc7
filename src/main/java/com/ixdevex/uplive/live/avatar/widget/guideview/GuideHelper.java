/*
 * Puts a guide overlay over an activity. showIn builds a MaskView from config that shades the
 * screen, highlights the target view's rectangle and holds one child view per tip, then attaches
 * it to the given container or to the window's decor view. The helper registers itself as the
 * mask's key listener and, unless touches pass through, as its touch listener, so a back-key
 * release or a finished touch can dismiss the guide and a vertical drag is reported as a slide.
 * dismiss and removeGuideView both detach the mask and then call clearState, which nulls config,
 * tips, the callback and the slide listener. setConfig and setTips must therefore be called again
 * before the next show.
 */
package com.ixdevex.uplive.live.avatar.widget.guideview;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixdevex.uplive.utils.PixelUtils;

public class GuideHelper implements View.OnKeyListener, View.OnTouchListener {
    public Configuration config;
    public GuideItem[] tips;
    public boolean enabled = true;
    public MaskView maskView;
    public GuideBuilder.GuideVisibilityCallback callback;
    public GuideBuilder.OnSlideListener slideListener;
    /**
     * Swipe threshold in dp; onTouch converts it to pixels with PixelUtils.dip2px on every
     * release.
     */
    public static final int slideDistance = 30;//dp
    /**
     * When true, showIn overrides the mask's layout height with height after attaching it.
     */
    public boolean fullScreen = false;
    public int height = 0;
    /**
     * Y of the last ACTION_DOWN relative to the mask; -1 until the first touch.
     */
    public float touchStartY = -1;

    public GuideHelper() {
    }

    public void setTips(GuideItem[] tips) {
        this.tips = tips;
    }

    public void setConfig(Configuration config) {
        this.config = config;
    }

    public void setEnabled(boolean b) {
        this.enabled = b;
    }

    /**
     * Same as showIn with no container, so the mask goes on the window's decor view.
     */
    public void show(Activity activity) {
        showIn(activity, null);
    }

    /**
     * @param activity
     * @param container as the container of mask. go to see {ViewGroup}
     */
    public void showIn(Activity activity, ViewGroup container) {
        // setConfig and setTips must be called first, because building reads config and walks
        // tips. The checks below run before maskView is replaced, so a mask already shown stays in
        // the field.
        //防止重复添加
        if ((maskView != null && maskView.getParent() != null) || (null == config.targetView
                && null == activity.findViewById(config.targetViewId))) {
            return;
        }
        // buildMaskView falls back to the same decor view chosen below, so the target rectangle is
        // measured against the view the mask is actually added to.
        maskView = buildMaskView(activity, container);
        ViewGroup decor = container;
        if (decor == null) {
            decor = (ViewGroup) activity.getWindow().getDecorView();
        }
        decor.addView(maskView);
        // The height is set after addView because a new view has no layout params until a parent
        // gives it some.
        if (fullScreen) {
            ViewGroup.LayoutParams ll = maskView.getLayoutParams();
            ll.height = height;
            maskView.setLayoutParams(ll);
        }
        // An id of -1 means no enter animation, and onShown fires at once instead of when the
        // animation ends.
        if (config.enterAnimationId != -1) {
            Animation animIn = AnimationUtils.loadAnimation(activity, config.enterAnimationId);
            animIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (callback != null) {
                        callback.onShown();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            maskView.startAnimation(animIn);
        } else {
            if (callback != null) {
                callback.onShown();
            }
        }
    }

    public void setCallback(GuideBuilder.GuideVisibilityCallback callback) {
        this.callback = callback;
    }

    public void setOnSlideListener(GuideBuilder.OnSlideListener listener) {
        this.slideListener = listener;
    }

    /**
     * build MaskView from config
     *
     * @param activity activity
     */
    public final MaskView buildMaskView(Activity activity, ViewGroup container) {
        if (container == null) {
            container = (ViewGroup) activity.getWindow().getDecorView();
        }
        MaskView view = new MaskView(activity);
        view.setFullingColor(activity.getResources().getColor(config.fullingColorId));
        view.setFullingAlpha(config.alpha);
        view.setHighTargetCorner(config.corner);
        view.setPadding(config.padding);
        view.setPaddingLeft(config.paddingLeft);
        view.setPaddingTop(config.paddingTop);
        view.setPaddingRight(config.paddingRight);
        view.setPaddingBottom(config.paddingBottom);
        view.setHighTargetGraphStyle(config.graphStyle);
        view.setOverlayTarget(config.overlayTarget);
        view.setOnKeyListener(this);

        // Window position of the container, passed with the target to
        // GuideViewHelper.getTargetRect.
        int overlayX = 0;
        int overlayY = 0;
        if (container != null) {
            int locs[] = new int[2];
            container.getLocationInWindow(locs);
            overlayX = locs[0];
            overlayY = locs[1];
        }
        // A direct targetView wins over targetViewId; if the id finds no view, no target rectangle
        // is set.
        if (config.targetView != null) {
            view.setTargetRect(GuideViewHelper.getTargetRect(config.targetView, overlayX, overlayY));
        } else {
            View v = activity.findViewById(config.targetViewId);
            if (v != null) {
                view.setTargetRect(GuideViewHelper.getTargetRect(v, overlayX, overlayY));
            }
        }

        // With passThroughTouch the mask is made non-clickable and gets no touch listener, so
        // onTouch never runs and only the back key can dismiss it.
        if (config.passThroughTouch) {
            view.setClickable(false);
        } else {
            view.setOnTouchListener(this);
        }
        // Each tip becomes one child view; tips must be set first, since a for-each over a null
        // array throws.
        for (GuideItem tip : tips) {
            view.addView(GuideViewHelper.createView(activity.getLayoutInflater(), tip));
        }
        return view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key release is handled, so the press alone never dismisses; the back key is
        // consumed only when autoDismiss is set.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (config != null && config.autoDismiss) {
                dismiss();
                return true;
            }
        }
        return false;
    }

    /**
     * dismiss the GuideView visibility
     */
    public void dismiss() {
        final ViewGroup viewGroup;
        // Returns if nothing was shown or the mask is already detached, so a call after the mask
        // has been removed does nothing.
        if (maskView == null || (viewGroup = (ViewGroup) maskView.getParent()) == null) {
            return;
        }
        if (config.exitAnimationId != -1) {
            Animation animOut = AnimationUtils.loadAnimation(maskView.getContext(), config.exitAnimationId);
            animOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Detaching, onDismiss and clearState wait for the exit animation to end, so
                    // the mask stays on screen while it plays.
                    viewGroup.removeView(maskView);
                    if (callback != null) {
                        callback.onDismiss();
                    }
                    clearState();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            maskView.startAnimation(animOut);
        } else {
            viewGroup.removeView(maskView);
            if (callback != null) {
                callback.onDismiss();
            }
            clearState();
        }
    }

    /**
     * Detaches the mask at once, with no exit animation and no onDismiss call, then clears the
     * state.
     */
    public void removeGuideView() {
        if (maskView == null) {
            return;
        }
        final ViewGroup viewGroup;
        if ((viewGroup = (ViewGroup) maskView.getParent()) == null) {
            return;
        }
        viewGroup.removeView(maskView);
        clearState();
    }

    /**
     * Needs maskView to be non-null; every caller in this class checks it before getting here.
     */
    public final void clearState() {
        config = null;
        tips = null;
        callback = null;
        slideListener = null;
        maskView.removeAllViews();
        maskView = null;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Remember where the finger went down; the release is measured against it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Up is checked first. If dip2px yields 60 px, a release 80 px above the down point
            // reports UP, 80 px below reports DOWN, and a move of 60 px or less reports nothing.
            if (touchStartY - event.getY() > PixelUtils.dip2px(v.getContext(), slideDistance)) {
                if (this.slideListener != null) {
                    slideListener.onSlide(GuideBuilder.SlideState.UP);
                }
            } else if (event.getY() - touchStartY > PixelUtils.dip2px(v.getContext(), slideDistance)) {
                if (this.slideListener != null) {
                    slideListener.onSlide(GuideBuilder.SlideState.DOWN);
                }
            }
            // Any release dismisses when autoDismiss is set, whether or not it was a slide, and
            // only after the slide is reported.
            if (config != null && config.autoDismiss) {
                dismiss();
            }
        }
        // Always consumes the event, so the gesture is not passed to views beneath the mask.
        return true;
    }
}
