/*
 * Drives a two-sided progress bar: the self bar takes currentRate percent of barWidth, the enemy
 * bar fills the rest, and an indicator is centred on the boundary between them. bindViews must run
 * first, since the other view-touching methods use the bound fields without null checks.
 * updateRate maps a status rate into the 10–90 range and either jumps there or animates, with each
 * animator frame calling back into onAnimationUpdate and then layoutBars. setRevengeRate switches
 * to a single-bar display and marks the ready state, while reset returns everything to an even
 * 50/50 split.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.PkStatus;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.Timer;

/**
 * pk 血条
 */
public class PkRateBar implements ValueAnimator.AnimatorUpdateListener {

    public BaseView host;

    public View selfBar;

    public View enemyBar;

    public View rateContainer;

    public View rateParent;

    public PPImageView rateIcon;

    public View indicatorParent;

    public View enemyTextParent;

    public View selfTextParent;

    public TextView enemyPowerText;

    public TextView selfPowerText;

    public int targetRate = 50; //目标百分比 
    public int currentRate = 50; //当前百分比

    public Timer timer;

    public ValueAnimator rateAnimator; //进度动画


    public int defaultRate = 0; //默认状态
    public int STATE_READY = 1; //pk准备状态
    public int rateState = 0;   //状态

    public PkStatus pkStatus;

    public PkRateBar(BaseView host) {
        this.host = host;
        // The 0..13 range is only a placeholder, because updateRate replaces it with setIntValues
        // before each start; every run lasts one second at a constant speed.
        rateAnimator = ValueAnimator.ofInt(0, 13).setDuration(1000);
        rateAnimator.setStartDelay(0);
        rateAnimator.setInterpolator(new LinearInterpolator());
        // Clearing existing listeners first leaves this object as the animator's only update
        // listener.
        rateAnimator.removeAllUpdateListeners();
        rateAnimator.addUpdateListener(this);
    }


    public int getIconHeight() {
        if (rateIcon != null) {
            return Math.max(rateIcon.getMeasuredHeight(), rateIcon.getHeight());
        }
        // Falls back to a fixed 60 when no icon has been bound yet.
        return 60;
    }

    public int maxBarWidth = 0;
    public int barWidth;
    public boolean revengeMode;

    /**
     * Computed once and cached. It uses the shorter of safe width and height so rotation does not
     * widen the bar, and large screens get 70% of that, e.g. 1080 becomes 756 because the compound
     * assignment truncates to int. requestLayout clears only barWidth, so this cached value is
     * kept.
     */
    public int getMaxBarWidth() {
        if (maxBarWidth == 0) {
            maxBarWidth = Math.min(CommonUtils.getSafeActivityWidth(host.getContext()), CommonUtils.getActivityHeight(host.getContext()));
            if (AppDeviceUtils.isLargeScreen(host.getContext())) {
                maxBarWidth *= 0.7;
            }
        }
        return maxBarWidth;
    }

    public void bindViews(View view) {
        selfBar = view.findViewById(R.id.rateSelf);
        rateContainer = view.findViewById(R.id.flRateContainer);
        enemyBar = view.findViewById(R.id.rateEnemy);
        enemyPowerText = (TextView) view.findViewById(R.id.tvPowerEnemy);
        selfPowerText = (TextView) view.findViewById(R.id.tvPowerSelft);
        rateParent = view.findViewById(R.id.flRateParent);
        rateIcon = (PPImageView) view.findViewById(R.id.sdRateIcon);
        indicatorParent = view.findViewById(R.id.llRateParent);
        enemyTextParent = view.findViewById(R.id.flRateTxtEnemy);
        selfTextParent = view.findViewById(R.id.llRateTxtSelf);

        rateIcon.setAutoPlayUrl(R.mipmap.pk_ani);
        selfBar.setVisibility(View.VISIBLE);
        enemyBar.setVisibility(View.VISIBLE);
        // The first layout is deferred 50 ms so the views exist in the hierarchy, and it is
        // skipped if the host's context is already finishing.
        host.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!host.getContext().isFinishing()) {
                    layoutBars();
                }
            }
        }, 50);

    }


    public void onPkFinish() {
        reset();
        Logger6.d("pkmsg", "onPkFinish");
    }

    /**
     * Cancelling the timer and the animator first stops any pending frame from overwriting the
     * 50/50 split that is then laid out. Texts, visibilities and backgrounds go back to their
     * normal-mode values.
     */
    public void reset() {
        rateState = defaultRate;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (rateAnimator != null) {
            rateAnimator.cancel();
        }
        targetRate = 50;
        currentRate = 50;
        layoutBars();
        enemyPowerText.setText("0");
        selfPowerText.setText("0");

        enemyPowerText.setVisibility(View.VISIBLE);
        selfTextParent.setVisibility(View.VISIBLE);
        enemyTextParent.setVisibility(View.VISIBLE);
        selfBar.setBackgroundResource(R.drawable.pk_rate_selft);
        rateParent.setBackgroundColor(host.getColor(R.color.transparent));
        setIconVisible(true);


        Logger6.d("pkmsg", "release");
    }


    public final void release() {

    }

    public void resizeIcon(int width, int height) {
        if (rateIcon != null) {
            ViewGroup.LayoutParams layoutParams = rateIcon.getLayoutParams();
            int lastWidth = layoutParams.width;
            int lastHeight = layoutParams.height;
            if (width != lastWidth || height != lastHeight) {
                layoutParams.width = width;
                layoutParams.height = height;
                rateIcon.setLayoutParams(layoutParams);
                layoutBars();
            }
        }
    }

    public boolean isStateReady() {
        return rateState == STATE_READY;
    }


    public void setRevengeRate(int progress) {
        enemyBar.setVisibility(View.GONE);
        indicatorParent.setVisibility(View.INVISIBLE);
        selfTextParent.setVisibility(View.GONE);
        enemyTextParent.setVisibility(View.GONE);
        rateParent.setBackgroundResource(R.drawable.pk_revenge_progress_default_bg);
        // A small positive value is raised to 6 so the bar stays visible, e.g. 2 becomes 6, while
        // 0 stays empty.
        if (progress > 0) {//保证至少是能看得见的位置
            progress = Math.max(progress, 6);
        }
        if (progress >= 100) {
            selfBar.setBackgroundResource(R.drawable.pk_revenge_progress_full_bg);
        } else {
            selfBar.setBackgroundResource(R.drawable.pk_revenge_progress_bg);
        }
        // In this mode the value is applied directly without animation or the 10–90 mapping, and
        // the ready state is set for isStateReady.
        currentRate = progress;//设置当前值
        rateState = STATE_READY;
        layoutBars(); //更新布局数据
        Logger6.d("pkmsg", " setPkRevengeRate progress  " + progress);
    }

    public void setRateIcon(String url) {
        Logger6.d("rateView", "setRateIcon url = " + url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        rateIcon.setAutoPlayUrl(url);
        setIconVisible(true);
    }

    public void setRateContainerVisibility(int visibility) {
        if (rateContainer != null) {
            rateContainer.setVisibility(visibility);
        }
    }

    public View getRateContainer() {
        return rateContainer;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Each animator frame becomes the live rate, so layoutBars redraws at the intermediate
        // value.
        currentRate = (int) animation.getAnimatedValue();
        layoutBars();
    }

    public int getRatePercent() {
        return currentRate;
    }

    public void setRevengeMode(boolean revengeMode) {
        this.revengeMode = revengeMode;
        // Clearing barWidth makes the next layoutBars recompute the width with or without the two
        // six-dp insets.
        barWidth = 0;
    }


    public void setIconVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (rateIcon.getVisibility() != visibility) {
            rateIcon.setVisibility(visibility);
        }
    }

    public void updateRate(PkStatus status, boolean animate) {
        if (status == null) {
            return;
        }
        rateParent.setBackgroundColor(host.getColor(R.color.transparent));
        enemyBar.setVisibility(View.VISIBLE);
        indicatorParent.setVisibility(View.VISIBLE);
        selfTextParent.setVisibility(View.VISIBLE);
        enemyTextParent.setVisibility(View.VISIBLE);
        selfBar.setBackgroundResource(R.drawable.pk_rate_selft);
        this.pkStatus = status;
        Logger6.d("pkmsg", " update rate  " + status.getRate());
        // Squeezes the rate so neither side fully disappears: 0 gives 10, 50 gives 50, 100 gives
        // 90, and 37 gives 39.6, which truncates to 39.
        int newRate = (int) (10 + 80 * (status.getRate() / 100f));  //将最小值和最大值调整到 10% 90%
        targetRate = newRate;
        Logger6.d("pkmsg", " update rate  newRate" + newRate);
        if (animate) {
            rateAnimator.cancel();
            // The animation starts from the currently displayed rate, so an update arriving
            // mid-animation continues smoothly instead of jumping.
            rateAnimator.setIntValues(currentRate, newRate);
            rateAnimator.start();
        } else {
            currentRate = targetRate;
            layoutBars();
        }
        enemyPowerText.setText(String.valueOf((int) status.getEnemyFight()));
        selfPowerText.setText(String.valueOf((int) status.getCurrentFight()));
        // Returns to the default state, which clears any ready flag left by setRevengeRate.
        rateState = defaultRate;
    }

    public final void layoutBars() {
        if (barWidth == 0) {
            if (revengeMode) {
                barWidth = getMaxBarWidth() - host.getDimenForPixSize(R.dimen.six_dp) * 2;
            } else {
                barWidth = getMaxBarWidth();
            }
        }
        // Multiplying before dividing keeps precision, e.g. rate 39 on a 700 px bar gives
        // 27300/100 = 273 px for self and 427 px for enemy.
        int selfWidth = currentRate * barWidth / 100;
        FrameLayout.LayoutParams selfParams = (FrameLayout.LayoutParams) selfBar.getLayoutParams();
        selfParams.width = selfWidth;
        selfParams.gravity = Gravity.START;
        selfBar.setLayoutParams(selfParams);

        FrameLayout.LayoutParams enemyParams = (FrameLayout.LayoutParams) enemyBar.getLayoutParams();
        enemyParams.width = barWidth - selfWidth;
        enemyParams.gravity = Gravity.END;
        enemyBar.setLayoutParams(enemyParams);
        int indicatorWidthHalf = host.getDimenForPixSize(R.dimen.thirtydp) / 2;
        // The indicator's left edge sits half its 30dp width before the boundary so it centres on
        // it; both leftMargin and marginStart are set.
        int marginLeft = currentRate * barWidth / 100 - indicatorWidthHalf;
        FrameLayout.LayoutParams indicatorParams = (FrameLayout.LayoutParams) indicatorParent.getLayoutParams();
        indicatorParams.leftMargin = marginLeft;
        indicatorParams.setMarginStart(marginLeft);
        indicatorParent.setLayoutParams(indicatorParams);
    }

    public void requestLayout() {
        // Forces the width to be recomputed, with the layout posted to run on the host's message
        // queue rather than immediately.
        barWidth = 0;
        host.post(new Runnable() {
            @Override
            public void run() {
                layoutBars();
            }
        });
    }
}
