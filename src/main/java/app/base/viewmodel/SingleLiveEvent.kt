/*
 * Delivers each non-null value once: the wrapper forwards it and then sets the value to null,
 * which notifies observers again but is dropped by the null check.
 */
package app.base.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleLiveEvent<T : Any?> : MutableLiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, object : Observer<T> {
            override fun onChanged(value: T) {

                value?.let { item ->
                    observer.onChanged(item)
                    this@SingleLiveEvent.value = null
                }
            }
        })
    }
}
