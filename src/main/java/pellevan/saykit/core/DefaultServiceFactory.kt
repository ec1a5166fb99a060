/*
 * A stateless function object that returns a new DefaultService on every call.
 */
package pellevan.saykit.core

internal object DefaultServiceFactory : () -> DefaultService {
    override operator fun invoke(): DefaultService {
        return DefaultService()
    }
}
