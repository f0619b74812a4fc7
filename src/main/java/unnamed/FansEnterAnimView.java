/*
 * Shows a fan-club entry banner for each incoming FansEnterRoomModel, one at a time. The container
 * and a single FansEnterHolder are created lazily on first use. showFansEnter hands a model to a
 * holder that is not started, or else queues it. A holder slides the banner in, holds it, slides
 * it out, then reports back through its callback, and onHolderFree feeds the freed holder the next
 * queued model. A room change clears the queue and cancels the holder's animation.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.FansEnterRoomModel;
import com.ixdevex.uplive.live.utils.FansGroupUtils;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class FansEnterAnimView extends BaseAnimHolderView {

    /**
     * Holders that can play a banner; initHolders fills it with exactly one, so banners never
     * overlap.
     */
    public List<ViewAnimator> holders;
    /**
     * FIFO queue of models waiting for a free holder: showFansEnter appends to it and onHolderFree
     * takes from its head.
     */
    public List<FansEnterRoomModel> pendingModels;
    
    /**
     * Looked up lazily from the host view and null until ensureContainer runs, which is why the
     * visibility methods check it.
     */
    public FrameLayout container;

    public FansEnterAnimView(BaseView manager) {
        super(manager);
    }

    @Override
    public void initHolders() {
        // The null check makes this body run once. It needs container already set, which
        // ensureContainer does before calling it.
        if (holders == null) {
            pendingModels = new LinkedList<>();
            holders = new ArrayList<>();

            View fansEnterAnimView = View.inflate(getManager().getContext(), R.layout.live_fans_enter_anim_item, null);
            container.addView(fansEnterAnimView);
            this.view.setTag("fans_enter_room");

            FansEnterHolder holder = new FansEnterHolder(fansEnterAnimView, this, getManager());
            // reset moves the new banner off screen before it is first shown.
            holder.reset();
            holders.add(holder);
        }
    }

    /**
     * Must run before any holder access; looking up the container first keeps initHolders from
     * adding the item to a null parent.
     */
    public final void ensureContainer() {
        if (null == container) {
            container = view.findViewById(R.id.fansEnterAnimContainer);
            initHolders();
        }
    }

    public void showFansEnter(@NonNull FansEnterRoomModel fansEnterRoomModel) {
        ensureContainer();
        boolean consumed = false;
        // Uses the first holder whose isStarted is false. An exception from one holder is logged
        // and the loop tries the next.
        if (CommonUtils.isListNotEmpty(holders)) {
            for (ViewAnimator animator : holders) {
                try {
                    if (animator instanceof FansEnterHolder && !animator.isStarted()) {
                        ((FansEnterHolder) animator).startAnimation(fansEnterRoomModel);
                        consumed = true;
                        break;
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
            }
        }
        // Also reached when every holder is busy or startAnimation threw, so the model waits
        // instead of being dropped.
        if (!consumed) {
            pendingModels.add(fansEnterRoomModel);
        }
    }

    @Override
    public void onHolderFree(ViewAnimator holder) {
        super.onHolderFree(holder);
        // Skips draining once the activity is finishing, and the queue then keeps its models.
        // remove(0) takes the oldest, so banners play in arrival order.
        if (CommonUtils.isListNotEmpty(pendingModels) && !getManager().getContext().isFinishing()) {
            if (holder instanceof FansEnterHolder) {
                FansEnterHolder fansEnterHolder = (FansEnterHolder) holder;
                FansEnterRoomModel nextModel = pendingModels.remove(0);
                fansEnterHolder.startAnimation(nextModel);
            }
        }
    }

    @Override
    public void onLiveHouseRoomChange() {
        super.onLiveHouseRoomChange();
        // Leaving the room drops queued banners and cancels any banner in flight.
        if (null != pendingModels) {
            pendingModels.clear();
        }
        release();
    }

    @Override
    public void release() {
        // cancelAnimation also resets each holder to its off-screen start position.
        super.release();
        if (CommonUtils.isListNotEmpty(holders)) {
            for (ViewAnimator holder : holders) {
                if (holder instanceof FansEnterHolder) {
                    ((FansEnterHolder) holder).cancelAnimation();
                }
            }
        }
    }

    @Override
    public void setViewVisibilityOnOrientationChanged(int visibility) {
        super.setViewVisibilityOnOrientationChanged(visibility);
        // container is created lazily, so before the first banner only the superclass handles
        // visibility.
        if (null != container) {
            container.setVisibility(visibility);
        }
    }

    @Override
    public void showOrHide(boolean show) {
        super.showOrHide(show);
        if (null != container) {
            container.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onHolderStart(ViewAnimator holder) {
        super.onHolderStart(holder);
    }

    public static class FansEnterHolder extends ViewAnimator {
        /**
         * Both values are captured once at construction, so a later change of layout direction or
         * window width does not reach this holder.
         */
        public final boolean isRtl;
        public final int slideDistance;

        public ImageView levelIcon;
        public TextView levelText;
        public TextView groupNameText;
        public TextView userLevelText;
        public TextView enterTipText;

        public FansEnterHolder(View view, ResultCallback2 data, BaseView host) {
            super(view, data, host);
            isRtl = CommonUtils.isRtlLayout(host.context);
            // Slide offset in pixels, one safe activity width, so the banner starts and ends a
            // full width away from its resting spot.
            slideDistance = CommonUtils.getSafeActivityWidth(host.getContext());
            setup();
        }

        @Override
        public void setup() {
            levelIcon = (ImageView) view.findViewById(R.id.fansLevelIconIv);
            levelText = (TextView) view.findViewById(R.id.fansLevelTxtTv);
            groupNameText = (TextView) view.findViewById(R.id.groupNameTv);
            userLevelText = (TextView) view.findViewById(R.id.userLevelTv);
            enterTipText = (TextView) view.findViewById(R.id.userEnterTipTv);
        }

        @Override
        public void reset() {
            super.reset();
            placeOffscreen();
        }

        /**
         * Stops any running view animation, then puts the banner back at its off-screen start.
         */
        public void cancelAnimation() {
            if (null != view) {
                view.animate().cancel();
            }
            reset();
        }

        /**
         * Target of the exit animation. With LTR and width 1080 this is -1080, so the banner
         * leaves toward the left; RTL mirrors it to +1080.
         */
        public final int getSlideInX() {
            return isRtl ? slideDistance : -slideDistance;
        }

        /**
         * Starting offset used by reset. With LTR and width 1080 the banner waits at x 1080 and
         * enters from the right.
         */
        public final int getSlideOutX() {
            return isRtl ? -slideDistance : slideDistance;
        }

        public final void placeOffscreen() {
            view.setX(getSlideOutX());
            view.setY(view.getY());
        }

        public void startAnimation(final FansEnterRoomModel fansEnterRoomModel) {
            Logger6.d("LiveFansEnterAnimHolder", "startAnimation--> " + fansEnterRoomModel);
            // A null model is handed straight back through the callback, so the holder can be
            // reused without animating.
            if (fansEnterRoomModel == null) {
                if (null != data) {
                    data.onSuccess(this);
                }
                return;
            }
            reset();

            // Marking started before the posted runnable runs keeps showFansEnter from choosing
            // this holder twice in the meantime.
            started = true;
            // Binding and animating run later, on the host's message queue.
            host.post(() -> playEnterAnimation(fansEnterRoomModel));
        }

        private void playEnterAnimation(final FansEnterRoomModel fansEnterRoomModel) {
            bindModel(fansEnterRoomModel);
            // A 500 ms decelerating slide to translationX 0; SlideInEndListener then chains the
            // hold and the exit.
            view.animate()
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(500)
                    .translationX(0)
                    .setListener(new SlideInEndListener(this))
                    .setStartDelay(0)
                    .start();
        }

        public final void bindModel(FansEnterRoomModel fansEnterRoomModel) {
            int level = fansEnterRoomModel.getFansLevel();

            int iconRes = FansGroupUtils.INSTANCE.getLevelIconRes(level);
            levelIcon.setImageResource(iconRes);

            int txtColor = FansGroupUtils.INSTANCE.getLevelTxtColor(host.context, level);
            levelText.setTextColor(txtColor);
            levelText.setText(String.valueOf(level));


            String fansGroupName = fansEnterRoomModel.getFansGroupName();
            // TextUtils.isEmpty also covers null, so a missing name falls back to the generic
            // fan-group string.
            if (TextUtils.isEmpty(fansGroupName)) {
                groupNameText.setText(R.string.fansgroup);
            } else {
                groupNameText.setText(fansGroupName);
            }


            // Level 5 gives "Lv.5".
            String levelTxt = StringFormatter.format("Lv.%1$s", level);
            userLevelText.setText(levelTxt);

            // The enterroom string is used as a format pattern, with the user name as its first
            // argument.
            String enterTxt = StringFormatter.format(host.getString(R.string.enterroom), fansEnterRoomModel.getUserName());
            enterTipText.setText(enterTxt);
        }
    }
}
