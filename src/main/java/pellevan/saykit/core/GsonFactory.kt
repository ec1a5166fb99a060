/*
 * Creates a Gson that serializes TimeSpan, SayKitLanguage and BoolFlag through
 * their own adapters. registerTypeAdapter binds each adapter to the exact type only, so subclasses
 * fall back to default handling.
 */
package pellevan.saykit.core

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import pellevan.saykit.SayKitLanguage

internal class GsonFactory : () -> Gson {
    override fun invoke(): Gson {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(TimeSpan::class.java, DurationJsonAdapter())
        gsonBuilder.registerTypeAdapter(SayKitLanguage::class.java, LanguageJsonAdapter())
        gsonBuilder.registerTypeAdapter(BoolFlag::class.java, BoolFlagAdapter())
        return gsonBuilder.create()
    }
}
