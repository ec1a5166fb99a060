package pellevan.saykit.core

import com.google.gson.reflect.TypeToken

/**
 * A public Gson token for List<String>, the same type as the internal StringListToken.
 */
class StringListToken2 : TypeToken<List<String>>()
