/*
 * Payload types named only by their Gson type tokens (SerializedEntryListTypeToken,
 * ServerDataTypeToken, TokenPayloadTypeToken).
 */
package pellevan.saykit.core

class SerializedEntry
class ServerData
class NotificationTokenPayload
