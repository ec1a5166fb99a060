package pellevan.saykit.core

object ServiceLowerT8Factory : () -> Any{
    override fun invoke(): Any {
        // Throws ClassCastException if the holder contains anything but a ServiceLocator.
        val service = ServiceLocator3.sayKitContextHolder.value as ServiceLocator
        return ServiceLowerT8(service)
    }

}
