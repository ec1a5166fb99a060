/*
 * Builds a fresh ServiceLowerU0 with no arguments on every call.
 */
package pellevan.saykit.core

object ServiceLowerU0Factory : () -> Any{
    override fun invoke(): Any = ServiceLowerU0()
}
