/*
 * Makes a new random id for each event.
 */
package pellevan.shared.common

import java.util.UUID

class IdGenerator {
    fun newId(): String = UUID.randomUUID().toString()
}
