package app.network

import java.security.MessageDigest

/** Signs a signed upload: the MD5 hex of its timestamp (the backend stand-in checks no signature). */
object ParasSignUtils {
    fun getSign(timestamp: Long): String =
        MessageDigest.getInstance("MD5").digest(timestamp.toString().toByteArray())
            .joinToString("") { "%02x".format(it) }
}
