package pellevan.saykit.core

import pellevan.shared.manager.DeviceIdManager

object DeviceIdManagerFactory : () -> DeviceIdManager {
    /**
     * Each call builds a new manager around the shared context holder.
     */
    override fun invoke(): DeviceIdManager {
        return DeviceIdManager(
            ServiceRegistry.sayKitContextHolder
        )
    }
}
