/*
 * A source of device information; DeviceInfo is one, through SystemInfoProvider.
 */
package pellevan.saykit.core

interface DeviceInfoProvider
