/*
 * Declares no fields or methods, so its instances carry no state.
 */
package pellevan.saykit.core;

public final class EmptyHolder {
}
