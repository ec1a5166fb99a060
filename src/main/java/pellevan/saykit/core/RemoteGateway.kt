/*
 * forward publishes each three-part request on flow; ForwardingRepository collects the flow into a
 * FlowEmitter, which logs each request it receives.
 */
package pellevan.saykit.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class RemoteGateway {
    val flow = MutableSharedFlow<List<String>>()

    suspend fun forward(first: String, second: String, third: String) = flow.emit(listOf(first, second, third))
}

class FlowEmitter(private val owner: ForwardingRepository) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) = owner.locator.logger.log("[RemoteGateway] request=$value")
}
