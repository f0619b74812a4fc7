/*
 * Maps a slot index to the rectangle of the source image to crop for a thumbnail. Index 0 is the
 * whole image. Indexes 1 to 3 are stacked slots on the right edge, starting 20% down the image.
 * Any other index gives a 1×1 rectangle at the origin.
 */
package unnamed;

import android.graphics.Rect;

import androidx.annotation.NonNull;

/**
 * 缩略图布局
 * <p>
 * 根据位置返回缩略图要截取的原图区域
 */
public class ThumbnailLayout
        implements FrameGeometry {

    public final int width;
    public final int height;
    public final int slotHeight;
    public final int sideWidth;

    public ThumbnailLayout(int imageWidth, int imageHeight) {
        width = imageWidth;
        height = imageHeight;
        // Example: a 600×1000 image gives slotHeight 200 and sideWidth 150.
        slotHeight = imageHeight / 5;
        sideWidth = slotHeight * 3 / 4;
    }

    @Override
    @NonNull
    public Rect getFrameBounds(int outW) {
        Rect roi = new Rect();
        // Example: height 1000 gives 200, so index 2 spans top 400 to bottom 600, with left 450
        // and right 600 for a 600-pixel-wide image.
        int startHeightPx = (int) (height * 0.2f);

        if (outW == 0) {
            // 封面：整张原图
            roi.top = 0;
            roi.bottom = height;
            roi.left = 0;
            roi.right = width;
        } else if (outW >= 1 && outW <= 3) {
            // 帧。
            roi.top = startHeightPx + (outW - 1) * slotHeight;
            roi.bottom = roi.top + slotHeight;
            roi.left = width - sideWidth;
            roi.right = width;
        } else {
            // 无效位置
            roi.top = 0;
            roi.bottom = 1;
            roi.left = 0;
            roi.right = 1;
        }
        return roi;
    }

    @Override
    public int getWidth() {
        return height;
    }

    @Override
    public int getHeight() {
        return width;
    }

}
