/*
 * Builds a new TimeDiffer from the shared common package, passing it the ServiceLocator fetched
 * from ServiceRegistry.
 */
package pellevan.saykit.core

import pellevan.shared.common.TimeDiffer

internal object TimeDifferFactory : Function0<Any> {
    override fun invoke(): Any {
        return TimeDiffer(ServiceRegistry.sayKitContextHolder.value)
    }
}
