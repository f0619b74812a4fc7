/*
 * Shows a full-screen, transparent level-up overlay for one level number. onCreate binds the views
 * and fills in the level text, hint and icon. The overridden show() then plays a staged set of
 * animations, and the last one, an icon bob, dismisses the dialog when it ends. show() and
 * dismiss() act only when the context is an Activity that is neither finishing nor destroyed, and
 * show() also refuses while already showing. For a BaseActivity context, a lifecycle observer
 * closes the dialog on ON_DESTROY by calling Dialog.dismiss directly.
 */
package com.ixdevex.uplive.main.home;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.widget.StrokeTextView;

import unnamed.GradeResourceHelper;
import unnamed.Logger6;
import unnamed.StringFormatter;

/**
 * Full-screen level-up overlay. show() starts the entrance animations, and the dialog dismisses
 * itself once the icon bob ends. It only shows or dismisses itself while the host Activity is
 * neither finishing nor destroyed; the ON_DESTROY observer dismisses it directly.
 */
public class LevelUpgradeDialog extends Dialog {

    /**
     * Host context. show() and dismiss() cast it to Activity to check its state, and they do
     * nothing at all if it is not one.
     */
    public Context context;
    public int level;
    /**
     * Set in the constructor rather than in show(), so the duration logged on close includes any
     * delay before showing; for example, built at t=1000 ms and closed at t=6500 ms logs 5500.
     */
    public long showTime;

    public ImageView levelUpgradeLight;
    public ImageView levelIcon;
    public ImageView levelBanner;
    public StrokeTextView levelText;
    public LinearLayout levelHintLayout;
    public TextView newLevelText;
    /**
     * Plays the fireworks background from the configured URL, but only when that URL is non-empty.
     */
    public PPImageView fireworksView;

    public GradeResourceHelper levelIconProvider;

    public LevelUpgradeDialog(Context context, int level) {
        super(context);
        this.level = level;
        this.context = context;

        showTime = System.currentTimeMillis();
        Logger6.debug("LevelUpgrade", "Show level upgrade dialog, level --> " + level);

        // Only a BaseActivity context gets the observer; with any other Activity, nothing here
        // closes the dialog on destroy.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onDestroy() {
                    boolean isShowing = isShowing();
                    if (isShowing) {
                        // Bypasses the override, because the override refuses whenever the
                        // activity reports finishing or destroyed, which can already hold when
                        // ON_DESTROY arrives.
                        LevelUpgradeDialog.super.dismiss();
                    }
                    Logger6.debug("LevelUpgrade", "Activity onDestroy, dialog isShowing: " + isShowing);
                }
            });
        }
    }

    private void onDialogClosed(DialogInterface dialog) {
        Logger6.debug("LevelUpgrade", "Level upgrade dialog close. duration --> " + (System.currentTimeMillis() - showTime));
    }

    /**
     * Needs the views found in onCreate. The level text is the header string with the number
     * appended, e.g. level 12 appends "12", and the icon resource comes from GradeResourceHelper
     * for the same level.
     */
    public final void bindLevelInfo() {
        // 设置等级文本 "等级 X"
        levelText.setText(context.getString(R.string.gift_level_header) + level);

        // 设置等级提示文本
        String hintText = StringFormatter.format(context.getString(R.string.level_new_hint), level);
        newLevelText.setText(hintText);

        // 设置等级图标
        levelIconProvider = new GradeResourceHelper(context);
        int iconResId = levelIconProvider.getGradeResId(level);
        levelIcon.setImageResource(iconResId);
    }

    /**
     * Timeline from show(): the light scales in over 0–500 ms and spins once per 10 s until
     * cancelled. The icon pops at 200–700 ms, the banner at 450–950 ms and the text at 700–1300
     * ms, and the hint fades in at 1000–1800 ms. The bob starts at 2000 ms and ends at 5000 ms.
     */
    public final void playEntranceAnimations() {
        // 光晕动画 - 从小到大出现
        ObjectAnimator lightScaleX = ObjectAnimator.ofFloat(levelUpgradeLight, "scaleX", 0f, 1f);
        ObjectAnimator lightScaleY = ObjectAnimator.ofFloat(levelUpgradeLight, "scaleY", 0f, 1f);
        AnimatorSet lightAnimSet = new AnimatorSet();
        lightAnimSet.playTogether(lightScaleX, lightScaleY);
        lightAnimSet.setDuration(500);
        lightAnimSet.setInterpolator(new AccelerateDecelerateInterpolator());
        lightAnimSet.start();

        // 光晕旋转动画
        ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(levelUpgradeLight, "rotation", 0f, 360f);
        rotateAnim.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnim.setRepeatMode(ObjectAnimator.RESTART);
        rotateAnim.setDuration(10000);
        rotateAnim.start();

        // 等级图标动画 - 快速放大后收缩
        ObjectAnimator iconScaleX = ObjectAnimator.ofFloat(levelIcon, "scaleX", 0f, 1.5f, 1f);
        ObjectAnimator iconScaleY = ObjectAnimator.ofFloat(levelIcon, "scaleY", 0f, 1.5f, 1f);
        AnimatorSet iconAnimSet = new AnimatorSet();
        iconAnimSet.setDuration(500);
        iconAnimSet.setStartDelay(200);
        iconAnimSet.setInterpolator(new AccelerateDecelerateInterpolator());
        iconAnimSet.playTogether(iconScaleX, iconScaleY);
        iconAnimSet.start();

        // 等级标签动画 - 快速放大后收缩
        ObjectAnimator bannerScaleX = ObjectAnimator.ofFloat(levelBanner, "scaleX", 0f, 1.8f, 0.8f, 1f);
        ObjectAnimator bannerScaleY = ObjectAnimator.ofFloat(levelBanner, "scaleY", 0f, 1.8f, 0.8f, 1f);
        AnimatorSet bannerAnimSet = new AnimatorSet();
        bannerAnimSet.playTogether(bannerScaleX, bannerScaleY);
        bannerAnimSet.setDuration(500);
        bannerAnimSet.setStartDelay(450);
        bannerAnimSet.setInterpolator(new AccelerateDecelerateInterpolator());
        bannerAnimSet.start();

        // 等级文本动画 - 带缩放和透明度
        ObjectAnimator textScaleX = ObjectAnimator.ofFloat(levelText, "scaleX", 12f, 0.5f, 1f);
        ObjectAnimator textScaleY = ObjectAnimator.ofFloat(levelText, "scaleY", 12f, 0.5f, 1f);
        ObjectAnimator textAlpha = ObjectAnimator.ofFloat(levelText, "alpha", 0f, 1f);

        AnimatorSet textAnimSet = new AnimatorSet();
        textAnimSet.playTogether(textScaleX, textScaleY, textAlpha);
        textAnimSet.setDuration(600);
        textAnimSet.setStartDelay(700);
        textAnimSet.setInterpolator(new AccelerateDecelerateInterpolator());
        textAnimSet.start();

        // 等级提示文本动画 - 淡入
        ObjectAnimator hintAlphaAnim = ObjectAnimator.ofFloat(levelHintLayout, "alpha", 0f, 1f);
        hintAlphaAnim.setDuration(800);
        hintAlphaAnim.setStartDelay(1000);
        hintAlphaAnim.start();

        // 图标上下摆动动画
        ObjectAnimator levelIconAnim = ObjectAnimator.ofFloat(levelIcon, "translationY", 0, -25, 0);
        // One repeat means the 1500 ms up-and-down cycle plays twice, 3000 ms in total.
        levelIconAnim.setRepeatCount(1);
        levelIconAnim.setRepeatMode(ObjectAnimator.RESTART);
        levelIconAnim.setDuration(1500);
        levelIconAnim.setStartDelay(2000);
        levelIconAnim.start();

        // 动画结束后关闭对话框
        ObjectAnimator finalAnim = levelIconAnim;
        finalAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                rotateAnim.cancel();
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
    }

    @Override
    public void dismiss() {
        // Only dismiss while the host activity is still alive.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                super.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_level_upgrade);

        // 设置窗口属性
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        // 初始化视图
        levelUpgradeLight = findViewById(R.id.levelUpgradeLight);
        levelIcon = findViewById(R.id.levelIcon);
        levelBanner = findViewById(R.id.levelBanner);
        levelText = findViewById(R.id.txtLevel);
        levelHintLayout = findViewById(R.id.levelHintLayout);
        newLevelText = findViewById(R.id.txtNewLevel);
        fireworksView = findViewById(R.id.fireworksBg);

        // 设置等级信息
        bindLevelInfo();

        // 设置烟花动画
        String upGradeUrl = UserConfigs.getUpGradeUrl();
        if (!TextUtils.isEmpty(upGradeUrl)) {
            fireworksView.setAutoPlayUrl(upGradeUrl);
        }

        // 设置关闭监听器
        setOnDismissListener(this::onDialogClosed);
    }

    @Override
    public void show() {
        // Only show while the host activity is still alive.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                super.show();
                // Runs after super.show because the first show triggers onCreate, which binds the
                // views these animators target; a refused show starts no animations.
                playEntranceAnimations();
            }
        }
    }
}
