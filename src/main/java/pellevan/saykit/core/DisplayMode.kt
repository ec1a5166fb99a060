/*
 * How a screen is shown; DisplayModeFactory maps an id to its mode.
 */
package pellevan.saykit.core

enum class DisplayMode(val id: Int) {
    Disabled(0),
    Custom(1),
    Splash(2),
    TimerTop(3),
    TimerBottom(4),
}
