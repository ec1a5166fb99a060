/*
 * A TypeToken subclass that tells Gson the target type is NotificationTokenPayload.
 */
package pellevan.saykit.core

import com.google.gson.reflect.TypeToken

class TokenPayloadTypeToken : TypeToken<NotificationTokenPayload>()
