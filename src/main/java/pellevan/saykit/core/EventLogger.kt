@file:JvmName("EventLogger")

/*
 * Extension helpers that turn analytics calls into eventTracker.track requests, filling in a new
 * id and the current time when none are given. logAsync launches the same call in the services
 * scope and returns without waiting.
 */
package pellevan.saykit.core

import kotlinx.coroutines.launch

fun AnalyticsSink.logAsync(
    eventName: String,
    message: String?,
) {
    services.scope.launch {
        log(eventName, jsonString = message)
    }
}

fun AnalyticsSink.log(
    eventName: String,
    isDebug: Boolean = false,
    isInfo: Boolean = false,
    eventId: String? = null,
    timestamp: String? = null,
    partnerId: Int = 0,
    runId: Int = 0,
    gameId: Int = 0,
    userId: Int = 0,
    jsonString: String? = null,
    value: String? = null,
    emptyJson: String? = null,
) {
    // isDebug is passed on as importantEvent and isInfo as unityInfoEvent. The numeric ids default
    // to 0.
    services.eventTracker.track(
        partnerId = partnerId,
        runId = runId,
        gameId = gameId,
        userId = userId,
        eventName = eventName,
        jsonString = jsonString,
        value = value,
        emptyJsonString = emptyJson,
        uid = eventId ?: services.idProvider.newId(),
        localTime = timestamp ?: services.currentDateTime.value,
        importantEvent = isDebug,
        unityInfoEvent = isInfo,
    )
}
