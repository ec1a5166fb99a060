package pellevan.saykit.core

import android.util.Log

/**
 * The library's one logger. Each level prints to Android's log under the SayKit tag while
 * [enabled] is on.
 */
class Logger(@JvmField var enabled: Boolean = true) {
    private val tag: String get() = "[SayKit][" + Thread.currentThread().name + "]"

    fun log(message: String) {
        if (enabled) Log.i(tag, message)
    }

    fun log(message: String, t: Throwable) {
        if (enabled) Log.i(tag, message, t)
    }

    fun info(message: String) = log(message)

    fun debug(message: String) {
        if (enabled) Log.d(tag, message)
    }

    fun warn(message: String) {
        if (enabled) Log.w(tag, message)
    }

    fun error(message: String, t: Throwable? = null) {
        if (enabled) Log.e(tag, message, t)
    }

    fun logException(t: Throwable) = error(t.message ?: t.toString(), t)
}
