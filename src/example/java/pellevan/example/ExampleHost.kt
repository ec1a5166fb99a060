package pellevan.example

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pellevan.saykit.core.TestHost

/**
 * The example host: under Robolectric it does a game's part (an activity, SayKitCore.init with an
 * app key) and then calls each job's entry in turn, printing what comes back. Run it with
 * `mvn -B test -Dtest=ExampleHost -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
class ExampleHost {
    lateinit var testHost: TestHost

    fun print(line: String) = println("[example] $line")

    @Test
    fun run() {
        IdentityExample.setUpDevice()
        testHost = TestHost.start()
        print("init states: ${testHost.initStates}")
        RemoteConfigExample.run(this)
        PopupsExample.run(this)
        IdentityExample.run(this)
        SessionExample.run(this)
        ActivityTrackingExample.run(this)
        CrashAnrExample.run(this)
        LanguageExample.run(this)
        InterstitialExample.run(this)
        RewardedExample.run(this)
        BannerExample.run(this)
        InAppExample.run(this)
        ConsentExample.run(this)
        CatalogueExample.run(this)
        NotificationTokenExample.run(this)
        LiveUpdatesExample.run(this)
        print("events received by the servers stand-in: ${testHost.events().map { it.get("event").asString }}")
        testHost.server.stop()
    }
}
