package kotlinx.coroutines.flow.internal

import c1.a.f2.d
import c1.a.f2.v2.c

internal fun <T> c<T>.collectWithContextUndispatched(): suspend (d<T>) -> Unit = { _ ->
    // No operator is held here, so collecting fails with a null dereference.
    throw NullPointerException()
}
