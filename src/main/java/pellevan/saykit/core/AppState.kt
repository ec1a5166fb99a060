/*
 * The app state that the ANR watchdog keeps and AnrReporter reports; a state is also the reason
 * GameKillerComponent gives when it kills the game. AnrKillPolicy says, by its ordinal, in which
 * states an ANR kills the game (see AnrReporter).
 */
package pellevan.saykit.core

open class KillReason(val type: Int, val name: String?)

open class AppState(type: Int, name: String?) : KillReason(type, name)

class InBuildAppState(type: Int, name: String?) : AppState(type, name)

enum class AnrKillPolicy {
    NotInBuild, NotInBuildOrBackground, NotInBuildAndBackground, Background, Always, InBuildAndBackground
}

class AnrWatchdog {
    @Volatile var appState: AppState = AppState(0, null)
}
