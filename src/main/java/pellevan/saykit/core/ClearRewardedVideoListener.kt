/*
 * Removes any manual rewarded video listener set on IronSource by passing null.
 */
package pellevan.saykit.core

import com.ironsource.mediationsdk.IronSource

internal object ClearRewardedVideoListener : () -> Unit {
    override fun invoke() {
        IronSource.setLevelPlayRewardedVideoManualListener(null)
    }
}
