/*
 * A named TypeToken subclass that gives Gson the full ServerData type.
 */
package pellevan.saykit.core

import com.google.gson.reflect.TypeToken

internal class ServerDataTypeToken : TypeToken<ServerData>()
