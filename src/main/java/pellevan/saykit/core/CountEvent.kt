/*
 * A rewarded-ad click; AdEventCollector counts each one.
 */
package pellevan.saykit.core

class CountEvent : AdEvent
