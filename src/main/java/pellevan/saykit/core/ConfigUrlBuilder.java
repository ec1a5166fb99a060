/*
 * Builds the config request URL from the configured host, a config path segment, the app key and a
 * random query parameter.
 */
package pellevan.saykit.core;

import kotlin.random.Random;

import okhttp3.HttpUrl;

import pellevan.shared.util.AnyKt;

/**
 * Config endpoint URL builder.
 */
public final class ConfigUrlBuilder implements ConfigDependencies {

    public final ConfigDependencies delegate;

    public ConfigUrlBuilder(ServiceContainer delegate) {
        this.delegate = delegate;
    }

    @Override
    public ReservedStub getReservedStub() {
        return delegate.getReservedStub();
    }

    @Override
    public AppConfig getAppConfig() {
        return delegate.getAppConfig();
    }

    public HttpUrl buildConfigUrl() {
        HttpUrl.Builder b = HttpUrl.get(SayKitConfig.configUrl).newBuilder()
                .addPathSegment("config");
        delegate.getAppConfig().getClass();
        // The app key comes from SayKitConfig.INSTANCE, not from the AppConfig fetched above.
        b.addPathSegment(SayKitConfig.INSTANCE.getAppKey());
        delegate.getReservedStub().getClass();
        // A random nine-digit value from 100000000 up to 899999999, so two successive URLs almost
        // never match.
        String v = AnyKt.getAsString(Random.Default.nextInt(100000000, 900000000));
        b.addQueryParameter("_", v);
        return b.build();
    }
}
