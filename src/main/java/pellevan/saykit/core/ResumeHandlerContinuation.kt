/*
 * Suspending callable that hands its invocation to the owning ResumeHandler's handle step.
 */
package pellevan.saykit.core

internal class ResumeHandlerContinuation(
    private val owner: ResumeHandler,
) {
    suspend operator fun invoke() {
        owner.handle()
    }
}
