/*
 * A public Gson type token that keeps the List<String> type at runtime.
 */
package pellevan.saykit.core

import com.google.gson.reflect.TypeToken

class PublicStringListToken : TypeToken<List<String>>()
