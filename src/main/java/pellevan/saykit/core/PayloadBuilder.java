/*
 * Builds the common JSON payload of device, app and session fields used for analytics events.
 * Every value comes from the service locator passed in, plus the shared runtime config cache; the
 * AppDependencies methods just forward to that locator. The playtime tracker is updated under its
 * own lock before its value is read, and the install referrer is included only on a first start.
 */
package pellevan.saykit.core;

import com.google.gson.JsonObject;

import kotlin.time.Duration;

import pellevan.shared.common.AppInfo;
import pellevan.shared.util.AnyKt;

public final class PayloadBuilder implements AppDependencies {
    public final AppDependencies deps;

    public PayloadBuilder(ServiceLocator serviceLocator) {
        this.deps = serviceLocator;
    }

    public String buildEventJson(int protocolVersion) {
        JsonObject json = new JsonObject();
        // Read once, so the first_start field and the referrer check below agree even if the flag
        // changes while the payload is being built.
        boolean isFirstStart = this.deps.getSessionState().firstStart;
        json.addProperty("device_id", this.deps.getDeviceInfo().deviceId);
        json.addProperty("device_name", this.deps.getHardwareInfo().deviceModel);
        json.addProperty("device_os", this.deps.getHardwareInfo().osName);
        json.addProperty("first_start", Boolean.valueOf(isFirstStart));
        // Always 0, because no graphics memory is measured.
        json.addProperty("graphics_memory", Integer.valueOf(0));
        json.addProperty("hash", RemoteConfigManager.getConfig().getRuntime().getHash());
        // Gson's addProperty stores a null value as JSON null, so a missing idfa still appears as
        // a key.
        json.addProperty("idfa", this.deps.getIdentifiers().getAdvertisingId());
        // Casts the language provider to LanguageSettings; any other implementation throws
        // ClassCastException here.
        json.addProperty("lng", ((LanguageSettings) this.deps.getLanguageProvider()).language.getCode());
        // total RAM in megabytes
        json.addProperty("memory", Integer.valueOf((int) (this.deps.getSystemInfoProvider().getSystemInfo().calculateRam().getTotal() / 1048576)));
        RewardedController playtimeTracker = this.deps.getPlaytime();
        long playtime;
        // Locking the tracker makes the update and the read one atomic step, so another thread
        // cannot change playtime between them.
        synchronized (playtimeTracker) {
            playtimeTracker.update();
            playtime = playtimeTracker.getPlaytime();
        }
        // playtime is a kotlin Duration in raw long form and is sent as whole seconds, so 90.7 s
        // is sent as 90.
        json.addProperty("ptime", Long.valueOf(Durations.inWholeSeconds(playtime)));
        // Sent as a string, unlike the other numeric fields.
        json.addProperty("saykit", AnyKt.getAsString(Integer.valueOf(2024052141)));
        json.addProperty("v", Integer.valueOf(protocolVersion));
        json.addProperty("version", this.deps.getAppInfo().getVersion().getName());
        if (isFirstStart) {
            String referrer = this.deps.getReferrerInfo().referrer;
            // A null referrer is skipped, so the key is left out instead of being sent as JSON
            // null.
            if (referrer != null) {
                json.addProperty("install_referrer", referrer);
            }
        }
        return json.toString();
    }

    @Override
    public SessionSettings getSessionState() {
        return this.deps.getSessionState();
    }

    @Override
    public ReferrerInfo getReferrerInfo() {
        return this.deps.getReferrerInfo();
    }

    @Override
    public RuntimeConfigHolder getRuntimeConfig() {
        return this.deps.getRuntimeConfig();
    }

    @Override
    public AppInfo getAppInfo() {
        return this.deps.getAppInfo();
    }

    @Override
    public DeviceIdHolder getDeviceInfo() {
        return this.deps.getDeviceInfo();
    }

    @Override
    public AdvertisingIdProvider getIdentifiers() {
        return this.deps.getIdentifiers();
    }

    @Override
    public BuildInfo getBuildInfo() {
        return this.deps.getBuildInfo();
    }

    @Override
    public LanguageProvider getLanguageProvider() {
        return this.deps.getLanguageProvider();
    }

    @Override
    public RewardedController getPlaytime() {
        return this.deps.getPlaytime();
    }

    @Override
    public DeviceInfo getHardwareInfo() {
        return this.deps.getHardwareInfo();
    }

    @Override
    public SystemInfoProvider getSystemInfoProvider() {
        return this.deps.getSystemInfoProvider();
    }

    @Override
    public Logger getLogger() {
        return this.deps.getLogger();
    }

    @Override
    public AnalyticsSink getAnalyticsSink() {
        return this.deps.getAnalyticsSink();
    }

    @Override
    public FirebaseContext getFirebaseContext() {
        return this.deps.getFirebaseContext();
    }

    @Override
    public AppConfig getAppConfig() {
        return this.deps.getAppConfig();
    }

    @Override
    public ClientState getClientState() {
        return this.deps.getClientState();
    }
}
