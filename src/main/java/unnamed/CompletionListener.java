/*
 * Callback pair that reports either successful completion or a failure with its throwable.
 */
package unnamed;

/**
 * 完成与出错回调接口
 */
public interface CompletionListener {

    void onComplete();

    void onError3(Throwable trowable);
}
