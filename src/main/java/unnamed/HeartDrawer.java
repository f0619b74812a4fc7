package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.SystemClock;
import android.view.View;

import com.ixdevex.uplive.live.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * The room's floating hearts: each added heart rises from the bottom centre of the attached view
 * to near its top in three seconds, swaying sideways, growing in at first and fading out. The
 * view draws them from its onDraw; while any is in flight the view is redrawn every frame.
 */
public class HeartDrawer {
    public static final int[] COLORS = {0xFFFF4D6D, 0xFFFFC93C, 0xFF6BCB77, 0xFF4D96FF, 0xFFB15EFF};

    /** One heart in flight: where it started, when, its colour and sway. */
    public static class Heart {
        public float x;
        public float y;
        public long startTime;
        public int color;
        public float phase;
    }

    public final Context context;
    public final List<Heart> hearts = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Random random = new Random();
    public Bitmap heartBitmap;
    public View view;
    public long duration = 3000;

    public HeartDrawer(Context context) {
        this.context = context;
    }

    public void attachView(View view) {
        this.view = view;
    }

    /** A heart from the bottom centre of the view. */
    public void addHeart() {
        if (view == null) {
            return;
        }
        add(view.getWidth() / 2f, view.getHeight());
    }

    public void add(float x, float y) {
        Heart heart = new Heart();
        heart.x = x;
        heart.y = y;
        heart.startTime = SystemClock.uptimeMillis();
        heart.color = COLORS[random.nextInt(COLORS.length)];
        heart.phase = random.nextFloat() * (float) (2 * Math.PI);
        hearts.add(heart);
        if (view != null) {
            view.invalidate();
        }
    }

    public void clear() {
        hearts.clear();
        if (view != null) {
            view.invalidate();
        }
    }

    public void draw(Canvas canvas) {
        if (hearts.isEmpty() || view == null) {
            return;
        }
        Bitmap bitmap = getHeartBitmap();
        if (bitmap == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        Iterator<Heart> iterator = hearts.iterator();
        while (iterator.hasNext()) {
            Heart heart = iterator.next();
            float progress = (now - heart.startTime) / (float) duration;
            if (progress >= 1f) {
                iterator.remove();
                continue;
            }
            drawHeart(canvas, bitmap, heart, progress);
        }
        if (!hearts.isEmpty()) {
            view.postInvalidateOnAnimation();
        }
    }

    /** Rising and swaying: full size after the first tenth, fading over the last half. */
    public void drawHeart(Canvas canvas, Bitmap bitmap, Heart heart, float progress) {
        float scale = Math.min(1f, 0.4f + progress * 6f);
        float x = heart.x + (float) Math.sin(progress * 2 * Math.PI + heart.phase) * bitmap.getWidth() * 0.6f;
        float y = heart.y - progress * view.getHeight() * 0.85f;
        int alpha = progress < 0.5f ? 255 : (int) (255 * (1f - progress) * 2f);
        drawAt(canvas, bitmap, heart.color, x, y, scale, alpha);
    }

    public void drawAt(Canvas canvas, Bitmap bitmap, int color, float centerX, float bottomY, float scale, int alpha) {
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        paint.setAlpha(Math.max(0, Math.min(255, alpha)));
        canvas.save();
        canvas.translate(centerX, bottomY);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, -bitmap.getWidth() / 2f, -bitmap.getHeight(), paint);
        canvas.restore();
    }

    public Bitmap getHeartBitmap() {
        if (heartBitmap == null) {
            heartBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.live_pop_icon_bigheart);
        }
        return heartBitmap;
    }
}
