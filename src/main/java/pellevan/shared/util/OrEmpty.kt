package pellevan.shared.util

/** The string itself, or "" for null. */
val String?.orEmpty: String
    get() = this ?: ""
