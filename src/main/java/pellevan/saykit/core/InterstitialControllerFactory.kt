/*
 * Creates a new InterstitialController from the locator's current context holder value.
 */
package pellevan.saykit.core

object InterstitialControllerFactory : () -> InterstitialController {
    override fun invoke(): InterstitialController =
        InterstitialController(ServiceLocator.sayKitContextHolder.value)
}
