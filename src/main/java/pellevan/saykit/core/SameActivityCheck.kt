/*
 * Tells whether two activities are the same instance, by reference rather than by equals.
 */
package pellevan.saykit.core

import android.app.Activity

internal object SameActivityCheck : (Activity, Activity) -> Boolean {
    override fun invoke(a1: Activity, a2: Activity): Boolean =
        a2 === a1
}
