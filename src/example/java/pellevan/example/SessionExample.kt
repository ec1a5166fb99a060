package pellevan.example

import pellevan.saykit.core.ServiceLocator
import pellevan.saykit.core.ServiceLocator3
import pellevan.saykit.core.SessionSettings
import pellevan.saykit.core.SessionStore

/** Session data: this start's first_start and last session, the game's saves, then what the next start reads (init recorded the first start). */
object SessionExample {
    fun run(host: ExampleHost) {
        val session = ServiceLocator3.userSession.value
        val store = ServiceLocator3.sessionStore.value
        host.print("start 1: first_start=${session.firstStart}, last session=${store.lastSession}, hard currency=${session.hardCurrency}")
        store.saveLastSession("example-session-1")
        val next = ServiceLocator()
        host.print("start 2: first_start=${SessionSettings(next).firstStart}, last session=${SessionStore(next).lastSession}")
        host.print("player prefs size event: ${host.testHost.awaitEvent("sk_player_prefs")}")
    }
}
