/*
 * Creates a new BannerAnalytics from the locator's current context holder value.
 */
package pellevan.saykit.core

object BannerAnalyticsFactory : () -> BannerAnalytics {
    override fun invoke(): BannerAnalytics =
        BannerAnalytics(ServiceLocator.sayKitContextHolder.value)
}
