/*
 * Reports the success or failure of an operation on a ViewAnimator.
 */
package unnamed;

public interface ResultCallback2 {
  void onSuccess(ViewAnimator viewAnimator);

  void onFailure(ViewAnimator viewAnimator);
}
