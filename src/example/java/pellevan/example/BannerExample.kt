/*
 * Shows the banner through the shared banner manager and waits for its impression event. It then
 * clicks the first child of the container and waits for the click event, and then hides the
 * banner. A local printer lists the content view's children with their bounds, and the direct
 * children of each, one level deep.
 */
package pellevan.example

import android.os.Looper
import android.view.ViewGroup
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import pellevan.saykit.core.ServiceLocator3

/** Shows the banner at the bottom of the game's activity, taps it, hides it, printing the views and events. */
object BannerExample {
    fun run(host: ExampleHost) {
        val manager = ServiceLocator3.bannerManager.value
        val content = host.testHost.activity.findViewById<ViewGroup>(android.R.id.content)!!
        fun printViews(state: String) {
            // Moves the looper clock on by 100 ms, so delayed posts and layout run before the
            // bounds are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A child that is not a ViewGroup gets no braces, because inner is null and orEmpty
            // adds nothing.
            val views = (0 until content.childCount).map { content.getChildAt(it) }.joinToString { view ->
                val inner = (view as? ViewGroup)?.let { group -> (0 until group.childCount).map { group.getChildAt(it) } }
                "${view.javaClass.simpleName}[${view.left},${view.top}-${view.right},${view.bottom}]" +
                    inner?.joinToString(prefix = "{", postfix = "}") { "${it.javaClass.simpleName}[${it.left},${it.top}-${it.right},${it.bottom}]" }.orEmpty()
            }
            host.print("banner $state: content ${content.width}x${content.height} holds $views")
        }
        manager.showBanner()
        host.testHost.awaitEvent("banner_imp")
        printViews("shown")
        manager.container!!.getChildAt(0).performClick()
        host.testHost.awaitEvent("banner_click")
        manager.hideBanner()
        printViews("hidden")
        // Keeps each event whose name starts with banner, so both banner_imp and banner_click
        // print with their json and value.
        val events = host.testHost.events().filter { it.get("event").asString.startsWith("banner") }
        host.print("banner events: ${events.map { "${it.get("event").asString} ${it.get("json").asString} value=${it.get("value")}" }}")
    }
}
