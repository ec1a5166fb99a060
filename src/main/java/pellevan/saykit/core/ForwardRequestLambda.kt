/*
 * Suspending call that passes its three stored strings, in constructor order, to the RemoteGateway
 * resolved from the repository's locator.
 */
package pellevan.saykit.core

internal class ForwardRequestLambda(
    private val owner: ForwardingRepository,
    private val first: String,
    private val second: String,
    private val third: String,
) {
    suspend operator fun invoke() {
        val svc = owner.locator.remoteGateway
        svc.forward(first, second, third)
    }
}
