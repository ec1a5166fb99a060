/*
 * Empty type. It is passed around as a dependency but holds nothing.
 */
package pellevan.saykit.core;

public final class AppConfig {}
