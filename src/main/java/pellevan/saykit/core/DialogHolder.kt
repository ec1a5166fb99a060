/*
 * Keeps a weak reference to the dialog on screen, so DialogDismisser can dismiss it; reset forgets
 * it.
 */
package pellevan.saykit.core

import android.app.Dialog
import java.lang.ref.WeakReference

class DialogHolder {
    var dialogRef: WeakReference<Dialog>? = null

    fun reset() {
        dialogRef = null
    }
}
