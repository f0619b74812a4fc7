/*
 * Callback that receives a non-null CompletionObserver through its single onResult method.
 */
package unnamed;

public interface ResultListener3 {
  void onResult(@NonNull2 CompletionObserver observer);
}
