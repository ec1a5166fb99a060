/*
 * Adapts a nullable-string callback to take plain strings, forwarding each through
 * trimOrNullIfBlank.
 */
package pellevan.saykit.core

import pellevan.shared.util.trimOrNullIfBlank

class TrimmingCallback(val cb: (String?) -> Unit) : (String) -> Unit {
    override fun invoke(p1: String) {
        cb(p1.trimOrNullIfBlank)
    }
}
