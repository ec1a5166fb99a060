/*
 * The analytics helper that AppComponent hands out; nothing calls a member on it.
 */
package pellevan.saykit.core

class AnalyticsHelper
