/*
 * Creates a new ServiceModule from the held SayKit context on each call.
 */
package pellevan.saykit.core

internal object ServiceModuleFactory : () -> ServiceModule {

    override fun invoke(): ServiceModule =
        ServiceModule(sayKitContextHolder.value)
}
