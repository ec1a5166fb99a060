/*
 * Captures the generic ConfigResponse type so that Gson can deserialize it.
 */
package pellevan.saykit.core

import com.google.gson.reflect.TypeToken

class ResponseTypeToken : TypeToken<ConfigResponse>()
