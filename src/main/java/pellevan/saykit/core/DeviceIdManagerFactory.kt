/*
 * Creates a new DeviceIdManagerImpl per call from the context holder's value, read at call time.
 */
package pellevan.saykit.core

import pellevan.shared.manager.DeviceIdManager
import pellevan.shared.manager.DeviceIdManagerImpl

object DeviceIdManagerFactory : () -> DeviceIdManager {
    override fun invoke(): DeviceIdManager {
        return DeviceIdManagerImpl(
            ServiceRegistry.sayKitContextHolder.value
        )
    }
}
