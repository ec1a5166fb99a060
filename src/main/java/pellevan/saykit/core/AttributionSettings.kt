package pellevan.saykit.core

/** Which attribution service receives purchases; InAppVerifier sends them to Adjust when it is "adjust". */
object AttributionSettings {
    var provider: String = "adjust"
}
