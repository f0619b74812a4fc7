/*
 * Shows a full-screen dimmed overlay on the activity's decor view, with two rounded transparent
 * cut-outs over two target views and an optional hint view placed below each target. The static
 * Builder creates one shared GuideView and writes options into it. Builder.show() only sets up the
 * click handler, so GuideView.show() must still be called to register layout listeners and attach
 * the overlay. Once a global layout finds both targets with a non-zero size, onGlobalLayout
 * computes their centers and radii and adds the hint views, and onDraw then paints the mask
 * through drawMask. dismiss detaches everything and calls reset to clear the drawing state.
 */
package com.ixdevex.uplive.live.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.utils.CrashReport;

import unnamed.Logger6;

public class GuideView extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    public final String tag = getClass().getSimpleName();
    public GuideView.GuideClickListener onclickListener;
    
    /**
     * 视图区域左上角坐标
     */
    public int[] location;

    /**
     * Zero means drawMask falls back to the live_lucky_guide_bg color resource.
     */
    public int bgColor;

    public View customGuideView;

    /**
     * Read once by setupClickListener, so changing it after that call has no effect on clicks.
     */
    public boolean onClickExit;

    /**
     * 屏幕宽度
     */
    public int screenWidth;

    /**
     * Canvas
     */
    public Canvas maskCanvas;


    public Paint paint;
    public View targetView;
    public boolean targetReady;
    /**
     * Corner radius of the first cut-out; if either radius is still zero when onGlobalLayout runs,
     * both are replaced by half of each target's diagonal.
     */
    public int radius;
    /**
     * Screen coordinates of the first target's center; null until onGlobalLayout computes it, and
     * null again after reset.
     */
    public int[] targetCenter;

    public PorterDuffXfermode xfermode;
    public Bitmap bitmap;
    public boolean drawPending = true;

    /**
     * Extra pixels added on every side of each cut-out, and to the gap between each target's
     * bottom and its hint view.
     */
    public int offset = 0;
    public int margin = 0;
    public View secondTargetView;
    public boolean secondTargetReady;
    public View secondGuideView;

    public int secondRadius;
    public int[] secondTargetCenter;
    public int[] secondLocation;


    public GuideView(Context context) {
        super(context);
        // Must be assigned before initScreenSize, which reads this field to get the window
        // service.
        this.context = context;
        initScreenSize();
    }


    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setCustomGuideView(View customGuideView) {
        this.customGuideView = customGuideView;
    }


    public void setLocation(int[] location) {
        this.location = location;
    }

    public void setOnclickListener(GuideClickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setSecondGuideView(View secondGuideView) {
        this.secondGuideView = secondGuideView;
    }

    public void setSecondRadius(int secondRadius) {
        this.secondRadius = secondRadius;
    }

    /**
     * 设置目标View
     *
     * @param targetView
     */
    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    /**
     * 设置目标View
     *
     * @param secondTargetView
     */
    public void setSecondTargetView(View secondTargetView) {
        this.secondTargetView = secondTargetView;
    }


    public Context context;


    /**
     * Half the second target's diagonal, or -1 before it is ready; for example a 60x80 view gives
     * sqrt(3600 + 6400) / 2 = 50.
     */
    private int getSecondTargetViewRadius() {
        if (secondTargetReady) {
            int[] size = getSecondTargetViewSize();
            int x = size[0];
            int y = size[1];
            return (int) (Math.sqrt(x * x + y * y) / 2D);
        }
        return -1;
    }

    private int[] getSecondTargetViewSize() {
        // Stays {-1, -1} until the second target has been marked ready.
        int[] size = new int[]{-1, -1};
        if (secondTargetReady) {
            size[0] = secondTargetView.getWidth();
            size[1] = secondTargetView.getHeight();

        }
        return size;
    }

    /**
     * Same half-diagonal rule as the second target, applied to the first target.
     */
    private int getTargetViewRadius() {
        if (targetReady) {
            int[] size = getTargetViewSize();
            int x = size[0];
            int y = size[1];
            return (int) (Math.sqrt(x * x + y * y) / 2D);
        }
        return -1;
    }

    private int[] getTargetViewSize() {
        int[] size = new int[]{-1, -1};
        if (targetReady) {
            size[0] = targetView.getWidth();
            size[1] = targetView.getHeight();

        }
        return size;
    }


    /**
     * Adds each non-null hint view, aligned with its target's left edge and placed just below its
     * bottom edge. It relies on the centers computed in onGlobalLayout, so it must run after them.
     */
    public final void layoutGuideViews() {

        if (customGuideView != null) {
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Example: center (200, 300), a 100x40 target and offset 0 give top = 300 + 20 = 320
            // and left = 200 - 50 = 150.
            int top = (targetCenter[1] + (getTargetViewSize()[1] / 2)) + offset;
            int left = targetCenter[0] - (getTargetViewSize()[0] / 2);
            // Margins position the view by its left and top edges within this RelativeLayout, with
            // margin adding further vertical space.
            layoutParams.setMargins(left, top + margin, -margin, -top - margin);
            addView(customGuideView, layoutParams);
        }

        if (secondGuideView != null) {
            LayoutParams layoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);


            int top = (secondTargetCenter[1] + (getSecondTargetViewSize()[1] / 2)) + offset;
            int left = secondTargetCenter[0] - (getSecondTargetViewSize()[0] / 2);

            layoutParams.setMargins(left, top + margin, -margin, -top - margin);

            addView(secondGuideView, layoutParams);

        }
    }


    /**
     * Builds a new bitmap the size of the canvas on each call, fills it with the background color,
     * punches both cut-outs out of it, and copies it onto the canvas.
     */
    public final void drawMask(Canvas canvas) {
        drawPending = false;
        bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(bitmap);
        final Paint bgPaint = new Paint();
        if (bgColor != 0) {
            bgPaint.setColor(bgColor);
        } else {
            bgPaint.setColor(getResources().getColor(R.color.live_lucky_guide_bg));
        }
        maskCanvas.drawRect(0, 0, maskCanvas.getWidth(), maskCanvas.getHeight(), bgPaint);
        if (paint == null) {
            paint = new Paint();
        }

        paint.setColor(context.getResources().getColor(R.color.white_26));

        // CLEAR mode makes every pixel the round rects cover fully transparent in the bitmap,
        // whatever the paint color is.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        paint.setXfermode(xfermode);
        paint.setAntiAlias(true);

        // Each cut-out extends offset pixels beyond the target on every side; for example, a
        // 100x40 target with offset 10 gives a 120x60 rectangle centered on the target.
        int width = getTargetViewSize()[0] / 2 + offset;
        int height = getTargetViewSize()[1] / 2 + offset;
        RectF rectF = new RectF();

        rectF.left = targetCenter[0] - width;
        rectF.top = targetCenter[1] - height;
        rectF.right = targetCenter[0] + width;
        rectF.bottom = targetCenter[1] + height;

        maskCanvas.drawRoundRect(rectF, radius, radius, paint);

        int secondWidth = getSecondTargetViewSize()[0] / 2 + offset;
        int secondHeight = getSecondTargetViewSize()[1] / 2 + offset;
        RectF secondRectF = new RectF();

        secondRectF.left = secondTargetCenter[0] - secondWidth;
        secondRectF.top = secondTargetCenter[1] - secondHeight;
        secondRectF.right = secondTargetCenter[0] + secondWidth;
        secondRectF.bottom = secondTargetCenter[1] + secondHeight;


        maskCanvas.drawRoundRect(secondRectF, secondRadius, secondRadius, paint);
        canvas.drawBitmap(bitmap, 0, 0, bgPaint);

        // The bitmap is recycled right after being drawn, because the next call allocates a new
        // one.
        bitmap.recycle();


    }

    /**
     * 隐藏高亮引导层
     */
    public void dismiss() {
        // Any exception is caught and reported, such as a null target view or a context that is
        // not an Activity.
        try {
            Logger6.d(tag, "hide");
            targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            secondTargetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            removeAllViews();
            ((FrameLayout) ((Activity) context).getWindow().getDecorView()).removeView(this);

            // reset runs only after the view has been removed from the decor view.
            reset();


        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * 屏幕宽度
     */
    public final void initScreenSize() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // getRealSize includes areas taken by system decorations, so screenWidth is the full
        // physical width.
        display.getRealSize(size);

        screenWidth = size.x;

    }

    /**
     * Clears first-target readiness and center, both radii and the drawing objects. The second
     * target's readiness and center are not cleared.
     */
    public void reset() {
        this.radius = 0;
        this.secondRadius = 0;
        this.paint = null;
        this.targetReady = false;
        this.targetCenter = null;
        this.xfermode = null;
        this.bitmap = null;
        this.drawPending = true;
        this.maskCanvas = null;
    }

    public final void setupClickListener() {
        // The flag is copied here, so the listener uses the value it had when setupClickListener
        // was called.
        final boolean exitOnClick = onClickExit;
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onclickListener != null) {
                    // The listener is notified before the optional dismiss.
                    onclickListener.onClick2();
                }
                if (exitOnClick) {
                    dismiss();
                }
            }
        });
    }

    /**
     * 显示高亮引导层
     */
    public void show() {
        Logger6.d(tag, "show");
        if (targetView != null) {
            targetView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        if (secondTargetView != null) {
            secondTargetView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
        // Giving this ViewGroup a background also lets its onDraw run, because ViewGroups skip
        // their own drawing by default.
        this.setBackgroundResource(R.color.transparent);
        //add to root view
        ((FrameLayout) ((Activity) context).getWindow().getDecorView()).addView(this);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // Nothing is drawn until onGlobalLayout has marked both targets ready.
        if (targetReady && secondTargetReady) {

            if (targetView == null || secondTargetView == null) {
                return;
            }
            //Draw mask
            drawMask(canvas);
        }
    }

    @Override
    public void onGlobalLayout() {
        // Once both targets are ready this returns at once, so the hint views are added only once.
        if (targetReady && secondTargetReady) {
            return;
        }

        // Both targets must have a non-zero size before they are marked ready.
        if ((targetView.getHeight() > 0 && targetView.getWidth() > 0) && (secondTargetView.getHeight() > 0 && secondTargetView.getWidth() > 0)) {
            targetReady = true;
            secondTargetReady = true;
        } else {
            return;
        }

        if (targetCenter == null || secondTargetCenter == null) {

            // The first center uses the location given through setLocation, but the second
            // target's position is read from the screen. location must therefore be set before
            // layout happens.
            secondLocation = new int[2];
            secondTargetView.getLocationOnScreen(secondLocation);


            targetCenter = new int[2];
            secondTargetCenter = new int[2];

            targetCenter[0] = location[0] + (targetView.getWidth() / 2);
            targetCenter[1] = location[1] + (targetView.getHeight() / 2);

            secondTargetCenter[0] = secondLocation[0] + (secondTargetView.getWidth() / 2);
            secondTargetCenter[1] = secondLocation[1] + (secondTargetView.getHeight() / 2);


        }

        // If either radius is unset, both are recomputed, which overwrites any radius set through
        // the Builder.
        if (radius == 0 || secondRadius == 0) {
            radius = getTargetViewRadius();
            secondRadius = getSecondTargetViewRadius();
        }

        layoutGuideViews();
    }

    public void setOnClickExit(boolean onClickExit) {
        this.onClickExit = onClickExit;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the Builder's shared reference only when it still points at this view.
        if (Builder.guideView == this) {
            Builder.guideView = null;
        }
    }

    public interface GuideClickListener {
        void onClick2();
    }


    public static class Builder {

        /**
         * The Builder keeps one shared instance and one static GuideView, so every chained call
         * configures the view made by the latest create().
         */
        public static Builder instance = new Builder();
        public static GuideView guideView;
        public Context context;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder() {

        }

        public static Builder create(Context context) {
            // Replaces the shared GuideView; options written earlier to a previous view are not
            // carried over.
            guideView = new GuideView(context);
            return instance;
        }

        /**
         * Only installs the click handler. The caller must still call show() on the returned
         * GuideView to attach it.
         */
        public GuideView show() {
            guideView.setupClickListener();
            return guideView;
        }

        public Builder bgColor(int bgColor) {
            guideView.setBgColor(bgColor);
            return instance;
        }

        public Builder customGuideView(View customGuideView) {
            guideView.setCustomGuideView(customGuideView);
            return instance;
        }

        public Builder radius(int radius) {
            guideView.setRadius(radius);
            return instance;
        }

        public Builder location(int left, int top) {
            // Sets the screen position that onGlobalLayout uses as the first target's top-left
            // corner.
            guideView.setLocation(new int[]{left, top});
            return instance;
        }

        public Builder onclickListener(GuideClickListener listener) {
            guideView.setOnclickListener(listener);
            return instance;
        }

        public Builder secondGuideView(View customGuideView) {
            guideView.setSecondGuideView(customGuideView);
            return instance;
        }

        public Builder secondRadius(int radius) {
            guideView.setSecondRadius(radius);
            return instance;
        }

        public Builder secondTargetView(View customGuideView) {
            guideView.setSecondTargetView(customGuideView);
            return instance;
        }

        public Builder targetView(View customGuideView) {
            guideView.setTargetView(customGuideView);
            return instance;
        }


    }

}
