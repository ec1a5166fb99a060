package pellevan.saykit.core

import com.google.gson.Gson

/** The registry's Gson under the name the JSON code reads it by. */
object GsonHolder {
    @JvmField
    val marker: Int = 0

    @JvmStatic
    val gson: Gson get() = ServiceLocator3.gson.value
}
