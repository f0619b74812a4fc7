/*
 * Checks three shared widgets under Robolectric, each against views hosted in a `FrameLayout` set
 * as the content of a fresh activity. The pop-up from `PopupWindowUtils.buildPop` is shown over
 * that root and closed by an outside touch. A `BubblePopupWindow` is pointed at an anchor and
 * closed by a delayed cancel. An `EmptyStateView` is bound to a list view and switched between its
 * states. All timing is driven by idling the main looper rather than by real waiting.
 */
package com.ixdevex.uplive.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.bubbleview.BubblePopupWindow;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.ixdevex.uplive.widget.bubbleview.BubbleTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

import unnamed.EmptyStateView;

/**
 * The shared widgets that screens rely on: the app's pop-up (shown, closed by a touch outside),
 * the bubble hint (beside its anchor, closed after its time) and the list's empty/error state.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupAndStateTest {

    private Activity activity;
    private FrameLayout root;

    @Before
    public void setUp() {
        // `setup()` runs the activity through create, start and resume, so the root added next
        // sits in a window that can host pop-ups.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
        // Runs work posted while setting the content view, so each test starts with the root
        // attached and laid out.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void popupShowsAndClosesOnATouchOutside() {
        TextView content = new TextView(activity);
        PopupWindow pop = PopupWindowUtils.buildPop(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A one-element array lets the lambda record the dismissal, since a plain local captured
        // by a lambda can't be reassigned.
        boolean[] dismissed = {false};
        pop.setOnDismissListener(() -> dismissed[0] = true);

        // Gravity 0 at offset (0, 0); only being shown matters here, not where.
        pop.showAtLocation(root, 0, 0, 0);
        assertTrue(pop.isShowing());

        // An `ACTION_OUTSIDE` event is sent to the pop-up's own root view, the window that
        // receives a touch outside its bounds; both the closed state and the listener call must
        // follow.
        MotionEvent outside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0);
        content.getRootView().dispatchTouchEvent(outside);
        assertFalse(pop.isShowing());
        assertTrue(dismissed[0]);
    }

    @Test
    public void bubbleHintStandsBelowItsAnchorAndClosesAfterItsTime() {
        View anchor = new View(activity);
        root.addView(anchor, new FrameLayout.LayoutParams(100, 40));
        // Lets the anchor be laid out at 100 by 40 before the bubble measures its place against
        // it.
        shadowOf(Looper.getMainLooper()).idle();

        BubbleTextView bubble = new BubbleTextView(activity);
        bubble.setText("hint");
        // Saved before the arrow is set, so the assertion below can show that the up arrow added
        // top padding.
        int topPadding = bubble.getPaddingTop();
        BubblePopupWindow window = new BubblePopupWindow(bubble, bubble);
        window.showArrowTo(anchor, BubbleStyle.ArrowDirection.Up);

        assertTrue(window.isShowing());
        assertEquals(BubbleStyle.ArrowDirection.Up, bubble.getArrowDirection());
        assertTrue("the text stays off the arrow", bubble.getPaddingTop() > topPadding);

        // A 3000 ms cancel: after 2000 ms the bubble still shows, and after 1100 ms more (3100 ms
        // in all) it is gone, leaving a 100 ms margin past the delay.
        window.setCancelOnLater(3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(window.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(window.isShowing());
    }

    @Test
    public void emptyStateTakesTheContentsPlaceAndRetries() {
        View list = new View(activity);
        root.addView(list);
        int[] retries = {0};
        // The state view is built on the same root, so its layout's views can be found from `root`
        // below.
        EmptyStateView state = new EmptyStateView(root, activity)
                .setEmptyText("nothing here")
                .setOnRetryClickListener(v -> retries[0]++);
        // Binding gives the state view the content it hides while a state shows and restores on
        // `showContent`.
        state.bindContentView(list);
        View layoutError = root.findViewById(R.id.layoutError);
        TextView text = root.findViewById(R.id.txtDes);
        assertEquals(View.GONE, layoutError.getVisibility());
        // The frame inflated into the page takes no room from the content while the state is hidden.
        assertEquals(View.GONE, root.getChildAt(root.getChildCount() - 1).getVisibility());

        state.showEmpty();
        assertEquals(View.VISIBLE, layoutError.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("nothing here", text.getText().toString());
        // The plain empty state hides the retry action; the network error state below shows it,
        // and a click on it reaches the listener once.
        assertEquals(View.GONE, state.getActionView().getVisibility());

        state.showNetError();
        assertEquals(activity.getString(R.string.net_error_refresh), text.getText().toString());
        assertEquals(View.VISIBLE, state.getActionView().getVisibility());
        state.getActionView().performClick();
        assertEquals(1, retries[0]);

        state.showContent();
        assertEquals(View.GONE, layoutError.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
