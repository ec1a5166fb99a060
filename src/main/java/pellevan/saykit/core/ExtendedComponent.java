/*
 * Subclasses BaseComponent without adding any members, so all of its behaviour is inherited.
 */
package pellevan.saykit.core;

public final class ExtendedComponent extends BaseComponent {
}
