package providers;

import javax.inject.Provider;

/**
 * A provider of {@code T} values.
 */
public interface TypedProvider<T> extends Provider<T> {}
