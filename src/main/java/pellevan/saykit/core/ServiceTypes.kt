package pellevan.saykit.core

import android.app.Activity

import kotlinx.coroutines.CoroutineDispatcher

import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSource

import kotlin.coroutines.Continuation
import kotlin.time.Duration

/*
 * The services that ServiceLocator3 builds and that no other file declares. Those that nothing
 * calls anything on are empty; the others carry only the members their callers use.
 */

/** The main and I/O dispatchers, from MainImmediateDispatcher and IoDispatcher. */
class AppDispatchers(@JvmField val main: CoroutineDispatcher, @JvmField val io: CoroutineDispatcher)

/** Suspends until the game has an activity in front. */
interface PermissionRequester {
    suspend fun awaitActivity(): Activity
}

/** The ad events that the closed-callback collectors wait on. */
typealias AdEventSource = InterstitialManager

/** Posts a JSON body as HttpClientUtil.postJson does: a non-2xx answer is a NetworkError. */
class NetworkClient {
    fun post(url: HttpUrl, timeout: Duration, body: String): BufferedSource {
        val request = Request.Builder().url(url).post(body.toRequestBody("application/json".toMediaType())).build()
        return HttpClientUtil.executeRequest(request, timeout.inWholeSeconds)
    }
}

/** The response body as text; the source is closed. */
fun BufferedSource.bodyString(): String? = use { it.readUtf8() }

class AdConfig
class Network
class GameInfo
class Placements
class ConfigStore
class ErrorReporter
class DataSyncService
class ClientState
class ImpressionTracker
class UserDataStore
class PlacementRegistry
class SettingsStore
class UserSegmentProvider
class ConfigCache
class RequestEncoder
class LocalStorage
class NetworkMonitor
class ResponseDecoder
class EndpointProvider
class LiveUpdatesStorage
class SdkFeatures
class AdsState
interface CountryCode
interface EventSender
class EventBuffer
class DataStore
class TimeProvider
class RemoteConfigService
class TextTrimmer
class BannerAnalytics(@JvmField val services: ServiceLocator)
class BannerController(@JvmField val services: ServiceLocator)

// Products of the factories.
class FactoryTwoService(@JvmField val services: ServiceLocator)
class FactoryThreeService(@JvmField val services: ServiceLocator)
class FactoryFiveService(@JvmField val services: ServiceLocator)
class ServiceLowerT8(@JvmField val services: ServiceLocator)
class ServiceLowerG0(@JvmField val services: ServiceLocator)
class ServiceLowerV(@JvmField val services: ServiceLocator)
class ServiceModule(@JvmField val services: ServiceLocator)
class ConfiguredComponent(@JvmField val services: ServiceLocator)
class LocatorComponent(@JvmField val services: ServiceLocator)
class LocatorController(@JvmField val services: ServiceLocator)
class LocatorHandler(@JvmField val services: ServiceLocator)
class LocatorManager(@JvmField val services: ServiceLocator)
class LocatorService(@JvmField val services: ServiceLocator)
class ContextService(@JvmField val holder: Lazy<ServiceLocator>)
class ContextStorage(@JvmField val holder: Lazy<ServiceLocator>)
class ServiceLowerU0
class ServiceX
class DefaultService
class DefaultComponent
class SessionProvider
class StandaloneComponent
class StandaloneService

// The services that only ServiceLocator lists.
class ServiceB
class ServiceB0
class ServiceC0
class ServiceD
class ServiceE
class ServiceF
class ServiceG
class ServiceH
/** StateContinuation resumes execute with itself; nothing is left to do, so it finishes at once. */
class ServiceI {
    fun execute(continuation: Continuation<Any?>): Any? = Unit
}
class ServiceK
class ServiceL
class ServiceM
class ServiceN
class ServiceP
class ServiceQ
class ServiceS
class ServiceT
class ServiceU
class ServiceV
class ServiceW
class ServiceY
class ServiceZ
class ServiceLowerA0
class ServiceLowerC
class ServiceLowerC0
class ServiceLowerD
class ServiceLowerD0
class ServiceLowerE0
class ServiceLowerG
class ServiceLowerH
class ServiceLowerH0
class ServiceLowerI
class ServiceLowerI0
class ServiceLowerK0
class ServiceLowerL
class ServiceLowerL0
class ServiceLowerM
class ServiceLowerM0
class ServiceLowerN0
class ServiceLowerO
class ServiceLowerO0
class ServiceLowerP
class ServiceLowerP0
class ServiceLowerQ
class ServiceLowerQ0
class ServiceLowerR
class ServiceLowerR0
class ServiceLowerS
class ServiceLowerU
class ServiceLowerV0
class ServiceLowerW
class ServiceLowerW0
class ServiceLowerY0
class ServiceLowerZ
class ServiceLowerZ0
