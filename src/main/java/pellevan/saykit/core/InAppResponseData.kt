package pellevan.saykit.core

/** The verify server's answer to a purchase check, read with Gson. */
class InAppResponseData(
    val success: Boolean = false,
    val adjust_iap_token: String = "",
)
