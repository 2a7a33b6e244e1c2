package providers;

import dagger.internal.Preconditions;

/**
 * A provider that always returns the instance it was created with.
 */
public final class InstanceProvider<T> implements TypedProvider<T> {

    public final T instance;

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }

    /**
     * Returns a provider which simply returns the argument.
     */
    public static <T> TypedProvider<T> of(T instance) {
        Preconditions.checkNotNull(instance, "instance cannot be null");
        return new InstanceProvider<T>(instance);
    }
}
