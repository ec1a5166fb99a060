/*
 * Launches the store's in-app review on the current activity: it asks the review service for a
 * review flow, then runs it, and answers ReviewSuccess once the flow has ended.
 */
package pellevan.saykit.core

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.tasks.await

class ReviewLauncher {
    /** The review service; the store's own unless one is handed in. */
    var manager: ReviewManager? = null

    suspend fun launchReview(): Any {
        val activity = ActivityTracker.awaitActivity()
        val manager = manager ?: ReviewManagerFactory.create(activity)
        manager.launchReviewFlow(activity, manager.requestReviewFlow().await()).await()
        return ReviewSuccess()
    }
}
