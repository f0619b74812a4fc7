/*
 * Lays out square tiles three to a row across the full width, inside a width-tall block centred
 * vertically and then raised by 3% of the height.
 */
package unnamed;

import android.graphics.Rect;

import androidx.annotation.NonNull;

public class GridTileSpec implements FrameGeometry {

    public final int    width;
    public final int    height;
    public final double ratio = 1;

    public GridTileSpec(final int width, final int height) {
        this.width  = width;
        this.height = height;
    }

    @Override
    @NonNull
    public Rect getFrameBounds(final int index) {

        Rect    rect    = new Rect();
        // For example, with width 1080 and height 1920, the offset is (1920-1080)/2 - 57 = 363 and
        // each tile is 360 square. Index 4 (column 1, row 1) then spans 360..720 across and
        // 723..1083 down.
        int     w       = (int) ((height - (width / ratio)) / 2d) - (int) (height * 0.03f);
        int     i       = 3;
        int     itemW   = width / i;
        int     itemH   = (int) (itemW * 1d / ratio);
        int     col     = index % i;
        int     row     = index / i;


        rect.left   = col * itemW;
        rect.right  = (col + 1) * itemW;
        rect.top    = row * itemH + w;
        rect.bottom = (row + 1) * itemH + w;

        return rect;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

}
