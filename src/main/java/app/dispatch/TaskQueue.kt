/*
 * Runs queued runnables in FIFO order on the calling thread. Enqueue adds a task and drains at
 * once, while the draining flag stops nested calls from re-entering the loop, so tasks added
 * mid-run are picked up by the outer loop.
 */
package app.dispatch

import java.util.ArrayDeque
import java.util.Queue

class TaskQueue {
  val queue: Queue<Runnable> = ArrayDeque()

  var draining: Boolean = false

  var paused: Boolean = false

  var resumed: Boolean = true

  fun enqueue(task: Runnable) {
    if (!queue.offer(task)) throw IllegalStateException("cannot enqueue any more runnables")
    drain()
  }

  fun drain() {
    if (draining) return
    try {
      draining = true
      // Draining stops while paused is true or resumed is false, and leftover tasks wait for the
      // next drain call.
      while (queue.isNotEmpty() && !paused && resumed) {
        queue.poll()?.run()
      }
    } finally {
      draining = false
    }
  }

}
