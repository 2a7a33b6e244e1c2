/*
 * Dagger factory that builds a new HistoryViewModel on every get() and passes it the ApiRepository
 * taken from configProvider through setRepository before returning it.
 */
package app.history.invoice;

import app.data.repository.ApiRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheFactory implements Factory {
    public final Provider<ApiRepository> configProvider;

    public CacheFactory(Provider<ApiRepository> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        HistoryViewModel result = new HistoryViewModel();
        result.setRepository(this.configProvider.get());
        return result;
    }
}
