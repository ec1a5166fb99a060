package pellevan.saykit.core

import com.google.gson.JsonObject

/** The config server's answer, read with ResponseTypeToken: a JSON object of config sections. */
typealias ConfigResponse = JsonObject
