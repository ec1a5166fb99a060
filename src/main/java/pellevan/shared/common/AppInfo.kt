/*
 * The game's package name and version, read from its context.
 */
package pellevan.shared.common

import android.content.Context

class AppInfo(private val dependencies: Dependencies) {
    interface Dependencies {
        val context: Context
    }

    class Version(val name: String)

    val packageName: String get() = dependencies.context.packageName

    val version: Version
        get() = Version(dependencies.context.packageManager.getPackageInfo(packageName, 0).versionName ?: "")
}
