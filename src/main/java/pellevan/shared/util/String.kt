/*
 * String helpers. trimOrNullIfBlank is both a function (Java's StringKt.trimOrNullIfBlank) and an
 * extension property (Kotlin's value.trimOrNullIfBlank, Java's StringKt.getTrimOrNullIfBlank).
 */
package pellevan.shared.util

fun trimOrNullIfBlank(value: String?): String? = value?.trim()?.ifEmpty { null }

val String.trimOrNullIfBlank: String?
    get() = trimOrNullIfBlank(this)

fun emptyString(): String = ""
