/*
 * Builds a ServiceLowerV on each call, first reading the context holder's value.
 */
package pellevan.saykit.core

object ServiceLowerVFactory : () -> Any{
    override fun invoke(): Any {
        val service = ServiceLocator3.sayKitContextHolder.value
        return ServiceLowerV(service)
    }

}
