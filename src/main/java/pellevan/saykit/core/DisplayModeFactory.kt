/*
 * Maps an id to Custom, Splash, TimerTop or TimerBottom. Any id that matches none of them gives
 * Disabled rather than null.
 */
package pellevan.saykit.core

internal object DisplayModeFactory {
    fun create(id: Int): DisplayMode {
        return when (id) {
            DisplayMode.Custom.id -> DisplayMode.Custom

            DisplayMode.Splash.id -> DisplayMode.Splash

            DisplayMode.TimerTop.id -> DisplayMode.TimerTop

            DisplayMode.TimerBottom.id -> DisplayMode.TimerBottom

            else -> DisplayMode.Disabled
        }
    }
}
