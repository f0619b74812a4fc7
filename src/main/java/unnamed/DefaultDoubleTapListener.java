package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The photo view's double tap: each double tap zooms the photo one step about the tapped point,
 * from the minimum to the medium to the maximum scale and back to the minimum. Single taps are
 * left to subclasses.
 */
public class DefaultDoubleTapListener implements GestureDetector.OnDoubleTapListener {
    public PhotoAttacher attacher;

    public DefaultDoubleTapListener(PhotoAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (attacher == null) {
            return false;
        }
        float scale = attacher.getScale();
        float x = e.getX();
        float y = e.getY();
        if (scale < attacher.getMediumScale()) {
            attacher.setScale(attacher.getMediumScale(), x, y, true);
        } else if (scale < attacher.getMaximumScale()) {
            attacher.setScale(attacher.getMaximumScale(), x, y, true);
        } else {
            attacher.setScale(attacher.getMinimumScale(), x, y, true);
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
