// Stand-in for the messaging service: the topics this device is subscribed to, in memory.
package com.google.firebase.messaging

object FirebaseMessaging {
    @JvmField val l = LinkedHashSet<String>()
}
