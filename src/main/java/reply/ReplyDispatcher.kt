/*
 * Writes errors to standard error, either a ReplyError as "code: message (details)" or a notice
 * that a channel gave no answer.
 */
package reply

import errors.ReplyError

object ReplyDispatcher {
    fun dispatch(error: ReplyError) = System.err.println("${error.code}: ${error.message} (${error.details})")
}

object ErrorLogger {
    fun report(channelName: String) = System.err.println("No answer on channel '$channelName'")
}
