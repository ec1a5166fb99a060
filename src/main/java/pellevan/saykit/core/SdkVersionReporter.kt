/*
 * Logs one analytics event per bundled ad or attribution SDK. The event name identifies the SDK,
 * and the subject carries its version string. The class implements SdkVersionHost by forwarding
 * eventSink and deviceInfo to the ServiceLocator it was built with. reportSdkVersions sends every
 * event through that same sink, in the fixed order written below.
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
        delegate.eventSink.log(
            "sdk_adjust",
            subject = Adjust.getSdkVersion().replace("android", "")
        )
        delegate.eventSink.log(
            "sdk_aappll",
            subject = SdkVersions.getaappll()
        )
        delegate.eventSink.log(
            "sdk_ad_mob",
            subject = SdkVersions.google
        )
        delegate.eventSink.log(
            "sdk_amazon",
            subject = SdkVersions.amazon
        )
        delegate.eventSink.log(
            "sdk_bytedance",
            subject = SdkVersions.pangle
        )
        delegate.eventSink.log(
            "sdk_facebook",
            subject = SdkVersions.facebook
        )
        delegate.eventSink.log(
            "sdk_ffyybb",
            subject = SdkVersions.getffyybb()
        )
        delegate.eventSink.log(
            "sdk_iinnmm",
            subject = SdkVersions.getiinnmm()
        )
        delegate.eventSink.log(
            "sdk_ironsource",
            subject = SdkVersions.ironSource
        )
        delegate.eventSink.log(
            "sdk_mmiinn",
            subject = SdkVersions.getmmiinn()
        )
        delegate.eventSink.log(
            "sdk_smaato",
            subject = SdkVersions.smaato
        )
        delegate.eventSink.log(
            "sdk_unity",
            subject = SdkVersions.unity
        )
        delegate.eventSink.log(
            "sdk_vungle",
            subject = SdkVersions.vungle
        )
    }
}
