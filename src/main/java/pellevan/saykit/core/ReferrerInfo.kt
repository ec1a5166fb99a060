package pellevan.saykit.core

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import kotlinx.coroutines.suspendCancellableCoroutine

/** The install referrer, once the install referrer lookup has read it; null until then. */
class ReferrerInfo {
    @JvmField
    var referrer: String? = null

    @JvmField
    var result: InstallReferrerResult? = null

    /** Connects the client, maps its answer to a result and keeps it; the referrer text on success. */
    suspend fun load(client: InstallReferrerClient): InstallReferrerResult {
        val code = suspendCancellableCoroutine<Int> { client.startConnection(InstallReferrerCallback(it)) }
        val result = when (code) {
            InstallReferrerResponse.OK -> InstallReferrerSuccess(client.installReferrer.installReferrer)
            InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> InstallReferrerFeatureNotSupported()
            InstallReferrerResponse.DEVELOPER_ERROR -> InstallReferrerDeveloperError()
            else -> InstallReferrerError(code)
        }
        client.endConnection()
        ServiceLocator3.logger.value.log("[InstallReferrer] result=$result")
        referrer = (result as? InstallReferrerSuccess)?.referrer
        this.result = result
        return result
    }
}

/** Install referrer result when the client answered OK, with the referrer text it read. */
class InstallReferrerSuccess(@JvmField val referrer: String?) : InstallReferrerResult {
    override fun toString() = "InstallReferrerResult.Success($referrer)"
}

/** Install referrer result for the other answer codes: service unavailable or disconnected, permission error. */
class InstallReferrerError(@JvmField val code: Int) : InstallReferrerResult {
    override fun toString() = "InstallReferrerResult.Error($code)"
}
