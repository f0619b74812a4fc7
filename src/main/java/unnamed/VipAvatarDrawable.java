package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.belderia.image.core.ImageLoader;
import com.belderia.image.core.animate.AnimationHolder;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.animation.base.AnimationConfigs;

/**
 * Avatar node that shows a loaded bitmap inside a ring. Level <= 0 gets a stroked circle and a
 * higher level gets a VIP cover drawable. Both constructors add a glare node as a child.
 */
public class VipAvatarDrawable extends AnimatedTransformComponent {
    public final Path circlePath = new Path();

    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BitmapDrawable bitmapDrawable;

    public boolean hasAvatarUrl = false;

    public Drawable levelDrawable;
    public int level;
    public String url;

    public VipAvatarDrawable(Context context, String url, int level, boolean isSelf) {
        super(context);
        this.url = url;
        this.level = level;
        // With no VIP level, the ring is drawn as a stroke 2 scaled dp wide. Its diameter is 69
        // scaled dp, matching getBounds, and it is centered on the bounds center, which is the
        // origin.
        if (level <= 0) {
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(AnimationNode.dip2px(AnimationConfigs.INSTANCE.getScaleAvatarSize(2)));
            strokePaint.setColor(getStrokeColor());

            Rect rect = getBounds();
            circlePath.reset();
            circlePath.addCircle(rect.centerX(), rect.centerY(), AnimationNode.dip2px(AnimationConfigs.INSTANCE.getScaleAvatarSize(69)) / 2f, Path.Direction.CW);
        } else {
            levelDrawable = getContext().getResources().getDrawable(getVipCoverResId(Math.min(level, 10)));
        }

        if (levelDrawable != null) {
            int size = AnimationNode.dip2px(AnimationConfigs.INSTANCE.getScaleAvatarSize(112));
            levelDrawable.setBounds(new Rect(-size / 2, -size / 2, size / 2, size / 2));
        }
        GlareComponent node = new GlareComponent(getContext(), AnimationConfigs.INSTANCE.getScaleGlareSize(AnimationConfigs.INSTANCE.isHalfScreenMode() ? 240 : 160), 0);
        addChild(node);
    }

    public VipAvatarDrawable(Context context, String url, int level, boolean isSelf, String avatarUrl, View animView) {
        super(context);
        setAnimationView(animView);
        this.url = url;
        this.level = level;
        if (level <= 0) {
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(AnimationNode.dip2px(AnimationConfigs.INSTANCE.getScaleAvatarSize(2)));
            strokePaint.setColor(getStrokeColor());

            Rect rect = getBounds();
            circlePath.reset();
            circlePath.addCircle(rect.centerX(), rect.centerY(), AnimationNode.dip2px(AnimationConfigs.INSTANCE.getScaleAvatarSize(69)) / 2f, Path.Direction.CW);
        } else {
            int validLevel = level;
            if (validLevel > 10) {
                // 超过10级的都使用10级的封面
                validLevel = 10;
            }
            // Levels 1..10 pick the cover resource by name through getVipCoverResId.
            levelDrawable = getContext().getResources().getDrawable(getVipCoverResId(validLevel));
        }

        // The animation view is cast to ImageView, so it must be one. Once this child is added,
        // doDrawableDraw skips the ring and the cover.
        if (!TextUtils.isEmpty(avatarUrl) && getAnimationView() != null) {
            AnimationHolder myImageHolder = ImageLoader.createAnimationHolder();
            myImageHolder.init((ImageView) getAnimationView());
            AvatarAnimationNode headerNode = new AvatarAnimationNode(context, myImageHolder, Uri.parse(avatarUrl), (int) AnimationConfigs.INSTANCE.getScaleAvatarSize(112), 0);
            addChild(headerNode);
            hasAvatarUrl = true;
        }

        // The cover is 112 scaled dp, larger than the 69 dp avatar bounds, and is centered on the
        // same origin so it frames the avatar.
        if (levelDrawable != null) {
            int size = AnimationNode.dip2px(AnimationConfigs.INSTANCE.getScaleAvatarSize(112));
            levelDrawable.setBounds(new Rect(-size / 2, -size / 2, size / 2, size / 2));
        }
        GlareComponent node = new GlareComponent(getContext(), AnimationConfigs.INSTANCE.getScaleGlareSize(AnimationConfigs.INSTANCE.isHalfScreenMode() ? 240 : 160), 0);
        addChild(node);
    }

    /**
     * The loader callback can arrive on any thread, so the drawable is replaced on the main
     * thread.
     */
    private void postBitmap(final Bitmap bitmap) {
        TaskExecutor.getInstance().executeOnMainThread(() -> applyBitmap(bitmap) );
    }

    private void applyBitmap(Bitmap bitmap) {
        // For a null or recycled bitmap, the gray placeholder from createDrawable stays in place.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }

        bitmapDrawable = new BitmapDrawable(getContext().getResources(), BitmapUtils3.toRoundBitmap(bitmap));
        bitmapDrawable.setBounds(getBounds());
        setDrawable(bitmapDrawable);
    }

    @Override
    public Animator createAnimator() {
        // Pop-in at the horizontal center, 115 scaled dp down. Scale goes from 5 to 1 and alpha
        // from 128 to 255 over 167 ms. va2 then runs from frame1 to frame1 every 5000 ms forever,
        // so the node holds its final frame while the set stays running.
        AnimationFrame frame0 = new AnimationFrame(AnimationConfigs.INSTANCE.getLayoutWidth() / 2f, AnimationNode.dip2px(AnimationConfigs.INSTANCE.getScaleYSize(115))).setScale(5 / 1f).setAlpha(128);
        AnimationFrame frame1 = new AnimationFrame(AnimationConfigs.INSTANCE.getLayoutWidth() / 2f, AnimationNode.dip2px(AnimationConfigs.INSTANCE.getScaleYSize(115))).setScale(1 / 1f).setAlpha(255);

        ValueAnimator va = ValueAnimator.ofObject(this, frame0, frame1);
        va.setDuration(167);
        va.setInterpolator(new LinearInterpolator());
        ValueAnimator va2 = ValueAnimator.ofObject(this, frame1, frame1);
        va2.setDuration(5000);
        va2.setRepeatCount(ValueAnimator.INFINITE);
        va2.setInterpolator(new LinearInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.play(va).before(va2);
        return set;
    }

    @Override
    public Drawable createDrawable() {
        // The placeholder is returned at once. The loaded bitmap replaces it later through
        // postBitmap.
        bitmapDrawable = (BitmapDrawable) getContext().getResources().getDrawable(R.mipmap.default_user_gray);
        bitmapDrawable.setBounds(getBounds());
        ImageLoader.with(getContext()).url(url).load((BitmapCallback2) bitmap ->
                postBitmap(bitmap));
        return bitmapDrawable;
    }

    @Override
    public void doDrawableDraw(@NonNull Canvas canvas) {
        super.doDrawableDraw(canvas);
        // When an avatar child draws the image, neither the ring nor the cover is drawn here.
        if (!hasAvatarUrl) {
            if (levelDrawable == null) {
                canvas.drawPath(circlePath, strokePaint);
            } else {
                levelDrawable.draw(canvas);
            }
        }
    }

    /**
     * Bounds are centered on the origin. For example, size 138 gives (-69, -69, 69, 69). With an
     * odd size, 139 gives the same rect, because integer division drops the extra pixel.
     */
    @Override
    public Rect getBounds() {
        int size = AnimationNode.dip2px(AnimationConfigs.INSTANCE.getScaleAvatarSize(69));
        return new Rect(-size / 2, -size / 2, size / 2, size / 2);
    }

    public int getStrokeColor() {
        return getContext().getResources().getColor(R.color.webp_stroke);
    }

    /**
     * Looks up "vip_cover_<level>" by name. vip_cover_1 is returned only when the lookup throws.
     */
    public int getVipCoverResId(int level) {
        try {
            String resourceName = "vip_cover_" + level;
            return getContext().getResources().getIdentifier(resourceName, "mipmap", getContext().getPackageName());
        } catch (Exception e) {
            //do nothing
        }

        return R.mipmap.vip_cover_1;
    }

}
