/*
 * Saves an item to ItemStoreImpl under NonCancellable, so cancelling the caller cannot interrupt
 * the write.
 */
package pellevan.saykit.core

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

internal suspend fun ItemStoreWriter.runNonCancellable(
    block: StoredItem
) {
    val store = services.itemStore
    withContext(NonCancellable) {
        store.save(block)
    }
}
