// Stand-in for Firebase Analytics (FirebaseAnalytics and the Firebase.analytics extension, Java
// facade AnalyticsKt): keeps the events and user id it is sent in memory and logs them.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase

class FirebaseAnalytics internal constructor() {
    val events = mutableListOf<Pair<String, Bundle?>>()
    var lastUserId: String? = null

    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events += name to params }
        Log.i("AnalyticsStandIn", "logEvent $name $params")
    }

    fun setUserId(id: String?) {
        lastUserId = id
        Log.i("AnalyticsStandIn", "setUserId $id")
    }
}

private val instance = FirebaseAnalytics()

val Firebase.analytics: FirebaseAnalytics
    get() = instance
