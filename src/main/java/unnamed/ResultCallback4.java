/*
 * Callback receiving either an HttpResponse through onResult or a Throwable through onError.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(HttpResponse httpResult);
    void onError(Throwable throwable);

}
