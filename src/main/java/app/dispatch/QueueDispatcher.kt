package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public class QueueDispatcher() : CoroutineDispatcher() {
  val queue = TaskQueue()

  override fun dispatch(context: CoroutineContext, block: Runnable) {
    // Enqueues on the main thread, hopping there first when not already on it
    val immediate = Dispatchers.Main.immediate
    if (immediate.isDispatchNeeded(EmptyCoroutineContext)) {
      // DispatchTask enqueues the block once it runs on the main thread, so both branches reach
      // TaskQueue from the main thread.
      immediate.dispatch(EmptyCoroutineContext, DispatchTask(queue, block))
    } else {
      queue.enqueue(block)
    }
  }
}
