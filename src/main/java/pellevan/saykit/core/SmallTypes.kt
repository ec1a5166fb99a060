/*
 * Types that the files name with no members of their own: the supertype of ExtendedComponent, the
 * request a consent-info failure keeps, the type CountryResolver gives and the settings type that
 * SettingsImpl implements.
 */
package pellevan.saykit.core

open class BaseComponent

class ConsentUpdateRequest

interface CountryProvider

interface Settings
