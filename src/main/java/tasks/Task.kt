package tasks

interface Task {
    fun execute(any: Any?): TaskResult
}

class TaskResult {
    @JvmField var complete = false
}
