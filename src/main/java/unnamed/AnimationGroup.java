package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A node that only holds other nodes, so that they run as one unit: it draws nothing of its own,
 * and its children are drawn, touched, given the animation view and destroyed with it.
 */
public class AnimationGroup extends AnimationNode<Drawable> {

    public AnimationGroup(Context context) {
        super(context);
    }

    @Override
    public Drawable createDrawable() {
        return null;
    }

    @Override
    public Rect getBounds() {
        return new Rect();
    }
}
