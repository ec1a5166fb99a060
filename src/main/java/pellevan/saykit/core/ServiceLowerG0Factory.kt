package pellevan.saykit.core

object ServiceLowerG0Factory : () -> Any{
    override fun invoke(): Any {
        // Throws ClassCastException if sayKitContextHolder holds anything but a ServiceLocator.
        val service = ServiceLocator3.sayKitContextHolder.value as ServiceLocator
        return ServiceLowerG0(service)
    }

}
