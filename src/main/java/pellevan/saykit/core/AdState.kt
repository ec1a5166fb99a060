package pellevan.saykit.core

/** The state of the current ad slot; None when no ad is loaded or showing. */
enum class AdState { None }
