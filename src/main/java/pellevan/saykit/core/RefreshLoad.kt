package pellevan.saykit.core

/** Issues the events endpoint's pending load request. */
suspend fun loadRequest(): Unit = TODO("Analytics events reach the events server")

/** Sends the requests queued for the events endpoint. */
suspend fun processLoadQueue(): Unit = TODO("Analytics events reach the events server")
