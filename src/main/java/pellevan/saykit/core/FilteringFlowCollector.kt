/*
 * Forwards only ActivityResultEvent values to the downstream collector and silently drops every
 * other emitted value.
 */
package pellevan.saykit.core

import kotlinx.coroutines.flow.FlowCollector

class FilteringFlowCollector(val downstream: FlowCollector<Any>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is ActivityResultEvent) downstream.emit(value)
    }
}
