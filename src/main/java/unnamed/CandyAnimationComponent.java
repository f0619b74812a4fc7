/*
 * Shows a candy image picked at random from four resources, drawn 100dip wide with its aspect
 * ratio kept and centred on the origin, animated over five seconds from the given frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.ixdevex.uplive.live.R;

import java.util.Random;

public class CandyAnimationComponent extends AnimatedTransformComponent {

    public int[] candyResIds = new int[]{
            R.mipmap.candy1,
            R.mipmap.candy2,
            R.mipmap.candy3,
            R.mipmap.candy4
    };

    public AnimationFrame transform;

    public CandyAnimationComponent(Context context, AnimationFrame transform) {
        super(context);
        this.transform = transform;
    }

    @Override
    public ValueAnimator createAnimator() {

        // This mutates the shared frame passed to the constructor, so each call lowers its padding
        // by another 100dip.
        transform.setPadding(transform.getPadding() - AnimationNode.dip2px(100.0F));

        // The same frame object serves as both the start value and the end value.
        ValueAnimator tranY = ValueAnimator.ofObject(this, transform, transform);
        tranY.setDuration(5000);
        return tranY;
    }

    @Override
    public Rect getBounds() {
        int width = AnimationNode.dip2px(100.0F);
        Drawable drawable = getDrawable();
        // For example, a 300px width with a 200×100 drawable gives 300 × 100 / 200 = 150, so the
        // bounds are (-150, -75, 150, 75).
        int height = (int) ((float) width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());

        return new Rect(-(width / 2), -(height / 2), width / 2, height / 2);
    }

    @Override
    public Drawable createDrawable() {
        Random r = new Random();
        // Each call picks a new random index from 0 to 3.
        return getContext().getResources().getDrawable(candyResIds[r.nextInt(candyResIds.length)]);
    }
}
