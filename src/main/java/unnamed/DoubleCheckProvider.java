package unnamed;

/**
 * A provider that memoizes the result returned by a delegate provider. If the given provider is
 * already memoizing, {@link #lazy} returns it without wrapping it again.
 */
public final class DoubleCheckProvider<T> implements ff6<T> {

    public static final Object UNINITIALIZED = new Object();

    public volatile ff6<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheckProvider(ff6<T> provider) {
        this.provider = provider;
    }


    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    ff6<T> delegate = provider;
                    if (delegate == null) {
                        result = instance;
                    } else {
                        result = delegate.get();
                        instance = result;
                        provider = null;
                    }
                }
            }
        }
        return (T) result;
    }


    public static <P extends ff6<T>, T> ff6<T> lazy(P provider) {
        if (provider instanceof DoubleCheckProvider || provider instanceof i11) {
            return provider;
        }
        return new DoubleCheckProvider<T>(y86.checkNotNull(provider));
    }

}
