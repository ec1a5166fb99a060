package pellevan.saykit.core

import android.os.Looper
import androidx.activity.ComponentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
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
        var event: JsonObject? = null
        await("no $name event") { event = events().firstOrNull { it.get("event")?.asString == name }; event != null }
        return event!!
    }

    fun events(): List<JsonObject> = server.events.map { JsonParser.parseString(it).asJsonObject }

    companion object {
        /** Idles the main looper until the condition holds, for 10 s at most. */
        @JvmStatic
        fun await(message: String = "timed out", condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 10_000
            while (!condition()) {
                if (System.currentTimeMillis() > deadline) throw AssertionError(message)
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        /** With awaitConfig, returns once the config served by the stand-in has been applied. */
        @JvmStatic
        fun start(awaitConfig: Boolean = false): TestHost {
            val configApplied = CountDownLatch(1)
            if (awaitConfig) RemoteSettings.updatedCallback = { configApplied.countDown() }
            val server = ServersStandIn()
            SayKitConfig.configUrl = server.url()
            SayKitConfig.liveUrl = server.url()
            // A Unity game calls init from its scripts, once its activity is created, started and resumed.
            val controller = Robolectric.buildActivity(ComponentActivity::class.java).create().start().resume().visible()
            val host = TestHost(controller.get(), server)
            SayKitCore.initStateChangedCallback = { host.initStates.add(it) }
            SayKitCore.init(controller.get(), "test-app-key")
            shadowOf(Looper.getMainLooper()).idle()
            if (awaitConfig && !configApplied.await(10, TimeUnit.SECONDS)) throw AssertionError("no config applied")
            return host
        }
    }
}
