package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Custom ViewModelFactory that maps ViewModel classes to their providers.
 *
 * @param viewModels Map where keys are ViewModel class types, and values are providers returning the respective instances.
 */
class MultiViewModelFactory(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * Lookup uses the exact requested class as key, so a subclass or superclass of a registered
     * ViewModel finds no provider.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider = viewModels[modelClass]
        // Fails with a cast exception when no provider is registered for the class
        @Suppress("UNCHECKED_CAST")
        return provider?.get() as T
    }
}
