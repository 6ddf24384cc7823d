package messages

interface MessageHandler {
    fun onMessage(any: Any?)
}
