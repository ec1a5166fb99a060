/*
 * Class with no fields or methods, so its instances carry no data.
 */
package pellevan.saykit.core;

public final class PlatformInfo {
}
