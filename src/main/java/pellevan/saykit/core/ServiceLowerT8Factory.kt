/*
 * Builds a ServiceLowerT8 on each call, first reading the context holder's value.
 */
package pellevan.saykit.core

object ServiceLowerT8Factory : () -> Any{
    override fun invoke(): Any {
        val service = ServiceLocator3.sayKitContextHolder.value
        return ServiceLowerT8(service)
    }

}
