/*
 * Captures the device model and OS name from SystemInfo once, when built; later changes in
 * SystemInfo are not reflected here.
 */
package pellevan.saykit.core;

import kotlin.text.StringsKt;

import pellevan.shared.platform.SystemInfo;

public class DeviceInfo implements SystemInfoProvider {
    
    public final SystemInfoProvider delegate;
    public final String deviceModel;
    public final String osName;

    public DeviceInfo(ServiceLocator serviceLocator) {
        delegate = serviceLocator;
        SystemInfo.Device device = getSystemInfo().getDevice();
        // Manufacturer and model are joined with a space and then trimmed, e.g. manufacturer ""
        // and model "X1" give " X1", which trims to "X1".
        deviceModel = StringsKt.trim(device.getManufacturer() + " " + device.getModel()).toString();
        osName = device.getOs();
    }

    @Override
    public final SystemInfo getSystemInfo() {
        return delegate.getSystemInfo();
    }
}
