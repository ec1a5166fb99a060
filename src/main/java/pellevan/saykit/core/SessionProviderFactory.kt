/*
 * Returns a new SessionProvider on every call, with nothing cached.
 */
package pellevan.saykit.core

object SessionProviderFactory : () -> SessionProvider {
    override fun invoke(): SessionProvider {
        return SessionProvider()
    }
}
