/*
 * Reports the Firebase app instance id; AppInstanceIdLogger and AppInstanceIdErrorLogger reach the
 * services through it.
 */
package pellevan.saykit.core

class AppInstanceIdTracker(@JvmField val dependencies: ServiceLocator)
