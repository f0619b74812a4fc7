/*
 * Builds a 3-second linear ValueAnimator for an avatar drawable, using the drawable itself as the
 * evaluator and one frame at x = −(total width / 2 + 20dp), y = −135dp.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;

import com.ixdevex.uplive.live.model.AnimationUserModel;

public class SlideInAnimator extends AnimationAvatarDrawable {

  public SlideInAnimator(Context context, AnimationUserModel animation) {
    super(context, animation);
  }

  @Override
  public ValueAnimator createAnimator() {
    // the same frame is used as both start and end value
    AnimationFrame frame = new AnimationFrame(-getTotalWidth()/2- AnimationNode.dip2px(20f),-AnimationNode.dip2px(135f));
    ValueAnimator animator = ValueAnimator.ofObject(this,frame,frame);
    animator.setDuration(3000);
    animator.setInterpolator(new LinearInterpolator());
    return animator;
  }
}
