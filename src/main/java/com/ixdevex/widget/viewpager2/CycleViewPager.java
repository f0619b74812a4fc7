/*
 * Wraps one ViewPager2 that fills this frame. Auto-play is a main-thread Runnable that turns one
 * page and posts itself again. start() does nothing unless setAutoPlay(true) came first, and the
 * attached lifecycle's resume and pause events call start() and stop(). A turn is either
 * ViewPager2's own smooth scroll or, when a scroll duration is set, a fake drag across one pager
 * width animated over that duration. Pager positions are kept on blocks of the list size so that
 * indexes stay aligned with the cycle.
 */
package com.ixdevex.widget.viewpager2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdevex.widget.viewpager2.adapter.BaseCycleAdapter;
import com.ixdevex.widget.viewpager2.listeners.OnPageChangeCallback;
import com.ixdevex.widget.viewpager2.transform.ScaleInTransformer;

import java.util.List;

/**
 * A ViewPager2 that cycles endlessly through its adapter's items and can turn its pages by itself.
 * Pages are laid out by a {@link BaseCycleAdapter}; callbacks added with
 * {@link #addOnPageChangeCallback} get real item indexes, those registered with
 * {@link #registerOnPageChangeCallback} the pager's own positions.
 */
public class CycleViewPager extends FrameLayout implements LifecycleEventObserver {

    public interface OnPageClickListener {
        void onPageClick(View view, int position);
    }

    /**
     * Rest between turns in milliseconds. nextPage adds scrollDuration, so 3000 + 500 gives a post
     * every 3500 ms.
     */
    private static final long AUTO_PLAY_INTERVAL = 3000L;

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseCycleAdapter<?> adapter;
    private Lifecycle lifecycle;
    /**
     * autoPlay permits start(), and playing marks the nextPage loop as scheduled so that a second
     * loop cannot begin.
     */
    private boolean autoPlay;
    private boolean playing;
    private long scrollDuration;
    private Interpolator interpolator;
    /**
     * Kept so that stop() can cancel a turn in progress and turnPage can skip a turn while one is
     * running.
     */
    private ValueAnimator pageAnimator;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            // With at most one item, the Runnable stops posting itself but playing stays true, so
            // start() stays a no-op until stop() runs.
            if (!playing || adapter == null || adapter.getItemCount() <= 1) {
                return;
            }
            turnPage();
            handler.postDelayed(this, AUTO_PLAY_INTERVAL + scrollDuration);
        }
    };

    public CycleViewPager(@NonNull Context context) {
        this(context, null);
    }

    public CycleViewPager(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CycleViewPager(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Auto-play pauses while the lifecycle is stopped and ends with it. */
    public CycleViewPager attachLifecycle(Lifecycle lifecycle) {
        if (this.lifecycle != null) {
            // Moving to another lifecycle first unregisters from the old one, so only one
            // lifecycle drives start and stop.
            this.lifecycle.removeObserver(this);
        }
        this.lifecycle = lifecycle;
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
        return this;
    }

    public void setLifecycle(Lifecycle lifecycle) {
        attachLifecycle(lifecycle);
    }

    /**
     * Shows {@code visiblePages} pages beside the current one on each side, each scaled down to
     * {@code scale} as it moves off the centre.
     */
    public CycleViewPager setPreviewScale(int visiblePages, float scale) {
        viewPager.setOffscreenPageLimit(Math.max(1, visiblePages));
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) child;
            // Side padding shows the neighbouring pages. On a 1080 px wide screen with
            // visiblePages 1, this gives 1080 / 6 = 180 px on each side.
            int inset = getResources().getDisplayMetrics().widthPixels / (visiblePages * 4 + 2);
            recycler.setPadding(inset, 0, inset, 0);
            recycler.setClipToPadding(false);
        }
        viewPager.setPageTransformer(new ScaleInTransformer(scale));
        return this;
    }

    public CycleViewPager setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            stop();
        }
        return this;
    }

    public CycleViewPager setScrollDuration(long scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public CycleViewPager setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    /** Sets the adapter; with more than one item the pages cycle and start in the middle. */
    public CycleViewPager setAdapter(BaseCycleAdapter<?> adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            // Turned on before ViewPager2 reads the adapter. The move to the middle comes
            // afterwards, since ViewPager2 ignores setCurrentItem while it has no adapter.
            adapter.setInfiniteCycle(true);
        }
        viewPager.setAdapter(adapter);
        moveToCycleStart(0);
        return this;
    }

    public BaseCycleAdapter<?> getAdapter() {
        return adapter;
    }

    public void start() {
        if (!autoPlay || playing) {
            return;
        }
        playing = true;
        // The first turn comes one interval after start, not at once.
        handler.postDelayed(nextPage, AUTO_PLAY_INTERVAL);
    }

    public void stop() {
        playing = false;
        // Cancelling the animator also runs its onAnimationEnd, which ends any fake drag left
        // open.
        handler.removeCallbacks(nextPage);
        if (pageAnimator != null) {
            pageAnimator.cancel();
        }
    }

    public void registerOnPageChangeCallback(@NonNull ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }

    /** The callback gets the real item index rather than the pager's position. */
    public void addOnPageChangeCallback(@NonNull ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(new OnPageChangeCallback(adapter, callback));
    }

    /** Moves to the real item {@code item} in the current cycle. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        int size = adapter == null ? 0 : adapter.getListSize();
        // Without cycling, or with one item, item is used as the pager position unchanged.
        if (size <= 1 || adapter.getItemCount() <= size) {
            viewPager.setCurrentItem(item, smoothScroll);
            return;
        }
        int current = viewPager.getCurrentItem();
        // Stays in the current block. At position 500 with 3 items, 500 - 500 % 3 = 498, so item 2
        // goes to position 500.
        viewPager.setCurrentItem(current - current % size + item, smoothScroll);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void updateItems(List<?> items) {
        if (adapter == null) {
            return;
        }
        ((BaseCycleAdapter) adapter).setData(items);
        adapter.notifyDataSetChanged();
        // New data may change the item count, so the pager goes back to the middle block's first
        // position.
        moveToCycleStart(0);
    }

    public void refreshData(List<?> items) {
        updateItems(items);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            start();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stop();
            source.getLifecycle().removeObserver(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    private void moveToCycleStart(int item) {
        if (adapter == null) {
            return;
        }
        int size = adapter.getListSize();
        int count = adapter.getItemCount();
        if (size > 1 && count > size) {
            int middle = count / 2;
            // Starts on a block boundary near the middle. With count 1000 and size 3, this gives
            // 500 - 2 + item = 498 + item.
            viewPager.setCurrentItem(middle - middle % size + item, false);
        }
    }

    private void turnPage() {
        int width = viewPager.getWidth();
        // Falls back to ViewPager2's smooth scroll when no duration is set or when layout has not
        // yet given the pager a width.
        if (scrollDuration <= 0 || width == 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            return;
        }
        if (pageAnimator != null && pageAnimator.isRunning()) {
            return;
        }
        pageAnimator = ValueAnimator.ofInt(0, width);
        pageAnimator.setDuration(scrollDuration);
        if (interpolator != null) {
            pageAnimator.setInterpolator(interpolator);
        }
        // A one-element array, because the lambda can only capture effectively final locals. It
        // holds the last value so each update drags by the difference: values 0, 120 and 250 drag
        // by -120 then -130 px.
        final int[] dragged = {0};
        pageAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            // beginFakeDrag can fail while the user is dragging, so updates move the pager only
            // inside an open fake drag.
            if (viewPager.isFakeDragging()) {
                viewPager.fakeDragBy(-(value - dragged[0]));
            }
            dragged[0] = value;
        });
        pageAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                viewPager.beginFakeDrag();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (viewPager.isFakeDragging()) {
                    viewPager.endFakeDrag();
                }
            }
        });
        pageAnimator.start();
    }
}
