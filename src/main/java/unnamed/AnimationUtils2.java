package unnamed;

import android.view.Gravity;

import com.bigkoo.pickerview.R;

/**
 * The picker's slide animations for the edge it is shown at.
 */
public class AnimationUtils2 {

    /**
     * The picker at the bottom slides in from and out to the bottom; other gravities are not
     * animated (-1).
     */
    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        if (gravity == Gravity.BOTTOM) {
            return isInAnimation ? R.anim.pickerview_slide_in_bottom : R.anim.pickerview_slide_out_bottom;
        }
        return -1;
    }
}
