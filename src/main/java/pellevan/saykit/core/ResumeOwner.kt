package pellevan.saykit.core

import kotlin.coroutines.Continuation

/** The suspend step that ResumeContinuation resumes: on resumption it answers the result delivered. */
class ResumeOwner {
    fun resume(first: Any?, second: Any?, continuation: Continuation<Any?>): Any? =
        (continuation as? ResumeContinuation)?.result
}
