package pellevan.saykit.core

/** The interstitial component, built with the registry's service locator. */
class InterstitialController(services: ServiceLocator)
