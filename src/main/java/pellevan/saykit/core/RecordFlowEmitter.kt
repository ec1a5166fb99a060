package pellevan.saykit.core

import kotlinx.coroutines.flow.FlowCollector

/** Receives each record the syncer's store shows and logs it. */
internal class RecordFlowEmitter(private val owner: RecordSyncer) : FlowCollector<RecordEntry?> {
    override suspend fun emit(value: RecordEntry?) {
        owner.locator.logger.log("[RecordSyncer] record=$value")
    }
}
