/*
 * Drives one on-screen target animation. The constructor places it at a random point, and start()
 * builds a main point animator whose children are the content, user info, an energy view and a
 * timer. An end listener then moves the state from ENTER to NORMAL and on to LEAVE or TIMEOUT.
 * dismiss() and timeout() set flags that the listener reads when the current phase finishes, and
 * in NORMAL they also cancel the animator. hp and timeLeft may be set before start(), because
 * their views receive the stored values once created.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.ixdevex.uplive.utils.PixelUtils;

import java.util.Random;

abstract public class PokemonAnimation extends AnimationController {

    /********************************* 动画状态 ***********************************/

    /**
     * 当前动画状态
     */
    public TransitionPhase state = TransitionPhase.ENTER;
    /**
     * 是否已被关闭
     */
    public boolean dismissed = false;
    /**
     * 是否已经过期
     */
    public boolean timedOut = false;
    /**
     * 参数设置
     */
    public BaseView params;

    /**
     * Center in screen pixels, randomized in the constructor and later clamped by updatePosition.
     * createMainComponent and the TargetComponent read it when start() runs.
     */
    public float centerX;
    public float centerY;

    /**
     * Hit radius in pixels for isInside, converted from 80dp.
     */
    public float radius;

    public int hp;

    public int timeLeft;

    public String transactionId;

    public EnergyAnimatedView hpView;
    public TimerView timerView;

    public AnimationNode content;

    public PointAnimatorComponent animComponent;

    /**
     * Marks the target dismissed and zeroes hp. In ENTER only the flag is set, and the end
     * listener routes to LEAVE when the entry finishes, unless the target has also timed out.
     */
    public PokemonAnimation dismiss(){
        dismissed = true;
        setHp(0);

        if (state == TransitionPhase.NORMAL) {
            animComponent.getAnimator().cancel();
        }

        return this;
    }

    /**
     * Only Presenter content gets a leave call, and only during NORMAL; in any other phase or with
     * other content this does nothing.
     */
    public void notifyChildFinished() {
        if (content != null && state == TransitionPhase.NORMAL) {
            if (content instanceof Presenter) {
                ((Presenter) content).leave();
            }
        }
    }

    /**
     * Follows the same pattern as dismiss, but in the end listener the TIMEOUT branch is checked
     * before dismissal, so a timeout takes precedence.
     */
    public PokemonAnimation timeout(){
        timedOut = true;
        setTimeLeft(0);
        if (state == TransitionPhase.NORMAL) {
            animComponent.getAnimator().cancel();
        }
        return this;
    }

    public PokemonAnimation(BaseView params) {
        super(params.context);
        this.params = params;
        // 每次随机距离
        DisplayMetrics dm = params.context.getResources().getDisplayMetrics();
        Random rand = new Random();

        // nextFloat is in [0,1), so centerX spans 20% to 80% of the width and centerY 20% to 30%
        // of the height. On a 1080×1920 display that gives x in [216, 864) and y in [384, 576).
        centerX = dm.widthPixels * (0.2f + rand.nextFloat() * 0.6f);
        centerY = dm.heightPixels * (0.2f + rand.nextFloat() * 0.1f);

        radius = PixelUtils.dip2px(params.context, 80.0F);
    }

    public abstract AnimationNode createContent();

    /**
     * Content that plays its own leave when the pokemon is done (notifyChildFinished), such as
     * AvatarModule's avatar.
     */
    public abstract static class Presenter<T extends Drawable> extends AnimatedTransformComponent<T> {

        public Presenter(Context context) {
            super(context);
        }

        public abstract void leave();
    }

    public PointAnimatorComponent createMainComponent() {
        return new PointAnimatorComponent(getContext(), new AnimationFrame(centerX, centerY));
    }

    public void setHp(int hp) {
        this.hp = hp;
        if (hpView != null) {
            hpView.updateCount(hp);
        }
    }

    /**
     * Requires start() to have run, because clamping goes through animComponent. It changes only
     * the stored center, which isInside and any later createMainComponent call read.
     */
    public void updatePosition(int x, int y) {
        AnimationFrame clamped = animComponent.clampToLayout(new AnimationFrame(x, y));
        centerX = clamped.getX();
        centerY = clamped.getY();
    }

    public void setTimeLeft(int timeLeft) {
        this.timeLeft = timeLeft;
        if (timerView != null) {
            timerView.setTimeLeft(timeLeft);
        }
    }

    @Override
    public void start() {
        super.start();

        // The main component is created and registered first, because every later child and the
        // end listener are attached to it.
        animComponent = createMainComponent();
        animComponent.init();

        animComponent.setAnimationView(getAnimationView());
        getComponents().add(animComponent);

        content = createContent();

        animComponent.addChild(content);

        animComponent.addChild(new UserInfoComponent(getContext(), getUserModel()));

        hpView = new EnergyAnimatedView(getContext());
        animComponent.addChild(hpView);

        timerView = new TimerView(getContext(), this);
        animComponent.addChild(timerView);

        animComponent.setEndListener(new ComponentCompleteListener() {
            @Override
            public void onComponentComplete(AnimationNode component) {
                // Example: with neither flag set, ENTER completes into NORMAL and pulse(). The
                // next completion moves NORMAL to LEAVE and fadeOut(), and the completion after
                // that destroys and removes the component and calls animationEndCallback. timedOut
                // is tested before dismissed, so a target that is both timed out and dismissed
                // slides across instead of fading.
                switch (state) {
                    case ENTER:
                        if (timedOut) {
                            state = TransitionPhase.TIMEOUT;
                            animComponent.slideAcross();
                        } else if (dismissed) {
                            state = TransitionPhase.LEAVE;
                            leave();
                        } else {
                            state = TransitionPhase.NORMAL;
                            animComponent.pulse();
                        }
                        break;
                    case NORMAL:
                        if (timedOut) {
                            state = TransitionPhase.TIMEOUT;
                            animComponent.slideAcross();
                        } else {
                            state = TransitionPhase.LEAVE;
                            leave();
                        }
                        break;
                    case LEAVE:
                    case TIMEOUT:
                        animComponent.destroy();
                        getComponents().remove(animComponent);
                        animationEndCallback();
                        break;
                    default:
                        break;
                }
            }
        });

        // The target marker is registered at the center as it stands when start() runs.
        registerComponent(new TargetComponent(getContext(), new AnimationFrame(centerX, centerY)));

        // Pushes the hp and timeLeft values set before start(), when the views were still null and
        // the setters only stored them.
        hpView.updateCount(hp);
        timerView.setTimeLeft(timeLeft);
    }

    public void leave() {
        animComponent.fadeOut();
    }

    /**
     * Compares squared distance with the squared radius strictly, so points on the rim count as
     * outside. With center (100,100) and radius 50, point (130,140) gives 900 + 1600 = 2500, which
     * is not below 2500, so it is outside.
     */
    public boolean isInside(float x, float y) {
        return ((centerX - x) * (centerX - x) + (centerY - y) * (centerY - y) < radius * radius);
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {
        return super.toString() + "PokemonAnimation{" +
                "x=" + centerX +
                ", y=" + centerY +
                ", radius=" + radius +
                ", hp=" + hp +
                ", timeleft=" + timeLeft +
                ", transactionId='" + transactionId + '\'' +
                ", isDismissed=" + dismissed +
                ", isTimeout=" + timedOut +
                '}';
    }
}
