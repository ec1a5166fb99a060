/*
 * Versions of the ad and attribution SDKs in this build, as SdkVersionReporter sends them. Only
 * facebook-core's is read from its SDK; the others read "".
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
