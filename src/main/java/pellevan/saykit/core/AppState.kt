/*
 * The app state that the ANR watchdog keeps and AnrReporter reports; a state is also the reason
 * GameKillerComponent gives when it kills the game. AnrKillPolicy says, by its ordinal, in which
 * states an ANR kills the game (see AnrReporter).
 */
package pellevan.saykit.core

import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread

open class KillReason(val type: Int, val name: String?)

open class AppState(type: Int, name: String?) : KillReason(type, name)

class InBuildAppState(type: Int, name: String?) : AppState(type, name)

enum class AnrKillPolicy {
    NotInBuild, NotInBuildOrBackground, NotInBuildAndBackground, Background, Always, InBuildAndBackground
}

class AnrWatchdog {
    @Volatile var appState: AppState = AppState(0, null)

    /**
     * Watches the main thread from a thread of its own while the remote settings enable the ANR
     * service: each round posts a tick to the main looper and waits anr_service_timeout ms. A tick
     * that has not run by then is an ANR, handed once per hang, with the main thread's stack, to an
     * AnrReporter whose kill policy anr_service_type names (1 is the first policy, 0 none).
     */
    fun start(gameKiller: GameKillerComponent) {
        val main = Looper.getMainLooper()
        val handler = Handler(main)
        thread(name = "SayKitAnrWatchdog", isDaemon = true) {
            var hung = false
            while (true) {
                val settings = RemoteConfigManager.config.settings
                val timeout = settings.anr_service_timeout.toLong()
                if (!FlagUtils.isEnabled(settings.anr_service_enabled) || timeout <= 0) {
                    Thread.sleep(1000)
                    continue
                }
                val tick = AtomicBoolean()
                handler.post { tick.set(true) }
                Thread.sleep(timeout)
                if (!tick.get() && !hung) {
                    val anr = Throwable("Application Not Responding for at least $timeout ms")
                    anr.stackTrace = main.thread.stackTrace
                    AnrReporter(gameKiller, AnrKillPolicy.entries.getOrNull(settings.anr_service_type - 1)).invoke(anr)
                }
                hung = !tick.get()
            }
        }
    }
}
