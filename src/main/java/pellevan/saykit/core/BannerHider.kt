package pellevan.saykit.core

import android.view.View
import com.ironsource.mediationsdk.ISBannerSize
import kotlinx.coroutines.CoroutineScope

internal class BannerHider(
    private val host: BannerManager,
    private val size: ISBannerSize,
    private val view: View,
) {
    /**
     * Takes the banner off screen: the host renders the stored size and view with no activity.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        host.show(size, view, null)
    }
}
