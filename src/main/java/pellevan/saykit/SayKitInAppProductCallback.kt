package pellevan.saykit

/** The game's callback for a purchase check: the server's answer on success, "" on failure. */
fun interface SayKitInAppProductCallback {
    fun onProductResult(json: String)
}
