package pellevan.saykit.core

import android.app.Activity
import pellevan.saykit.SayKitInitState

/**
 * The one call a game makes: init records the application and the app key in the registry, creates
 * the components whose work runs by itself and reports its progress through
 * initStateChangedCallback.
 */
object SayKitCore {
    @JvmField
    var initStateChangedCallback: ((SayKitInitState) -> Unit)? = null

    @JvmStatic
    fun analytics(): AnalyticsSink = ServiceLocator3.analytics.value

    @JvmStatic
    fun init(activity: Activity, appKey: String) {
        ServiceLocator3.application = activity.application
        SayKitConfig.appKey = appKey
        // TODO("Start: SayKitCore's init creates the real components and sets them going; the example host")
    }
}
