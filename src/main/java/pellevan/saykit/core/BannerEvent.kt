/*
 * The banner events that BannerAdEvents sends and BannerEventCollector handles.
 */
package pellevan.saykit.core

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo

interface BannerEvent

class BannerClickedEvent(@JvmField val adInfo: AdInfo) : BannerEvent

class BannerLoadedEvent(@JvmField val adInfo: AdInfo) : BannerEvent

class BannerDisplayedEvent(@JvmField val adInfo: AdInfo) : BannerEvent
