/*
 * Coordinates a set of animation nodes drawn on one animation view and reports their lifecycle to
 * task listeners. Nodes join through registerComponent, which hands them the current view,
 * initialises them and, for transform components, subscribes this controller to their end. Each
 * finished node is destroyed and dropped, and once the list is empty every listener gets
 * onComplete. Drawing, touch and teardown are forwarded to the registered nodes in registration
 * order.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.live.model.AnimationUserModel;
import com.ixdevex.uplive.live.widget.AnimationView;
import com.ixdevex.uplive.live.widget.LiveAnimationView;

import java.util.ArrayList;
import java.util.List;

public abstract class AnimationController implements ComponentCompleteListener {
    private AnimationView animationView;

    /**
     * Live list that getComponents also returns; registration order sets both draw order and touch
     * order.
     */
    private List<AnimationNode> components = new ArrayList<>();
    private Context mContext;
    private List<TaskListener> listeners = new ArrayList<>();
    /**
     * When false, draw paints nothing, but nodes stay registered and nothing here stops their
     * animations.
     */
    private boolean isVisible = true;
    private boolean isCouldClose = false;
    private AnimationUserModel mUserModel;
    private Object tag;

    public AnimationController(Context context) {
        mContext = context;
    }

    /**
     * Listeners are notified in the order they were added; onComponentComplete calls this once the
     * last node finishes.
     */
    public void animationEndCallback() {
        for (TaskListener listener : listeners) {
            listener.onComplete(this);
        }
    }

    /**
     * Destroys every node and empties the list without notifying listeners, then asks the view to
     * redraw so the removed nodes disappear; a null view is skipped.
     */
    public void destroy() {
        for (AnimationNode component : components) {
            component.destroy();
        }
        components.clear();
        if (getAnimationView() != null) {
            getAnimationView().invalidate();
        }
    }

    /**
     * Same teardown as destroy, but calls each node's destroyByAnimationView instead.
     */
    public void destroyByAnimationView() {
        for (AnimationNode component : components) {
            component.destroyByAnimationView();
        }
        components.clear();
        if (getAnimationView() != null) {
            getAnimationView().invalidate();
        }
    }

    public void draw(@NonNull Canvas canvas) {
        if (isVisible) {
            for (AnimationNode component : components) {
                component.draw(canvas);
            }
        }
    }

    /**
     * If the view is null or isShown throws, the exception is logged and true is returned, so a
     * missing view counts as shown.
     */
    public boolean isLiveAnimationViewParentShow() {
        boolean result;
        try {
            result = getAnimationView().isShown();
        } catch (Exception e) {
            ExceptionLogger.log(e);
            result = true;
        }
        return result;
    }

    /**
     * Only a LiveAnimationView can report itself hidden; a null view, any other view type or a
     * thrown exception all yield true.
     */
    public boolean isLiveAnimationViewShow() {
        boolean result;
        try {
            if (getAnimationView() == null || !(getAnimationView() instanceof LiveAnimationView)) {
                result = true;
            } else {
                result = ((LiveAnimationView) getAnimationView()).isVisible();
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
            result = true;
        }
        return result;
    }

    @Override
    public void onComponentComplete(AnimationNode completedComponent) {
        // The node is destroyed before it is removed, and the end callback fires only when this
        // removal leaves the list empty.
        completedComponent.destroy();
        components.remove(completedComponent);
        if (components.size() == 0) {
            animationEndCallback();
        }
    }

    /**
     * The first node in registration order whose onTouchEvent returns non-null consumes the event,
     * and later nodes never see it.
     */
    public boolean onTouchEvent(MotionEvent event) {
        for (AnimationNode component : components) {
            if (component.onTouchEvent(event) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Call setAnimationView first, because the node receives whatever view is set now, even null.
     * init runs before the node joins the list, and only AnimatedTransformComponent nodes get this
     * controller as their end listener.
     */
    public AnimationNode registerComponent(AnimationNode component) {
        component.setAnimationView(getAnimationView());
        component.init();
        components.add(component);
        if (component instanceof AnimatedTransformComponent) {
            ((AnimatedTransformComponent) component).setEndListener(this);
        }
        return component;
    }

    /**
     * Only notifies listeners; no node is started here.
     */
    public void start() {
        for (TaskListener listener : listeners) {
            listener.onStart(this);
        }
    }

    /**
     * Duplicates are kept, so a listener added twice is notified twice.
     */
    public AnimationController addListener(TaskListener listener) {
        listeners.add(listener);
        return this;
    }

    public AnimationView getAnimationView() {
        return animationView;
    }

    public List<AnimationNode> getComponents() {
        return components;
    }

    public Context getContext() {
        return mContext;
    }

    public Object getTag() {
        return tag;
    }

    public AnimationUserModel getUserModel() {
        return mUserModel;
    }

    public boolean isCouldClose() {
        return isCouldClose;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public AnimationController setAnimationView(AnimationView view) {
        this.animationView = view;
        return this;
    }

    public AnimationController setCouldClose(boolean couldClose) {
        isCouldClose = couldClose;
        return this;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public AnimationController setUserModel(AnimationUserModel userModel) {
        this.mUserModel = userModel;
        return this;
    }

    public AnimationController setVisible(boolean visible) {
        isVisible = visible;
        return this;
    }
}
