/*
 * Resets the owner's dialog service, which it casts to DialogHolder.
 */
package pellevan.saykit.core

class ResetSessionAction(private val owner: SuspendStateHolder) {
    fun resetSession() {
        val holder = owner.serviceLocator.dialogService as DialogHolder
        holder.reset()
    }
}
