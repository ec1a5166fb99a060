/*
 * Versions of the ad and attribution SDKs in this build, as SdkVersionReporter sends them. Only
 * facebook-core ships here as the real SDK; the others are stand-ins or absent, so they read "".
 */
package pellevan.adapters.aappll

import com.facebook.FacebookSdk

object SdkVersions {
    fun getaappll(): String = ""
    fun getffyybb(): String = ""
    fun getiinnmm(): String = ""
    fun getmmiinn(): String = ""

    val google = ""
    val amazon = ""
    val pangle = ""
    val facebook: String get() = FacebookSdk.getSdkVersion()
    val ironSource = ""
    val smaato = ""
    val unity = ""
    val vungle = ""
}
