/*
 * Declares one callback that accepts a message of any type, including null.
 */
package messages

interface MessageHandler {
    fun onMessage(message: Any?)
}
