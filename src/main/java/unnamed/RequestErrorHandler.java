/*
 * Called with a failed call, its API call and the cause; returns a boolean.
 */
package unnamed;

public interface RequestErrorHandler {
  boolean onFailure(NetCall call, ApiCall apiCall, Throwable t);
}
