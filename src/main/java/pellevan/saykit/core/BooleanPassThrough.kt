/*
 * Wraps a fixed Boolean and returns it unchanged from passThrough.
 */
package pellevan.saykit.core

class BooleanPassThrough(internal val value: Boolean) {
    fun passThrough(): Boolean {
        return value
    }
}
