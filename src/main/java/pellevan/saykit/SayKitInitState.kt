package pellevan.saykit

/** The start's progress, in the order SayKitCore.init reaches each state. */
enum class SayKitInitState { Started, ComponentsCreated, Ready }
