/*
 * A Gson type token that keeps the List<JsonEntry> element type for deserialization.
 */
package pellevan.saykit.core

import com.google.gson.reflect.TypeToken

internal class JsonEntryListToken : TypeToken<List<JsonEntry>>()
