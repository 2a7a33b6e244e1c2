package providers;

import javax.inject.Provider;

/**
 * A {@link Provider} that memoizes the result returned from a delegate provider, so the
 * delegate is asked at most once.
 */
public final class ScopedProvider<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> delegate;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    checkReentry(instance, result);
                    instance = result;
                    delegate = null;
                }
            }
        }
        return (T) result;
    }

    /**
     * Wraps the given {@link Provider} so that the wrapped one is only ever called a single
     * time in a thread-safe manner.
     * If the given {@link Provider} is already a {@link ScopedProvider}, it is
     * returned as is.
     */
    public static <P extends Provider<T>, T> Provider<T> memoize(P delegate) {
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        return new ScopedProvider<T>(delegate);
    }

    public static Object checkReentry(
            Object currentValue, Object newlyCreatedValue) {
        boolean currentlyInitializing = currentValue != UNINITIALIZED;
        if (currentlyInitializing && (currentValue != newlyCreatedValue)) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: " + currentValue + " & " + newlyCreatedValue + ". "
                            + "This is likely due to a circular dependency.");
        }
        return newlyCreatedValue;
    }
}
