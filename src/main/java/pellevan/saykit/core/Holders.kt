/*
 * Holders that lambdas reach the service locator through: CrashReporter's host, the owner of the
 * dialog actions and the repository that forwards requests through the RemoteGateway.
 */
package pellevan.saykit.core

class CrashTrackerHost(@JvmField val locator: ServiceLocator)

class SuspendStateHolder(@JvmField val serviceLocator: ServiceLocator)

class ForwardingRepository(@JvmField val locator: ServiceLocator)
