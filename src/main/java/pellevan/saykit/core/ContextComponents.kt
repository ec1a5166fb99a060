/*
 * The components that the Context*Provider factories build, each around the registry's service
 * locator. Nothing calls a member on them.
 */
package pellevan.saykit.core

class ContextComponent(val services: ServiceLocator)
class ContextAdapter(val services: ServiceLocator)
class ContextBinder(val services: ServiceLocator)
class ContextBridge(val services: ServiceLocator)
class ContextController(val services: ServiceLocator)
class ContextCoordinator(val services: ServiceLocator)
class ContextHandler(val services: ServiceLocator)
class ContextMediator(val services: ServiceLocator)
class ContextMonitor(val services: ServiceLocator)
class ContextProcessor(val services: ServiceLocator)
class ContextRouter(val services: ServiceLocator)
class ContextSupervisor(val services: ServiceLocator)
class ContextTracker(val services: ServiceLocator)
class ContextWorker(val services: ServiceLocator)
