package pellevan.saykit.core

import java.io.File

/** Where the app's preference files are kept. */
interface StorageLocation

/** The app's shared_prefs directory, where Android keeps SharedPreferences files. */
class StorageLocationImpl : StorageLocation {
    @JvmField
    val directory: File = File(ServiceLocator3.application.applicationInfo.dataDir, "shared_prefs")
}
