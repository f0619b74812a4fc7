package com.ixdevex.uplive.live.avatar.widget.guideview;

import android.view.View;

/**
 * What GuideBuilder collects and GuideHelper reads when it builds the mask: the target to
 * highlight (a view, or a view id looked up in the activity), the highlight's shape, corner and
 * padding, the mask's colour and alpha, the enter and exit animations (-1: none) and how touches
 * are handled.
 */
public class Configuration {
    public View targetView;
    public int targetViewId = -1;
    public int customViewId = -1;

    public int fullingColorId = android.R.color.black;
    /** Mask alpha, 0 (transparent) to 255 (opaque). */
    public int alpha = 255;
    /** Highlight shape: GuideItem.SHAPE_CIRCLE or GuideItem.SHAPE_RECTANGLE. */
    public int graphStyle = GuideItem.SHAPE_RECTANGLE;
    public int corner = 0;
    /** When true the mask covers the target too. */
    public boolean overlayTarget = false;

    public int padding = 0;
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    public int paddingEnd = 0;

    public int enterAnimationId = -1;
    public int exitAnimationId = -1;

    /** A touch release or the back key dismisses the guide. */
    public boolean autoDismiss = true;
    public boolean outsideTouchDismiss = false;
    /** Touches go through the mask to the views under it. */
    public boolean passThroughTouch = false;
}
