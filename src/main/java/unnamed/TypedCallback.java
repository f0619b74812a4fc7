/*
 * Joins ResultCallback<T> and o01 under one type and declares no members of its own.
 */
package unnamed;

public interface TypedCallback<T> extends ResultCallback<T>, o01 {
}
