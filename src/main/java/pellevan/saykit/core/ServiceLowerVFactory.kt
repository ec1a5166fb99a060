package pellevan.saykit.core

object ServiceLowerVFactory : () -> Any{
    override fun invoke(): Any {
        // Throws ClassCastException if the holder contains anything but a ServiceLocator.
        val service = ServiceLocator3.sayKitContextHolder.value as ServiceLocator
        return ServiceLowerV(service)
    }

}
