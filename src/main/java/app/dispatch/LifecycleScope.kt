/*
 * Abstract coroutine scope type with no members of its own.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineScope

abstract class LifecycleScope : CoroutineScope
