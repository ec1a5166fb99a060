/*
 * A store of records: CommitAction commits an entry, and the store's flow shows the last one
 * committed. RecordSyncer reaches the store through its locator.
 */
package pellevan.saykit.core

import kotlinx.coroutines.flow.MutableStateFlow

class RecordEntry

class RecordStore {
    val flow = MutableStateFlow<RecordEntry?>(null)
}

class CommitAction(private val store: RecordStore, private val entry: RecordEntry) {
    operator fun invoke() {
        store.flow.value = entry
    }
}

class RecordSyncer(@JvmField val locator: ServiceLocator)
