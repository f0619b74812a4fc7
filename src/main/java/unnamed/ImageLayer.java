package unnamed;

import android.graphics.Bitmap;

/**
 * A picture laid over every recorded frame: the image, its width as a share of the frame's
 * (scale), where its lower-left corner sits (offsetX, offsetY as shares of the frame, from the
 * lower left), and a mask that hangs below it, right-aligned with it.
 */
public class ImageLayer {
    public Bitmap image;
    public Bitmap mask;
    public float scale;
    public float offsetX;
    public float offsetY;

    public ImageLayer(Bitmap image, Bitmap mask, float scale, float offsetX, float offsetY) {
        this.image = image;
        this.mask = mask;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
