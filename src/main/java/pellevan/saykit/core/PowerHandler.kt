/*
 * Reports the device's power-save mode and thermal throttling to callbacks. observePowerSaveMode
 * sends the current mode right away and then registers a receiver for later changes.
 * observeThermalState registers a thermal listener on API 29 and above, and that listener turns
 * each raw status into a named ThrottlingLevel. If registration throws, or the API is older, it
 * writes "error" or "unsupported" into the callback's reporter and sends that value once as
 * sk_thermal_state.
 */
package pellevan.saykit.core

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.PowerManager
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

internal class PowerHandler(
    serviceLocator: ServiceLocator,
) : PowerMonitor, ServiceLocatorPower by serviceLocator {

    private val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager


    /**
     * Maps the PowerManager thermal status values 0 to 6 to a name and a description. Any other
     * value becomes "unknown" but keeps its raw number; for example, 9 gives
     * ThrottlingLevel("unknown", 9, "Unknown").
     */
    private fun notifyThrottlingLevel(callback: (ThrottlingLevel) -> Unit, level: Int) {
        callback.invoke(
            when (level) {
                0 -> ThrottlingLevel("none", level, "Not under throttling")
                1 -> ThrottlingLevel("light", level, "Light throttling where UX is not impacted")
                2 -> ThrottlingLevel("moderate", level, "Moderate throttling where UX is not largely impacted")
                3 -> ThrottlingLevel("severe", level, "Severe throttling where UX is largely impacted")
                4 -> ThrottlingLevel("critical", level, "Platform has done everything to reduce power")
                5 -> ThrottlingLevel("emergency", level, "Key components in platform are shutting down due to thermal condition. Device functionalities will be limited.")
                6 -> ThrottlingLevel("shutdown", level, "Need shutdown immediately")
                else -> ThrottlingLevel("unknown", level, "Unknown")
            }
        )
    }

    fun observePowerSaveMode(callback: PowerSaveModeCallback) {
        callback.invoke(
            powerManager.isPowerSaveMode
        )
        // Each call registers its own PowerSaveReceiver, so calling this twice delivers every mode
        // change twice.
        context.registerReceiver(
            PowerSaveReceiver(callback, this),
            IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED),
        )
    }

    fun observeThermalState(callback: ThermalStateCallback) {
        val state: String
        val tracker: AnalyticsSink
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val listener: PowerManager.OnThermalStatusChangedListener =
                PowerManager.OnThermalStatusChangedListener { level ->
                    notifyThrottlingLevel(callback, level)
                }
            try {
                powerManager.addThermalStatusListener(listener)
                // On success no sk_thermal_state event is sent here; readings then arrive only
                // through the listener.
                return
            } catch (e: Throwable) {
                logger.log("[PowerHandler][initThermalState]", e)
                analytics.log(
                    "sk_exception", false, false, null, null, 0, 0, 0, 0,
                    "[PowerHandler][initThermalState]", e.message, null
                )
                Firebase.crashlytics.recordException(e)
                state = "error"
                callback.reporter.thermalState = "error"
                tracker = callback.reporter.services.analytics
            }
        } else {
            state = "unsupported"
            callback.reporter.thermalState = "unsupported"
            tracker = callback.reporter.services.analytics
        }
        // Only the failure and pre-Q paths reach this line, so the event always carries "error" or
        // "unsupported", with an empty second text.
        tracker.log(
            "sk_thermal_state", false, false, null, null, 0, 0, 0, 0,
            state, "", null
        )
    }

}
