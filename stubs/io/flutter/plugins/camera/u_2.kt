// Stand-in for the camera plugin's error reply.
package io.flutter.plugins.camera

fun u_2(details: Any?, code: String?, message: String?) = System.err.println("Camera $code: $message ($details)")
