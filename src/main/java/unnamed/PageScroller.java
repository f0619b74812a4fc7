/*
 * Scrolls a CycleViewPager to a target page by animating a fake drag on its inner ViewPager2. A
 * ValueAnimator runs from 0 to the whole drag distance, and each frame drags by the change since
 * the previous frame. The fake drag begins and ends with the animation. The config's interpolator
 * is used when set, otherwise LinearOutSlowInInterpolator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.ixdevex.widget.viewpager2.CycleViewPager;

public class PageScroller {

    // last animated value that has already been applied as a fake drag
    public int offset;

    public void scrollToPage(final CycleViewPager viewPager, int targetPage, long duration) {
        offset = 0;
        int currentPage = viewPager.getViewPager2().getCurrentItem();
        AnimationConfig config = viewPager.getCycleViewPagerHelper().getConfig();
        // The distance is one page step times the page difference. For example, width 1000 with
        // getBaseColor 20, getMinValue 10 and getThreshold 10 gives 950 per page, so moving from
        // page 3 to 5 animates 0 to 1900; a backward move runs negative.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, (viewPager.getWidth() - config.getBaseColor() * 2 - config.getMinValue() - config.getThreshold()) * (targetPage - currentPage));
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int intValue = (int) animation.getAnimatedValue();
                // Only the increment since the last frame is dragged, negated so a positive
                // distance drags toward later pages; values 0, 300 and 700 give fakeDragBy(0),
                // then -300, then -400.
                int toMove = -(intValue - offset);
                viewPager.getViewPager2().fakeDragBy(toMove);
                offset = intValue;
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                viewPager.getViewPager2().beginFakeDrag();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                viewPager.getViewPager2().endFakeDrag();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        if (config.getInterpolator() != null) {
            valueAnimator.setInterpolator(config.getInterpolator());
        } else {
            valueAnimator.setInterpolator(new LinearOutSlowInInterpolator());
        }
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }
}
