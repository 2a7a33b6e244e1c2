package app.dispatch

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

fun LifecycleOwner.getLifecycleScope(): LifecycleCoroutineScope {

    // The scope is made once per lifecycle, on the main thread, and cancelled when the lifecycle
    // is destroyed.
    return lifecycleScope
}
