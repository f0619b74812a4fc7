package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.belderia.image.core.ImageLoader;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.animation.base.AnimationConfigs;

public class AvatarPlaceholderDrawable extends AnimatedTransformComponent {
    public String imageUrl;

    public int startDelay = 1200;
    public int duration = 4200;
    public int fadeInDuration = 200;
    public int fadeOutDuration = 500;
    /**
     * Computed once from the initial values: 4200 - 200 - 500 = 3500 ms. Changing duration or
     * either fade afterwards does not update it.
     */
    public int holdDuration = duration - fadeInDuration - fadeOutDuration;

    public final Path circlePath = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public BitmapDrawable drawable;

    public Position startValue;
    public int color;
    public Position visibleValue;
    public Position endValue;

    public AvatarPlaceholderDrawable(Context context, String imageUrl, int color) {
        super(context);
        this.color = color;
        this.startValue = new Position(AnimationConfigs.INSTANCE.getLayoutWidth() / 2.0F,
                AnimationConfigs.INSTANCE.getLayoutHeight() / 2.0F)
                .withAlpha(0);
        this.visibleValue = new Position(AnimationConfigs.INSTANCE.getLayoutWidth() / 2.0F,
                AnimationConfigs.INSTANCE.getLayoutHeight() / 2.0F)
                .withAlpha(0xFF);
        // Same object as startValue, so the fade-out ends at alpha 0 in the same centre where the
        // fade-in began.
        this.endValue = startValue;

        this.imageUrl = imageUrl;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtil.dip2px(2));
        paint.setColor(color);

        // The bounds are centred on the origin, shifted one dip right, so the ring shares the
        // drawable's centre.
        Rect bounds = getBounds();
        circlePath.reset();
        circlePath.addCircle(bounds.centerX(), bounds.centerY(),
                DensityUtil.dip2px(AnimationConfigs.INSTANCE.getScaleAvatarSize(69)) / 2f,
                Path.Direction.CW);
    }

    @Override
    public android.animation.ValueAnimator createAnimator() {
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofObject(this, startValue);
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    @Override
    public Rect getBounds() {
        int px = DensityUtil.dip2px(AnimationConfigs.INSTANCE.getScaleAvatarSize(69));
        // A square the size of the scaled avatar, centred on the origin and offset one dip to the
        // right.
        return new Rect(-px / 2 + DensityUtil.dip2px(1), -px / 2, px / 2 + DensityUtil.dip2px(1), px / 2);
    }

    /**
     * Fades in, holds, then fades out over the animation duration; the ring follows the same alpha.
     */
    @Override
    public Position evaluate(float fraction, Position startValue, Position endValue) {
        // With the defaults, time 0-199 fades in, 200-3699 holds and 3700-4199 fades out. For
        // example, fraction 0.5 gives 2100, which falls in the hold.
        int time = (int) (duration * fraction);
        Position position;
        if (time < fadeInDuration) {
            position = super.evaluate((float) time / fadeInDuration, this.startValue, visibleValue);
        } else if (time < fadeInDuration + holdDuration) {
            position = visibleValue;
        } else {
            // This is the share of the fade-out elapsed. For example, time 3950 gives (3950 -
            // 3700) / 500 = 0.5.
            position = super.evaluate((float) (time - fadeInDuration - holdDuration) / fadeOutDuration,
                    visibleValue, this.endValue);
        }

        // Keeps the ring's alpha in step with the image through every phase.
        paint.setAlpha(position.getAlpha());
        return position;
    }



    @Override
    public void doDrawableDraw(@NonNull Canvas canvas) {
        // The ring is drawn first, so the image paints over it.
        canvas.drawPath(circlePath, paint);
        super.doDrawableDraw(canvas);
    }

    @Override
    public Drawable createDrawable() {
        // The resource must be a bitmap for this cast. It is shown as a placeholder until the
        // remote image arrives.
        drawable = (BitmapDrawable) getContext().getResources().getDrawable(R.mipmap.guardian_placeholder);
        drawable.setBounds(getBounds());

        // When the bitmap loads, the placeholder is swapped for the transformed bitmap with the
        // same bounds.
        ImageLoader.loadCacheBitmap(getContext(), imageUrl, bitmap -> {
            drawable = new BitmapDrawable(getContext().getResources(), BitmapUtils3.toRoundBitmap(bitmap));
            drawable.setBounds(getBounds());
            setDrawable(drawable);
            return null;
        });
        return drawable;
    }
}
