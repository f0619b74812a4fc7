/*
 * Holds two ints ordered at construction, so MaxMinPair(3, 7) gives max 7, min 3.
 */
package unnamed;

// 最大最小值
public class MaxMinPair {

	public final int max;

	public final int min;

	public MaxMinPair(int intA, int intB) {
		this.max = Math.max(intA, intB);
		this.min = Math.min(intA, intB);
	}

	public int getMax() {
		return max;
	}

	public int getMin() {
		return min;
	}
}
