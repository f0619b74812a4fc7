/*
 * Call abstraction over a Request2 that runs synchronously or with a callback, and can be
 * cancelled, tagged and cloned; RequestFactory creates calls.
 */
package unnamed;

public interface Call2 extends Cloneable {

    void setTag(Object tag);

    void cancel();

    Call2 clone();

    Call2 enqueue(Callback2 callback);

    Response2 execute() throws Exception;

    interface RequestFactory {
        Call2 newCall(Request2 request);
    }

    boolean isCanceled();

    Disposable2 applyConverter(Converter2 converter);

    Request2 request();
}
