package pellevan.saykit.core

import com.google.gson.Gson

/** The registry's Gson under the name the JSON code reads it by. */
object GsonHolder {
    @JvmStatic
    val gson: Gson get() = ServiceLocator3.gson.value
}
