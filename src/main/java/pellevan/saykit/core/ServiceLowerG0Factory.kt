/*
 * Builds a ServiceLowerG0 on each call, first reading the context holder's value.
 */
package pellevan.saykit.core

object ServiceLowerG0Factory : () -> Any{
    override fun invoke(): Any {
        val service = ServiceLocator3.sayKitContextHolder.value
        return ServiceLowerG0(service)
    }

}
