package pellevan.saykit.core

/** The install referrer, once the install referrer lookup has read it; null until then. */
class ReferrerInfo {
    @JvmField
    var referrer: String? = null
}
