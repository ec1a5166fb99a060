/*
 * Returns a newly built ServiceX on each call, typed as Any.
 */
package pellevan.saykit.core

object ServiceXFactory : () -> Any{
    override fun invoke(): Any {
        return ServiceX()
    }

}
