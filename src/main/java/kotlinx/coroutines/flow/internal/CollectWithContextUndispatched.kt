package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
internal fun <T> ChannelFlow<T>.collectWithContextUndispatched(): suspend (FlowCollector<T>) -> Unit = { _ ->
    // No operator is held here, so collecting fails with a null dereference.
    throw NullPointerException()
}
