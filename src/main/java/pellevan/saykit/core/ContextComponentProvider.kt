/*
 * Creates a new ContextComponent on each call from the value currently in ServiceRegistry's
 * context holder, through one shared provider instance.
 */
package pellevan.saykit.core

internal class ContextComponentProvider : Function0<ContextComponent> {
    override fun invoke(): ContextComponent {
        return ContextComponent(ServiceRegistry.sayKitContextHolder.value)
    }

    companion object {
        val instance = ContextComponentProvider()
    }
}
