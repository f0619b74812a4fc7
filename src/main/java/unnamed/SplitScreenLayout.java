/*
 * Places two 9:16 tiles side by side, each half the screen wide and centred vertically. Index 0 is
 * the left half, 1 the right, and any other index gets a 1-pixel box at the origin. For example,
 * 1080x1920 gives halfWidth 540, tileHeight 960 and top 480.
 */
package unnamed;

import android.graphics.Rect;

import androidx.annotation.NonNull;

/**
 * 分屏布局并且保持9:16的比例
 */
public class SplitScreenLayout implements FrameGeometry {
    public final int screenWidth, screenHeight;
    public final int halfWidth, tileHeight;

    public SplitScreenLayout(int width, int height) {
        screenWidth = width;
        screenHeight = height;

        halfWidth = width / 2;
        // Integer division truncates, e.g. width 500 gives halfWidth 250 and tileHeight 444.
        tileHeight = halfWidth * 16 / 9;
    }

    @NonNull
    @Override
    public Rect getFrameBounds(int sortedIndex) {
        Rect bounds = new Rect();
        // top goes negative when the tile is taller than the screen, e.g. 1920x1080 gives
        // tileHeight 1706 and top -313.
        int top = (screenHeight - tileHeight) / 2;

        if (sortedIndex == 0) {
            bounds.top = top;
            bounds.bottom = tileHeight + top;

            bounds.left = 0;
            bounds.right = halfWidth;
        } else if (sortedIndex == 1) {
            bounds.top = top;
            bounds.bottom = tileHeight + top;

            bounds.left = halfWidth;
            bounds.right = screenWidth;
        } else {
            bounds.top = 0;
            bounds.bottom = 1;

            bounds.left = 0;
            bounds.right = 1;
        }

        return bounds;
    }

    @Override
    public int getWidth() {
        return screenHeight;
    }

    @Override
    public int getHeight() {
        return screenWidth;
    }
}
