/*
 * Suspending callable that always returns the Boolean it was constructed with.
 */
package pellevan.saykit.core

internal class BooleanEchoLambdaB(
    private val value: Boolean,
) {
    suspend operator fun invoke(): Boolean {
        return value
    }
}
