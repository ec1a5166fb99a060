/*
 * Measures the player prefs XML file on disk and reports its size in whole kilobytes to analytics
 * as sk_player_prefs.
 */
package pellevan.saykit.core;

import java.io.File;

/**
 * Reports the size of the player prefs file.
 */
public final class PlayerPrefsTracker implements PlayerPrefsDependencies {

    public final PlayerPrefsDependencies delegate;

    public PlayerPrefsTracker(ServiceContainer delegate) {
        this.delegate = delegate;
    }

    @Override
    public PlayerPrefsInfo getPlayerPrefsInfo() {
        return delegate.getPlayerPrefsInfo();
    }

    @Override
    public Logger getLogger() {
        return delegate.getLogger();
    }

    @Override
    public AnalyticsSink getAnalyticsSink() {
        return delegate.getAnalyticsSink();
    }

    @Override
    public StorageLocation getStorageLocation() {
        return delegate.getStorageLocation();
    }

    public void trackSize() {
        delegate.getLogger().log("[PlayerPrefs][trackSize]");
        // The storage location must be a StorageLocationImpl. The file name gets an .xml suffix
        // inside that directory.
        File file = new File(((StorageLocationImpl) delegate.getStorageLocation()).directory, delegate.getPlayerPrefsInfo().fileName + ".xml");
        // A missing file counts as 0 bytes, so the event is still sent.
        long length = file.exists() ? file.length() : 0L;
        delegate.getLogger().log("[PlayerPrefs][track] file=" + file + ", length=" + length);
        // Integer division rounds down: 5000 bytes gives 4, and anything under 1024 bytes gives 0.
        int lenKb = (int) (length / 1024);
        EventLogger.log(delegate.getAnalyticsSink(), "sk_player_prefs", false, false, null, null, lenKb, 0, 0, 0, null, null, null);
    }
}
