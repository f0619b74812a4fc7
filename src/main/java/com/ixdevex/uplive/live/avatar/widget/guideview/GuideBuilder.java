/*
 * A one-shot fluent builder that collects guide items, display settings and callbacks, then hands
 * them to a GuideHelper. Every setter except setAutoDismiss first checks created and throws
 * BuildException once build has run. Padding and corner values below zero are raised to 0, and an
 * out-of-range mask alpha becomes 0. build copies targets into an array, passes the configuration
 * and listeners to the helper, clears targets, configuration and callback, and sets created.
 */
package com.ixdevex.uplive.live.avatar.widget.guideview;

import android.view.View;

import androidx.annotation.AnimatorRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntRange;

import java.util.ArrayList;
import java.util.List;

import unnamed.BuildException;

public class GuideBuilder {


    /**
     * Upper bound of the mask alpha range; values 0..255 are accepted.
     */
    private static final int MAX_ALPHA = 255;

    /**
     * Guide items in the order they are added; this order carries into the array passed to the
     * helper.
     */
    public List<GuideItem> targets = new ArrayList<>();
    public Configuration configuration = new Configuration();
    /**
     * Set only by build. It is what turns later setter calls into BuildException.
     */
    public boolean created;
    public GuideVisibilityCallback callback;
    public OnSlideListener slideListener;

    /**
     * 设置 {@link GuideItem}
     *
     * @param item Tip item
     * @return 自身
     */
    public GuideBuilder addTarget(GuideItem item) {
        // Adding is refused once build has run, because targets has been cleared by then.
        if (created) {
            throw new BuildException("Already created, rebuild a new one.");
        }
        targets.add(item);
        return this;
    }

    /**
     * @return build {@link GuideHelper}
     */
    public GuideHelper build() {
        GuideHelper guideHelper = new GuideHelper();
        GuideItem[] guideItems = new GuideItem[targets.size()];
        // The array is sized to the list, so toArray fills and returns that same array.
        guideHelper.setTips(targets.toArray(guideItems));
        guideHelper.setConfig(configuration);
        guideHelper.setCallback(callback);
        guideHelper.setOnSlideListener(slideListener);
        // These references are dropped, so this builder cannot be reused. A new builder is needed
        // for another guide.
        targets = null;
        configuration = null;
        callback = null;
        created = true;
        return guideHelper;
    }

    /**
     * 设置高亮区域的Mask遮罩透明度（完全透明为0, 完全不透明为255）
     *
     * @param alpha 遮罩透明度
     * @return 自身
     */
    public GuideBuilder setMaskAlpha(@IntRange(from = 0, to = MAX_ALPHA) int alpha) {
        if (created) {
            throw new BuildException("Already created. rebuild a new one.");
        }
        // An out-of-range value is not clamped to the nearest bound but reset to 0, fully
        // transparent. For example, 300 becomes 0 and -5 becomes 0.
        if (alpha < 0 || alpha > MAX_ALPHA) {
            alpha = 0;
        }
        configuration.alpha = (alpha);
        return this;
    }

    /**
     * 设置点击外部是否消失
     *
     * @param dismissible 点击外部是否消失
     * @return 自身
     */
    public GuideBuilder setDismissOnTouch(boolean dismissible) {
        if (created) {
            throw new BuildException("Already created, rebuild a new one.");
        }
        // Writes the same field as setAutoDismiss, so whichever of the two is called last decides
        // the value.
        configuration.autoDismiss = dismissible;
        return this;
    }

    /**
     * 设置进入动画res
     *
     * @param animatorId 动画资源ID
     * @return 自身
     */
    public GuideBuilder setEnterAnimationId(@AnimatorRes int animatorId) {
        if (created) {
            throw new BuildException("Already created. rebuild a new one.");
        }
        configuration.enterAnimationId = (animatorId);
        return this;
    }

    /**
     * 设置退出动画res
     *
     * @param animatorId 动画资源ID
     * @return 自身
     */
    public GuideBuilder setExitAnimationId(@AnimatorRes int animatorId) {
        if (created) {
            throw new BuildException("Already created. rebuild a new one.");
        }
        configuration.exitAnimationId = (animatorId);
        return this;
    }

    /**
     * 高亮某个View
     *
     * @param viewId 高亮view的id
     * @return 自身
     */
    public GuideBuilder setHighlightViewId(@IdRes int viewId) {
        if (created) {
            throw new BuildException("Already created. rebuild a new one.");
        }
        configuration.targetViewId = (viewId);
        return this;
    }

    /**
     * 设置左边padding
     *
     * @param left 左边padding
     * @return 自身
     */
    public GuideBuilder setPaddingLeft(int left) {
        if (created) {
            throw new BuildException("Already created. rebuild a new one.");
        }
        // Negative padding becomes 0. The other padding setters and setCornerRadius apply the same
        // rule.
        if (left < 0) {
            left = 0;
        }
        configuration.paddingLeft = left;
        return this;
    }

    /**
     * 设置高亮区域形状
     *
     * @param shape 形状
     * @return 自身
     */
    public GuideBuilder setHighlightShape(int shape) {
        if (created) {
            throw new BuildException("Already created. rebuild a new one.");
        }
        // The value is stored without checking; GuideItem declares SHAPE_CIRCLE as 0 and
        // SHAPE_RECTANGLE as 1.
        configuration.graphStyle = shape;
        return this;
    }

    /**
     * 设置上边padding
     *
     * @param top 上边padding
     * @return 自身
     */
    public GuideBuilder setPaddingTop(int top) {
        if (created) {
            throw new BuildException("Already created. rebuild a new one.");
        }
        if (top < 0) {
            top = 0;
        }
        configuration.paddingTop = top;
        return this;
    }

    /**
     * 设置右边padding
     *
     * @param right 右边padding
     * @return 自身
     */
    public GuideBuilder setPaddingRight(int right) {
        if (created) {
            throw new BuildException("Already created. rebuild a new one.");
        }
        if (right < 0) {
            right = 0;
        }
        configuration.paddingRight = (right);
        return this;
    }

    /**
     * 设置底部padding
     *
     * @param bottom 底部padding
     * @return 自身
     */
    public GuideBuilder setPaddingBottom(int bottom) {
        if (created) {
            throw new BuildException("Already created. rebuild a new one.");
        }
        if (bottom < 0) {
            bottom = 0;
        }
        configuration.paddingBottom = (bottom);
        return this;
    }

    /**
     * 设置结尾padding
     *
     * @param end 结尾padding
     * @return 自身
     */
    public GuideBuilder setPaddingEnd(int end) {
        if (created) {
            throw new BuildException("Already created. rebuild a new one.");
        }
        if (end < 0) {
            end = 0;
        }
        configuration.paddingEnd = (end);
        return this;
    }

    /**
     * 设置圆角
     *
     * @param radius 圆角大小
     * @return 自身
     */
    public GuideBuilder setCornerRadius(int radius) {
        if (created) {
            throw new BuildException("Already created. rebuild a new one.");
        }
        if (radius < 0) {
            radius = 0;
        }
        configuration.corner = (radius);
        return this;
    }

    /**
     * 设置onSlideListener
     *
     * @param slideListener listener
     * @return 自身
     */
    public GuideBuilder setOnSlideListener(OnSlideListener slideListener) {
        if (created) {
            throw new BuildException("Already created, rebuild a new one.");
        }
        // Passed to the helper by build.
        this.slideListener = slideListener;
        return this;
    }

    /**
     * 设置回调
     *
     * @param visibilityCallback 回调
     * @return 自身
     */
    public GuideBuilder setVisibilityCallback(GuideVisibilityCallback visibilityCallback) {
        if (created) {
            throw new BuildException("Already created, rebuild a new one.");
        }
        this.callback = visibilityCallback;
        return this;
    }

    /**
     * 设置点击引导界面外时是否消失
     *
     * @param outsideTouchDismiss 点击外部时是否消失
     * @return 自身
     */
    public GuideBuilder setOutsideTouchDismiss(boolean outsideTouchDismiss) {
        if (created) {
            throw new BuildException("Already created, rebuild a new one.");
        }
        configuration.outsideTouchDismiss = outsideTouchDismiss;
        return this;
    }

    /**
     * 设置需要高亮显示的目标 View
     *
     * @param view 目标 View
     * @return this
     */
    public GuideBuilder setTargetView(View view) {
        if (created) {
            throw new BuildException("Already created. rebuild a new one.");
        }
        // Stored next to targetViewId; this builder does not choose between the two.
        configuration.targetView = view;
        return this;
    }

    /**
     * 设置自定义 View 的 id
     *
     * @param customViewId custom view id
     * @return builder
     */
    public GuideBuilder setCustomViewId(@IdRes int customViewId) {
        if (created) {
            throw new BuildException("Already created. rebuild a new one.");
        }
        configuration.customViewId = (customViewId);
        return this;
    }

    /**
     * set auto dismiss
     *
     * @param autoDismiss auto dismiss
     * @return this
     */
    public GuideBuilder setAutoDismiss(boolean autoDismiss) {
        // Unlike the other setters, this one has no created check.
        configuration.autoDismiss = (autoDismiss);
        return this;
    }

    /**
     * 引导显示或消失时回调
     */
    public interface GuideVisibilityCallback {
        /**
         * onShown
         */
        void onShown();

        /**
         * onDismiss
         */
        void onDismiss();
    }

    /**
     * Receives the slide direction as a SlideState.
     */
    public interface OnSlideListener {
        void onSlide(SlideState state);
    }

    /**
     * The two slide directions passed to OnSlideListener.
     */
    public enum SlideState {
        UP,
        DOWN
    }
}
