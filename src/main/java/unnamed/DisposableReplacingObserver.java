/*
 * Forwards a Single's success or error unchanged to the downstream observer. Each Disposable it
 * receives goes into the shared AtomicReference instead, so the downstream never sees onSubscribe.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 订阅时把Disposable替换进AtomicReference，并把结果和错误转发给下游观察者。
 *
 * @param <T> the value type
 */
public final class DisposableReplacingObserver<T> implements SingleObserver2<T> {

    public final AtomicReference<Disposable> disposableRef;

    public final SingleObserver2<? super T> downstream;

    public DisposableReplacingObserver(AtomicReference<Disposable> disposableRef, SingleObserver2<? super T> downstream) {
        this.disposableRef = disposableRef;
        this.downstream = downstream;
    }

    @Override
    public void onError(Throwable throwable) {
        downstream.onError(throwable);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // replace swaps in d without disposing the old value; if the reference already holds the
        // disposed marker, d is disposed at once instead.
        DisposableHelper.replace(disposableRef, d);
    }

    @Override
    public void onSuccess(T value) {
        downstream.onSuccess(value);
    }
}
