/*
 * Draws the sender's avatar and name under a pokemon, using AnimationAvatarDrawable, and holds it
 * in one place.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;

import com.ixdevex.uplive.live.model.AnimationUserModel;

/**
 * The sender of a pokemon, avatar and name, under the pokemon.
 */
public class UserInfoComponent extends AnimationAvatarDrawable {

    public UserInfoComponent(Context context, AnimationUserModel user) {
        super(context, user);
    }

    @Override
    public ValueAnimator createAnimator() {
        // Half the total width to the left centres it on x; 60dp sets y. With equal start and end
        // frames, the endless one-second animator never moves it.
        AnimationFrame position = new AnimationFrame(-getTotalWidth() / 2f, AnimationNode.dip2px(60f));
        ValueAnimator animator = ValueAnimator.ofObject(this, position, position);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        return animator;
    }
}
