/*
 * Shows a mount-entry banner that slides in from beyond the right edge of the screen.
 * startAnimation stores the event, builds and attaches the banner once via ensureView, and resets
 * it to its start position. It also arms a 15-second fallback that calls release. On the manager's
 * next post it binds the user details and animates translationX to 0 over 900 ms, starting the
 * shimmer when the slide ends. release, orientation changes and cancelAnimation all end in
 * resetView, which pauses the shimmer, moves the banner back off-screen, hides it and removes the
 * pending fallback.
 */
package unnamed;

import android.animation.Animator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.MountUserInfoEvent;
import com.ixdevex.uplive.live.widget.ShimmerLayout;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.VipGradeTagView;

import org.jetbrains.annotations.NotNull;

public class LiveFerrariAnimationHolder extends LiveBaseHolder {

    /**
     * Log tag. resetView's parameter of the same name shadows it, so that method uses this.tag for
     * logging.
     */
    public String tag = "LiveFerrariAnimationHolder";

    /**
     * Created only by ensureView, and the view fields below are filled in at the same time, so
     * they stay null until the first startAnimation.
     */
    public View animView;
    public VipCoverView avatarFrameHelper;
    public PPImageView avatarView;
    public VipGradeTagView vipGradeView;
    public TextView userNameView;
    public TextView enterContentView;
    public ShimmerLayout shimmerLayout;

    /**
     * Event currently shown. resetView checks a caller's tag against it, and release clears it.
     */
    public MountUserInfoEvent mountUserInfo;
    public FrameLayout container;
    /**
     * Posted 15000 ms after each start. If nothing removes it first, it calls release, which
     * clears the event and resets the banner.
     */
    public Runnable maxDelayRunnable = new Runnable() {
        @Override
        public void run() {
            Logger6.d(tag, "maxDelayRunnable start release");
            release();
        }
    };

    public LiveFerrariAnimationHolder(BaseView holderManager, View rootView) {
        super(holderManager);
        container = rootView.findViewById(R.id.llMountEnter);
    }

    @Override
    public void release() {
        // The event is cleared before cancelAnimation, so the reset that follows is never skipped
        // by the tag check in resetView.
        super.release();
        mountUserInfo = null;
        cancelAnimation();
    }

    /**
     * One shared interpolator, so every slide moves at constant speed.
     */
    public LinearInterpolator interpolator = new LinearInterpolator();

    /**
     * Stops any running slide and then resets. Exceptions are logged and not passed to the caller.
     */
    public void cancelAnimation() {
        try {
            Logger6.d(tag, "cancel");
            if (animView != null) {
                animView.animate().cancel();
            }
            reset();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Override
    public void initViews(@NotNull View rootView) {

    }

    @Override
    public void onOrientationChanged() {
        super.onOrientationChanged();
        // Moves the banner back to its hidden start position with an empty tag, so the reset is
        // never filtered out.
        resetView("onOrientationChanged", "");
    }

    @Override
    public void showOrHide(boolean isShow) {
        super.showOrHide(isShow);
        if (container != null) {
            container.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public void reset() {
        resetView("reset", "");
    }

    /**
     * The layout is chosen by LiveRoomUtils.useOccLayout only on the first call; later calls keep
     * the view already inflated.
     */
    public void ensureView() {
        if (animView == null) {
            if (LiveRoomUtils.useOccLayout()) {
                animView = View.inflate(getManager().getContext(), R.layout.live_ferrari_anmation_occ, null);
            } else {
                animView = View.inflate(getManager().getContext(), R.layout.live_ferrari_anmation, null);
            }
            animView.setTag("ferrari_ani");
            avatarView = animView.findViewById(R.id.ivUserInfo);
            userNameView = animView.findViewById(R.id.ivUserName);
            enterContentView = animView.findViewById(R.id.ivEnterContent);
            shimmerLayout = animView.findViewById(R.id.slFerrariEnter);
            vipGradeView = animView.findViewById(R.id.vipGrade);
            avatarFrameHelper = new VipCoverView(animView);
        }
        // The banner is attached only when the container has no children, so it is added once. It
        // is laid out at the safe activity width and centred vertically.
        if (container != null && container.getChildCount() == 0) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(AppDeviceUtils.getSafeActivityWidth(getManager().getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            container.addView(animView, layoutParams);
        }
    }

    /**
     * A non-empty tag acts as a filter: the reset is skipped when the shown event has a non-empty
     * tag that differs. Example: tag "a" while event "b" is shown returns early, while tag "" or
     * an event with an empty tag always resets.
     */
    public void resetView(String from, String tag) {
        try {
            if (!TextUtils.isEmpty(tag) && mountUserInfo != null && !TextUtils.isEmpty(mountUserInfo.getTag()) && !TextUtils.equals(tag, mountUserInfo.getTag())) {
                Logger6.d(this.tag, "not same tag return tag " + tag);
                return;
            }
            if (null != shimmerLayout) {
                shimmerLayout.pauseAnimation();
            }
            if (animView != null) {

                vipGradeView.setVisibility(View.GONE);
                avatarFrameHelper.setCoverVisibility(View.GONE);

                // Places the view at getStartX and makes it invisible, so the next start slides in
                // again from off-screen.
                animView.setX(getStartX());
                animView.setVisibility(View.INVISIBLE);
            }
            getManager().removeCallbacks(maxDelayRunnable);
            Logger6.d(this.tag, "resetView from = " + from + ",tag = " + tag);
        } catch (Exception e) {
            // The fallback is removed even on failure, so it cannot fire against a half-reset
            // banner.
            getManager().removeCallbacks(maxDelayRunnable);
            Logger6.d(this.tag, "resetView error " + e.getMessage());
        }
    }

    /**
     * 开始动画，从屏幕右侧平移进入
     *
     * @param mountUserInfoEvent
     */
    public void startAnimation(final MountUserInfoEvent mountUserInfoEvent) {
        // A null event is ignored, and whatever is on screen stays as it is.
        if (mountUserInfoEvent == null) {
            return;
        }

        this.mountUserInfo = mountUserInfoEvent;
        Logger6.d(this.tag, "startAnimation mountUserInfoEvent = " + mountUserInfoEvent);

        // ensureView must come before reset, so that reset has a view to reposition.
        ensureView();

        reset();
        // Any earlier fallback is removed before a new one is posted, so only one is pending at a
        // time.
        getManager().removeCallbacks(maxDelayRunnable);
        getManager().postDelayed(maxDelayRunnable, 15 * 1000);
        // Binding and animation run on a later post, after the reset has taken effect on the view.
        getManager().post(new Runnable() {
            @Override
            public void run() {
                animView.setVisibility(View.VISIBLE);
                bindEventTo(LiveFerrariAnimationHolder.this, mountUserInfoEvent);
                animView.animate()
                        .setInterpolator(getInterpolatorOf(LiveFerrariAnimationHolder.this))
                        .setDuration(900)
                        .translationX(getEndX())
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Once the slide finishes, a TranslateAnimation with all offsets 0
                                // is set on the view, then the shimmer starts.
                                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, 0);
                                animView.setAnimation(translateAnimation);
                                getShimmerLayoutOf(LiveFerrariAnimationHolder.this).startAnimation();
                                Logger6.d(getTagOf(LiveFerrariAnimationHolder.this), "onAnimationEnd ");
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                                Logger6.d(getTagOf(LiveFerrariAnimationHolder.this), "onAnimationCancel ");
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        }).start();
            }
        });
    }

    /**
     * The avatar frame comes from avatarFrameInfo when it is non-empty, otherwise from the user
     * info's fixed frame. Any exception during grade or frame setup falls back to showing only the
     * VIP grade.
     */
    public final void bindUserInfo(MountUserInfoEvent mountUserInfoEvent) {

        avatarView.setImageURI(mountUserInfoEvent.getUserModel().getAvatar());
        try {
            vipGradeView.setGrade(mountUserInfoEvent.getUserModel().getVipLevel());
            if (!TextUtils.isEmpty(mountUserInfoEvent.getUserModel().getAvatarFrameInfo())) {
                avatarFrameHelper.showFrameById(mountUserInfoEvent.getUserModel().getVipLevel(), mountUserInfoEvent.getUserModel().getAvatarFrameInfo());
            } else {
                avatarFrameHelper.showFrameById(mountUserInfoEvent.getUserModel().getVipLevel(), mountUserInfoEvent.getUserModel().getUserInfo().getFixedAvartarFramInfo());
            }
        } catch (Exception e) {
            Logger6.logException(e);
            avatarFrameHelper.showGrade(mountUserInfoEvent.getUserModel().getVipLevel());
        }
        userNameView.setText(mountUserInfoEvent.getUserModel().getUserName());
        enterContentView.setText(mountUserInfoEvent.getEnterContent());
    }

    public int getEndX() {
        // Translation 0 leaves the banner at its laid-out position inside the container.
        return 0;
    }

    public int getStartX() {
        // Width plus 200 px. For example, a width of 1080 gives x = 1280, which is entirely past
        // the right edge.
        return CommonUtils.getSafeActivityWidth(getManager().getContext()) + 200;
    }


    /**
     * Static accessors through which the anonymous runnable and listener in startAnimation reach
     * this holder's fields.
     */
    public static String getTagOf(LiveFerrariAnimationHolder holder) {
        return holder.tag;
    }

    public static void bindEventTo(LiveFerrariAnimationHolder holder, MountUserInfoEvent mountUserInfoEvent) {
        holder.bindUserInfo(mountUserInfoEvent);
    }

    public static ShimmerLayout getShimmerLayoutOf(LiveFerrariAnimationHolder holder) {
        return holder.shimmerLayout;
    }

    public static LinearInterpolator getInterpolatorOf(LiveFerrariAnimationHolder holder) {
        return holder.interpolator;
    }
}
