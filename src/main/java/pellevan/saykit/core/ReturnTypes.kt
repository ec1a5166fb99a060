/*
 * Types that AdsServices, AppDependenciesExtended and ComponentDependencies return and that nothing
 * reads yet.
 */
package pellevan.saykit.core

class EventsQueue

class DeviceState

class ComponentHolder

class ComponentFactory
