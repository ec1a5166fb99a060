/*
 * Creates a new RewardedController from the locator's current context holder value.
 */
package pellevan.saykit.core

object RewardedControllerFactory : () -> RewardedController {
    override fun invoke(): RewardedController =
        RewardedController(ServiceLocator.sayKitContextHolder.value)
}
