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
        // The store is resolved before entering NonCancellable.
        val store = owner.locator.recordStore
        // The commit runs to its end even if the caller is cancelled
        withContext(NonCancellable) {
            CommitAction(store, entry).invoke()
        }
    }
}
