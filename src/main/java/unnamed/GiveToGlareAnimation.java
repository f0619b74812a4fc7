/*
 * Animated text component that shows a nickname, optionally inside the giveto string resource,
 * together with a glare child. createDrawable builds and shortens the text drawable, and getBounds
 * centres it horizontally. createAnimator returns a set that waits glareDelay ms, zooms the text
 * in from scale 5 at half alpha, and then holds the final frame indefinitely.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.animation.base.AnimationConfigs;

/**
 * Give to xxx
 */
public class GiveToGlareAnimation extends AnimatedTransformComponent<NameTextDrawable> {

  public String nickname;
  /**
   * Read by the constructor for the glare child and by createAnimator as the start delay, so a
   * later change affects only the animator.
   */
  public int glareDelay = 733;
  public boolean showGiveTo = true;

  public GiveToGlareAnimation(Context context, String nickname) {
    super(context);
    this.nickname = nickname == null? "":nickname;
    addChild(new GlareComponent(getContext(), AnimationConfigs.INSTANCE.getScaleGlareSize(265), glareDelay));
  }

  public GiveToGlareAnimation(Context context, String nickName, boolean showGiveTo) {
    this(context, nickName);
    this.showGiveTo = showGiveTo;
  }

  @Override public Animator createAnimator() {
    AnimationFrame startFrame = new AnimationFrame(AnimationConfigs.INSTANCE.getLayoutWidth() / 2.0F , DensityUtil.dip2px(AnimationConfigs.INSTANCE.getScaleYSize(215))).setScale(5f).setAlpha(128);
    AnimationFrame endFrame = new AnimationFrame(AnimationConfigs.INSTANCE.getLayoutWidth() / 2.0F, DensityUtil.dip2px(AnimationConfigs.INSTANCE.getScaleYSize(215))).setScale(1f).setAlpha(0xff);
    /**
     * 穿透动画
     */
    Animator lightIn = ValueAnimator.ofObject(this, startFrame, endFrame);
    lightIn.setDuration(167);
    lightIn.setInterpolator(new LinearInterpolator());

    // Animates from the end frame to itself, which keeps the text at its final position, scale and
    // alpha while repeating forever.
    ValueAnimator loop= ValueAnimator.ofObject(this, endFrame, endFrame);
    loop.setDuration(5000);
    loop.setRepeatCount(ValueAnimator.INFINITE);
    loop.setInterpolator(new LinearInterpolator());

    AnimatorSet group = new AnimatorSet();
    group.setStartDelay(glareDelay);
    group.play(lightIn).before(loop);
    return group;
  }

  @Override public Rect getBounds() {
    int width = getDrawable().getIntrinsicWidth();
    int height = getDrawable().getIntrinsicHeight();
    // Centred on x = 0 and shifted down 5dp, so a drawable 200px wide gets left -100 and right
    // 100.
    return new Rect(-width / 2, 0 + DensityUtil.dip2px(5), width / 2, height + DensityUtil.dip2px(5));
  }

  @Override public NameTextDrawable createDrawable() {
    NameTextDrawable drawable = new NameTextDrawable(getContext());
    drawable.setTextSize(AnimationConfigs.INSTANCE.getScaleTextSize(20));
    drawable.setTextColor(Color.WHITE);
    drawable.setStroke(DensityUtil.dip2px(2),getContext().getResources().getColor(R.color.webp_stroke));
    drawable.setText(nickname);
    String rs = this.nickname;
    boolean dirty = false;
    // Removes two characters per pass while the bare name is wider than half the layout, and
    // writes each result back to the nickname field. A 7-character name that stays too wide goes
    // to 5, then 3, then 1 character, and ends as one character plus the ellipsis.
    while (rs.length() > 2 &&  drawable.getIntrinsicWidth() > AnimationConfigs.INSTANCE.getLayoutWidth() * 0.5f) {
      drawable.setText(this.nickname = rs = rs.substring(0, rs.length() - 2));
      dirty = true;
    }
    if (dirty) {
        nickname+= "...";
    }

    if (showGiveTo) {
      drawable.setText(StringFormatter.format(getContext().getString(R.string.giveto), nickname));
    } else {
      drawable.setText(nickname);
    }

    return drawable;
  }
}
