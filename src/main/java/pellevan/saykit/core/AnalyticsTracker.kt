package pellevan.saykit.core

/** The analytics tracker that PreferencesServices and ServiceComponents hand out; nothing calls a member on it. */
interface AnalyticsTracker
