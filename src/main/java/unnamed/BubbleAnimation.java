/*
 * Places a WebP or GIF animation in its container so that its bottom edge sits a scaled 128-dp
 * margin above a reference line, falling back to vertical centring when the animation would not
 * fit above that line.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.belderia.image.core.animate.AnimationHolder;
import com.ixdevex.uplive.live.animation.base.AnimationConfigs;
import com.ixdevex.uplive.widget.bubbleview.Utils;

import java.io.File;

public class BubbleAnimation extends WebpOrGifComponent {
    public final int bottomBound;
    public final int topOffset;

    public BubbleAnimation(Context context, @NonNull AnimationHolder animHolder, @NonNull Uri url, File resDir, int width, long duration, int topOffset, int bottomBound) {
        super(context, animHolder, url, resDir, width, duration, false);
        this.topOffset = topOffset;
        this.bottomBound = bottomBound;
    }


    @NonNull
    @Override
    public Rect computeCenteredRect(int containerW, int containerH, int resW, int resH) {
        // A bottomBound of -1 uses the container height as the reference line, and any other value
        // replaces it. Example: containerH 1000 with a 300 px margin and resH 400 gives bottom 700
        // and top 300, so the result is Rect(0, 300, resW, 700).
        if (bottomBound == -1) {
            int bottom = containerH - Utils.dp2px((int) AnimationConfigs.INSTANCE.getScaleYSize(128));
            int top = bottom - resH;
            // If the animation would start above the top edge, it is centred instead. With resH
            // 900, bottom 700 gives top -200, so centerTop is (1000 - 900) / 2 = 50.
            if (top < 0) {
                int centerTop = (containerH - resH) / 2;
                return new Rect(0, centerTop, resW, centerTop + resH);
            } else {
                return new Rect(0, top, resW, bottom);
            }
        } else {
            int bottom = bottomBound - Utils.dp2px((int) AnimationConfigs.INSTANCE.getScaleYSize(128));
            int top = bottom - resH;
            if (top < 0) {
                // Centres within 0..bottomBound rather than within the whole container.
                int centerTop = (bottomBound - resH) / 2;
                return new Rect(0, centerTop, resW, centerTop + resH);
            } else {
                return new Rect(0, top, resW, bottom);
            }
        }

    }
}
