/*
 * Declares what a timing component needs: a time differ, the current duration, a logger, an
 * analytics sink, a Firebase context, settings and remote config.
 */
package pellevan.saykit.core;

import pellevan.shared.common.TimeDiffer;
import pellevan.shared.platform.CurrentDuration;

public interface TimingDependencies {
    TimeDiffer getTimeDiffer();

    Logger getLogger();

    AnalyticsSink getAnalyticsSink();

    FirebaseContext getFirebaseContext();

    Settings getSettings();

    CurrentDuration getCurrentDuration();

    RemoteConfig getRemoteConfig();
}
