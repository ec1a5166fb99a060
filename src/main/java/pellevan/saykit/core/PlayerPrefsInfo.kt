package pellevan.saykit.core

/** The name of the game's player prefs file, without its .xml suffix. */
class PlayerPrefsInfo {
    @JvmField
    val fileName: String = ServiceLocator3.storageNames.value.playerPrefsName
}
