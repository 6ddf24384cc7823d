/*
 * ChannelHandler acts as a task and as a message handler for one named channel, and the integer
 * kind selects its behaviour. As a task it enqueues a request tagged "S" for kind 0 and "U" for
 * any other kind on the given dispatcher, then processes pending work. As a message handler it
 * sends list messages to one callback for kinds 2 to 4, and turns them into ReplyError dispatches
 * for other kinds.
 */
package app.messaging.bridge

import tasks.Task
import tasks.TaskResult
import messages.MessageHandler
import com.google.firebase.messaging.FirebaseMessaging
import reply.ErrorLogger
import reply.ReplyDispatcher
import errors.ReplyError

class ChannelHandler(@JvmField val channelName: String, @JvmField val kind: Int) : Task, MessageHandler {
    /**
     * The middle argument is discarded, and the other two are passed to the primary constructor in
     * swapped order.
     */
    constructor(kind: Int, ignored: Any?, channelName: String) : this(channelName, kind)

    override fun execute(argument: Any?): TaskResult {
        // The argument must be a Dispatcher, or the cast throws ClassCastException.
        val dispatcher = argument as Dispatcher
        return when (kind) {
            0 -> {
                // Reading the field makes sure FirebaseMessaging is initialized
                FirebaseMessaging.l
                val result = dispatcher.enqueue(Request("S", channelName))
                // Pending requests are processed right after enqueueing, before the enqueue result
                // is returned.
                dispatcher.processPending()
                result
            }
            else -> {
                // Reading the field makes sure FirebaseMessaging is initialized
                FirebaseMessaging.l
                val result = dispatcher.enqueue(Request("U", channelName))
                dispatcher.processPending()
                result
            }
        }
    }

    override fun onMessage(message: Any?) {
        when (kind) {
            2, 3, 4 -> {
                if (message is List<*>) {
                    if (message.size > 1) {
                        io.flutter.plugins.camera.u_2(message[2], message[0] as String?, message[1] as String?)
                    }
                } else {
                    // For kinds 2 to 4, a message that is not a list is only reported by channel
                    // name.
                    ErrorLogger.report(channelName)
                }
            }
            else -> {
                if (message is List<*>) {
                    if (message.size > 1) {
                        ReplyDispatcher.dispatch(ReplyError(message[0] as String, message[1] as String, message[2] as String?))
                    }
                } else {
                    // For other kinds, a message that is not a list becomes a "channel-error"
                    // reply that names the channel.
                    ReplyDispatcher.dispatch(ReplyError("channel-error", "Unable to establish connection on channel: '$channelName'.", ""))
                }
            }
        }
    }
}
