/*
 * Holds an error reply's code, message and optional details, which ReplyDispatcher prints
 * together.
 */
package errors

class ReplyError(@JvmField val code: String, @JvmField val message: String, @JvmField val details: String?)
