/*
 * Pairs a min/max range with width and height views: width keeps the min argument and height keeps
 * the max.
 */
package unnamed;

public class GridSize extends MinMaxPair {
    public final int width;
    public final int height;

    public GridSize(int min, int max) {
        super(min, max);
        this.width = min;
        this.height = max;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
