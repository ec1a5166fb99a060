/*
 * The values and callbacks of PowerHandler's power-save and thermal observation.
 */
package pellevan.saykit.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager

/** What observes the device's power state. */
interface PowerMonitor

/** A thermal throttling level: its name, PowerManager's raw status and a description. */
class ThrottlingLevel(val name: String, val level: Int, val description: String)

/** Told whether power-save mode is on, at once and on every change. */
fun interface PowerSaveModeCallback {
    fun invoke(isPowerSaveMode: Boolean)
}

/** Passes each power-save mode change to the callback. */
internal class PowerSaveReceiver(
    private val callback: PowerSaveModeCallback,
    private val handler: PowerHandler,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val powerManager = handler.context.getSystemService(Context.POWER_SERVICE) as PowerManager
        callback.invoke(powerManager.isPowerSaveMode)
    }
}

/** Keeps each thermal reading in its reporter and sends it as sk_thermal_state. */
class ThermalStateCallback(val reporter: Reporter) : (ThrottlingLevel) -> Unit {
    /** Holds the last thermal state and the services it is reported through. */
    class Reporter(val services: ServiceLocator) {
        var thermalState: String = ""
    }

    override fun invoke(level: ThrottlingLevel) {
        reporter.thermalState = level.name
        reporter.services.analytics.log("sk_thermal_state", jsonString = level.name, value = "")
    }
}
