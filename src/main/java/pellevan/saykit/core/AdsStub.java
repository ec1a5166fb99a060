/*
 * Empty type with no fields or methods, so it carries no state.
 */
package pellevan.saykit.core;

public final class AdsStub {}
