package pellevan.saykit

/** The start's progress: Started when init begins, Ready once every component is set going. */
enum class SayKitInitState { Started, Ready }
