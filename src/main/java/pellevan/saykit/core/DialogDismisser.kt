/*
 * Dismisses the dialog stored in the dialog service. The reference is cleared before dismissing,
 * so a repeated call finds null and does nothing.
 */
package pellevan.saykit.core

class DialogDismisser(private val owner: SuspendStateHolder) {
    fun dismiss() {
        val holder =
            owner.serviceLocator.dialogService as DialogHolder
        val old = holder.dialogRef
        if (old != null) {
            holder.dialogRef = null
            old.get()?.dismiss()
        }
    }
}
