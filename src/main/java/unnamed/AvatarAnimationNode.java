package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.belderia.image.core.ImageLoader;
import com.belderia.image.core.animate.AnimationHolder;

/**
 * An animated avatar (webp or gif) inside an animation: the image loader plays the picture at uri
 * into the holder, whose drawable this node draws as a square of size dp centred on its parent,
 * moved down by offsetY dp.
 */
public class AvatarAnimationNode extends AnimationNode<Drawable> {

    public AnimationHolder holder;
    public Uri uri;
    public int size;
    public int offsetY;

    public AvatarAnimationNode(Context context, AnimationHolder holder, Uri uri, int size, int offsetY) {
        super(context);
        this.holder = holder;
        this.uri = uri;
        this.size = size;
        this.offsetY = offsetY;
    }

    @Override
    public Drawable createDrawable() {
        if (holder == null) {
            return null;
        }
        ImageLoader.loadAnimation(getContext(), holder, uri, null);
        holder.onAttach();
        return holder.getDrawable();
    }

    @Override
    public Rect getBounds() {
        int half = dip2px(size) / 2;
        int top = dip2px(offsetY);
        return new Rect(-half, top - half, half, top + half);
    }

    @Override
    public void destroy() {
        if (holder != null) {
            holder.onDetach();
        }
        super.destroy();
    }
}
