/*
 * Settles the device id once, in the constructor, and keeps it in deviceId. An id already held in
 * PrefsState wins and is pushed into DeviceIdManager so both agree. Otherwise the manager's own
 * value is taken and saved through the prefs store, so later runs find it in PrefsState.
 */
package pellevan.saykit.core;

import pellevan.shared.manager.DeviceIdManager;

public final class DeviceIdHolder extends DeviceInfo implements DeviceIdComponent {

    public final DeviceIdComponent delegate;
    public final String deviceId;

    public DeviceIdHolder(ServiceLocator serviceLocator) {
        super(serviceLocator);
        delegate = serviceLocator;
        deviceId = loadDeviceId();
    }

    @Override
    public final DeviceIdManager getDeviceIdManager() {
        return delegate.getDeviceIdManager();
    }

    @Override
    public final Logger getLogger() {
        return delegate.getLogger();
    }

    @Override
    public final Prefs getPrefs() {
        return delegate.getPrefs();
    }

    public final String loadDeviceId() {
        String deviceId;
        // The read happens under PrefsState.lock, so it synchronizes with any other code that
        // holds that lock.
        synchronized (PrefsState.lock) {
            deviceId = PrefsState.deviceId;
        }
        if (deviceId == null) {
            // This is the first-run path, and it is the only path that writes to prefs.
            String value = this.delegate.getDeviceIdManager().getValue();

            delegate.getLogger().log("[DeviceId] deviceId=" + value);

            ((PrefsStore) delegate.getPrefs()).saveDeviceId(value);
            return value;
        }
        delegate.getLogger().log("[DeviceId] currentDeviceId=".concat(deviceId));
        // Writing the stored id back makes DeviceIdManager report the same id as this holder.
        delegate.getDeviceIdManager().setValue(deviceId);
        return deviceId;
    }
}
