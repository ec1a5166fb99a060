package pellevan.saykit.core

/** The runtime config entry that the payload dependencies hand out. */
class RuntimeConfigHolder
