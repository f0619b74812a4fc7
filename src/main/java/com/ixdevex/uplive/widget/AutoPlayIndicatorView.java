/*
 * Horizontal RecyclerView of progress bars, one per item, that fills the current bar from 0 to 100
 * over three seconds and reports each completion. setPlayCount sizes each bar so the bars share
 * the screen width minus side margins and gaps, then attaches the adapter. startPlay animates the
 * bar at currentPlayPosition; the end listener advances the position and calls playFinish.
 * manualPlayNext and manualPlayPre jump to a position and fill or clear the neighbouring bar,
 * restarting the animation when auto-play is on.
 */
package com.ixdevex.uplive.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.PixelUtils;

import unnamed.Logger6;

/**
 * 自动播放的多段进度指示器
 */
public class AutoPlayIndicatorView extends RecyclerView {

    /**
     * 最大的数
     **/
    private static final int MAX_VALUE = 100;
    /**
     * Milliseconds each bar takes to go from 0 to MAX_VALUE.
     */
    private static final int DURATION = 3000;
    public static final String TAG = "AutoPlayIndicatorView";

    private WrapContentLinearLayoutManager layoutManager;

    /**
     * Pixel width of each bar, computed in setPlayCount and applied in onBindViewHolder.
     */
    private int itemWidth;
    private int mPlayCount;
    /**
     * Bar being animated; advanced by the animator's end listener and set directly by the manual
     * methods.
     */
    private int currentPlayPosition;

    private int screenWidth;
    private int marginStar;
    private int itemSpaceWidth;
    private Context mContext;
    private ValueAnimator valueAnimator;
    private AutoPlayIndicatorAdapter adapter;
    private boolean isAutoPlay = true;

    private AutoPlayFinishCallBack mCallBack;

    public AutoPlayIndicatorView(@NonNull Context context) {
        this(context, null);
    }

    public AutoPlayIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoPlayIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        layoutManager = new WrapContentLinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(layoutManager);
        screenWidth = CommonUtils.getScreenWidth(context);
        // A 6dp gap between bars and a 16dp margin on each side, used only in the width formula of
        // setPlayCount.
        itemSpaceWidth = PixelUtils.dip2px(context, 6.0f);
        marginStar = PixelUtils.dip2px(context, 16.0f);
    }

    /**
     * 用动画值更新当前位置的进度
     */
    private void updateProgress(ValueAnimator valueAnimator) {
        try {
            // ValueAnimator.ofInt yields Integer values from 0 to 100; a failure is logged and
            // reported instead of thrown.
            int animatedValue = (int) valueAnimator.getAnimatedValue();
            setPlayProgress(currentPlayPosition, animatedValue);
        } catch (Exception e) {
            Logger6.b(e);
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * 设置播放数量
     */
    public void setPlayCount(int playCount) {
        // A count of 1 or less is ignored, so no adapter is attached and mPlayCount keeps its
        // earlier value.
        if (playCount <= 1) {
            return;
        }
        this.mPlayCount = playCount;
        int totalSpaceWidth = (mPlayCount - 1) * itemSpaceWidth;
        // Integer division drops the remainder. Example: screen 1080, margin 48, gap 18 and 4 bars
        // give (1080-96-54)/4 = 232.
        itemWidth = (screenWidth - 2 * marginStar - totalSpaceWidth) / mPlayCount;
        // setAdapter rebinds every bar, so a new itemWidth takes effect even when the adapter is
        // reused.
        if (adapter == null) {
            adapter = new AutoPlayIndicatorAdapter();
        }
        setAdapter(adapter);
    }

    public void resetPlayProgress() {
        if (layoutManager != null) {
            for (int i = 0; i < mPlayCount; i++) {
                setPlayProgress(i, 0);
            }
        }
    }

    /**
     * 设置播放的进度
     */
    public void setPlayProgress(int position, int progress) {
        if (layoutManager != null) {
            // Returns null for positions that have not been laid out, and such bars are silently
            // skipped.
            View view = layoutManager.findViewByPosition(position);
            if (view != null) {
                ProgressBar indicatorProgress = view.findViewById(R.id.indicatorProgress);
                if (indicatorProgress != null) {
                    indicatorProgress.setProgress(progress);
                }
            }
        }
    }

    /**
     * 播放进度暂停
     */
    public void pause() {
        if (valueAnimator != null) {
            valueAnimator.pause();
        }
    }

    /**
     * 播放进度恢复
     */
    public void resume() {
        if (valueAnimator != null && valueAnimator.isPaused()) {
            valueAnimator.resume();
        }
    }

    /**
     * 手动切换下一个后位置
     */
    public void manualPlayNext(int position) {
        // With auto-play on, the new bar restarts from 0 and is animated; otherwise it is shown
        // full. The previous bar is shown full.
        try {
            currentPlayPosition = position;
            Logger6.d(TAG, "手动切换下一个后位置position：：" + position + "  " + isAutoPlay);

            if (isAutoPlay) {
                startPlay();
            } else {
                setPlayProgress(position, 100);
            }
            if (position - 1 >= 0) {
                setPlayProgress(position - 1, 100);
            }
        } catch (Exception e) {
            Logger6.b(e);
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * 手动切换上一个后位置
     */
    public void manualPlayPre(int position) {
        try {
            currentPlayPosition = position;
            Logger6.d(TAG, "手动切换上一个后位置position：：" + position + "  " + isAutoPlay);

            if (isAutoPlay) {
                startPlay();
            } else {
                setPlayProgress(position, 100);
            }
            // Going back clears the following bar, so only the bars up to the new position appear
            // filled.
            if (position + 1 <= mPlayCount - 1) {
                setPlayProgress(position + 1, 0);
            }
        } catch (Exception e) {
            Logger6.b(e);
            CrashReport.INSTANCE.report(e);
        }
    }

    public void resetData() {
        cancle();
        mPlayCount = 0;
        currentPlayPosition = 0;
        // Dropping the adapter makes the next setPlayCount create a fresh one.
        adapter = null;
        isAutoPlay = true;
    }

    /**
     * 开始播放
     */
    public void startPlay() {
        try {
            Logger6.d(TAG, "开播自动播放-->" + currentPlayPosition + "  " + mPlayCount);

            // After the last bar finishes, the end listener has raised the position to mPlayCount,
            // so further calls return here.
            if (currentPlayPosition >= mPlayCount) {
                return;
            }
            // cancle sets the field to null, so a new animator is built below on every call,
            // without the previous run's listeners.
            cancle();
            if (valueAnimator == null) {
                valueAnimator = ValueAnimator.ofInt(0, MAX_VALUE);
                valueAnimator.setDuration(DURATION);
            }
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.start();
            // The listeners are attached right after start() on the same call.
            valueAnimator.addUpdateListener(animation -> {
                updateProgress(animation);
            });
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The callback receives the index of the next bar, which equals mPlayCount
                    // after the last one.
                    currentPlayPosition++;
                    if (mCallBack != null) {
                        mCallBack.playFinish(currentPlayPosition);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        } catch (Exception e) {
            Logger6.b(e);
            CrashReport.INSTANCE.report(e);
        }
    }


    public void cancle() {
        if (valueAnimator != null) {
            // ValueAnimator.cancel also dispatches onAnimationEnd, so removing the listeners first
            // keeps a cancel from advancing the position or calling the callback.
            valueAnimator.removeAllListeners();
            valueAnimator.cancel();
            valueAnimator = null;
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
    }

    public void setAutoPlayFinishCallBack(AutoPlayFinishCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * An inner class, so it can read mPlayCount, itemWidth and mContext from the enclosing view.
     */
    public class AutoPlayIndicatorAdapter extends RecyclerView.Adapter<AutoPlayIndicatorHolder> {

        private AutoPlayIndicatorAdapter() {
        }

        @Override
        public void onBindViewHolder(@NonNull AutoPlayIndicatorHolder holder, int position) {
            ViewGroup.LayoutParams layoutParams = holder.indicatorProgress.getLayoutParams();
            // Every bind applies the current itemWidth, overriding the width in the item layout.
            layoutParams.width = itemWidth;
            holder.indicatorProgress.setLayoutParams(layoutParams);
        }

        @NonNull
        @Override
        public AutoPlayIndicatorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(mContext).inflate(R.layout.item_auto_play_layout,
                    parent, false);
            return new AutoPlayIndicatorHolder(root);
        }

        @Override
        public int getItemCount() {
            return mPlayCount;
        }
    }

    public static class AutoPlayIndicatorHolder extends ViewHolder {
        public ProgressBar indicatorProgress;

        public AutoPlayIndicatorHolder(@NonNull View itemView) {
            super(itemView);
            // Caches the bar so the bind step does not look it up again.
            indicatorProgress = itemView.findViewById(R.id.indicatorProgress);
        }
    }


    public interface AutoPlayFinishCallBack {
        public void playFinish(int position);
    }

}
