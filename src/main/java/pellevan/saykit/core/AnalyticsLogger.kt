package pellevan.saykit.core

/** The registry's analytics logger entry, read by RevenueTracker. */
class AnalyticsLogger
