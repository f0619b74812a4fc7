package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * The heart that answers a tap in the room: it appears where the finger was, grows to one and a
 * half times its size while rising a little, and fades out within 800 ms.
 */
public class HeartClickDrawer extends HeartDrawer {

    public HeartClickDrawer(Context context) {
        super(context);
        duration = 800;
    }

    public void addHeart(float x, float y) {
        add(x, y);
    }

    @Override
    public void drawHeart(Canvas canvas, Bitmap bitmap, Heart heart, float progress) {
        float scale = 0.6f + 0.9f * progress;
        float y = heart.y + bitmap.getHeight() / 2f - progress * bitmap.getHeight();
        drawAt(canvas, bitmap, heart.color, heart.x, y, scale, (int) (255 * (1f - progress)));
    }
}
