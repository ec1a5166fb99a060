/*
 * A shared stateless function object that builds a fresh CurrentDuration on every call.
 */
package pellevan.saykit.core

import pellevan.shared.platform.CurrentDuration

internal object CurrentDurationLambda : () -> CurrentDuration {
    override operator fun invoke(): CurrentDuration {
        return CurrentDuration()
    }
}
