package pellevan.saykit.core

/** The step that ResumeHandlerContinuation hands its invocation to. */
class ResumeHandler {
    suspend fun handle() {
    }
}
