/*
 * Handles an ANR error. It logs the error when logging is on, then tracks an "anr" event with the
 * app state, a foreground flag and up to 3000 characters of the stack trace. If a kill policy is
 * set, it uses the state and the background flag to decide whether to kill the game.
 */
package pellevan.saykit.core

import android.util.Log

internal class AnrReporter(
    private val owner: GameKillerComponent,
    private val policy: AnrKillPolicy?
) : Function1<Throwable, Unit> {
    override fun invoke(anrError: Throwable) {
        if (owner.delegate.logger.enabled)
            Log.w("[SayKit][" + Thread.currentThread().name + "]", "[AnrTracker]", anrError)

        val appState: AppState = owner.delegate.anrWatchdog.appState
        // The app counts as in the background when the lifecycle tracker's callback count is zero.
        val inBackground: Boolean = (owner.delegate.backgroundTracker as LifecycleTracker).startedActivityCount == 0

        val errorText = anrError.stackTraceToString().take(3000)

        owner.delegate.analytics.log(
            "anr", true, true, null, null, appState.type,
            if (inBackground) 0 else 1, 0, 0, errorText, appState.name, null
        )

        if (policy != null) {
            val inBuild: Boolean = appState is InBuildAppState
            // The choice goes by ordinal. For example, ordinal 2 kills only when appState is an
            // InBuildAppState and the app is in the background, and any ordinal above 5 never
            // kills.
            val shouldKill = when (policy.ordinal) {
                0 -> !inBuild
                1 -> !inBuild || inBackground
                2 -> !inBuild && inBackground
                3 -> inBackground
                4 -> true
                5 -> inBuild && inBackground
                else -> false
            }
            if (shouldKill)
                owner.killGame(appState, inBackground, errorText)
        }
    }
}
