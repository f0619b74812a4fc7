/*
 * Checks that `DrawableIndicatorView` follows a `ViewPager` with four pages through
 * `ViewPagerScrollListenerWrapper` and draws its dots with the sizes set on it. A `Recorder` in
 * place of the indicator's translation records which page each translation call receives, so the
 * test can see which page gets the selected dot and which the next. The view is measured, laid out
 * and drawn by hand onto a bitmap, so no window is needed. The final check works out where a dot
 * lands from the dot width, gap and view width.
 */
package com.ixdevex.widgets.indicator;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixdevex.widgets.indicator.drawabletranstion.DrawableTranslation;
import com.ixdevex.widgets.indicator.wrapper.ViewPagerScrollListenerWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableIndicatorViewTest {

    /** Records where the indicator places its selected and its next dot. */
    static class Recorder extends DrawableTranslation {
        /**
         * Page positions passed to the selected-dot and next-dot calls, in order; nothing is
         * drawn.
         */
        final List<Integer> current = new ArrayList<>();
        final List<Integer> next = new ArrayList<>();

        @Override
        public void translation(@NonNull Canvas canvas, @NonNull Drawable dest, @NonNull DrawableItem item, int position, float positionOffset) {
            current.add(position);
        }

        @Override
        public void translationNext(@NonNull Canvas canvas, @NonNull Drawable dest, @NonNull DrawableItem item, int position, float positionOffset) {
            next.add(position);
        }
    }

    @Test
    public void followsThePagerAndDrawsOneDotPerPage() {
        Context context = RuntimeEnvironment.getApplication();
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Four pages, so four dots and three gaps between them.
                return 4;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Bare views are enough; only the page count and position matter to the indicator.
                View page = new View(context);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });

        // Each dot is 20 by 10 with a 10 gap; the gray and white drawables are the plain and
        // selected dots.
        DrawableIndicatorView indicator = new DrawableIndicatorView(context);
        indicator.setDrawableWidth(20f);
        indicator.setDrawableHeight(10f);
        indicator.setDrawablePadding(10f);
        indicator.setIndicatorDrawable(new ColorDrawable(Color.GRAY));
        indicator.setIndicatorSelectDrawable(new ColorDrawable(Color.WHITE));
        Recorder recorder = new Recorder();
        indicator.setIndicatorTranslation(recorder);
        // The wrapper feeds the pager's page changes to the indicator, so the pager can drive it
        // from here on.
        indicator.setup(new ViewPagerScrollListenerWrapper(pager));

        // Without smooth scroll the pager jumps to page 2, and the wrapper moves the indicator
        // there.
        pager.setCurrentItem(2, false);
        assertEquals(2, indicator.getPosition());

        // Called directly with offset 0, so drawing starts from page 2 with no scroll in progress.
        indicator.onPageScrolled(2, 0f, 0);
        indicator.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // With an unspecified height spec the view measures to the 10 set as the dot height.
        assertEquals(10, indicator.getMeasuredHeight());
        indicator.layout(0, 0, 300, 10);
        // Drawing onto a 300 by 10 bitmap makes one pass, so each recorder list gets exactly one
        // entry.
        indicator.draw(new Canvas(Bitmap.createBitmap(300, 10, Bitmap.Config.ARGB_8888)));

        // The selected dot sits on page 2, the next one on page 3; the other dots are plain.
        assertEquals(List.of(2), recorder.current);
        assertEquals(List.of(3), recorder.next);
        // 4 dots of 20 with 3 gaps of 10, centred in 300: dot 2 starts at 95 + 60.
        assertEquals(155f, indicator.getTranslateLocal(110f, 2).getFirst(), 0f);
    }
}
