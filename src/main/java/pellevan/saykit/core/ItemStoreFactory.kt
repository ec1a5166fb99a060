/*
 * Creates a new ItemStoreImpl from the held SayKit context on each call.
 */
package pellevan.saykit.core

internal object ItemStoreFactory : () -> ItemStoreImpl {

    override fun invoke(): ItemStoreImpl =
        ItemStoreImpl(sayKitContextHolder.value)
}
