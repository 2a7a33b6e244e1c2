/*
 * Returns the stored read-only map of per-key Providers itself, without calling any of them.
 */
package providers;

import java.util.Map;

import javax.inject.Provider;

/**
 * Provides the map of providers itself.
 */
public final class MapProviderImpl<K, V> extends AbstractMapProvider<K, V, Provider<V>> {

    public MapProviderImpl(Map<K, Provider<V>> map) {
        super(map);
    }

    @Override
    public Map<K, Provider<V>> get() {
        return providers;
    }
}
