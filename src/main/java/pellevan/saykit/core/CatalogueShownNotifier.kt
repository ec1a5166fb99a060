/*
 * Calls the caller's catalogue-shown callback with the catalogue id. Any exception it throws is
 * caught and reported under the given tag to the logger, analytics and Crashlytics.
 */
package pellevan.saykit.core

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import pellevan.saykit.SayKitSayCatalogShownCallback

internal suspend fun notifyCatalogueShown(onCatalogueShown: SayKitSayCatalogShownCallback, catalogueId: String, manager: SayCatalogueManager, tag: String) {
    try {
        onCatalogueShown.invoke(catalogueId)
    } catch (throwable: Throwable) {
        manager.dependencies.logger.error(tag, throwable)
        manager.dependencies.analytics.log("sk_exception", jsonString = tag, value = throwable.message)
        Firebase.crashlytics.recordException(throwable)
    }
}
