/*
 * When run, enqueues its wrapped task onto the given queue.
 */
package app.dispatch

class DispatchTask(val taskQueue: TaskQueue, val task: Runnable) : Runnable {
    override fun run() {
        taskQueue.enqueue(task)
    }
}
