/*
 * The current local date and time as ISO 8601 text, read afresh on each access.
 */
package pellevan.shared.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CurrentDateTime {
    interface Dependencies

    val value: String
        get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(Date())
}
