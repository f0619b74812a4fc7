package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.animation.base.AnimationConfigs;

/**
 * The close button of a closable gift or mount animation: a close icon at the top end of the
 * animation area. A touch inside it claims the event, so the animation that holds it can end on
 * ACTION_UP.
 */
public class AvatarCloseBadge extends AnimationNode<Drawable> {

    public AvatarCloseBadge(Context context) {
        super(context);
    }

    @Override
    public Drawable createDrawable() {
        return getContext().getResources().getDrawable(R.mipmap.icon_close_grey);
    }

    @Override
    public Rect getBounds() {
        int size = dip2px(AnimationConfigs.INSTANCE.getScaleAvatarSize(28));
        int margin = dip2px(16);
        int right = AnimationConfigs.INSTANCE.getLayoutWidth() - margin;
        return new Rect(right - size, margin * 5, right, margin * 5 + size);
    }

    @Override
    public AnimationNode onTouchEvent(MotionEvent event) {
        if (getBounds().contains((int) event.getX(), (int) event.getY())) {
            return this;
        }
        return super.onTouchEvent(event);
    }
}
