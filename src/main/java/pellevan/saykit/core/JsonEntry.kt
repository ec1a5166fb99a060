package pellevan.saykit.core

/** One entry of a JSON list read with JsonEntryListToken. */
class JsonEntry
