package pellevan.saykit.core

import android.view.View
import com.ironsource.mediationsdk.ISBannerSize
import kotlinx.coroutines.CoroutineScope

internal class BannerShowAction(
    private val host: BannerManager,
    private val size: ISBannerSize,
    private val view: View,
) {
    /**
     * Shows the stored size and view through the host, passing null as the third argument.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        host.show(size, view, null)
    }
}
