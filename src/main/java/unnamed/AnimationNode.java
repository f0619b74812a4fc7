/*
 * Builds a tree of drawable nodes that draw, take touches and tear down together. Each node makes
 * its drawable in init from the subclass's createDrawable and getBounds. addChild passes down the
 * shared view, runs the child's init and appends the child. draw, destroy, setAnimationView and
 * onTouchEvent each walk the child list in insertion order. Children of the transform type get
 * this node as their end listener, and onComponentComplete destroys and drops a finished child.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.live.animation.base.AnimationConfigs;
import com.ixdevex.uplive.live.widget.SerialFrameDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * 组件
 *
 */
public abstract class AnimationNode<T extends Drawable> implements ComponentCompleteListener {

    /**
     * Shared by the whole tree; addChild and setAnimationView copy it down to the children.
     */
    private View animationView;
    /**
     * Created on the first addChild, so it stays null for a leaf and every walk checks for null
     * first.
     */
    private List<AnimationNode> childs;
    private T mDrawable;

    private Context mContext;

    public boolean show = false;

    /**
     * Set to true by destroyByAnimationView before it runs destroy; nothing here resets it.
     */
    public boolean isDestroyByAnimationView = false;

    public AnimationNode(Context context) {
        this.mContext = context;
        // Sets up the shared config that dip2px reads.
        AnimationConfigs.INSTANCE.checkThenInit(context);
    }

    /**
     * The view is set before init, so the child's createDrawable and getBounds can already use it.
     * Returns this, so calls can be chained.
     */
    public AnimationNode addChild(AnimationNode component) {
        if (getAnimationView() != null) {
            component.setAnimationView(getAnimationView());
        }
        if (childs == null) {
            childs = new ArrayList<>();
        }
        // Runs before the add, so the child's drawable already has its bounds when it is first
        // drawn.
        component.init();
        childs.add(component);
        if (component instanceof AnimatedTransformComponent) {
            ((AnimatedTransformComponent) component).setEndListener(this);
        }

        return this;
    }

    public void destroy() {
        // The own frame sequence stops before the children are destroyed depth-first. Clearing the
        // list makes later draw and touch calls skip them.
        if(getDrawable() != null && getDrawable() instanceof SerialFrameDrawable) {
            ((SerialFrameDrawable)getDrawable()).stop();
        }
        if (childs != null) {
            for (AnimationNode child : childs) {
                child.destroy();
            }
            childs.clear();
        }
    }

    public void destroyByAnimationView(){
        isDestroyByAnimationView = true;
        destroy();
    }

    /**
     * Errors are caught here so that one failing drawable does not stop the rest of the tree from
     * drawing.
     */
    public void doDrawableDraw(@NonNull Canvas canvas) {
        if (mDrawable != null) {
            try {
                mDrawable.draw(canvas);
            } catch (Exception e) {
                Logger6.error(e);
            } catch (OutOfMemoryError e) {
                e.getMessage();
            }
        }
    }

    /**
     * The parent paints first and then each child in order, so later children end up on top.
     */
    public void draw(@NonNull Canvas canvas) {
        doDrawableDraw(canvas);
        if (childs != null) {
            for (AnimationNode child : childs) {
                child.draw(canvas);
            }
        }

    }


    /**
     * Uses the drawable's intrinsic size, not getBounds; returns 0 when there is no drawable.
     */
    public int getHeight() {
        if (getDrawable() != null) {
            return getDrawable().getIntrinsicHeight();
        }
        return 0;
    }


    public int getWidth() {
        if (getDrawable() != null) {
            return getDrawable().getIntrinsicWidth();
        }
        return 0;
    }

    /**
     * A null from createDrawable leaves the node drawing nothing, but its children still draw.
     */
    public void init() {
        mDrawable = createDrawable();
        if (mDrawable != null) {
            mDrawable.setBounds(getBounds());
        }
    }

    /**
     * Destroys and removes the finished child, so it stops drawing and taking touches.
     */
    @Override
    public void onComponentComplete(AnimationNode component) {
        component.destroy();
        childs.remove(component);
    }

    /**
     * The first child whose own call returns non-null wins, and the direct child is returned. A
     * node without children returns null.
     */
    public AnimationNode onTouchEvent(MotionEvent event) {
        AnimationNode c;
        if (childs != null) {
            for (AnimationNode child : childs) {
                c = child.onTouchEvent(event);
                if (c != null) {
                    return child;
                }
            }
        }
        return null;
    }

    public AnimationNode setAnimationView(View animationView) {
        this.animationView = animationView;
        if (childs != null) {
            for (AnimationNode c : childs) {
                c.setAnimationView(animationView);
            }
        }
        return this;
    }

    public static int dip2px(float dpValue) {
        return AnimationConfigs.INSTANCE.dip2px(dpValue);
    }

    /**
     * Called once per init; it may return null.
     */
    public abstract T createDrawable();

    public View getAnimationView() {
        return animationView;
    }

    /**
     * Applied to the drawable once, in init.
     */
    public abstract Rect getBounds();

    public List<AnimationNode> getChilds() {
        return childs;
    }

    public Context getContext() {
        return mContext;
    }

    public T getDrawable() {
        return mDrawable;
    }

    public void setDrawable(T drawable) {
        this.mDrawable = drawable;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }
}
