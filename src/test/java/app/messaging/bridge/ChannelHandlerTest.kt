/*
 * Checks ChannelHandler through its visible effects: the topic set after execute, and standard
 * error text captured by swapping System.err for a buffer.
 */
package app.messaging.bridge

import com.google.firebase.messaging.FirebaseMessaging
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class ChannelHandlerTest {
    @Test
    fun subscribesAndUnsubscribesTopics() {
        val dispatcher = Dispatcher()
        val result = ChannelHandler("news", 0).execute(dispatcher)
        ChannelHandler(0, null, "sport").execute(dispatcher)
        ChannelHandler("news", 1).execute(dispatcher)
        assertTrue(result.complete)
        // FirebaseMessaging.l is a shared object, so this expects "news" added then removed,
        // leaving only "sport".
        assertEquals(listOf("sport"), FirebaseMessaging.l.toList())
    }

    @Test
    fun reportsErrorReplies() {
        val err = ByteArrayOutputStream()
        val stderr = System.err
        System.setErr(PrintStream(err))
        for (kind in listOf(1, 3)) {
            ChannelHandler("c$kind", kind).run { onMessage(listOf("E", "m", "d")); onMessage(listOf("ok")); onMessage(7) }
        }
        System.setErr(stderr)
        // For each kind, the three calls must print exactly these two lines: kind 1 in plain
        // format, kind 3 in camera format.
        val expected = "E: m (d)\nchannel-error: Unable to establish connection on channel: 'c1'. ()\n" +
            "Camera E: m (d)\nNo answer on channel 'c3'\n"
        assertEquals(expected, err.toString())
    }
}
