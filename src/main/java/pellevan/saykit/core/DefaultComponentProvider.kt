/*
 * Supplies a new DefaultComponent on every call, through a single shared provider instance.
 */
package pellevan.saykit.core

internal class DefaultComponentProvider : Function0<DefaultComponent> {
    override fun invoke(): DefaultComponent {
        return DefaultComponent()
    }

    companion object {
        val instance = DefaultComponentProvider()
    }
}
