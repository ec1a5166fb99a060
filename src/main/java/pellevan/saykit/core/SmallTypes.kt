/*
 * Types that the files name with no members of their own: the supertype of ExtendedComponent, the
 * type CountryResolver gives and the settings type that SettingsImpl implements.
 */
package pellevan.saykit.core

open class BaseComponent

interface CountryProvider : CountryCode

interface Settings
