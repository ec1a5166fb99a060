// Stand-in for Google's User Messaging Platform consent SDK (UserMessagingPlatform,
// ConsentInformation, ConsentRequestParameters, ConsentForm, FormError): it answers the info
// update from the consent status it keeps, or fails when the device is offline, and shows its
// form as a plain dialog that the user dismisses, which records consent as obtained. Callbacks
// come on the main thread.
package com.google.android.ump

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper

private fun post(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

class FormError(val errorCode: Int, val message: String)

class ConsentRequestParameters private constructor() {
    /**
     * This Builder can only build. The real one also takes settings, such as the under-age tag and
     * the debug settings, and none of them can be set here.
     */
    class Builder {
        fun build() = ConsentRequestParameters()
    }
}

class ConsentInformation internal constructor(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE)

    /** UNKNOWN until the first update, then REQUIRED until the form is dismissed, then OBTAINED. */
    var consentStatus: Int
        get() = prefs.getInt("status", ConsentStatus.UNKNOWN)
        internal set(value) = prefs.edit().putInt("status", value).apply()

    val isConsentFormAvailable: Boolean
        get() = consentStatus == ConsentStatus.REQUIRED

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener,
    ) = post {
        val network = activity.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo
        if (network?.isConnected != true) return@post onFailure.onConsentInfoUpdateFailure(FormError(2, "No internet connection"))
        if (consentStatus == ConsentStatus.UNKNOWN) consentStatus = ConsentStatus.REQUIRED
        onSuccess.onConsentInfoUpdateSuccess()
    }

    /**
     * The real ConsentStatus also has NOT_REQUIRED (1), which this stub lacks and so never
     * reports.
     */
    object ConsentStatus {
        const val UNKNOWN = 0
        const val REQUIRED = 2
        const val OBTAINED = 3
    }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }
}

class ConsentForm internal constructor(private val information: ConsentInformation) {
    fun show(activity: Activity, onDismissed: OnConsentFormDismissedListener) = post {
        AlertDialog.Builder(activity)
            .setTitle("Consent")
            .setMessage("This app and its partners use data to show ads.")
            .setPositiveButton("OK", null)
            .setOnDismissListener {
                information.consentStatus = ConsentInformation.ConsentStatus.OBTAINED
                onDismissed.onConsentFormDismissed(null)
            }
            .show()
    }

    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}

object UserMessagingPlatform {
    private var information: ConsentInformation? = null

    @JvmStatic
    @Synchronized
    fun getConsentInformation(context: Context) =
        information ?: ConsentInformation(context).also { information = it }

    @JvmStatic
    fun loadConsentForm(
        context: Context,
        onSuccess: OnConsentFormLoadSuccessListener,
        onFailure: OnConsentFormLoadFailureListener,
    ) {
        val information = getConsentInformation(context)
        post {
            if (information.isConsentFormAvailable) onSuccess.onConsentFormLoadSuccess(ConsentForm(information))
            else onFailure.onConsentFormLoadFailure(FormError(1, "No consent form to load: consent is not required now"))
        }
    }

    fun interface OnConsentFormLoadSuccessListener {
        fun onConsentFormLoadSuccess(consentForm: ConsentForm)
    }

    fun interface OnConsentFormLoadFailureListener {
        fun onConsentFormLoadFailure(formError: FormError)
    }
}
