/*
 * Draws a round user avatar with a white ring and a name label to its right, as one node of a
 * transform animation. The constructor attaches the NameTag child, sets up the ring paint and
 * builds the ring path from getBounds(). createDrawable() starts an asynchronous avatar load when
 * a user model is present and returns whatever avatarDrawable holds at that moment, which may
 * still be null. Both the success and the failure callback hand work to TaskExecutor, which
 * installs either the rounded bitmap or a default grey image through setDrawable().
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.belderia.image.core.ImageLoader;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.animation.base.AnimationConfigs;
import com.ixdevex.uplive.live.model.AnimationUserModel;

public abstract class AnimationAvatarDrawable extends AnimatedTransformComponent<BitmapDrawable> {


    public final Path circlePath = new Path();

    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AnimationUserModel userModel;

    public BitmapDrawable avatarDrawable;

    public NameTag nameTag;

    public class NameTag extends AnimationNode<NameTextDrawable> {

        public NameTag(Context context) {
            super(context);
        }

        @Override
        public Rect getBounds() {
            // The label starts 30 dp right of the avatar's left edge, and its bottom sits 8 dp
            // below the centre line, so it grows upward from there; a label 40 dp tall spans y
            // from -32 dp to 8 dp.
            return new Rect(dip2px(30f),
                    -getDrawable().getIntrinsicHeight() + dip2px(8f),
                    getDrawable().getIntrinsicWidth() + dip2px(30f),
                    dip2px(8f));
        }

        @Override
        public NameTextDrawable createDrawable() {
            NameTextDrawable nameTextDrawable = new NameTextDrawable(getContext());
            // Without a user model the label is created with no name set.
            if (userModel != null) {
                nameTextDrawable.setName(userModel.getUserName());
            }
            nameTextDrawable.setTextColor(0xFFFFFFFF);
            nameTextDrawable.setTextSize(AnimationConfigs.INSTANCE.getScaleTextSize(14f));
            nameTextDrawable.setShadow(3f, 0xFF000000);
            return nameTextDrawable;
        }
    }

    public AnimationAvatarDrawable(Context context, AnimationUserModel user) {
        super(context);
        userModel = user;
        nameTag = new NameTag(context);
        addChild(nameTag);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dip2px(2f));
        borderPaint.setColor(0xFFFFFFFF);
        Rect bounds = getBounds();
        circlePath.reset();
        // The radius is half the 20 dp side, halved with integer division (41 px gives 20), so the
        // ring outlines the avatar square returned by getBounds().
        circlePath.addCircle(bounds.centerX(), bounds.centerY(), dip2px(20f) / 2, Path.Direction.CW);
    }

    private void setAvatarBitmap(Bitmap bitmap) {
        // The bitmap is cut to a circle and given the avatar bounds so it lines up with the ring
        // path.
        Bitmap bitmapCopy = BitmapUtils3.toRoundBitmap(bitmap);
         avatarDrawable = new BitmapDrawable(getContext().getResources(), bitmapCopy);
         avatarDrawable.setBounds(getBounds());
        setDrawable(avatarDrawable);
    }

    @Override
    public void doDrawableDraw(@NonNull Canvas canvas) {
        // The ring is drawn first, so the avatar image paints on top of it.
        canvas.drawPath(circlePath, borderPaint);
        super.doDrawableDraw(canvas);
    }

    @Override
    public Rect getBounds() {
        int dipValue = dip2px(20f);
        // A 20 dp square from x 0 to 20 dp, centred vertically on y 0, so it spans y from -10 dp
        // to 10 dp.
        return new Rect(0, -dipValue / 2, dipValue, dipValue / 2);
    }

    @Override
    public BitmapDrawable createDrawable() {
        if (userModel != null) {
            // Both the success path and the failure path go through TaskExecutor before they
            // replace avatarDrawable.
            ImageLoader.with(getContext()).url(userModel.getAvatar())
                    .loadFailed(new BitmapFailureListener() {
                        @Override
                        public void onLoadFailed(Uri uri, Throwable throwable) {
                            TaskExecutor.getInstance().execute(this::loadDefaultAvatar);
                        }

                        private void loadDefaultAvatar() {
                            // The fallback resource is cast to BitmapDrawable, so it has to be a
                            // bitmap resource.
                            avatarDrawable = (BitmapDrawable) getContext().getResources().getDrawable(R.mipmap.default_user_gray);
                            avatarDrawable.setBounds(getBounds());
                            setDrawable(avatarDrawable);
                        }
                    }).load(AnimationAvatarDrawable.this::onAvatarLoaded);
        }
        return avatarDrawable;
    }

    private void onAvatarLoaded(Bitmap bitmap) {
        TaskExecutor.getInstance().execute(() -> setAvatarBitmap(bitmap));
    }

    public int getTotalWidth() {
        // Adds 30 dp to the label's intrinsic width, or returns just 30 dp while the label has no
        // drawable.
        return dip2px(30f) + (nameTag.getDrawable() != null ? nameTag.getDrawable().getIntrinsicWidth() : 0);
    }
}
