package pellevan.saykit.core

/** An item kept by the item store. */
class StoredItem

/** The registry's item store: keeps each item saved through ItemStoreWriter.runNonCancellable. */
class ItemStoreImpl(services: ServiceLocator) {
    private val items = mutableListOf<StoredItem>()

    @Synchronized
    fun save(item: StoredItem) {
        items += item
    }
}

/** Saves items into the item store of the services it is built with. */
class ItemStoreWriter(val services: ServiceLocator)
