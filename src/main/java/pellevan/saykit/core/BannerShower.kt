/*
 * Captures a banner size, view and activity so the display request can be replayed later through
 * BannerManager.show.
 */
package pellevan.saykit.core

import android.app.Activity
import android.view.View
import com.ironsource.mediationsdk.ISBannerSize

class BannerShower(
    private val owner: BannerManager,
    private val size: ISBannerSize,
    private val view: View,
    private val activity: Activity
) {
    operator fun invoke() {
        owner.show(size, view, activity)
    }
}
