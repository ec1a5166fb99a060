/*
 * Opens a URL in an external app through an ACTION_VIEW intent and reports whether the launch
 * succeeded. Its ServiceProvider methods all forward to the service locator passed in, which
 * supplies the Context, logger and analytics sink. A failure is logged, sent as an sk_exception
 * analytics event and recorded in Crashlytics.
 */
package pellevan.saykit.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.Firebase;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;

public final class BrowserLauncher implements ServiceProvider {
    public final ServiceProvider deps;

    public BrowserLauncher(ServiceLocator serviceLocator) {
        this.deps = serviceLocator;
    }

    public boolean openExternalBrowser(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

            // NEW_TASK is needed because the Context may not be an Activity, and starting an
            // activity from a non-Activity context without this flag throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            getContext().startActivity(intent);
            return true;
        } catch (Throwable e) {
            String message = "[ExternalBrowser] Failed to open " + url;
            getLogger().error(message, e);
            EventLogger.log(getEventSender(), "sk_exception", false, false, null, null, 0, 0, 0, 0, message, e.getMessage(), null);
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(e);
            return false;
        }
    }

    @Override
    public Logger getLogger() {
        return this.deps.getLogger();
    }

    @Override
    public AnalyticsSink getEventSender() {
        return this.deps.getEventSender();
    }

    @Override
    public ConfigStore getConfig() {
        return this.deps.getConfig();
    }

    @Override
    public Context getContext() {
        return this.deps.getContext();
    }
}
