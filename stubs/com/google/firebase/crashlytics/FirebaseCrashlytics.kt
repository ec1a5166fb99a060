// Stand-in for Firebase Crashlytics (FirebaseCrashlytics and the Firebase.crashlytics extension,
// Java facade FirebaseCrashlyticsKt): keeps what it is sent in memory and logs it.
package com.google.firebase.crashlytics

import android.util.Log
import com.google.firebase.Firebase

class FirebaseCrashlytics internal constructor() {
    val exceptions = mutableListOf<Throwable>()
    var lastUserId: String? = null

    fun recordException(throwable: Throwable) {
        synchronized(exceptions) { exceptions += throwable }
        Log.w("CrashlyticsStandIn", "recordException", throwable)
    }

    fun setUserId(identifier: String) {
        lastUserId = identifier
        Log.i("CrashlyticsStandIn", "setUserId $identifier")
    }
}

private val instance = FirebaseCrashlytics()

val Firebase.crashlytics: FirebaseCrashlytics
    get() = instance
