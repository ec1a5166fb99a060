/*
 * Feeds every value of the RecordStore's flow, taken from the syncer's locator, into a
 * RecordFlowEmitter bound to that syncer.
 */
package pellevan.saykit.core

internal class RecordStoreFlowCollector(
    private val owner: RecordSyncer,
) {
    suspend operator fun invoke() {
        val svc = owner.locator.recordStore as RecordStore
        val flow = svc.flow
        val consumer = RecordFlowEmitter(owner)
        flow.collect(consumer)
    }
}
