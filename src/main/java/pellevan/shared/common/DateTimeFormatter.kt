/*
 * The date and time formatter that the registry holds; nothing reads it yet.
 */
package pellevan.shared.common

class DateTimeFormatter
