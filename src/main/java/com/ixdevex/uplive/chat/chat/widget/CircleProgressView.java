/*
 * A press asks the listener's onPreProgress, then runs a linear ValueAnimator from 0 to
 * MAX_SECONDS over MAX_SECONDS seconds. Each frame stores the seconds in progress, reports them
 * and redraws the arc. Lifting the finger, or reaching MAX_SECONDS, goes through release, which
 * calls onReleaseProgress. ACTION_CANCEL goes through reset and then onCancelProgress. The running
 * flag is shared by the touch handler, the animator's update listener and release, and it keeps
 * each press to a single release or cancel.
 */
package com.ixdevex.uplive.chat.chat.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import unnamed.TouchEventForwarder;

/**
 * The hold-to-record button of a voice message: pressing it starts a ring that fills in the
 * maximum recording time, and reports the seconds so far; letting go (or running out of time)
 * releases the recording, a cancelled touch cancels it.
 */
public class CircleProgressView extends View implements TouchEventForwarder {

    public interface ProgressListener {
        /** A press: true lets the progress run. */
        boolean onPreProgress(CircleProgressView progressView);

        /** progress: seconds recorded so far. */
        void onProgress(CircleProgressView progressView, float progress);

        /**
         * Called after reset, so getProgress() already reads 0 here.
         */
        void onCancelProgress(CircleProgressView progressView);

        /**
         * Called once per run, while getProgress() still holds the seconds reached; this view
         * ignores the returned int.
         */
        int onReleaseProgress(CircleProgressView progressView);
    }

    /** The longest recording, in seconds. */
    public static final int MAX_SECONDS = 60;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ProgressListener listener;
    private ValueAnimator animator;
    private float progress;
    private boolean running;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 4dp stroke in pixels: at density 2.0 it is 8px, and onDraw insets the ring by half
        // of it (4px) so the stroke stays inside the view.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(stroke);
        backgroundPaint.setColor(0x33000000);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFFFF4F7B);
    }

    public void setOnCircleProgressButtonListener(ProgressListener listener) {
        this.listener = listener;
    }

    public float getProgress() {
        return progress;
    }

    public boolean isRunning() {
        return running;
    }

    /** Stops the ring and empties it. */
    public void reset() {
        running = false;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0f;
        invalidate();
    }

    /**
     * Each run builds a new animator whose value is seconds: at 30 of 60 seconds, progress is 30
     * and the arc spans 180 degrees.
     */
    private void start() {
        running = true;
        animator = ValueAnimator.ofFloat(0f, MAX_SECONDS);
        animator.setDuration(MAX_SECONDS * 1000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            // Frames that arrive after release or reset has cleared running are dropped, so they
            // neither report progress nor call release again.
            if (!running) {
                return;
            }
            progress = (float) animation.getAnimatedValue();
            if (listener != null) {
                listener.onProgress(this, progress);
            }
            invalidate();
            // The last frame lands on MAX_SECONDS, so a full minute releases the recording without
            // the finger lifting.
            if (progress >= MAX_SECONDS) {
                release();
            }
        });
        animator.start();
    }

    /**
     * Reached from both ACTION_UP and the final frame; the running check turns the second call
     * into a no-op. Unlike reset, it leaves progress as it was and keeps the animator reference.
     */
    private void release() {
        if (!running) {
            return;
        }
        running = false;
        if (animator != null) {
            animator.cancel();
        }
        if (listener != null) {
            listener.onReleaseProgress(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every action returns true, so the view keeps receiving the rest of the gesture after
        // ACTION_DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A second ACTION_DOWN during a run is ignored; with no listener set, a run starts
                // without asking.
                if (!running && (listener == null || listener.onPreProgress(this))) {
                    start();
                }
                return true;
            case MotionEvent.ACTION_UP:
                release();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Only a running press is cancelled; after a release there is nothing to undo.
                if (running) {
                    reset();
                    if (listener != null) {
                        listener.onCancelProgress(this);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = progressPaint.getStrokeWidth() / 2f;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(rect, backgroundPaint);
        // The sweep starts at -90 degrees (twelve o'clock) and grows clockwise: progress 15 gives
        // 360*15/60 = 90 degrees.
        canvas.drawArc(rect, -90f, 360f * progress / MAX_SECONDS, false, progressPaint);
    }
}
