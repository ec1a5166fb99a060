package pellevan.saykit.core

/** The rate-app state kept for the player: whether the rate-app popup was already shown. */
class RateAppStorageImpl {
    fun currentState(): Boolean = PlayerInfo.rateAppPopupShown
}
