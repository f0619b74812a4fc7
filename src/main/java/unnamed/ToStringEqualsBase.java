/*
 * Equality and hash code both come from toString, so any object with the same string is equal.
 */
package unnamed;

public abstract class ToStringEqualsBase {

	@Override
	public boolean equals(Object obj) {
		return obj != null && toString().equals(obj.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}
}
