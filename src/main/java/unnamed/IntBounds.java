/*
 * Mutable integer rectangle holding a size plus left, top, right and bottom edges.
 */
package unnamed;

public class IntBounds {
    /**
     * Width.
     *
     */
    public int width;
    /***
     * height.
     */
    public int height;
    public int left;
    public int top;
    public int right;
    public int bottom;
}
