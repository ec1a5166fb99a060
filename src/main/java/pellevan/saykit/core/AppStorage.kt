/*
 * The app's own storage: the library's files go under the app's files directory.
 */
package pellevan.saykit.core

import android.content.Context
import java.io.File

class AppStorage(private val context: Context) : Storage {
    val rootDir: File
        get() = context.filesDir
}
