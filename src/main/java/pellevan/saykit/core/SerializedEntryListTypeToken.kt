/*
 * A Gson type token that keeps the generic List<SerializedEntry> type for deserialization.
 */
package pellevan.saykit.core

import com.google.gson.reflect.TypeToken

internal class SerializedEntryListTypeToken : TypeToken<List<SerializedEntry>>()
