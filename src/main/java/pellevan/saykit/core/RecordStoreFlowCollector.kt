/*
 * Feeds every value of the RecordStore's flow, taken from the syncer's locator, into a
 * RecordFlowEmitter bound to that syncer.
 */
package pellevan.saykit.core

internal class RecordStoreFlowCollector(
    private val owner: RecordSyncer,
) {
    suspend operator fun invoke() {
        owner.locator.recordStore.flow.collect(RecordFlowEmitter(owner))
    }
}
