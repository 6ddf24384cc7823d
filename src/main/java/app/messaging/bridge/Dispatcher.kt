/*
 * Queues topic requests: enqueue returns an incomplete TaskResult, and processPending later
 * applies each request in order to FirebaseMessaging.l, marks its result complete and empties the
 * queue.
 */
package app.messaging.bridge

import com.google.firebase.messaging.FirebaseMessaging
import tasks.TaskResult

class Request(@JvmField val operation: String, @JvmField val topic: String)

class Dispatcher {
    private val pending = ArrayList<Pair<Request, TaskResult>>()

    fun enqueue(request: Request) = TaskResult().also { pending.add(request to it) }

    fun processPending() {
        for ((request, result) in pending) {
            // Only "S" subscribes; every other operation unsubscribes.
            if (request.operation == "S") FirebaseMessaging.l.add(request.topic) else FirebaseMessaging.l.remove(request.topic)
            result.complete = true
        }
        pending.clear()
    }
}
