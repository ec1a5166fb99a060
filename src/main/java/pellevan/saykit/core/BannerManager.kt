/*
 * Shows an ironSource banner view at the bottom of an activity's content view inside a reusable
 * FrameLayout container, or detaches it when no activity is given. BannerManager forwards
 * BannerHost members such as scope, context and logger to the ServiceLocator. It starts banner
 * work when constructed and creates the container lazily, with a background colour taken from
 * remote ad settings. renderBanner is static and reads and writes the owner's container field, so
 * the same container survives repeated show and hide calls.
 */
package pellevan.saykit.core

import android.app.Activity
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BannerManager(val services: ServiceLocator) : BannerHost by services {
    val events = MutableSharedFlow<Any>()
    val loaded = MutableStateFlow(false)
    val current = MutableStateFlow<Any?>(null)

    var visible = false
    var container: FrameLayout? = null

    init {
        // Passes this manager to startBanner inside a coroutine on the delegated scope, so the
        // constructor returns without waiting for it.
        scope.launch {
            startBanner(this@BannerManager)
        }
    }

    fun createContainer(): FrameLayout {
        val container = FrameLayout(context)
        // Any failure, whether reading the settings or a colour string parseColor rejects, falls
        // back to white.
        val color = try {
            RemoteSettings.settings.ads_settings.let {
                Color.parseColor(it.banner_bg_color)
            }
        } catch (e: Throwable) {
            Color.WHITE
        }
        container.setBackgroundColor(color)
        container.setOnClickListener(::onContainerClick)
        return container
    }

    fun show(layout: ISBannerSize, view: View, activity: Activity?) = renderBanner(this, layout, view, activity)

    /** The host's calls: the banner shows while an activity is on screen, until hideBanner. */
    fun showBanner() = scope.launch { AdBannerShowAction() }

    fun hideBanner() = scope.launch { AdBannerHideAction() }

    /** Creates the banner layout on the first activity; BannerBidProducer then loads it. */
    suspend fun start() {
        val activity = services.activityTracker.awaitActivity()
        withContext(services.dispatchers.main) {
            current.value = IronSource.createBanner(activity, BannerSizeProvider())
        }
    }

    companion object {
        // Empty handler: keeps taps on the banner area from reaching the views beneath it.
        fun onContainerClick(v: View) {
        }

        fun renderBanner(owner: BannerManager, layout: ISBannerSize, view: View, activity: Activity?) {
            val container: FrameLayout?
            if (activity == null) {
                owner.logger.log("[AdBannerManager][render][hide]")
                container = owner.container
                if (container != null) {
                    (container.parent as ViewGroup?)?.removeView(container)
                    container.removeAllViews()
                }
            } else {
                owner.logger.log("[AdBannerManager][render][show]")
                container = owner.container ?: owner.createContainer().also {
                    owner.container = it
                }
                (container.parent as ViewGroup?)?.removeView(container)
                container.removeAllViews()
                (view.parent as ViewGroup?)?.removeView(view)
                // Banner height in dp converted to pixels
                val bannerHeight =
                    ServiceRegistry.systemInfo.value.calculateScreen().dpi * layout.height / DisplayMetrics.DENSITY_DEFAULT
                container.addView(
                    view,
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, bannerHeight, Gravity.CENTER)
                )
                val group: ViewGroup? = activity.findViewById(android.R.id.content)
                if (group != null) {
                    // The container is added at the bottom, as tall as the banner it holds.
                    group.addView(
                        container,
                        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, bannerHeight, Gravity.BOTTOM)
                    )
                }
            }
        }
    }
}

typealias AdBannerManager = BannerManager

/**
 * Creates the banner, hands its events to BannerEventCollector, and shows it while it is loaded and
 * an activity is on screen, bidding with the ads settings' APS slots.
 */
suspend fun startBanner(manager: BannerManager) = coroutineScope {
    manager.start()
    launch {
        callbackFlow<BannerEvent> {
            (manager.current.value as IronSourceBannerLayout).levelPlayBannerListener = BannerAdEvents(this)
            awaitClose()
        }.collect(BannerEventCollector.INSTANCE)
    }
    val adsSettings = RemoteConfigManager.config.ads_settings
    BannerStateCollector(
        BannerSizeProvider(),
        adsSettings.amazon_aps_banner_leader_slot_id,
        adsSettings.amazon_aps_banner_slot_id,
        manager,
    )(this)
}
