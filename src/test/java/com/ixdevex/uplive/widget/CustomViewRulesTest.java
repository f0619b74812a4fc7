/*
 * Robolectric unit tests of single custom views, each created on a bare AppCompatActivity that is
 * built fresh before every test. Each test sets values or feeds MotionEvents made by a small
 * helper, then checks the view's text, visibility, callbacks or measured size. The expected
 * numbers come straight from the inputs, for example a drag of 300 px on a 1000 px view or a
 * 1920×1080 video measured into a 1080×1920 space. No server or shared state is involved beyond
 * that activity.
 */
package com.ixdevex.uplive.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.ixdevex.uplive.chat.chat.widget.CircleProgressView;
import com.ixdevex.uplive.chat.chat.widget.VoiceConstraintLayout;
import com.ixdevex.uplive.family.widget.NoSwipeViewPager;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.ixdevex.uplive.live.widget.textview.CountDownTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.MeasureHelper;

/**
 * The rules of the app's own views that its screens rely on.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomViewRulesTest {

    private Activity activity;

    @Before
    public void setUp() {
        // The activity is rebuilt before each test, so views from one test never share a context
        // with another test.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Both the down time and the event time are set to the current uptime, with a meta state of 0,
     * so each event looks like a fresh single-pointer touch at the given view coordinates.
     */
    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void expandableTextShrinksToItsLinesAndExpandsWithNoLimit() {
        ExpandableTextView view = new ExpandableTextView(activity);
        view.setShowExpandBtn(true);
        view.setMaxLinesOnShrink(2);
        String text = "one\ntwo\nthree\nfour";

        // With a limit of two lines, the line count still reports all four lines of the full text,
        // while the shown text keeps only "one" and "two" and ends with an ellipsis.
        view.updateForRecyclerView(text, 600, TextView.BufferType.SPANNABLE, 0);
        assertEquals(4, view.getTextLineCount());
        String shown = view.getText().toString();
        assertTrue(shown, shown.startsWith("one\ntwo") && shown.endsWith("\u2026"));
        assertFalse(shown.contains("three"));

        // Lifting the limit to Integer.MAX_VALUE means setText shows the whole text unchanged.
        view.setMaxLinesOnShrink(Integer.MAX_VALUE);
        view.setText(text);
        assertEquals(text, view.getText().toString());
    }

    @Test
    public void badgeShowsTheCountCapsItAt99AndHidesAtZero() {
        BadgeView badge = new BadgeView(activity);
        // Each count is passed through one view: 5 is shown as is, 120 is above 99 and shows as
        // "99+", and 0 hides the badge with GONE.
        badge.setBadgeNumber(5);
        assertEquals("5", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
        badge.setBadgeNumber(120);
        assertEquals("99+", badge.getText().toString());
        badge.setBadgeNumber(0);
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void resizeLayoutReportsTheKeyboardShowingAndHiding() {
        ResizeLayout layout = new ResizeLayout(activity);
        List<String> heard = new ArrayList<>();
        layout.setOnResizeListener(new ResizeLayout.ResizeListener() {
            @Override
            public void OnSoftPop(int height) {
                heard.add("pop " + height);
            }

            @Override
            public void OnSoftClose(int height) {
                heard.add("close " + height);
            }

            @Override
            public void OnSoftChanegHeight(int softHeight) {
                heard.add("change " + softHeight);
            }
        });
        // The first layout at a height of 2000 sets the baseline. The drop to 1200 is 800 px and
        // is heard as "pop 800", and the return to 2000 is heard as "close 800". No "change"
        // callback is expected.
        layout.layout(0, 0, 1000, 2000);
        layout.layout(0, 0, 1000, 1950); // within the limit: not the keyboard
        layout.layout(0, 0, 1000, 1200);
        layout.layout(0, 0, 1000, 2000);
        assertEquals(List.of("pop 800", "close 800"), heard);
    }

    @Test
    public void noSwipePagerIgnoresSwipesUntilAllowed() {
        NoSwipeViewPager pager = new NoSwipeViewPager(activity);
        // A ViewPager whose adapter is missing or empty ignores touches anyway, so a two-page
        // adapter is needed for the allowed case to return true.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // With swiping turned off, both the pager's own touch handling and its interception of a
        // child's touch must decline the down event.
        pager.setCanSwipe(false);
        assertFalse(pager.onTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10)));
        assertFalse(pager.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10)));
        pager.setCanSwipe(true);
        assertTrue(pager.onTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10)));
    }

    @Test
    public void countDownShowsTheTimeLeftRoundedUpToWholeSeconds() {
        CountDownTextView view = new CountDownTextView(activity);
        // 65,500 ms rounds up to 66 s, which is 1 minute 6 seconds, or "01:06"; 3,600,000 ms is
        // 3600 s, so an hour field appears in "01:00:00".
        view.setCountDownText(65_500L);
        assertEquals("01:06", view.getText().toString());
        view.setCountDownText(3_600_000L);
        assertEquals("01:00:00", view.getText().toString());
    }

    @Test
    public void passwordBoxHandsOnTheSixDigitsOnceTheLastIsTyped() {
        PwdEditText box = new PwdEditText(activity);
        List<String> finished = new ArrayList<>();
        box.setOnInputFinishListener(finished::add);
        // Five digits do not finish the input. Appending the sixth calls the listener once with
        // all six, and a seventh digit is refused, leaving the text at six.
        box.setText("12345");
        assertTrue(finished.isEmpty());
        box.getText().append("6");
        assertEquals(List.of("123456"), finished);
        box.getText().append("7"); // a seventh digit is not taken
        assertEquals("123456", box.getText().toString());
    }

    @Test
    public void previewDraggedDownReportsHowMuchOfTheHeightItStillCovers() {
        ScrollDownFinishView view = new ScrollDownFinishView(activity);
        view.setCanScrollDown(true);
        // On a 1000×1000 view, a drag from y 100 to y 400 moves 300 px down. That leaves 700 of
        // the 1000 px height covered, reported as 70 when the finger lifts.
        view.setWidthAndHeight(1000, 1000);
        int[] percent = {-1};
        view.setOnScrollDownListener(new OnScrollDownListener() {
            @Override
            public void onLongPress(MotionEvent event) {
            }

            @Override
            public void onMoveStart(MotionEvent event) {
            }

            @Override
            public void onMoving(MotionEvent event) {
            }

            @Override
            public void onMoveFinish(MotionEvent event, int highPercent) {
                percent[0] = highPercent;
            }
        });
        view.onTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        view.onTouchEvent(event(MotionEvent.ACTION_MOVE, 100, 400));
        view.onTouchEvent(event(MotionEvent.ACTION_UP, 100, 400));
        assertEquals(70, percent[0]);
    }

    @Test
    public void recordButtonStartsOnPressReleasesOnLiftAndCancelsOnCancel() {
        CircleProgressView button = new CircleProgressView(activity);
        List<String> heard = new ArrayList<>();
        // onPreProgress returns true so that the press starts the button running. The values
        // returned here do not affect what the test checks.
        button.setOnCircleProgressButtonListener(new CircleProgressView.ProgressListener() {
            @Override
            public boolean onPreProgress(CircleProgressView progressView) {
                heard.add("press");
                return true;
            }

            @Override
            public void onProgress(CircleProgressView progressView, float progress) {
            }

            @Override
            public void onCancelProgress(CircleProgressView progressView) {
                heard.add("cancel");
            }

            @Override
            public int onReleaseProgress(CircleProgressView progressView) {
                heard.add("release");
                return 360;
            }
        });
        // Two gestures are fed in a row: a down then an up is heard as press then release, and a
        // down then a cancel is heard as press then cancel.
        button.onTouchEvent(event(MotionEvent.ACTION_DOWN, 5, 5));
        assertTrue(button.isRunning());
        button.onTouchEvent(event(MotionEvent.ACTION_UP, 5, 5));
        button.onTouchEvent(event(MotionEvent.ACTION_DOWN, 5, 5));
        button.onTouchEvent(event(MotionEvent.ACTION_CANCEL, 5, 5));
        assertEquals(List.of("press", "release", "press", "cancel"), heard);
    }

    @Test
    public void voicePanelMarksADragByItsOwnCentreWhereverItStandsInItsParent() {
        // The voice panel, 1000 px wide and 300 px from its parent's left, with its 200 px record
        // button in the middle; a drag counts once it passes 20 px.
        VoiceConstraintLayout panel = new VoiceConstraintLayout(activity);
        CircleProgressView button = new CircleProgressView(activity);
        panel.addView(button);
        panel.layout(300, 0, 1300, 400);
        button.layout(400, 100, 600, 300);
        // Events are given in the panel's own coordinates, so its 300 px left offset in the parent
        // must not change the result. The button spans x 400 to 600 with its centre at 500.
        panel.configureDefault(20, null);
        panel.onTouchEvent(event(MotionEvent.ACTION_DOWN, 500, 200));
        // A move to x 550 stays inside the button's span and leaves the mark at 0; a move to x
        // 350, left of the button, gives 1; a move to x 650, right of it, gives 2.
        panel.onTouchEvent(event(MotionEvent.ACTION_MOVE, 550, 210));
        assertEquals(0, panel.getMark());
        panel.onTouchEvent(event(MotionEvent.ACTION_MOVE, 350, 210));
        assertEquals(1, panel.getMark());
        panel.onTouchEvent(event(MotionEvent.ACTION_MOVE, 650, 210));
        assertEquals(2, panel.getMark());
        panel.onTouchEvent(event(MotionEvent.ACTION_UP, 650, 210));
    }

    @Test
    public void videoFitsInsideOrFillsTheSpaceKeepingItsShape() {
        MeasureHelper helper = new MeasureHelper(new View(activity));
        // A 1920×1080 video is measured into an exact 1080×1920 space.
        helper.setVideoSize(1920, 1080);
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY);
        helper.setAspectRatio(MeasureHelper.AR_ASPECT_FIT_PARENT);
        // Fitting keeps the width at 1080, and the height becomes 1080 × 1080 / 1920 = 607.5, kept
        // as 607.
        helper.doMeasure(width, height);
        assertEquals(1080, helper.getMeasuredWidth());
        assertEquals(607, helper.getMeasuredHeight());
        helper.setAspectRatio(MeasureHelper.AR_ASPECT_FILL_PARENT);
        // Filling keeps the height at 1920, and the width becomes 1920 × 1920 / 1080 ≈ 3413.3,
        // kept as 3413, wider than the space.
        helper.doMeasure(width, height);
        assertEquals(1920, helper.getMeasuredHeight());
        assertEquals(3413, helper.getMeasuredWidth());
    }
}
