package pellevan.saykit.core

/** The config server's answer, read with ResponseTypeToken. */
class ConfigResponse
