/*
 * Sets the Firebase user id from the best identity known, and forwards its other getters to the
 * ServiceLocator. When PlayerInfo has a player id, that id goes to both Firebase Analytics and
 * Crashlytics. Otherwise the id from DeviceIdHolder goes to Crashlytics only, so Analytics keeps
 * whatever id it already had. Each branch logs which id it used.
 */
package pellevan.saykit.core;

import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;

public final class UserIdManager implements AppComponent {

    public final AppComponent delegate;

    public UserIdManager(ServiceLocator serviceLocator) {
        delegate = serviceLocator;
    }

    @Override
    public final PlayerInfo getPlayerInfo() {
        return delegate.getPlayerInfo();
    }

    @Override
    public final Logger getLogger() {
        return delegate.getLogger();
    }

    public final void setUserIdentifier() {
        // Read fresh on every call, so calling setUserIdentifier again once a player id exists
        // switches both SDKs over to it.
        String playerId = delegate.getPlayerInfo().playerId;

        if (playerId == null) {
            // No player ID - use device ID
            String deviceId = delegate.getDeviceIdHolder().deviceId;

            delegate.getLogger().log("[UserId] deviceId=" + deviceId);

            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).setUserId(deviceId);
        } else {
            // Has player ID
            delegate.getLogger().log("[UserId] playerId=".concat(playerId));

            Firebase firebase = Firebase.INSTANCE;
            AnalyticsKt.getAnalytics(firebase).setUserId(playerId);
            FirebaseCrashlyticsKt.getCrashlytics(firebase).setUserId(playerId);
        }
    }

    @Override
    public final CrashReporter getCrashReporter() {
        return delegate.getCrashReporter();
    }

    @Override
    public final DeviceIdHolder getDeviceIdHolder() {
        return delegate.getDeviceIdHolder();
    }

    @Override
    public final AnalyticsHelper getAnalyticsHelper() {
        return delegate.getAnalyticsHelper();
    }
}
