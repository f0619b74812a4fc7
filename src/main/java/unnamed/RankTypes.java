/*
 * Integer codes for the two rank types, one and two.
 */
package unnamed;

public final class RankTypes {

	public static final int TYPE_ONE = 1;
	public static final int TYPE_TWO = 2;
}
