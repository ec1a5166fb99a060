/*
 * Subscribes a FlowEmitter bound to the repository to the RemoteGateway's flow, resolved through
 * the repository's locator.
 */
package pellevan.saykit.core

internal class FlowCollectorLambda(
    private val owner: ForwardingRepository,
) {
    suspend operator fun invoke() {
        val svc = owner.locator.remoteGateway
        val flow = svc.flow
        val consumer = FlowEmitter(owner)
        flow.collect(consumer)
    }
}
