package pellevan.saykit.core

import android.os.Looper
import androidx.activity.ComponentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pellevan.saykit.SayKitInitState
import pellevan.standin.ServersStandIn

/**
 * Does the game's part for a test: the servers stand-in on 127.0.0.1 with the URL settings pointed
 * at it, an androidx ComponentActivity, and SayKitCore.init with an app key.
 */
class TestHost(@JvmField val activity: ComponentActivity, @JvmField val server: ServersStandIn) {
    @JvmField
    val initStates = mutableListOf<SayKitInitState>()

    /** Waits until the stand-in has received the named event and returns it. */
    fun awaitEvent(name: String): JsonObject {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            events().firstOrNull { it.get("event")?.asString == name }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $name event in ${events().map { it.get("event") }}")
    }

    fun events(): List<JsonObject> = server.events.map { JsonParser.parseString(it).asJsonObject }

    companion object {
        @JvmStatic
        fun start(): TestHost {
            val server = ServersStandIn()
            SayKitConfig.configUrl = server.url()
            SayKitConfig.liveUrl = server.url()
            // A game calls init from its activity's onCreate.
            val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
            val host = TestHost(controller.get(), server)
            SayKitCore.initStateChangedCallback = { host.initStates.add(it) }
            SayKitCore.init(controller.get(), "test-app-key")
            controller.start().resume().visible()
            shadowOf(Looper.getMainLooper()).idle()
            return host
        }
    }
}
