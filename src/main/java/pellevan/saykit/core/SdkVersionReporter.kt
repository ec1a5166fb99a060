/*
 * Logs one analytics event per bundled ad or attribution SDK. The event name identifies the SDK,
 * and jsonString carries its version string. The class implements SdkVersionHost by forwarding
 * eventSink and deviceInfo to the ServiceLocator it was built with. reportSdkVersions sends every
 * event through that same sink, in the fixed order written below; Adjust answers its version
 * through a listener, so its event goes when that answers.
 */
package pellevan.saykit.core

import com.adjust.sdk.Adjust
import pellevan.adapters.aappll.SdkVersions

class SdkVersionReporter(s: ServiceLocator) : SdkVersionHost {
    /**
     * Typed as the interface so the overrides below read the locator's members rather than calling
     * themselves.
     */
    private val delegate: SdkVersionHost = s

    override val eventSink: AnalyticsSink
        get() = delegate.eventSink

    override val deviceInfo: DeviceInfoProvider
        get() = delegate.deviceInfo

    fun reportSdkVersions() {
        // Every "android" substring is stripped from the Adjust version before logging; the other
        // versions are sent exactly as SdkVersions returns them.
        Adjust.getSdkVersion { version -> delegate.eventSink.log(
            "sdk_adjust",
            jsonString = version.replace("android", "")
        ) }
        delegate.eventSink.log(
            "sdk_aappll",
            jsonString = SdkVersions.getaappll()
        )
        delegate.eventSink.log(
            "sdk_ad_mob",
            jsonString = SdkVersions.google
        )
        delegate.eventSink.log(
            "sdk_amazon",
            jsonString = SdkVersions.amazon
        )
        delegate.eventSink.log(
            "sdk_bytedance",
            jsonString = SdkVersions.pangle
        )
        delegate.eventSink.log(
            "sdk_facebook",
            jsonString = SdkVersions.facebook
        )
        delegate.eventSink.log(
            "sdk_ffyybb",
            jsonString = SdkVersions.getffyybb()
        )
        delegate.eventSink.log(
            "sdk_iinnmm",
            jsonString = SdkVersions.getiinnmm()
        )
        delegate.eventSink.log(
            "sdk_ironsource",
            jsonString = SdkVersions.ironSource
        )
        delegate.eventSink.log(
            "sdk_mmiinn",
            jsonString = SdkVersions.getmmiinn()
        )
        delegate.eventSink.log(
            "sdk_smaato",
            jsonString = SdkVersions.smaato
        )
        delegate.eventSink.log(
            "sdk_unity",
            jsonString = SdkVersions.unity
        )
        delegate.eventSink.log(
            "sdk_vungle",
            jsonString = SdkVersions.vungle
        )
    }
}
