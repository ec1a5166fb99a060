/*
 * A request that reached no server or got an error answer.
 */
package pellevan.saykit.util

class NetworkError(message: String) : Exception(message)
