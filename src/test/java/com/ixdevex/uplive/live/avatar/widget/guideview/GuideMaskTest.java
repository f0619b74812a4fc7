/*
 * Tests GuideBuilder and GuideHelper on a plain activity whose content is a FrameLayout holding
 * one 100 × 60 target placed 40 px from the left and 300 px from the top. Each test builds a guide
 * around that target, shows it, idles the main looper so layout runs, and then looks for a
 * MaskView among the decor view's direct children. The first test checks the tip's placement and
 * that the shown and dismiss callbacks each run once. The second checks that a touch does nothing
 * when dismiss-on-touch is off. The third checks that showing a guide twice leaves nothing for a
 * single dismiss to miss.
 */
package com.ixdevex.uplive.live.avatar.widget.guideview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The highlight guide (the input-audio tip of the live room): GuideBuilder builds a GuideHelper
 * that lays a mask over the window with the tip beside the target, and a touch on the mask
 * dismisses it unless dismiss-on-touch is off.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideMaskTest {

    private Activity activity;
    private View target;

    /** A full-width tip above the target, as the live room's input-audio guide places it. */
    private static final class TopTip implements GuideItem {
        /**
         * The view is kept after getView so the test can check its parent and bounds once the
         * guide has laid it out.
         */
        View view;

        @Override
        public View getView(LayoutInflater inflater) {
            view = new TextView(inflater.getContext());
            ((TextView) view).setText("tip");
            return view;
        }

        /**
         * The offsets are zero, so the tip's edge meets the target's edge exactly; the bottom-edge
         * assertion depends on this.
         */
        @Override
        public int getXOffset() {
            return 0;
        }

        @Override
        public int getYOffset() {
            return 0;
        }

        @Override
        public int getFitPosition() {
            // Together with ANCHOR_TOP, this gives the placement the first test asserts: the tip's
            // bottom at the target's top and its width equal to the mask's width.
            return FIT_FULL_WIDTH;
        }

        @Override
        public int getAnchor() {
            return ANCHOR_TOP;
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        target = new View(activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(100, 60);
        // With these margins the target's top sits 300 px below the root's top and its left 40 px
        // from the root's left.
        lp.topMargin = 300;
        lp.leftMargin = 40;
        root.addView(target, lp);
        activity.setContentView(root);
        // Idling lets the activity lay out, so the target has a real position before a guide is
        // built around it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Only the decor view's direct children are searched; the first MaskView found is returned,
     * and null means no guide is showing.
     */
    private MaskView findMask() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof MaskView) {
                return (MaskView) decor.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Sends a down and an up at (10, 10) in the view's coordinates, 50 ms apart, which makes a
     * single tap.
     */
    private static void tap(View v) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void showLaysTheTipAboveTheTargetAndATouchDismisses() {
        TopTip tip = new TopTip();
        // Index 0 counts onShown calls and index 1 counts onDismiss calls.
        final int[] calls = new int[2];
        GuideHelper guide = new GuideBuilder()
                .setTargetView(target)
                .setMaskAlpha(200)
                .setHighlightShape(GuideItem.SHAPE_RECTANGLE)
                .addTarget(tip)
                .setVisibilityCallback(new GuideBuilder.GuideVisibilityCallback() {
                    @Override
                    public void onShown() {
                        calls[0]++;
                    }

                    @Override
                    public void onDismiss() {
                        calls[1]++;
                    }
                })
                .build();
        guide.show(activity);
        // Idling lets the mask lay out before locations and sizes are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        MaskView mask = findMask();
        assertNotNull(mask);
        assertEquals(1, calls[0]);
        assertTrue(tip.view.getParent() == mask);
        // The tip's bottom is measured in the mask's coordinates, so the target's window y is
        // converted by subtracting the mask's window y. For example, a mask at y 0 and a target at
        // y 300 require the tip's bottom to be 300.
        int[] targetLoc = new int[2];
        target.getLocationInWindow(targetLoc);
        int[] maskLoc = new int[2];
        mask.getLocationInWindow(maskLoc);
        // Above the target, across the mask's whole width.
        assertEquals(targetLoc[1] - maskLoc[1], tip.view.getBottom());
        assertEquals(mask.getWidth(), tip.view.getWidth());

        tap(mask);
        // The tap removes the mask without any idling, and onDismiss has run exactly once.
        assertNull(findMask());
        assertEquals(1, calls[1]);
    }

    @Test
    public void withDismissOnTouchOffOnlyDismissCloses() {
        GuideHelper guide = new GuideBuilder()
                .setTargetView(target)
                .addTarget(new TopTip())
                .setDismissOnTouch(false)
                .build();
        guide.show(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // With dismiss-on-touch off, the same tap leaves the mask in place; only dismiss() removes
        // it.
        tap(findMask());
        assertNotNull(findMask());

        guide.dismiss();
        assertNull(findMask());
    }

    @Test
    public void aSecondShowAddsNoMaskThatDismissCannotClose() {
        GuideHelper guide = new GuideBuilder()
                .setTargetView(target)
                .addTarget(new TopTip())
                .build();
        guide.show(activity);
        // The second show comes right after the first. A single dismiss must then leave no
        // MaskView among the decor's children, which would fail if the second show had added
        // another mask.
        guide.show(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        guide.dismiss();
        assertNull(findMask());
    }
}
