/*
 * Keeps a per-key map of Providers as a read-only view, for subclasses to build a keyed map from.
 */
package providers;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public abstract class AbstractMapProvider<K, V, V2> implements TypedProvider<Map<K, V2>> {
    public final Map<K, Provider<V>> providers;

    public AbstractMapProvider(Map<K, Provider<V>> providers) {
        this.providers = Collections.unmodifiableMap(providers);
    }
}
