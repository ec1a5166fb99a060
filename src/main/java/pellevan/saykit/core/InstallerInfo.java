/*
 * Reports which package installed the running app, and otherwise forwards logger, analytics, crash
 * reporter and context lookups to the ServiceLocator given at construction. On API 30 and later it
 * asks PackageManager for InstallSourceInfo; a failure there is logged locally, sent as an
 * "sk_exception" analytics event and recorded in Crashlytics, and the method then returns null.
 * Older APIs use the older getInstallerPackageName call. Either way the result passes through
 * trimOrNullIfBlank, so callers get a trimmed, non-blank name or null.
 */
package pellevan.saykit.core;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.firebase.Firebase;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;

import pellevan.shared.util.StringKt;

public final class InstallerInfo implements InstallerInfoApi, InstallerDependencies {
    
    /**
     * Every accessor reads through this reference: the ServiceLocator from the constructor, held
     * as its InstallerDependencies view.
     */
    public final InstallerDependencies delegate;

    public InstallerInfo(ServiceLocator serviceLocator) {
        delegate = serviceLocator;
    }

    @Override
    public final Logger getLogger() {
        return delegate.getLogger();
    }

    @Override
    public final AnalyticsSink getAnalytics() {
        return delegate.getAnalytics();
    }

    @Override
    public final CrashReporter getCrashReporter() {
        return delegate.getCrashReporter();
    }

    public final String getInstallerPackageName() {
        // API 30 is where PackageManager.getInstallSourceInfo was added, so older devices must
        // take the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PackageManager packageManager = delegate.getContext().getPackageManager();
            String packageName = delegate.getContext().getPackageName();

            // Stays null if the lookup throws, which makes the method return null below instead of
            // passing the exception to the caller.
            InstallSourceInfo installSourceInfo = null;
            try {
                installSourceInfo = packageManager.getInstallSourceInfo(packageName);
            } catch (Throwable e) {
                Logger logger = delegate.getLogger();
                // The same tag goes to the local log and to the analytics event, so the two
                // records can be matched.
                String tag = "[InstallerInfo][getInstallSourceInfoSafety]";
                logger.log(tag, e);
                EventLogger.log(this.delegate.getAnalytics(), "sk_exception", false, false, null, null, 0, 0, 0, 0, tag, e.getMessage(), null);
                FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(e);
            }

            if (installSourceInfo == null) {
                return null;
            }

            String installingPackageName = installSourceInfo.getInstallingPackageName();
            return StringKt.trimOrNullIfBlank(installingPackageName);
        } else {
            PackageManager packageManager = delegate.getContext().getPackageManager();
            String packageName = delegate.getContext().getPackageName();

            String installerPackageName = packageManager.getInstallerPackageName(packageName);

            return StringKt.trimOrNullIfBlank(installerPackageName);
        }
    }

    @Override
    public final Context getContext() {
        return delegate.getContext();
    }
}
