/*
 * Sends one named event through the registered sender, with a blank value trimmed and passed as
 * null.
 */
package pellevan.saykit.core

import pellevan.shared.util.trimOrNullIfBlank

internal class EventSendLambda(
    @JvmField val eventName: String,
    @JvmField val eventValue: String,
) {
    suspend operator fun invoke() {
        ServiceRegistry.eventSender.value.log(eventName, jsonString = eventValue.trimOrNullIfBlank)
    }
}
