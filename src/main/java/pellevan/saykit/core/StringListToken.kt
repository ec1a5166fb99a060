/*
 * An internal Gson type token that keeps List<String> for deserialization.
 */
package pellevan.saykit.core

import com.google.gson.reflect.TypeToken

internal class StringListToken : TypeToken<List<String>>()
