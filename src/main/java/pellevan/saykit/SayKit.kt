/*
 * The library's entry points for the game; the language controller is the registry's one instance.
 */
package pellevan.saykit

import pellevan.saykit.core.LanguageControllerImpl
import pellevan.saykit.core.ServiceLocator3

object SayKit {
    val languageController: LanguageControllerImpl
        get() = ServiceLocator3.languageController.value
}
