package pellevan.example

/** Hangs the main thread until the ANR watchdog reports, then crashes a worker thread, printing the events. */
object CrashAnrExample {
    fun run(host: ExampleHost) {
        // The config server's settings turn the ANR service on; the main thread does not run its looper.
        val deadline = System.currentTimeMillis() + 15_000
        while (host.testHost.events().none { it.get("event").asString == "anr" } && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val anr = host.testHost.awaitEvent("anr")
        host.print("anr event: foreground ${anr.get("run_id")}, trace ${anr.get("json").asString.lines().take(2)}")
        Thread { throw IllegalStateException("example crash on a worker thread") }.apply { start() }.join()
        val crash = host.testHost.awaitEvent("crash")
        host.print("crash event: message ${crash.get("json")}, trace ${crash.get("value").asString.lines().take(2)}")
    }
}
