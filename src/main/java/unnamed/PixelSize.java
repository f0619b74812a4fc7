/*
 * Immutable width and height pair that also passes both values to the MaxMinPair constructor.
 */
package unnamed;

public class PixelSize extends MaxMinPair {
    public final int width;
    public final int height;

    public PixelSize(int width, int height) {
        super(width, height);
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
