/*
 * Creates a new BannerController from the locator's current context holder value.
 */
package pellevan.saykit.core

object BannerControllerFactory : () -> BannerController {
    override fun invoke(): BannerController =
        BannerController(ServiceLocator.sayKitContextHolder.value)
}
