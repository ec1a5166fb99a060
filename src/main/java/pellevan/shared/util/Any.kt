/*
 * Any value as text: Java's AnyKt.getAsString(value), Kotlin's value.asString.
 */
package pellevan.shared.util

val Any.asString: String
    get() = toString()
