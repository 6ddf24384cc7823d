/*
 * Defines a task run on any argument, returning a TaskResult whose complete flag starts false.
 */
package tasks

interface Task {
    fun execute(argument: Any?): TaskResult
}

class TaskResult {
    @JvmField var complete = false
}
