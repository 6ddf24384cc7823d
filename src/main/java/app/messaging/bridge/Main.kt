/*
 * Reads stdin until end of input, builds a ChannelHandler from each line's third and second words,
 * runs it or passes it the remaining words (null if none), then prints the subscribed topics.
 */
package app.messaging.bridge

import com.google.firebase.messaging.FirebaseMessaging

fun main() {
    val dispatcher = Dispatcher()
    for (line in generateSequence(::readlnOrNull)) {
        val words = line.split(" ")
        val handler = ChannelHandler(words[2], words[1].toInt())
        if (words[0] == "run") handler.execute(dispatcher) else handler.onMessage(words.drop(3).ifEmpty { null })
        println(FirebaseMessaging.l)
    }
}
