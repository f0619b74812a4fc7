/*
 * Abstract base that receives a subscription and can also be disposed. Field a holds the upstream
 * subscription and b holds extra resources added through a(resource). onSubscribe stores the
 * upstream through i51.c and, when that returns true, calls the b() hook, which subclasses may
 * override.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class vt6<T> implements g15<T>, o01 {
    public final AtomicReference<o01> a = new AtomicReference();
    public final dg3 b = new dg3();

    public vt6() {
    }

    public final void a(@yg5 o01 resource) {
        ok5.g(resource, "resource is null");
        this.b.b(resource);
    }

    public final void dispose() {
        // DisposableHelper.dispose returns true only for the call that actually marks a as
        // disposed, so b is disposed once even if dispose runs repeatedly.
        if (DisposableHelper.dispose(this.a)) {
            this.b.dispose();
        }

    }

    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(this.a.get());
    }

    public final void onSubscribe(@yg5 o01 d) {
        if (i51.c(this.a, d, this.getClass())) {
            this.b();
        }

    }

    public void b() {
    }
}
