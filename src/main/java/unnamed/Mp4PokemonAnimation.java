/*
 * Shows a video-file overlay inside a container view and drives that view from the animation's
 * frames. `createContent` builds the overlay and sizes the container to its bounds. `start` hooks
 * the content's update listener, so each frame sets the container's alpha, rotation, scale and
 * position. When a child finishes, a short rotation shake plays. `leave` registers an exit effect
 * at the current center. Size and margin changes apply only when the container uses FrameLayout
 * parameters; transforms apply whenever the container is non-null.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.io.File;

public class Mp4PokemonAnimation extends PokemonAnimation {

    public ViewGroup container;

    public FrameLayout.LayoutParams containerParams;

    public File file;

    public Mp4PokemonAnimation(BaseView baseView, ViewGroup container, @NonNull File file) {
        super(baseView);
        this.file = file;
        this.container = container;
        // With other layout parameter types, `containerParams` stays null and all sizing and
        // margin updates are skipped. The transforms are reset to identity before the first frame.
        if (container != null && container.getLayoutParams() != null && container.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            this.containerParams = (FrameLayout.LayoutParams) container.getLayoutParams();
            container.setAlpha(1.0f);
            container.setRotation(0.0f);
            container.setScaleX(1.0f);
            container.setScaleY(1.0f);
        }
        updateLayoutMargins();
    }

    private void onGroupUpdate(ValueAnimator animation) {
        Logger6.d("Mp4PokemonAnimation", "pokemonGroupRoot.onUpdateListener.value=" + animation.getAnimatedValue());
        AnimationFrame frame = (AnimationFrame) animation.getAnimatedValue();
        if (container != null) {
            // Frame alpha is on a 0–255 scale, so 255 maps to 1.0f.
            container.setAlpha(frame.getAlpha() / 255f);
            container.setRotation(frame.getRotation());
            container.setScaleX(frame.getScale());
            container.setScaleY(frame.getScale());

            if (containerParams != null) {
                // Centers the container on the frame point. For example, x = 300 with width 200
                // gives leftMargin 200.
                containerParams.leftMargin = (int) frame.getX() - containerParams.width / 2;
                containerParams.topMargin = (int) frame.getY() - containerParams.height / 2;
                container.setLayoutParams(containerParams);
            }
        }
    }


    @Override
    public void leave() {
        super.leave();
        Logger6.d("Mp4PokemonAnimation", "doLeave");
        PkmExitEffect exitEffect = new PkmExitEffect(getContext(), new AnimationFrame(this.centerX, this.centerY));
        registerComponent(exitEffect);
    }

    @Override
    public AnimationNode createContent() {
        UriOverlay uriOverlay = new UriOverlay(container, Uri.fromFile(file), Integer.MAX_VALUE);
        if (containerParams != null) {
            // The container takes the overlay's size, so later centering uses real dimensions. The
            // constructor's earlier margin update used the previous size.
            containerParams.width = uriOverlay.getBounds().width();
            containerParams.height = uriOverlay.getBounds().height();
            container.setLayoutParams(containerParams);
        }
        return uriOverlay;
    }

    @Override
    public void notifyChildFinished() {
        Logger6.d("Mp4PokemonAnimation", "shake");
        AnimationFrame startFrame = new AnimationFrame(0.0f, 0.0f);
        final AnimationFrame shakeFrame = new AnimationFrame(0.0f, 0.0f);
        // The evaluator ignores its start and end values and reuses one frame. Rotation is
        // sin(fraction·4π)·8: two full swings of ±8 degrees, reaching 8 at fraction 0.125, −8 at
        // 0.375, and 0 at 1.
        ValueAnimator shakeAnim = ValueAnimator.ofObject((TypeEvaluator<AnimationFrame>) (fraction, startValue, endValue) -> {
            shakeFrame.setRotation((float) (Math.sin(fraction * Math.PI * 4) * 8));
            return shakeFrame;
        }, startFrame, startFrame);

        shakeAnim.setDuration(320L);
        shakeAnim.setInterpolator(new LinearInterpolator());
        // There is no target; `onRotationUpdate` applies each value to the container itself.
        shakeAnim.setTarget(null);
        shakeAnim.addUpdateListener(this::onRotationUpdate);
        shakeAnim.start();
    }

    @Override
    public void updatePosition(int gravityX, int gravityY) {
        super.updatePosition(gravityX, gravityY);
        // Margins are recomputed after the superclass update so the container follows `centerX`
        // and `centerY`.
        updateLayoutMargins();
    }

    @Override
    public void onComponentComplete(AnimationNode animComponent) {
        Logger6.d("Mp4PokemonAnimation", "onComponentComplete.component=" + animComponent);
        // Completion of the overlay itself is not passed to the superclass; all other components
        // are.
        if (!(animComponent instanceof UriOverlay)) {
            super.onComponentComplete(animComponent);
        }
    }

    private void onRotationUpdate(ValueAnimator animation) {
        AnimationFrame frame = (AnimationFrame) animation.getAnimatedValue();
        if (container != null) {
            container.setRotation(frame.getRotation());
        }
    }

    public final void updateLayoutMargins() {
        if (containerParams != null) {
            containerParams.leftMargin = (int) centerX - containerParams.width / 2;
            containerParams.topMargin = (int) centerY - containerParams.height / 2;
            container.setLayoutParams(containerParams);
        }
    }

    @Override
    public void start() {
        super.start();
        Logger6.d("Mp4PokemonAnimation", "start pokemonGroupRoot=" + animComponent);
        // If `start` leaves no content, the container gets no per-frame updates.
        if (animComponent != null)
            animComponent.setUpdateListener(this::onGroupUpdate);
    }
}
