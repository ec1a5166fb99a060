/*
 * Commits one RecordEntry to the RecordStore taken from the syncer's locator by running a
 * CommitAction on the pair.
 */
package pellevan.saykit.core

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal class CommitRecordLambda(
    private val owner: RecordSyncer,
    private val entry: RecordEntry,
) {
    suspend operator fun invoke() {
        // The store is resolved before entering NonCancellable, so a failed cast throws before any
        // commit starts.
        val svc = owner.locator.recordStore as RecordStore
        // The commit runs to its end even if the caller is cancelled
        withContext(NonCancellable) {
            val store = svc as RecordStore
            val record = entry
            CommitAction(store, record).invoke()
        }
    }
}
