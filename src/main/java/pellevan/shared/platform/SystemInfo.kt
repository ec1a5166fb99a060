/*
 * The device's maker, model and system, its screen density and its total memory.
 */
package pellevan.shared.platform

import android.app.ActivityManager
import android.content.Context
import android.os.Build

class SystemInfo(private val dependencies: Dependencies) {
    interface Dependencies {
        val context: Context
    }

    class Device(val manufacturer: String, val model: String, val os: String)

    class Screen(val dpi: Int)

    class Ram(val total: Long)

    /**
     * Built afresh on each read. os joins the release number to a prefix, giving for example
     * "Android 14".
     */
    val device: Device get() = Device(Build.MANUFACTURER, Build.MODEL, "Android " + Build.VERSION.RELEASE)

    /**
     * densityDpi is the screen's density bucket in dots per inch, such as 480 for an xxhdpi
     * screen.
     */
    fun calculateScreen(): Screen = Screen(dependencies.context.resources.displayMetrics.densityDpi)

    fun calculateRam(): Ram {
        /**
         * getMemoryInfo fills this object in place; totalMem is the device's RAM in bytes.
         */
        val memoryInfo = ActivityManager.MemoryInfo()
        (dependencies.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
        return Ram(memoryInfo.totalMem)
    }
}
