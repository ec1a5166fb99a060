package pellevan.shared.manager

/** The shared JSON component, built by JsonManagerFactory with the service locator. */
class JsonManager(private val services: Dependencies?) {
    interface Dependencies
}
