package app.dispatch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

fun LifecycleOwner.getLifecycleScope(): LifecycleScope {

    val lifecycle = this.lifecycle

    // Retries because another thread may install a scope between get() and compareAndSet. The
    // loser then returns the winner's scope.
    while (true) {
        val existing = lifecycle.a.get() as LifecycleCoroutineScopeImpl?
        if (existing != null) {
            return existing
        }

        val newScope = LifecycleCoroutineScopeImpl(lifecycle, SupervisorJob() + Dispatchers.Main.immediate)
        if (lifecycle.a.compareAndSet(null, newScope)) {
            // Registers the new scope with its lifecycle on the main thread
            newScope.launch(Dispatchers.Main.immediate) {
                // DESTROYED ranks below INITIALIZED, so a destroyed lifecycle cancels the scope
                // instead of observing it.
                if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.addObserver(newScope)
                } else {
                    coroutineContext.cancel()
                }
            }
            return newScope
        }
    }
}
