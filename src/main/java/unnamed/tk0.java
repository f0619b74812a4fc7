/*
 * Callback contract that signals an error or completion, takes p70 and o01 values, and reports
 * disposal.
 */
package unnamed;

public interface tk0 {

    boolean tryOnError(@yg5 Throwable th);

    void setCancellable(@qj5 p70 cancellable);

    void setDisposable(@qj5 o01 disposable);

    void onError(@yg5 Throwable th);

    void onComplete();

    boolean isDisposed();
}
