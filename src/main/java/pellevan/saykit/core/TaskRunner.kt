/*
 * The task that SuspendTaskLambda runs. Nothing in the library names the task's work, so run()
 * has none.
 */
package pellevan.saykit.core

object TaskRunner {
    fun run() {}
}
