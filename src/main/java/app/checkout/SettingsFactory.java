package app.checkout;

import android.content.SharedPreferences;

import app.data.repository.ApiRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PaymentViewModel on every get(). Only its repository field is filled, from the
 * repository provider. The preferences provider is still asked for a value each time.
 */
public final class SettingsFactory implements Factory {
    public final Provider<ApiRepository> configProvider;
    public final Provider<SharedPreferences> preferencesProvider;

    public SettingsFactory(Provider<ApiRepository> configProvider, Provider<SharedPreferences> preferencesProvider) {
        this.configProvider = configProvider;
        this.preferencesProvider = preferencesProvider;

    }

    @Override
    public Object get() {
        PaymentViewModel result = new PaymentViewModel();
        result.repository = this.configProvider.get();
        // The preferences are resolved but not injected.
        preferencesProvider.get();
        return result;
    }
}
