/*
 * Draws one indicator view per ViewPager page and keeps the highlight on the selected page.
 * Callers set the pager and container, and optionally the style and drawables, before buildDots.
 * buildDots rebuilds the row, replaces its one internal page listener, highlights page 0, and
 * forwards each pager event to an optional outer listener. In dot style the views are fixed-size
 * with side margins. In bar style each segment is 1px high, and the segments split the screen
 * width evenly; the container is hidden when there is only one page.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class PageIndicator {

    public static final int STYLE_DOTS = 0;
    public static final int STYLE_BAR = 1;
    public Context context;
    public LinearLayout indicatorContainer;
    public List<ImageView> dots;
    public ViewPager viewPager;
    /**
     * A value of 0 or less means the current style's default drawable is used.
     */
    public int normalResId;
    public int selectedResId;
    public int style;
    /**
     * Read each time an event arrives, so it can be set before or after buildDots.
     */
    public ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Kept so that the next buildDots can unregister it from the pager.
     */
    private ViewPager.OnPageChangeListener internalListener;

    public PageIndicator(Context context) {
        style = STYLE_DOTS;
        this.context = context;
    }

    public void buildDots() {
        // Does nothing until both the pager and the container are set.
        if (viewPager == null || indicatorContainer == null) return;
        int size = viewPager.getAdapter().getCount();
        // The pager's adapter must be set here; an empty adapter returns early and leaves the old
        // views and listener in place.
        if (size <= 0) return;
        if (style == STYLE_BAR) {
            // Only bar style changes visibility: one page hides the row but keeps its space, and
            // more pages show it again.
            if (size == 1) {
                indicatorContainer.setVisibility(View.INVISIBLE);
            } else {
                indicatorContainer.setVisibility(View.VISIBLE);
            }
        }
        // Old views are removed, so repeated calls do not stack up rows.
        indicatorContainer.removeAllViews();
        dots = new ArrayList<>();
        // The same LayoutParams object is shared by every view in the row.
        LinearLayout.LayoutParams params = createDotParams();
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(context);
            if (i == 0) {
                imageView.setBackgroundResource(getSelectedResId());
            } else {
                imageView.setBackgroundResource(getNormalResId());
            }
            indicatorContainer.addView(imageView, params);
            dots.add(imageView);
        }
        // Each call replaces the listener that an earlier call registered on the pager.
        if (internalListener != null) {
            viewPager.removeOnPageChangeListener(internalListener);
        }
        internalListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The highlight is updated before the outer listener hears of the change.
                selectDot(position);
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }
        };
        viewPager.addOnPageChangeListener(internalListener);
        // The highlight resets to page 0 even if the pager currently shows another page.
        selectDot(0);
    }

    public final LinearLayout.LayoutParams createDotParams() {
        // Counts the pages again because the bar width depends on them; the count is at least 1,
        // because buildDots returns early before this call otherwise.
        int size = viewPager.getAdapter().getCount();
        LinearLayout.LayoutParams params;
        if (style != STYLE_BAR) {
            params = new LinearLayout.LayoutParams(
                    context.getResources().getDimensionPixelSize(R.dimen.btn_corner_radius),
                    context.getResources().getDimensionPixelSize(R.dimen.btn_corner_radius));
            // These are raw pixels, not dp.
            params.rightMargin = 20;
            params.leftMargin = 20;
        } else {
            // For example, a 1080px screen with 4 pages gives segments 270px wide and 1px high.
            params = new LinearLayout.LayoutParams(
                    CommonUtils.getScreenWidth(indicatorContainer.getContext()) / size, 1);
        }
        return params;
    }

    public void selectDot(int position) {
        // Does nothing before buildDots has created any views.
        if (CommonUtils.isListEmpty(dots)) return;
        for (int i = 0; i < dots.size(); i++) {
            ImageView dot = dots.get(i);
            if (i == position) {
                dot.setBackgroundResource(getSelectedResId());
            } else {
                dot.setBackgroundResource(getNormalResId());
            }
        }
    }

    public int getNormalResId() {
        return normalResId <= 0 ? getDefaultNormalResId() : normalResId;
    }

    public final int getDefaultNormalResId() {
        if (style != STYLE_BAR) {
            return R.drawable.page_point_normal;
        } else {
            // Unselected bar segments are transparent, so only the selected one shows.
            return android.R.color.transparent;
        }
    }

    public int getSelectedResId() {
        return selectedResId <= 0 ? getDefaultSelectedResId() : selectedResId;
    }

    public final int getDefaultSelectedResId() {
        if (style != STYLE_BAR) {
            return R.drawable.page_point_selected;
        } else {
            return com.belderia.ppim.logic.R.color.white;
        }
    }

    public int getStyle() {
        return style;
    }

    public void setIndicatorContainer(LinearLayout indicatorContainer) {
        this.indicatorContainer = indicatorContainer;
    }

    public void setNormalResId(int normalResId) {
        this.normalResId = normalResId;
    }

    public void setSelectedResId(int selectedResId) {
        this.selectedResId = selectedResId;
    }

    /**
     * A new style takes effect only on the next buildDots.
     */
    public void setStyle(int style) {
        this.style = style;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.pageChangeListener = onPageChangeListener;
    }
}
