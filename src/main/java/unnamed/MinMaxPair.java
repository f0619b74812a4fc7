/*
 * Holds two ints sorted at construction, so min never exceeds max: (7, 3) gives max 7, min 3.
 */
package unnamed;

public class MinMaxPair {
    public final int max;
    public final int min;

    public MinMaxPair(int a, int b) {
        this.max = Math.max(a, b);
        this.min = Math.min(a, b);
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }
}
