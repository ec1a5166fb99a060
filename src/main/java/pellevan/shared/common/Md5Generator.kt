/*
 * Hashes text to its MD5 digest as 32 lowercase hex digits.
 */
package pellevan.shared.common

import java.security.MessageDigest

class Md5Generator {
    fun generate(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
