/*
 * Builds the watermark's two images: the logo bitmap, and a label bitmap sized to its text, with
 * the background drawable stretched behind it. Both go into one ImageLayer with fixed scale and
 * position values.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.ixdevex.uplive.R;

/**
 * The watermark of a recorded video, as shared pictures carry it: the app's logo in the upper
 * right, with the label "<short app name> ID :<user id>" on its rounded background below it.
 */
public class OverlayProvider {
    /**
     * With these values, ImageLayer's fourth argument below is 1 - 0.22 - 0.03 = 0.75.
     */
    public static final float LOGO_SCALE = 0.22f;
    public static final float MARGIN = 0.03f;
    public static final float TEXT_SIZE = 24f;

    public static ImageLayer getOverlay(Context context) {
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.up_watermark_english);
        // A logo that can't be decoded yields no overlay, so callers must accept null.
        if (logo == null) {
            return null;
        }
        String label = String.format("%s ID :%s", context.getString(R.string.app_name_short), UserSession.getUserId());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(TEXT_SIZE);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // ascent is negative, so the height runs from ascent to descent. For example, ascent -22
        // and descent 6 give 28, which makes the padding 14.
        int textHeight = (int) (metrics.descent - metrics.ascent);
        int padding = textHeight / 2;
        // The width adds a full padding on each side of the text. The height adds half a padding
        // above and half below: 28 + 14 = 42.
        int width = (int) paint.measureText(label) + padding * 2;
        int height = textHeight + padding;
        // Bitmap.createBitmap throws on a zero size, so each side is kept at least 1.
        Bitmap mask = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        Drawable background = context.getResources().getDrawable(R.mipmap.watermark_up_bg);
        if (background != null) {
            background.setBounds(0, 0, width, height);
            background.draw(canvas);
        }
        // A baseline at padding/2 - ascent puts the top of the text padding/2 below the top edge
        // (7 + 22 = 29 in the example). This centres the text in the 42-pixel box.
        canvas.drawText(label, padding, padding / 2f - metrics.ascent, paint);
        return new ImageLayer(logo, mask, LOGO_SCALE, 1 - LOGO_SCALE - MARGIN, 0.9f);
    }
}
